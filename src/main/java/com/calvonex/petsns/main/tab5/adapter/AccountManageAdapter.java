/*
 * Binds each logged-in account (UserLoginEntity) into an account-management row showing avatar,
 * nickname, app id and unread count. The delete button appears only while is_manage is true. The
 * login marker appears only on the row whose id equals App.getUserId_2(). convert reads list_size
 * and is_manage, so callers set them and then refresh the list.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.UserLoginEntity;
import com.calvonex.petsns.widget.CircleImageView;

import java.util.List;

public class AccountManageAdapter extends BaseQuickAdapter<UserLoginEntity, BaseViewHolder> {

    /**
     * Used to hide the divider on the last row. At the default 0 no position equals -1, so every
     * row shows its divider until it is set.
     */
    private int list_size = 0;
    private boolean is_manage = false;

    public AccountManageAdapter(List<UserLoginEntity> list) {
        super(R.layout.item_tab5_account_manage, list);
        // Taps on the delete button and on the row layout are reported as child clicks.
        addChildClickViewIds(R.id.tv_del, R.id.ll_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserLoginEntity item) {

        Glide.with(getContext()).
                load(item.getOrdinary_avatar())
                .error(R.drawable.icon_head)
                .into((CircleImageView) holder.getView(R.id.iv_head));

        // getItemPosition finds the row's index from the item itself.
        int position = getItemPosition(item);
        // The unread count is hidden on the current account's row, when it is "0" and when it is
        // empty. For example, "3" on another account stays visible.
        holder.setGone(R.id.tv_del, !is_manage)
                .setGone(R.id.v_line, position == list_size - 1)
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_unread_num, item.getUnread_num())
                .setText(R.id.tv_app_id, "ID: " + item.getApp_id())
                .setGone(R.id.tv_login, !TextUtils.equals(item.getId(), App.getUserId_2()))
                .setGone(R.id.tv_unread_num, (TextUtils.equals(item.getId(), App.getUserId_2())
                        || TextUtils.equals("0", item.getUnread_num())
                        || TextUtils.isEmpty(item.getUnread_num())));
    }

    public void setList_size(int list_size) {
        this.list_size = list_size;
    }

    public void setIs_manage(boolean is_manage) {
        this.is_manage = is_manage;
    }
}
