/*
 * Maps a small integer code to an ARGB color int for display.
 */
package com.calvonex.petsns.utils;

import android.graphics.Color;

public class ColorUtil {

    private static volatile ColorUtil mInstance;

    public static ColorUtil newInstance() {
        if (mInstance == null) {
            synchronized (ColorUtil.class) {
                if (mInstance == null) {
                    mInstance = new ColorUtil();
                }
            }
        }
        mInstance = new ColorUtil();
        return mInstance;
    }

    public int getColor(int num) {
        // Codes 1 to 8 get fixed opaque colors, and 1 and 6 share the same one. Any other code
        // keeps this half-transparent default (alpha 0x80).
        int colorId = Color.parseColor("#80333333");
        switch (num) {
            case 1:
                colorId = Color.parseColor("#9EB9FF");
                break;
            case 2:
                colorId = Color.parseColor("#6B77B9");
                break;
            case 3:
                colorId = Color.parseColor("#955BB8");
                break;
            case 4:
                colorId = Color.parseColor("#53B76F");
                break;
            case 5:
                colorId = Color.parseColor("#72AAF9");
                break;
            case 6:
                colorId = Color.parseColor("#9EB9FF");
                break;
            case 7:
                colorId = Color.parseColor("#DA63B9");
                break;
            case 8:
                colorId = Color.parseColor("#76829A");
                break;
        }
        return colorId;
    }
}
