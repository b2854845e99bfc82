/*
 * Gives typed access to the item_user_info_four row: a picture, a selection icon and marker view,
 * a category label and an inner RelativeLayout. Both inflate overloads delegate to bind. bind
 * looks up each child inside a labeled block, breaking out with the id of the first absent one so
 * that a single throw afterwards reports it. The root LinearLayout is reused as llLayout rather
 * than looked up.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/** Binding for item_user_info_four layout. */
public final class ItemUserInfoFourBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivPic;
    public final ImageView ivSelect;
    /**
     * This is the same object as rootView, because bind passes root for both arguments.
     */
    public final LinearLayout llLayout;
    public final RelativeLayout rlyLayout;
    public final TextView tvCategoryName;
    public final View vSelect;

    private ItemUserInfoFourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic, @NonNull ImageView ivSelect, @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlyLayout, @NonNull TextView tvCategoryName, @NonNull View vSelect) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.llLayout = llLayout;
        this.rlyLayout = rlyLayout;
        this.tvCategoryName = tvCategoryName;
        this.vSelect = vSelect;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserInfoFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserInfoFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached manually. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_user_info_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserInfoFourBinding bind(@NonNull View rootView) {
        // This is assigned only before a break. Reaching the throw after the block means one
        // lookup returned null.
        int id;
        missingId:
        {
            // The order of the checks sets which id is reported when several children are absent.
            // For example, if iv_pic and v_select are both missing, the message names iv_pic.
            ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic == null) {
                id = R.id.iv_pic;
                break missingId;
            }
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
            if (ivSelect == null) {
                id = R.id.iv_select;
                break missingId;
            }
            // The cast sits between the iv_select and rly_layout lookups. With a root that is not
            // a LinearLayout, an absent iv_pic or iv_select is reported by id. Any child checked
            // later is never reached, because this line throws ClassCastException first.
            final LinearLayout root = (LinearLayout) rootView;
            RelativeLayout rlyLayout = ViewBindings.findChildViewById(rootView, R.id.rly_layout);
            if (rlyLayout == null) {
                id = R.id.rly_layout;
                break missingId;
            }
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, R.id.tv_category_name);
            if (tvCategoryName == null) {
                id = R.id.tv_category_name;
                break missingId;
            }
            View vSelect = ViewBindings.findChildViewById(rootView, R.id.v_select);
            if (vSelect == null) {
                id = R.id.v_select;
                break missingId;
            }
            // The root is passed twice: once as rootView and once as llLayout.
            return new ItemUserInfoFourBinding(root, ivPic, ivSelect, root, rlyLayout, tvCategoryName, vSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
