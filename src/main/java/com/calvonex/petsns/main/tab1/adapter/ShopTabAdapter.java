/*
 * Binds each category tab: title text, an icon and text style picked by its selected flag, and a
 * message count on a badge view. The selected flag lives on the entity, so callers change it and
 * refresh the adapter to move the highlight.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.widget.pageNavigationView.RoundMessageView;

import java.util.List;

public class ShopTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    public ShopTabAdapter(List<CategoryEntity> data) {
        super(R.layout.item_main_tab, data);
        addChildClickViewIds(R.id.fly_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        ImageView imageView = holder.getView(R.id.icon);
        TextView textView = holder.getView(R.id.title);
        RoundMessageView messageView = holder.getView(R.id.messages);
        textView.setText(item.getTitle());
        // Both branches set icon, colour and boldness, so a recycled row never keeps the style of
        // the tab it showed before; res_id is the selected icon and res_id2 the normal one.
        if (item.isSelect()) {
            imageView.setImageResource(item.getRes_id());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            textView.getPaint().setFakeBoldText(true);
        } else {
            imageView.setImageResource(item.getRes_id2());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.cD0D0DC));
            textView.getPaint().setFakeBoldText(false);
        }
        messageView.setMessageNumber(item.getMessage_num());
    }
}
