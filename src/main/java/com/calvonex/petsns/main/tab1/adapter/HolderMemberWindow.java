/*
 * Looks up the three views once when the holder is built, so binding code can set them directly
 * each time the holder is reused.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;

/**
 * Holds the VIP privilege page's picture, title and description views.
 */
public class HolderMemberWindow extends RecyclerView.ViewHolder {
    public ImageView iv_cover;
    public TextView tv_title, tv_sub_title;

    public HolderMemberWindow(View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from the item layout, so that layout must
        // contain iv_cover, tv_title and tv_sub_title.
        iv_cover = itemView.findViewById(R.id.iv_cover);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
    }
}
