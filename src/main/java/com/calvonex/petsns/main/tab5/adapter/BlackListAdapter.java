/*
 * Binds blocked users (BlackListEntity) with avatar, nickname and block time. The delete icon
 * shows only while is_del is true, and the divider is hidden on the row at position list_size - 1.
 * Callers set both fields and then refresh the list.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.BlackListEntity;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListEntity, BaseViewHolder> {

    private boolean is_del = false;
    /**
     * At the default 0 no position equals -1, so every divider shows until it is set.
     */
    private int list_size = 0;

    public BlackListAdapter(List<BlackListEntity> list) {
        super(R.layout.item_tab5_privacy_un_look, list);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackListEntity item) {

        // Glide is called only when the avatar URL is non-empty.
        if (!TextUtils.isEmpty(item.getOrdinary_avatar()))
            Glide.with(getContext()).
                    load(item.getOrdinary_avatar())
                    .error(R.drawable.icon_head)
                    .into((ImageView) holder.getView(R.id.iv_head));

        holder.setGone(R.id.iv_del, !is_del)
                .setText(R.id.tv_time, "拉黑时间：" + item.getCreate_time())
                .setText(R.id.tv_nickname, item.getNickname())
                .setGone(R.id.v_line, holder.getAbsoluteAdapterPosition() == list_size - 1);
    }

    public void setIs_del(boolean is_del) {
        this.is_del = is_del;
    }

    public void setList_size(int list_size) {
        this.list_size = list_size;
    }
}
