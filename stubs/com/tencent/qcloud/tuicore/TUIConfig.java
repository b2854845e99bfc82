// Stand-in for the Tencent TUICore library (com.tencent.qcloud.tuicore), not the library itself.
package com.tencent.qcloud.tuicore;

import android.app.Application;
import android.content.Context;

/**
 * Where the kit stand-ins get the application context: the running application of this process.
 */
public class TUIConfig {

    private TUIConfig() {
    }

    /** The current application, or null before one runs. */
    public static Context getAppContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
