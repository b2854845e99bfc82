/*
 * Gives typed access to the cover image of the item_tab2_my_activities_post_hint layout and to its
 * LinearLayout root, which is exposed both as the binding root and as llLayout. inflate builds the
 * tree from that layout and hands its root to bind, which checks for the one required child.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab2MyActivitiesPostHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llLayout;

    private ItemTab2MyActivitiesPostHintBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCover, @NonNull LinearLayout llLayout) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llLayout = llLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2MyActivitiesPostHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so bind receives the layout root. A true flag
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_tab2_my_activities_post_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostHintBinding bind(@NonNull View rootView) {
        int id;
        // iv_cover is the only lookup, so it is the only ID the missing-view error can name.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The root is cast rather than searched, so llLayout and rootView are the same object.
            // A root that holds iv_cover but is not a LinearLayout throws ClassCastException.
            LinearLayout llLayout = (LinearLayout) rootView;

            return new ItemTab2MyActivitiesPostHintBinding((LinearLayout) rootView, ivCover, llLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
