/*
 * Gives typed access to a RelativeLayout, a text view and two plain views of the
 * item_tab2_my_activities_post_index layout, under a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind finds all four children by ID in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab2MyActivitiesPostIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlyLayout;

    @NonNull
    public final TextView tvText;

    /**
     * Typed only as View, so any view class placed under v_hint binds without a cast failure.
     */
    @NonNull
    public final View vHint;

    @NonNull
    public final View vLeft;

    private ItemTab2MyActivitiesPostIndexBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlyLayout, @NonNull TextView tvText, @NonNull View vHint,
            @NonNull View vLeft) {
        this.rootView = rootView;
        this.rlyLayout = rlyLayout;
        this.tvText = tvText;
        this.vHint = vHint;
        this.vLeft = vLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2MyActivitiesPostIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root rather than the
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_tab2_my_activities_post_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostIndexBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves it holding the failing ID. For
        // example, with v_hint missing, v_left is never searched and the message names v_hint.
        missingId: {
            id = R.id.rly_layout;
            RelativeLayout rlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlyLayout == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.v_hint;
            View vHint = ViewBindings.findChildViewById(rootView, id);
            if (vHint == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. Unlike the hint and post item
            // bindings, no field here aliases the root.
            return new ItemTab2MyActivitiesPostIndexBinding((LinearLayout) rootView, rlyLayout, tvText,
                    vHint, vLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
