/*
 * Binds gift records with the giver partly hidden: the avatar is blurred and the nickname is cut
 * to its first character, while the gift image, gift name and time are shown as they are.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.GiftGiveEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PostDetailsHunGiftAdapter extends BaseQuickAdapter<GiftGiveEntity, BaseViewHolder> {

    public PostDetailsHunGiftAdapter(List<GiftGiveEntity> data) {
        super(R.layout.item_tab2_post_details_hun_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftGiveEntity item) {
        // BlurTransformation with radius 25 is applied to the loaded avatar before it is drawn.
        Glide.with(getContext()).load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25)))
                .into(((CircleImageView) helper.getView(R.id.iv_head)));

        Glide.with(getContext()).load(item.getPic_url())
                .error(R.drawable.icon_head)
                .into(((ImageView) helper.getView(R.id.iv_gift)));
        // A non-empty nickname keeps only its first character followed by six asterisks, so "Luna"
        // shows "L******"; an empty or null nickname shows nothing.
        helper.setText(R.id.tv_nickname, !TextUtils.isEmpty(item.getNickname())?item.getNickname().substring(0, 1) + "******" : "")
                .setText(R.id.tv_create_time, item.getCreate_time())
                .setText(R.id.tv_gift_name, item.getGift_name());
    }
}
