/*
 * Binds join-request entries for a management list, showing profile info plus either an agree or
 * chat button or a selection icon, depending on an edit flag. The host switches that flag through
 * setIs_edit and must then refresh the list so rows redraw. Each row reads its selection from the
 * item's isSelect flag, and taps on tv_agree reach the host's child-click listener.
 */
package com.calvonex.petsns.main.tab2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.PostEnterPeopleEntity;
import com.calvonex.petsns.widget.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 进群申请 管理
 */
public class PostEnterPeopleMineAdapter extends BaseQuickAdapter<PostEnterPeopleEntity.DatalistBean, BaseViewHolder> {

    /**
     * This flag is shared by every row. When false, rows show the action button; when true, they
     * show the select icon instead.
     */
    private boolean is_edit = false;

    public PostEnterPeopleMineAdapter(@Nullable List<PostEnterPeopleEntity.DatalistBean> data) {
        super(R.layout.item_tab2_post_enter_people_main, data);
        addChildClickViewIds(R.id.tv_agree);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, PostEnterPeopleEntity.DatalistBean item) {
        viewHolder
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_good_num, item.getGood_num())
                .setText(R.id.tv_play_num, item.getOther_user_num())
                .setText(R.id.tv_ip, "IP" + item.getIp_city());
        Glide.with(getContext()).load(item.getOrdinary_avatar()).error(R.drawable.icon_head).into((CircleImageView) viewHolder.getView(R.id.iv_head));
        TextView textView = viewHolder.getView(R.id.tv_agree);
        ImageView imageView = viewHolder.getView(R.id.iv_select);
        if (is_edit) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        // The icon is set from isSelect on every bind, even while it is hidden.
        imageView.setImageResource(item.isSelect()?R.drawable.icon_select:R.drawable.icon_un_select);
        // This runs after the edit-mode branch, so it decides the final visibility of the agree
        // button. The user's own row hides it and other rows show it outside edit mode.
        if (TextUtils.equals(App.getUserId_2(), item.getUser_id())) {
            textView.setVisibility(View.GONE);
        } else if (!is_edit) {
            textView.setVisibility(View.VISIBLE);
        }
        // When status is "1", the button is an outlined 私聊 (chat) button; any other value gives a
        // filled 同意 (agree) button. The filled and outlined styles are the reverse of
        // PostEnterPeopleAdapter's. Text and style are applied even when the button is hidden.
        if (TextUtils.equals(item.getStatus(), "1")) {
            textView.setText("私聊");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
            textView.setBackgroundResource(R.drawable.button_text_line_bg20);
        } else {
            textView.setText("同意");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textView.setBackgroundResource(R.drawable.button_text_bg20);
        }
    }

    /**
     * This only stores the flag. Rows already on screen keep their mode until the caller refreshes
     * the adapter, for example with notifyDataSetChanged.
     */
    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

}
