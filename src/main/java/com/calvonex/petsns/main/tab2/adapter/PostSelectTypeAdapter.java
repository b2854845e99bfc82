/*
 * Binds post-type cards. Each card has a background image whose width is half the screen and whose
 * height keeps a 467:270 ratio, plus a bold title, an icon, and title and number colors chosen by
 * category id. On every bind, rly_layout is first restored to its inflated height and top margin
 * and made visible, then collapsed for id "1". This stops a recycled holder that last showed id
 * "1" from staying collapsed for other ids. Taps on rly_layout are reported as child clicks.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostCategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class PostSelectTypeAdapter extends BaseQuickAdapter<PostCategoryEntity, BaseViewHolder> {

    public PostSelectTypeAdapter(List<PostCategoryEntity> data) {
        super(R.layout.item_tab2_post_select_type, data);
        addChildClickViewIds(R.id.rly_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostCategoryEntity item) {

        ImageView ivBg=helper.getView(R.id.iv_bg);
        ViewGroup.LayoutParams layoutParams=ivBg.getLayoutParams();
        // The width is half of the screen width minus 50dp, and the height uses integer math in a
        // 270/467 ratio. For example, a width of 500 gives 500*270/467 = 289.
        layoutParams.width=(ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(50))/2;
        layoutParams.height=layoutParams.width*270/467;
        ivBg.setLayoutParams(layoutParams);

        Glide.with(getContext()).load(item.getPic_release_background()).into(ivBg);

        TextView tvTitle=helper.getView(R.id.tv_title);
        TextView tvNum=helper.getView(R.id.tv_num);
        tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.alimama_shu_hei_ti_bold));
        tvTitle.setText(item.getName());
        Glide.with(getContext()).load(item.getPic_release_icon()).into((ImageView) helper.getView(R.id.iv_pic));
        // Restore the rly_layout to its inflated state before the id-specific changes below.
        View rlyLayout = helper.getView(R.id.rly_layout);
        ViewGroup.MarginLayoutParams rlyParams = (ViewGroup.MarginLayoutParams) rlyLayout.getLayoutParams();
        // The original height and top margin are stored once, on first bind, as a tag keyed by the
        // layout's own id. Capturing them after id "1" has collapsed the layout would record zeros
        // and collapse every later card.
        if (rlyLayout.getTag(R.id.rly_layout) == null) {
            rlyLayout.setTag(R.id.rly_layout, new int[]{rlyParams.height, rlyParams.topMargin});
        }
        int[] rlyOriginal = (int[]) rlyLayout.getTag(R.id.rly_layout);
        // Restoring from the saved values on every bind undoes any collapse left by a previous
        // item.
        rlyParams.height = rlyOriginal[0];
        rlyParams.topMargin = rlyOriginal[1];
        rlyLayout.setLayoutParams(rlyParams);
        rlyLayout.setVisibility(View.VISIBLE);
        // Ids "1" through "8" set both text colors. Any other id leaves the colors the recycled
        // views already have.
        switch (item.getId()) {
            case "1":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.cDE5D84));
                tvNum.setTextColor(Color.parseColor("#DB7291"));
                // This is the same view as rlyLayout. Hiding it and zeroing its height and top
                // margin removes the space it takes up, not just its content.
                RelativeLayout rly_layout = helper.getView(R.id.rly_layout);
                rly_layout.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)rly_layout.getLayoutParams();
                marginParams.topMargin=0;
                marginParams.height=0;
                rly_layout.setLayoutParams(marginParams);
                break;
            case "2":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.c6B77B9));
                tvNum.setTextColor(Color.parseColor("#818BBD"));
                break;
            case "3":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.c955BB8));
                tvNum.setTextColor(Color.parseColor("#AD84F0"));
                break;
            case "4":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.c53B76F));
                tvNum.setTextColor(Color.parseColor("#82C58C"));
                break;
            case "5":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.c6AB7D7));
                tvNum.setTextColor(Color.parseColor("#68CAFF"));
                break;
            case "6":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.cEA7A4A));
                tvNum.setTextColor(Color.parseColor("#FF9C5F"));
                break;
            case "7":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.cDA63B9));
                tvNum.setTextColor(Color.parseColor("#E697C5"));
                break;
            case "8":
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.c76829A));
                tvNum.setTextColor(Color.parseColor("#8D95AF"));
                break;
        }

    }
}
