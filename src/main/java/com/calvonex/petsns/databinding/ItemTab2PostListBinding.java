/*
 * Binds one item_tab2_post_list row, whose root is a RelativeLayout, to typed fields for its nine
 * required children. inflate builds the tree and delegates to bind. bind resolves each ID in
 * declared order and either returns a complete instance or throws, naming the first absent child.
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
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Every public field is non-null on any instance, because only bind constructs one and it stops at
 * the first missing view.
 */
public final class ItemTab2PostListBinding implements ViewBinding {
    /**
     * The row's top view. bind casts the root to RelativeLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivIsAuthentication;

    @NonNull
    public final ImageView ivListBg;

    @NonNull
    public final ImageView ivVipPic;

    /**
     * Same object as rootView, filled from the cast root rather than an ID lookup, even though its
     * type is RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llLayout;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTimes;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ItemTab2PostListBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivIsAuthentication, @NonNull ImageView ivListBg, @NonNull ImageView ivVipPic,
            @NonNull RelativeLayout llLayout, @NonNull RecyclerView rvPic, @NonNull TextView tvNickname,
            @NonNull TextView tvTimes, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivIsAuthentication = ivIsAuthentication;
        this.ivListBg = ivListBg;
        this.ivVipPic = ivVipPic;
        this.llLayout = llLayout;
        this.rvPic = rvPic;
        this.tvNickname = tvNickname;
        this.tvTimes = tvTimes;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2PostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is never left to the inflater; parent is used there only for layout params, and
     * must be non-null if attachToParent is true because addView is called on it.
     */
    @NonNull
    public static ItemTab2PostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab2_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView with findChildViewById. When a lookup returns null, the break leaves
     * id holding that child's ID for the error path.
     */
    @NonNull
    public static ItemTab2PostListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_is_authentication;
            ImageView ivIsAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (ivIsAuthentication == null) {
                break missingId;
            }

            id = R.id.iv_list_bg;
            ImageView ivListBg = ViewBindings.findChildViewById(rootView, id);
            if (ivListBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_pic;
            ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
            if (ivVipPic == null) {
                break missingId;
            }

            // Cast instead of looked up, because the root itself is the view this field stands for
            // and the child search skips the root.
            RelativeLayout llLayout = (RelativeLayout) rootView;

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemTab2PostListBinding((RelativeLayout) rootView, ivHead, ivIsAuthentication, ivListBg,
                    ivVipPic, llLayout, rvPic, tvNickname, tvTimes, tvTitle, tvType);
        }
        // For example, if rv_pic is missing, the break after its lookup leaves id set to that ID,
        // so the message ends with rv_pic's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
