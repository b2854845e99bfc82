/*
 * Binds one item_tab2_post_select_type row, whose root is a RelativeLayout, to typed fields.
 * inflate builds the tree and calls bind. bind checks four required children in order, reuses the
 * root for rlyLayout, and returns an instance only when all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab2PostSelectTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivPic;

    /**
     * Refers to the same RelativeLayout as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout rlyLayout;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    private ItemTab2PostSelectTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivPic, @NonNull RelativeLayout rlyLayout, @NonNull TextView tvNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivPic = ivPic;
        this.rlyLayout = rlyLayout;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2PostSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds to parent by hand when asked. A null parent is allowed
     * only while attachToParent is false.
     */
    @NonNull
    public static ItemTab2PostSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab2_post_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2PostSelectTypeBinding bind(@NonNull View rootView) {
        // Only four lookups can fail: iv_bg, iv_pic, tv_num and tv_title. Whichever is first null
        // leaves its ID in id for the exception.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The root is cast, not searched for, because findChildViewById looks only at views
            // below rootView.
            RelativeLayout rlyLayout = (RelativeLayout) rootView;

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTab2PostSelectTypeBinding((RelativeLayout) rootView, ivBg, ivPic, rlyLayout, tvNum,
                    tvTitle);
        }
        // For example, a layout without tv_num breaks after that lookup, so the message ends with
        // tv_num's resource name rather than tv_title's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
