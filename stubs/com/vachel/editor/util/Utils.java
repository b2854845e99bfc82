// Stand-in for the picture editor library (com.vachel.editor), not the library itself.
package com.vachel.editor.util;

import android.content.Context;

public class Utils {

    private Utils() {
    }

    /**
     * Density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
