/*
 * Holds the cover image view of a home advertising row, found once when the holder is created so
 * binding code can use it directly.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;

public class HolderHomeAdvertising extends RecyclerView.ViewHolder {
    public ImageView iv_cover;

    public HolderHomeAdvertising(View itemView) {
        super(itemView);
        iv_cover = itemView.findViewById(R.id.iv_cover);
    }
}
