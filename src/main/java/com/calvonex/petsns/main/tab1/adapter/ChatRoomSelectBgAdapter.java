/*
 * Fills a grid of background choices: a square, rounded cover, a coin price and an action button.
 * The button's label and style come from the coin price, the status string and the select flag. A
 * selected entry always reads 使用中 with the outlined style. Otherwise a free entry reads 免费使用, a
 * paid entry with status "1" reads 使用, and any other paid entry reads 支付搭币. Only tv_user is
 * registered for child clicks.
 */
package com.calvonex.petsns.main.tab1.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.ChatRoomBgEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class ChatRoomSelectBgAdapter extends BaseQuickAdapter<ChatRoomBgEntity.Datalist1Bean, BaseViewHolder> {
    private boolean is_pay = false;

    public ChatRoomSelectBgAdapter(List<ChatRoomBgEntity.Datalist1Bean> list) {
        super(R.layout.item_tab1_chat_room_select_bg, list);
        addChildClickViewIds(R.id.tv_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomBgEntity.Datalist1Bean item) {
        ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
        //动态设置view宽高
        ViewGroup.LayoutParams linearParams = iv_cover.getLayoutParams();
        // Cover width is the screen width minus 60dp, split three ways, and height is set equal to
        // it, so each cover is square. For example, a 1080px screen at density 3 gives (1080 −
        // 180) / 3 = 300px; integer division drops any remainder.
        linearParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60)) / 3;
        linearParams.height = linearParams.width;
        // The changed params must be set back on the view for the new size to be applied on the
        // next layout pass.
        iv_cover.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        Glide.with(getContext())
                .load(item.getPic_url())
                .error(R.drawable.icon_default_list)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(7)))
                .into(iv_cover);
        // The coins value is turned into a String so setText does not treat it as a resource id.
        holder.setText(R.id.tv_coins, item.getCoins() + "");
        TextView tv_user = (TextView) holder.getView(R.id.tv_user);
        // Zero or negative coins count as free whatever the status is.
        if (item.getCoins() <= 0) {//免费
            if (item.isSelect()) {
                tv_user.setText("使用中");
                tv_user.setBackgroundResource(R.drawable.button_text_line_bg20);
                tv_user.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_user.getPaint().setFakeBoldText(false);
            } else {
                tv_user.setText("免费使用");
                tv_user.setBackgroundResource(R.drawable.button_text_bg20);
                tv_user.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_user.getPaint().setFakeBoldText(true);
            }
        } else if (TextUtils.equals(item.getStatus(), "1")) {
            if (item.isSelect()) {
                tv_user.setText("使用中");
                tv_user.setBackgroundResource(R.drawable.button_text_line_bg20);
                tv_user.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_user.getPaint().setFakeBoldText(false);
            } else {
                tv_user.setText("使用");
                tv_user.setBackgroundResource(R.drawable.button_text_bg20);
                tv_user.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_user.getPaint().setFakeBoldText(true);
            }
        } else {
            if (item.isSelect()) {
                tv_user.setText("使用中");
                tv_user.setBackgroundResource(R.drawable.button_text_line_bg20);
                tv_user.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
                tv_user.getPaint().setFakeBoldText(false);
            } else {
                tv_user.setText("支付搭币");
                tv_user.setBackgroundResource(R.drawable.button_text_bg20);
                tv_user.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_user.getPaint().setFakeBoldText(true);
            }
        }
    }

    public void setIs_pay(boolean is_pay) {
        this.is_pay = is_pay;
    }
}
