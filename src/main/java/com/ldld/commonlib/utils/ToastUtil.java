/*
 * All three public methods funnel into show. show builds a Runnable that makes and shows the
 * toast, then runs it directly on the main thread or posts it to a main-looper Handler from any
 * other thread. A gravity of -1 means keep the toast's default position.
 */
package com.ldld.commonlib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvonex.petsns.App;

/**
 * Toasts shown through the application context (App.getContext()), from any thread.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, whatever thread first loads the class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, -1);
    }

    /**
     * @param gravity where the toast sits, for example Gravity.TOP
     */
    public static void showShortToast(int gravity, String msg) {
        show(msg, Toast.LENGTH_SHORT, gravity);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, -1);
    }

    private static void show(String msg, int duration, int gravity) {
        Context context = App.getContext();
        // Before App.onCreate there is no context to show a toast with.
        if (context == null) {
            return;
        }
        Runnable showToast = () -> {
            Toast toast = Toast.makeText(context, msg, duration);
            // -1 is the marker for "no gravity given", so a caller cannot pass -1 as a real
            // gravity value.
            if (gravity != -1) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        };
        // Toast.makeText needs a looper thread, so a worker thread's toast is posted to the main
        // thread instead of being built there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            mainHandler.post(showToast);
        }
    }
}
