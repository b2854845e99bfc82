/*
 * Shows one circular avatar for each list entry, loading the image from App.getPicUrlOne() for
 * every row, so the list's size sets how many avatars appear.
 */
package com.calvonex.petsns.main.tab1.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class ChatRoomTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatRoomTopAdapter(List<String> list) {
        super(R.layout.item_tab1_chat_room_top, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        String picUrl = App.getPicUrlOne();
        // icon_head is shown both while the image loads and if loading fails.
        Glide.with(getContext())
                .load(picUrl)
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));
    }
}
