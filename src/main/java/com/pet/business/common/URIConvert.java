/*
 * Turns a URI string into an absolute local file path, and returns the input unchanged when it
 * cannot be resolved to a file.
 */
package com.pet.business.common;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class URIConvert {

    /**
     * URI转路径
     *
     * @param uri URI
     * @return 路径
     */
    public static String getFilePathByUri(String uri) {
        // Null or empty input yields null rather than a path.
        if (TextUtils.isEmpty(uri))
            return null;

        File file = UriUtils.uri2File(Uri.parse(uri));
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            // Callers may get back a URI string rather than a path.
            return uri;
        }
    }

}
