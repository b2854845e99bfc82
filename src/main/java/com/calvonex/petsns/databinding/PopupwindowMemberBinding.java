/*
 * Binds a popup layout whose RelativeLayout root holds a Banner, two ImageViews, a nested
 * RelativeLayout, three RecyclerViews, two TextViews and a plain View. Both inflate overloads pass
 * the inflated root to bind. bind looks up ten children in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * it could not find. popupwindow and getRoot refer to the same root.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.youth.banner.Banner;

public final class PopupwindowMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with this id must be a com.youth.banner Banner, or a subclass of it, for the typed
     * lookup in bind to succeed.
     */
    @NonNull
    public final Banner bannerMember;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout popupwindow;

    @NonNull
    public final RelativeLayout rlyLayout;

    @NonNull
    public final RecyclerView rvIndex;

    @NonNull
    public final RecyclerView rvPrice;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView tvMemberUrl;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Typed as a plain View, so any widget class with the id v_bg satisfies the lookup.
     */
    @NonNull
    public final View vBg;

    /**
     * The constructor is private, so bind is the only caller, and bind passes only views it has
     * already checked for null.
     */
    private PopupwindowMemberBinding(@NonNull RelativeLayout rootView,
            @NonNull Banner bannerMember, @NonNull ImageView ivBg, @NonNull ImageView ivSelect,
            @NonNull RelativeLayout popupwindow, @NonNull RelativeLayout rlyLayout,
            @NonNull RecyclerView rvIndex, @NonNull RecyclerView rvPrice,
            @NonNull RecyclerView rvTab, @NonNull TextView tvMemberUrl, @NonNull TextView tvSubmit,
            @NonNull View vBg) {
        this.rootView = rootView;
        this.bannerMember = bannerMember;
        this.ivBg = ivBg;
        this.ivSelect = ivSelect;
        this.popupwindow = popupwindow;
        this.rlyLayout = rlyLayout;
        this.rvIndex = rvIndex;
        this.rvPrice = rvPrice;
        this.rvTab = rvTab;
        this.tvMemberUrl = tvMemberUrl;
        this.tvSubmit = tvSubmit;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout_ attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done in the next step, so bind
        // always receives the layout root.
        View root = inflater.inflate(R.layout.popupwindow_member, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowMemberBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.banner_member;
            // The generic lookup casts the view to the declared type. A view with this id but a
            // different class therefore throws ClassCastException instead of being reported as
            // missing.
            Banner bannerMember = ViewBindings.findChildViewById(rootView, id);
            if (bannerMember == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The root is cast, not looked up, and this happens after the first three lookups. A
            // root that is not a RelativeLayout fails here only when those three views exist.
            RelativeLayout popupwindow = (RelativeLayout) rootView;

            id = R.id.rly_layout;
            RelativeLayout rlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlyLayout == null) {
                break missingId;
            }

            id = R.id.rv_index;
            RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
            if (rvIndex == null) {
                break missingId;
            }

            id = R.id.rv_price;
            RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
            if (rvPrice == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tv_member_url;
            TextView tvMemberUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberUrl == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            return new PopupwindowMemberBinding((RelativeLayout) rootView, bannerMember, ivBg,
                    ivSelect, popupwindow, rlyLayout, rvIndex, rvPrice, rvTab, tvMemberUrl,
                    tvSubmit, vBg);
        }
        // Example: if every view up to rv_price is found but rv_tab is absent, id still holds
        // R.id.rv_tab, so the message names that resource as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
