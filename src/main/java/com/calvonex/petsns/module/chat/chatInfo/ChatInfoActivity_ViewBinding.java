/*
 * Butter Knife binding for ChatInfoActivity. The constructors look up the twelve annotated views
 * under a root view and assign them to the activity's fields, and unbind sets those fields back to
 * null.
 */
package com.calvonex.petsns.module.chat.chatInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class ChatInfoActivity_ViewBinding implements Unbinder {
    private ChatInfoActivity target;

    @UiThread
    public ChatInfoActivity_ViewBinding(ChatInfoActivity target) {
        // Uses the activity's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatInfoActivity_ViewBinding(ChatInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or the view has a
        // different type, and names the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.iv_message_hint = Utils.findRequiredViewAsType(source, R.id.iv_message_hint, "field 'iv_message_hint'", ImageView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.iv_vip_pic = Utils.findRequiredViewAsType(source, R.id.iv_vip_pic, "field 'iv_vip_pic'", ImageView.class);
        target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
        target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.iv_is_stealth = Utils.findRequiredViewAsType(source, R.id.iv_is_stealth, "field 'iv_is_stealth'", ImageView.class);
        target.tv_background = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tv_background'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatInfoActivity target = this.target;
        // target is cleared first, so a second unbind throws. After the first call, all twelve
        // view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.iv_top = null;
        target.iv_message_hint = null;
        target.iv_head = null;
        target.tv_nickname = null;
        target.iv_vip_pic = null;
        target.ll_sex = null;
        target.iv_sex = null;
        target.tv_age = null;
        target.iv_is_stealth = null;
        target.tv_background = null;
    }
}
