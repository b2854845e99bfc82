/*
 * Connects GiftActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument form searches
 * any given root. Each lookup fails at once if a view is missing or has another type. unbind nulls
 * every field and may run only once.
 */
package com.calvonex.petsns.main.tab5.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

public class GiftActivity_ViewBinding implements Unbinder {
    private GiftActivity target;

    public GiftActivity_ViewBinding(GiftActivity target) {
        // The decor view is the window's root, so every id in the activity layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public GiftActivity_ViewBinding(GiftActivity target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when the id is absent or the
        // view's class does not match.
        target.mLayTitle = Utils.findRequiredViewAsType(source, R.id.mLayTitle, "field 'mLayTitle'", LinearLayout.class);
        target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_gift_num = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tv_gift_num'", TextView.class);
        target.tv_give_gift_num = Utils.findRequiredViewAsType(source, R.id.tv_give_gift_num, "field 'tv_give_gift_num'", TextView.class);
        target.tv_charm_num = Utils.findRequiredViewAsType(source, R.id.tv_charm_num, "field 'tv_charm_num'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        GiftActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayTitle = null;
        target.rv_index = null;
        target.viewPager = null;
        target.iv_open = null;
        target.tv_nickname = null;
        target.tv_gift_num = null;
        target.tv_give_gift_num = null;
        target.tv_charm_num = null;
        target.iv_head = null;
    }
}
