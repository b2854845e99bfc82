/*
 * A grid reports clicks on its picked items through this callback.
 */
package com.calvonex.petsns.widget.pictureSelector;

import android.view.View;

/**
 * Click on a picked picture in a picture grid.
 */
public interface OnItemClickListener {
    /**
     * GridImageAdapter passes the holder's position at click time.
     */
    void onItemClick(View v, int position);
}
