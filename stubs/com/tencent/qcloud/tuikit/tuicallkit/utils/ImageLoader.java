// Stand-in for the Tencent TUIKit call library (com.tencent.qcloud.tuikit.tuicallkit), not the library itself.
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Loads url into imageView, showing errorResId while it loads and when it fails.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        Glide.with(context)
                .load(url)
                .placeholder(errorResId)
                .error(errorResId)
                .into(imageView);
    }
}
