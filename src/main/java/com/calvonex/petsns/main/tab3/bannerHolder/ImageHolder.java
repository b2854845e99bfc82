/*
 * Holds the page's ImageView, found at child 0 of child 0 of the root, matching the layout
 * BannerSquareDetailsAdapter.onCreateHolder builds; any other structure fails the casts.
 */
package com.calvonex.petsns.main.tab3.bannerHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);

        imageView = (ImageView) ((FrameLayout) ((FrameLayout) view).getChildAt(0)).getChildAt(0);
    }
}
