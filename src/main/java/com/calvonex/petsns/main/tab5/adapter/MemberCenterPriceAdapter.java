/*
 * Renders the membership price cards. Each card shows the month count, the preferential price and
 * the struck-through original price. The item's select flag chooses between selected and
 * unselected art. The adapter-wide tier index set through setSelect_position chooses which tier's
 * art and colors are used. Like the privilege list, rows need rebinding after the tier changes,
 * and taps on the card layout arrive as child clicks.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.VipPriceEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class MemberCenterPriceAdapter extends BaseQuickAdapter<VipPriceEntity, BaseViewHolder> {
    // 0：白金，1：黑金，2：超级
    private int select_position = 0;

    public MemberCenterPriceAdapter(@Nullable List<VipPriceEntity> data) {
        super(R.layout.item_tab5_member_center_price, data);
        // Taps on the card reach the child-click listener rather than the item-click listener.
        addChildClickViewIds(R.id.rly_layout);
    }

    public void setSelect_position(int select_position) {
        // Only stores the value, so cards already bound keep their styling until they are rebound.
        this.select_position = select_position;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceEntity item) {
        // Only the row at absolute adapter position 0 shows v_left. Every other row hides it with
        // GONE, so it takes no space there.
        helper.getView(R.id.v_left).setVisibility(helper.getAbsoluteAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        // The month count gets the "个月" suffix, so 3 becomes "3个月".
        helper.setText(R.id.tv_month, item.getMonth() + "个月");
        RelativeLayout rly_layout = helper.getView(R.id.rly_layout);
        TextView tv_one_month = helper.getView(R.id.tv_one_month);
        TextView tv_price_text = helper.getView(R.id.tv_price_text);
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText(item.getPreferential_price());//主要显示数据 价格
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // A selected card gets its tier's card background and selected picture. An unselected card
        // gets a white background and its tier's unselected picture.
        if (item.isSelect()) {
            switch (select_position) {
                case 1:
                    rly_layout.setBackgroundResource(R.drawable.button_member_center_price_heijin_bg12);
                    // Every card picture is center-cropped first and then given rounded corners
                    // with radius ScreenUtils.dp2px(12). The same transform is used in all six
                    // branches.
                    Glide.with(getContext()).load(R.drawable.icon_member_center_price_heijin_select)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                            .into(iv_bg);
                    break;
                case 2:
                    rly_layout.setBackgroundResource(R.drawable.button_member_center_price_super_bg12);
                    Glide.with(getContext()).load(R.drawable.icon_member_center_price_super_select)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                            .into(iv_bg);
                    break;
                case 0:
                    rly_layout.setBackgroundResource(R.drawable.button_member_center_price_baijin_bg12);
                    Glide.with(getContext()).load(R.drawable.icon_member_center_price_baijin_select)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                            .into(iv_bg);
                    break;
            }
        } else {
            // The white background is set before the switch, so it applies even when the tier
            // matches no case.
            rly_layout.setBackgroundResource(R.drawable.button_white_bg12);
            switch (select_position) {
                case 1:
                    Glide.with(getContext()).load(R.drawable.icon_member_center_price_heijin_un_select)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                            .into(iv_bg);
                    break;
                case 2:
                    Glide.with(getContext()).load(R.drawable.icon_member_center_price_super_un_select)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                            .into(iv_bg);
                    break;
                case 0:
                    Glide.with(getContext()).load(R.drawable.icon_member_center_price_baijin_un_select)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(12)))
                            .into(iv_bg);
                    break;
            }
        }

        // The month badge background and the price text colors depend only on the tier, not on the
        // select flag.
        switch (select_position) {
            case 1:
                tv_one_month.setBackgroundResource(R.drawable.button_member_heijin_on_month_bg);
                tv_price_text.setTextColor(ContextCompat.getColor(getContext(), R.color.member_heijin_bg));
                tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.member_heijin_bg));
                break;
            case 2:
                tv_one_month.setBackgroundResource(R.drawable.button_member_super_on_month_bg);
                tv_price_text.setTextColor(ContextCompat.getColor(getContext(), R.color.member_super_bg));
                tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.member_super_bg));
                break;
            case 0:
                tv_one_month.setBackgroundResource(R.drawable.button_member_baijin_on_month_bg);
                tv_price_text.setTextColor(ContextCompat.getColor(getContext(), R.color.member_baijin_bg));
                tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.member_baijin_bg));
                break;
        }

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // The paint flags are replaced as a whole with hinting plus strike-through, so any other
        // flags already on this paint are cleared. Because this runs on every bind, recycled views
        // always keep the line.
        tv_old_price.getPaint().setFlags(Paint.HINTING_ON | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // The original price gets a yen prefix, so "99" becomes "¥99".
        tv_old_price.setText("¥" + item.getOriginal_price());
    }
}
