/*
 * Binds help posts into list rows through BaseQuickAdapter. Each row shows the avatar, name,
 * title, content, a category label, comment, collect and like counts and states, and an image
 * grid. The constructor registers the clickable child views whose taps the base adapter reports to
 * its child-click listener. convert runs on each bind and sets title visibility, grid padding and
 * grid content in both branches, so recycled rows do not keep the previous post's layout. The
 * label comes from setLableState, and a new GridImageHelper fills the grid on each bind.
 */
package com.calvonex.petsns.module.note.help.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import com.base.small_width.SmallWidthHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.HelpInfoEntity;
import com.calvonex.petsns.module.note.help.GridImageHelper;
import com.calvonex.petsns.utils.ScreenUtils;
import com.calvonex.petsns.utils.ViewUtils;
import com.calvonex.petsns.widget.CircleImageView;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter<HelpInfoEntity, BaseViewHolder> {


    public HelpListAdapter(List<HelpInfoEntity> list) {
        super(R.layout.help_item_list, list);
        // Taps on these views go to the adapter's item child click listener, where the caller
        // tells the help body, avatar, comment, collect and like areas apart by view id.
        addChildClickViewIds(R.id.ll_help_layout, R.id.iv_user_avatar,R.id.tv_comment_layout, R.id.tv_collect_layout, R.id.tv_like_layout);
    }


    @Override
    protected void convert(BaseViewHolder holder, HelpInfoEntity item) {
        // If the avatar fails to load, the default head icon is shown.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) holder.getView(R.id.iv_user_avatar));


        holder.setText(R.id.tv_user_name, item.getNickname());

        holder.setText(R.id.tv_title, item.getTitle());
        // An empty title hides the title view and gives the grid a 16 dp top padding; with a
        // title, the top padding is 0. Side padding is 16 dp either way.
        if (ObjectUtils.isEmpty(item.getTitle())) {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
            holder.getView(R.id.grid_layout).setPadding(ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16)), ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16)), ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16)), 0);
        } else {
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.getView(R.id.grid_layout).setPadding(ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16)), 0, ScreenUtils.dp2px(SmallWidthHelper.getDpOrSp(16)), 0);

        }
        // Attaches the press-scale effect to the three action areas on each bind.
        ViewUtils.setClickScaleAnimation(holder.getView(R.id.tv_comment_layout));
        ViewUtils.setClickScaleAnimation(holder.getView(R.id.tv_collect_layout));
        ViewUtils.setClickScaleAnimation(holder.getView(R.id.tv_like_layout));

        holder.setText(R.id.tv_content, item.getContent());

        setLableState(holder, item.getHelp_type());

        // A count equal to the text "0" shows the action word instead of a number: comment,
        // collect and like in turn.
        holder.setText(R.id.tv_comment_count, "0".equals(item.getComment_num()) ? "评论" : item.getComment_num() + "");
        holder.setText(R.id.tv_collect_count, "0".equals(item.getCollect_num()) ? "收藏" : item.getCollect_num() + "");
        holder.setText(R.id.tv_like_count, "0".equals(item.getLike_num()) ? "点赞" : item.getLike_num() + "");


        // Only the value "1" selects the filled collect or like icon; any other value, null
        // included, shows the empty one.
        holder.setImageResource(R.id.tv_collect_icon, "1".equals(item.getIs_collect()) ? R.drawable.icon_square_details_sc : R.drawable.icon_square_details_un_sc);
        holder.setImageResource(R.id.tv_like_icon, "1".equals(item.getIs_like()) ? R.drawable.icon_square_details_collect : R.drawable.icon_square_details_un_collect);

        GridLayout gridLayout = holder.getView(R.id.grid_layout);

        if (ObjectUtils.isNotEmpty(item.getPic_url_list())) {
            gridLayout.setVisibility(View.VISIBLE);
            GridImageHelper gridImageView = new GridImageHelper(getContext(), gridLayout);

            // Tap-to-preview is wired only for posts without a video. The second argument to
            // setImages is 1 when a video URL exists and 0 otherwise.
            if (ObjectUtils.isEmpty(item.getVideo_url())) {
                gridImageView.setOnImageClickListener((int index, List<String> urlList) -> {
                    LookPictureUtils.previewStringPhoto(getContext(), (ArrayList<String>) urlList, index);
                });
            }

            gridImageView.setImages(item.getPic_url_list(), TextUtils.isEmpty(item.getVideo_url()) ? 0 : 1);
        } else {
            // Clearing the child views keeps a recycled row from showing the previous post's
            // images.
            gridLayout.removeAllViews();
            gridLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Maps help_type 1 to 5 to a label background, icon, text and colour: 1 sick, 2 adoption, 3
     * lost, 4 home feeding, 5 other. Any other value matches no case and leaves the label views as
     * they were.
     */
    private void setLableState(BaseViewHolder holder, int type){
        switch (type){
            case 1:
                holder.setBackgroundResource(R.id.hp_categroy_lable,R.drawable.help_list_category_lable_blue);
                holder.setImageResource(R.id.hp_categroy_lable_img,R.drawable.help_type_1_on);
                holder.setText(R.id.hp_categroy_lable_text,"生病");
                holder.setTextColor(R.id.hp_categroy_lable_text, Color.parseColor("#179AFF"));
                break;
            case 2:
                holder.setBackgroundResource(R.id.hp_categroy_lable,R.drawable.help_list_category_lable_green);
                holder.setImageResource(R.id.hp_categroy_lable_img,R.drawable.help_type_2_on);
                holder.setText(R.id.hp_categroy_lable_text,"领养");
                holder.setTextColor(R.id.hp_categroy_lable_text, Color.parseColor("#869D48"));
                break;
            case 3:
                holder.setBackgroundResource(R.id.hp_categroy_lable,R.drawable.help_list_category_lable_yellow);
                holder.setImageResource(R.id.hp_categroy_lable_img,R.drawable.help_type_3_on);
                holder.setText(R.id.hp_categroy_lable_text,"走失");
                holder.setTextColor(R.id.hp_categroy_lable_text, Color.parseColor("#FFA200"));
                break;
            case 4:
                holder.setBackgroundResource(R.id.hp_categroy_lable,R.drawable.help_list_category_lable_green2);
                holder.setImageResource(R.id.hp_categroy_lable_img,R.drawable.help_type_4_on);
                holder.setText(R.id.hp_categroy_lable_text,"上门喂养");
                holder.setTextColor(R.id.hp_categroy_lable_text, Color.parseColor("#BAB777"));
                break;
            case 5:
                holder.setBackgroundResource(R.id.hp_categroy_lable,R.drawable.help_list_category_lable_grea);
                holder.setImageResource(R.id.hp_categroy_lable_img,R.drawable.help_more);
                holder.setText(R.id.hp_categroy_lable_text,"其他");
                holder.setTextColor(R.id.hp_categroy_lable_text, Color.parseColor("#999999"));
                break;
        }
    }

}
