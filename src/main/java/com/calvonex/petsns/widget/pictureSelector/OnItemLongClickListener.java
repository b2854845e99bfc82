/*
 * A grid reports long presses with the holder, its position and the pressed view.
 */
package com.calvonex.petsns.widget.pictureSelector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a picked picture in a picture grid.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
