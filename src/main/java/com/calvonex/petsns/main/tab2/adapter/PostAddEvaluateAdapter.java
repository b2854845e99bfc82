/*
 * Renders rating rows, each a title with up to three star icons. res_id decides how many stars are
 * visible, and isSelect decides whether all of them are coloured or gray. Taps on ll_layout go to
 * the owner's item-child click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;

import java.util.List;

public class PostAddEvaluateAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    public PostAddEvaluateAdapter(List<CategoryEntity> data) {
        super(R.layout.item_tab2_post_add_evaluate, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull CategoryEntity info) {
        holder.setText(R.id.tv_text, info.getTitle());

        ImageView star1 = holder.getView(R.id.iv_star1);
        ImageView star2 = holder.getView(R.id.iv_star2);
        ImageView star3 = holder.getView(R.id.iv_star3);

        // All three icons share one state: selected rows show coloured stars and other rows show
        // gray ones.
        star1.setImageResource(info.isSelect()?R.drawable.icon_post_evaluate_star : R.drawable.icon_post_evaluate_star_gray);
        star2.setImageResource(info.isSelect()?R.drawable.icon_post_evaluate_star : R.drawable.icon_post_evaluate_star_gray);
        star3.setImageResource(info.isSelect()?R.drawable.icon_post_evaluate_star : R.drawable.icon_post_evaluate_star_gray);

        // A res_id of 1, 2 or 3 shows that many stars from the left; for example, 2 shows star1
        // and star2 and hides star3. Any other value leaves the visibility of every star
        // unchanged.
        switch (info.getRes_id()){
            case 1:
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.GONE);
                star3.setVisibility(View.GONE);
                break;
            case 2:
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.GONE);
                break;
            case 3:
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
                break;
        }
    }
}
