/*
 * Binds HelpUserInfo records into layout_item_love_value_list rows through BaseQuickAdapter. That
 * library inflates the layout and calls convert once for each item it shows. Each row shows a
 * rounded avatar, the nickname, a love-value amount and an ID line.
 */
package com.calvonex.petsns.module.wander.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.module.wander.bean.HelpUserInfo;

import java.util.List;

//爱心币记录
public class LoveValueListAdapter extends BaseQuickAdapter<HelpUserInfo, BaseViewHolder> {

    public LoveValueListAdapter(List<HelpUserInfo> data) {
        super(R.layout.layout_item_love_value_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HelpUserInfo item) {

        ImageView ivHeader = holder.getView(R.id.iv_avatar);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvUserId = holder.getView(R.id.tv_user_id);
        TextView tvDonateAmount = holder.getView(R.id.tv_donate_amount);

        // Inside MultiTransformation, CenterCrop runs before RoundedCorners, so the corners are
        // cut on the already-cropped bitmap. The radius is 20 dp, converted to pixels by
        // SmallWidthHelper.dp2px.
        Glide.with(getContext()).load(item.getOrdinary_avatar()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SmallWidthHelper.dp2px(20))))).into(ivHeader);
        tvName.setText(item.getNickname());
        // %s formats whatever getLove_value returns as text, so a value of 30 becomes "30 爱心币".
        tvDonateAmount.setText(String.format("%s 爱心币", item.getLove_value()));
        // The app id, not the user id, is shown after the "ID:" prefix.
        tvUserId.setText(String.format("ID:%s", item.getApp_id()));
    }
}
