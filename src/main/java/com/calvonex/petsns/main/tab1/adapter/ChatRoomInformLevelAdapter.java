/*
 * Turns each CategoryEntity into a score card. The item's id picks the background, the icon and a
 * fixed label, and the item's title fills the number text. Taps on a card's ll_layout are reported
 * through the adapter's child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatRoomInformLevelAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ChatRoomInformLevelAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab1_chat_room_inform_level, list);
        // Registers ll_layout, so a tap on it reaches the OnItemChildClickListener set on this
        // adapter.
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        // Only the row at adapter position 0 shows v_left. Both outcomes are set explicitly
        // because a recycled holder may still carry the other state.
        holder.getView(R.id.v_left).setVisibility(holder.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        TextView tv_num = (TextView) holder.getView(R.id.tv_num);
        tv_num.setTypeface(ResourcesCompat.getFont(getContext(), R.font.barlow_black));
        tv_num.setText(item.getTitle());
        LinearLayout ll_layout = (LinearLayout) holder.getView(R.id.ll_layout);
        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Id "1" gets the 魅力分 styling, "2" gets 财富分, and any other id gets 信用分. A null id would
        // make this String switch throw a NullPointerException.
        switch (item.getId()) {
            case "1":
                ll_layout.setBackgroundResource(R.drawable.chat_room_inform_level_meili);
                iv_icon.setImageResource(R.drawable.icon_chat_room_inform_level_meili);
                tv_title.setText("魅力分");
                break;
            case "2":
                ll_layout.setBackgroundResource(R.drawable.chat_room_inform_level_caifu);
                iv_icon.setImageResource(R.drawable.icon_chat_room_inform_level_caifu);
                tv_title.setText("财富分");
                break;
            default:
                ll_layout.setBackgroundResource(R.drawable.chat_room_inform_level_xinyong);
                iv_icon.setImageResource(R.drawable.icon_chat_room_inform_level_xinyong);
                tv_title.setText("信用分");
                break;
        }
    }
}
