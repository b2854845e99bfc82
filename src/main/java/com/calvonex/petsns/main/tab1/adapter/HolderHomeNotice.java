/*
 * Caches the avatar, sex icon, nickname and content views of a home notice row. The lookups happen
 * once in the constructor, and the fields are public so binding code can set them without
 * repeating findViewById.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class HolderHomeNotice extends RecyclerView.ViewHolder {
    public CircleImageView iv_head;
    public ImageView iv_sex;
    public TextView tv_nickname, tv_contents;

    public HolderHomeNotice(View itemView) {
        super(itemView);
        iv_head = itemView.findViewById(R.id.iv_head);
        iv_sex = itemView.findViewById(R.id.iv_sex);
        tv_nickname = itemView.findViewById(R.id.tv_nickname);
        tv_contents = itemView.findViewById(R.id.tv_contents);
    }
}
