/*
 * Draws membership tier tabs where the selected tab is half the screen wide and the others a
 * quarter, each with a privilege count badge styled by tier id. select_position, set by the
 * caller, decides which divider view appears on unselected tabs, while each item's select flag
 * decides its width, icon and badge visibility.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

/**
 * 会员Tab
 */
public class MemberTabAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

    /**
     * Index of the selected tab, read at bind time; only values 0 and 2 turn on a divider.
     */
    private int select_position = 0;//默认白金

    public MemberTabAdapter(List<CategoryEntity> data) {
        super(R.layout.item_main_member_window_tab, data);
        addChildClickViewIds(R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        LinearLayout ll_layout = helper.getView(R.id.ll_layout);

        View v_left = helper.getView(R.id.v_left);
        View v_right = helper.getView(R.id.v_right);
        // With the first tab selected, unselected tabs show v_right; with the third selected, they
        // show v_left.
        if (select_position == 0 && !item.isSelect()) {
            v_right.setVisibility(View.VISIBLE);
        } else {
            v_right.setVisibility(View.GONE);
        }
        if (select_position == 2 && !item.isSelect()) {
            v_left.setVisibility(View.VISIBLE);
        } else {
            v_left.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = ll_layout.getLayoutParams();
        ImageView iv_member_type = helper.getView(R.id.iv_member_type);
        TextView tv_member_num = helper.getView(R.id.tv_member_num);
        if (item.isSelect()) {
            tv_member_num.setVisibility(View.VISIBLE);
            // With three tabs this gives 1/2 + 1/4 + 1/4 of the screen, for example 540 + 270 +
            // 270 on a 1080px screen.
            layoutParams.width = ScreenUtils.getScreenWidth() / 2;
            ll_layout.setLayoutParams(layoutParams);
            iv_member_type.setImageResource(item.getRes_id2());
        } else {
            tv_member_num.setVisibility(View.GONE);
            layoutParams.width = ScreenUtils.getScreenWidth() / 4;
            ll_layout.setLayoutParams(layoutParams);
            iv_member_type.setImageResource(item.getRes_id());
        }
//        用户会员类型：0=不是会员，1=白金会员，2=黑金会员，3=超级会员
        switch (item.getId()) {
            // Ids "1" to "3" set the badge background and text colour; any other id leaves the
            // badge as styled on the reused view.
            case "1":
                tv_member_num.setBackgroundResource(R.drawable.button_member_baijin_bg4);
                tv_member_num.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case "2":
                tv_member_num.setBackgroundResource(R.drawable.button_member_heijin_bg4);
                tv_member_num.setTextColor(ContextCompat.getColor(getContext(), R.color.member_heijin_text_bg));
                break;
            case "3":
                tv_member_num.setBackgroundResource(R.drawable.button_member_super_bg4);
                tv_member_num.setTextColor(ContextCompat.getColor(getContext(), R.color.member_heijin_text_bg));
                break;
        }
        // The count comes from message_num, so 12 gives "12项特权".
        tv_member_num.setText(item.getMessage_num() + "项特权");
    }

    /**
     * The new value shows only after items are rebound.
     */
    public void setSelect_position(int select_position) {
        this.select_position = select_position;
    }
}
