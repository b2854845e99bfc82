/*
 * Gives typed access to the single RecyclerView of the item_tab2_post_details_hun layout and to
 * its LinearLayout root. inflate builds the tree and passes its root to bind. bind requires rv_sub
 * under that root and otherwise throws a NullPointerException naming it.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab2PostDetailsHunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSub;

    private ItemTab2PostDetailsHunBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSub) {
        this.rootView = rootView;
        this.rvSub = rvSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2PostDetailsHunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2PostDetailsHunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root. A true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_tab2_post_details_hun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2PostDetailsHunBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_sub;
            RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
            if (rvSub == null) {
                break missingId;
            }

            // Reached only when rv_sub was found. A root holding it that is not a LinearLayout
            // throws ClassCastException here.
            return new ItemTab2PostDetailsHunBinding((LinearLayout) rootView, rvSub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
