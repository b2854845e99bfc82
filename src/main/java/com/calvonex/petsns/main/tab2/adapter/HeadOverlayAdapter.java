/*
 * Binds CategoryEntity items to avatar rows in item_head_overlay. The title field is loaded as the
 * avatar image URL, sub_title picks the boy or girl badge, and id is shown as the age text. Taps
 * on ll_layout and relayout go to the adapter's child-click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class HeadOverlayAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public HeadOverlayAdapter(List<CategoryEntity> items) {
        super(R.layout.item_head_overlay, items);
        addChildClickViewIds(R.id.ll_layout,R.id.relayout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity item) {
        // Glide shows icon_head while the image loads, and also when the URL is null or the load
        // fails.
        Glide.with(getContext()).load(item.getTitle())
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        ImageView sex= holder.getView(R.id.iv_sex);
        TextView age= holder.getView(R.id.tv_age);
        LinearLayout layout=holder.getView(R.id.ll_user_avatar_sex);

        // Only the exact value 男 selects the boy background and icon; any other value, including
        // empty or null, gets the girl style.
        if ("男".equals(item.getSub_title())){
            layout.setBackgroundResource(R.drawable.button_sex_boy_bg);
            sex.setImageResource(R.drawable.icon_square_nearby_sex_boy);
        }else {
            layout.setBackgroundResource(R.drawable.button_sex_girl_bg);
            sex.setImageResource(R.drawable.icon_square_nearby_sex_girl);
        }

        // An empty or null id leaves tv_age untouched.
        if (!TextUtils.isEmpty(item.getId())){
            age.setText(item.getId());
        }
    }

    /**
     * Sets all four margins in pixels and requests a new layout. A view whose layout params do not
     * support margins is left unchanged.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}
