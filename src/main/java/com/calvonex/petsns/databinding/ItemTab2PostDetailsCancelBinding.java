/*
 * Gives typed access to a select image and a title text view of the item_tab2_post_details_cancel
 * layout, with its LinearLayout root exposed both as the binding root and as llLayout. inflate
 * builds the tree and hands the root to bind. bind looks up iv_select and then tv_title, and
 * throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab2PostDetailsCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextView tvTitle;

    private ItemTab2PostDetailsCancelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelect, @NonNull LinearLayout llLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llLayout = llLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2PostDetailsCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2PostDetailsCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_tab2_post_details_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2PostDetailsCancelBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID being searched, so if iv_select is absent the error names it and
        // tv_title is never looked up.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // llLayout is the cast root, not a child, so it needs no missing check. A root that is
            // not a LinearLayout throws ClassCastException before tv_title is searched.
            LinearLayout llLayout = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTab2PostDetailsCancelBinding((LinearLayout) rootView, ivSelect, llLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
