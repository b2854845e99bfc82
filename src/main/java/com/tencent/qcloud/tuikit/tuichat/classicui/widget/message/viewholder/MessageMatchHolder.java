/*
 * Wraps a list row whose only behavior is switching, through setLoadingStatus, between a
 * full-width loading row and a collapsed, invisible one.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MessageMatchHolder extends RecyclerView.ViewHolder {

    public MessageMatchHolder(View itemView) {
        super(itemView);
    }


    public void setLoadingStatus(boolean isLoading) {
        // Assumes the row already carries RecyclerView.LayoutParams. When not loading, the row
        // shrinks to 0 wide and 1 high and turns invisible, and setLayoutParams applies the
        // change.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isLoading) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            params.height = 1;
            params.width = 0;
            itemView.setVisibility(View.INVISIBLE);
        }
        itemView.setLayoutParams(params);
    }
}
