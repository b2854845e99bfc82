/*
 * Binds DaFriendActivity's view fields to views looked up by id under a root view, and clears
 * those fields on unbind.
 */
package com.calvonex.petsns.main.tab1.daFriend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.opensource.svgaplayer.SVGAImageView;

public class DaFriendActivity_ViewBinding implements Unbinder {
    private DaFriendActivity target;

    public DaFriendActivity_ViewBinding(DaFriendActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public DaFriendActivity_ViewBinding(DaFriendActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The field name is
        // included in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);

        target.iv_bg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'iv_bg1'", ImageView.class);
        target.iv_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'iv_bg2'", ImageView.class);
        target.iv_bg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg3, "field 'iv_bg3'", ImageView.class);
        target.tv_text_hint = Utils.findRequiredViewAsType(source, R.id.tv_text_hint, "field 'tv_text_hint'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        DaFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;

        target.iv_bg1 = null;
        target.iv_bg2 = null;
        target.iv_bg3 = null;
        target.tv_text_hint = null;
        target.tv_cancel = null;
        target.svgaImageView = null;
    }
}
