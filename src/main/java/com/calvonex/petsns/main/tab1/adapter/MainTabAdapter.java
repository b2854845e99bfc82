/*
 * Binds tab strip items, each a quarter of the screen wide, with an optional title, an icon whose
 * image depends on selection and on is_main, and a message count. Selection lives in each
 * CategoryEntity's select flag, and fly_layout is registered for child clicks so the owner can
 * update those flags and redraw.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.widget.pageNavigationView.RoundMessageView;

import java.util.List;

/**
 * 首页主页
 */
public class MainTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Switches the unselected styling. When true, unselected icons use res_id3 and titles use a
     * translucent colour; when false, they use res_id2 and A2A2B0.
     */
    private boolean is_main = false;

    public MainTabAdapter(List<CategoryEntity> data) {
        super(R.layout.item_main_tab, data);
        addChildClickViewIds(R.id.fly_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView title = helper.getView(R.id.title);
        RoundMessageView messageView = helper.getView(R.id.messages);
        int position = helper.getAbsoluteAdapterPosition();
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // A row not yet attached may have no layout params, so defaults are created to carry the
        // width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Each item takes a quarter of the screen, so four items span its width apart from integer
        // rounding; for example, 1080px gives 270px per item.
        params.width = ScreenUtils.getScreenWidth() / 4;
        helper.itemView.setLayoutParams(params);
        title.setGravity(Gravity.CENTER);
        if (TextUtils.isEmpty(item.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
        }
        // At positions 0, 2 and 3 no image is chosen; other positions pick res_id when selected,
        // otherwise the unselected icon chosen by is_main.
        if (position == 0 || position == 2 || position == 3) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.GONE);
            if (is_main) {
                if (item.isSelect()) {
                    icon.setImageResource(item.getRes_id());
                } else {
                    icon.setImageResource(item.getRes_id3());
                }
            } else {
                if (item.isSelect()) {
                    icon.setImageResource(item.getRes_id());
                } else {
                    icon.setImageResource(item.getRes_id2());
                }
            }
        }

        // Selected titles are dark and fake-bold; the else branch clears bold because rows are
        // reused.
        if (item.isSelect()) {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.c_333));
            title.getPaint().setFakeBoldText(true);
        } else {
            if (is_main) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_30_text_color));
            } else {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.A2A2B0));
            }
            title.getPaint().setFakeBoldText(false);
        }

        // message_num is passed to the badge view on every bind.
        messageView.setMessageNumber(item.getMessage_num());
    }
}
