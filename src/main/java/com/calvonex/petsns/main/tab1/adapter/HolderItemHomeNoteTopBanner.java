/*
 * Holds the top image view of a home note banner row, found once at construction so binding code
 * need not search the view tree again.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;

public class HolderItemHomeNoteTopBanner extends RecyclerView.ViewHolder {
    public ImageView iv_top;

    public HolderItemHomeNoteTopBanner(View itemView) {
        super(itemView);
        iv_top = itemView.findViewById(R.id.iv_top);
    }
}
