/*
 * Draws CategoryEntity entries as pill-shaped tabs whose look depends on the item's select flag.
 * One status string is shared by every row, so changing it recolors the selected tab everywhere
 * once the rows are bound again. Taps on rly_layout go to the child-click listener.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class ChatRoomListTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    /**
     * Defaults to "1", so selected text uses text_bg until setStatus is called.
     */
    private String status = "1";

    public ChatRoomListTabAdapter(List<CategoryEntity> list) {
        super(R.layout.item_tab1_ranking_list_tab, list);
        addChildClickViewIds(R.id.rly_layout);
    }

    /**
     * Selected tabs get the white rounded background and a text color picked by the adapter-wide
     * status. Unselected tabs get no background and half-transparent white text, which also clears
     * any earlier selected styling on a recycled holder.
     */
    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        RelativeLayout rly_layout = (RelativeLayout) holder.getView(R.id.rly_layout);
        TextView tv_text = (TextView) holder.getView(R.id.tv_text);
        tv_text.setText(item.getTitle());

        if (item.isSelect()) {
            rly_layout.setBackgroundResource(R.drawable.button_white_bg14);
            // Status "1" to "5" each map to one color. Any other value leaves the text color as
            // the view already had it.
            switch (status) {
                case "1":
                    tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                    break;
                case "2":
                    tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.orange));
                    break;
                case "3":
                    tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.cFA5687));
                    break;
                case "4":
                    tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    break;
                case "5":
                    tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.c5A8FF3));
                    break;
                default:
                    break;
            }
        } else {
            rly_layout.setBackground(null);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_white_color));
        }
    }

    /**
     * 设置选中项文字颜色的状态
     */
    public void setStatus(String status) {
        // Only stores the value; rows pick up the new color only when they are bound again, for
        // example after a notify call on the adapter.
        this.status = status;
    }
}
