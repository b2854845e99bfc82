/*
 * Wraps one item_tab2_post_list3 row so callers get each child view as a typed, final field
 * instead of calling findViewById themselves. The inflate overloads create the tree; bind walks
 * nineteen required IDs one after another and builds the instance only when every one resolves.
 * The root itself is not looked up: it is cast and shared by two fields. Construction either
 * yields a complete binding or throws, so no partly filled instance ever reaches a caller.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Instances come only from bind through the private constructor, so no public field can be null on
 * a returned object.
 */
public final class ItemTab2PostList3Binding implements ViewBinding {
    /**
     * Holds the row's top view. bind casts it to LinearLayout without checking first, so a layout
     * whose root has another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivIsAuthentication;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivSignBtn;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCardRight;

    /**
     * Points at the same LinearLayout as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llSexBg;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final RecyclerView rvHead;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vEnd;

    /**
     * Pure assignment; argument order must match the call at the end of bind, since several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ItemTab2PostList3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivIsAuthentication, @NonNull ImageView ivSex,
            @NonNull ImageView ivSignBtn, @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llAddress,
            @NonNull LinearLayout llCardRight, @NonNull LinearLayout llLayout, @NonNull LinearLayout llSexBg,
            @NonNull LinearLayout llUser, @NonNull RecyclerView rvHead, @NonNull TextView tvAddress,
            @NonNull TextView tvAge, @NonNull TextView tvDistance, @NonNull TextView tvNickname,
            @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vEnd) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivIsAuthentication = ivIsAuthentication;
        this.ivSex = ivSex;
        this.ivSignBtn = ivSignBtn;
        this.ivVideoPlay = ivVideoPlay;
        this.llAddress = llAddress;
        this.llCardRight = llCardRight;
        this.llLayout = llLayout;
        this.llSexBg = llSexBg;
        this.llUser = llUser;
        this.rvHead = rvHead;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvDistance = tvDistance;
        this.tvNickname = tvNickname;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vEnd = vEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no container layout params and is left detached for
     * the caller to place.
     */
    @NonNull
    public static ItemTab2PostList3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and the view is added by hand only if
     * requested. Passing the parent still lets it build fitting layout params, but attachToParent
     * true with a null parent fails at addView.
     */
    @NonNull
    public static ItemTab2PostList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab2_post_list3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after any addView, so a broken layout throws with the root already in parent.
        return bind(root);
    }

    /**
     * Lookups run in the order the fields are declared, so the reported ID is the first missing
     * one in that order. For example, if both iv_sex and tv_age are absent, id still holds
     * iv_sex's ID when the break fires, and the message names iv_sex.
     */
    @NonNull
    public static ItemTab2PostList3Binding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out to the code after this block; only a full pass reaches the
        // return inside it.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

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

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_sign_btn;
            ImageView ivSignBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSignBtn == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_card_right;
            LinearLayout llCardRight = ViewBindings.findChildViewById(rootView, id);
            if (llCardRight == null) {
                break missingId;
            }

            // The root serves as llLayout, so it is cast here rather than searched for;
            // findChildViewById looks only below rootView and would not match it.
            LinearLayout llLayout = (LinearLayout) rootView;

            id = R.id.ll_sex_bg;
            LinearLayout llSexBg = ViewBindings.findChildViewById(rootView, id);
            if (llSexBg == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.rv_head;
            RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
            if (rvHead == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_end;
            View vEnd = ViewBindings.findChildViewById(rootView, id);
            if (vEnd == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ItemTab2PostList3Binding((LinearLayout) rootView, ivCover, ivHead, ivIsAuthentication, ivSex,
                    ivSignBtn, ivVideoPlay, llAddress, llCardRight, llLayout, llSexBg, llUser, rvHead, tvAddress,
                    tvAge, tvDistance, tvNickname, tvNum, tvTime, tvTitle, vEnd);
        }
        // Converts the ID that failed into its resource name for the message; the
        // NullPointerException then propagates to whoever called inflate or bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
