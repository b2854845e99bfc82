/*
 * Holds typed references to twelve child views of the item_tab2_my_activities_post_evaluate layout
 * and to its LinearLayout root. inflate builds the view tree from that layout and passes its root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the children one by one
 * in a fixed order and stops at the first ID it cannot find, throwing a NullPointerException that
 * names it. An instance is only built with every reference set. Every field comes from an ID
 * lookup, and none of them aliases the root.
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

public final class ItemTab2MyActivitiesPostEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGiftIcon;

    /**
     * Declared as the project's CircleImageView, so a view of a different class under iv_head
     * throws ClassCastException during bind.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llGift;

    /**
     * Only the view is bound here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final TextView tvContents;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvStarText;

    @NonNull
    public final TextView tvTimes;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ItemTab2MyActivitiesPostEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGiftIcon, @NonNull CircleImageView ivHead, @NonNull LinearLayout llGift,
            @NonNull RecyclerView rvPic, @NonNull TextView tvContents, @NonNull TextView tvDel,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvLook,
            @NonNull TextView tvNickname, @NonNull TextView tvStarText, @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.ivHead = ivHead;
        this.llGift = llGift;
        this.rvPic = rvPic;
        this.tvContents = tvContents;
        this.tvDel = tvDel;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
        this.tvLook = tvLook;
        this.tvNickname = tvNickname;
        this.tvStarText = tvStarText;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2MyActivitiesPostEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned view is the layout
        // root that bind needs rather than the parent. The parent only supplies layout params, and
        // when attachToParent is true it must be non-null for addView.
        View root = inflater.inflate(R.layout.item_tab2_my_activities_post_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostEvaluateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the ID that failed. For example, if tv_look is missing, the lookups for
        // tv_nickname, tv_star_text and tv_times are skipped and the message names tv_look.
        missingId: {
            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.tv_contents;
            TextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_star_text;
            TextView tvStarText = ViewBindings.findChildViewById(rootView, id);
            if (tvStarText == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            // The root is cast only after all twelve lookups succeed. A root that holds every
            // child but is not a LinearLayout throws ClassCastException instead of the
            // missing-view error.
            return new ItemTab2MyActivitiesPostEvaluateBinding((LinearLayout) rootView, ivGiftIcon, ivHead,
                    llGift, rvPic, tvContents, tvDel, tvGiftName, tvGiftNum, tvLook, tvNickname, tvStarText,
                    tvTimes);
        }
        // getResourceName turns the numeric ID into its full resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
