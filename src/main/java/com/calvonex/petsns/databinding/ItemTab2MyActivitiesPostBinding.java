/*
 * Gives typed access to the cover image, four text views and the LinearLayout root of the
 * item_tab2_my_activities_post layout. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or pass an already inflated root to bind directly. bind searches for
 * each required child in a fixed order and fails on the first one it cannot find. Any returned
 * instance therefore holds non-null references to all of them.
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

public final class ItemTab2MyActivitiesPostBinding implements ViewBinding {
    /**
     * Same view as llLayout, since bind casts the root rather than looking it up by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ItemTab2MyActivitiesPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
            @NonNull LinearLayout llLayout, @NonNull TextView tvAddress, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llLayout = llLayout;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTab2MyActivitiesPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root that bind expects, while
        // the parent still supplies layout params. If attachToParent is true, the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_tab2_my_activities_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTab2MyActivitiesPostBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out leaves it naming the first missing
        // view. For example, with tv_time absent, tv_title and tv_type are never searched and the
        // exception names tv_time.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // No lookup or missing check here because llLayout is the root itself. This line is
            // reached only after iv_cover was found, and a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout llLayout = (LinearLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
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

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemTab2MyActivitiesPostBinding((LinearLayout) rootView, ivCover, llLayout, tvAddress,
                    tvTime, tvTitle, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
