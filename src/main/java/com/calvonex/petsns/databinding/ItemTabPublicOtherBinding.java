/*
 * Wraps an inflated item_tab_public_other row in typed fields so callers reach its title without
 * repeated view lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * casts the root to LinearLayout, finds the one required child, and throws if that child is
 * absent. The binding keeps only final references, so it stays tied to the views it was built
 * from.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/** Binding for item_tab_public_other layout. */
public final class ItemTabPublicOtherBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both arguments.
     */
    public final LinearLayout llLayout;
    public final TextView tvTitle;

    private ItemTabPublicOtherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabPublicOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabPublicOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added afterwards. A non-null parent still
        // supplies layout params. If attachToParent is true, parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_tab_public_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabPublicOtherBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before the title
        // lookup runs.
        final LinearLayout root = (LinearLayout) rootView;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemTabPublicOtherBinding(root, root, tvTitle);
    }
}
