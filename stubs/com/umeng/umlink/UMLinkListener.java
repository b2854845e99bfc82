// Stand-in for the Umeng link SDK (com.umeng.umlink), not the SDK itself.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    /**
     * A link opened the app: its path and query parameters.
     */
    void onLink(String path, HashMap<String, String> queryParams);

    /**
     * Parameters the install came with, and the link they came from.
     */
    void onInstall(HashMap<String, String> queryParams, Uri uri);

    void onError(String error);
}
