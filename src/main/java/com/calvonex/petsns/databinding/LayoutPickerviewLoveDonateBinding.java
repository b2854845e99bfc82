/*
 * Binds layout_pickerview_love_donate: six WheelView date and time columns in a timepicker
 * container, a top bar with close and submit views, and paired image and text views for
 * constellation and type. The static inflate methods build the tree and pass its root to bind.
 * bind resolves all fourteen children by id in a fixed order. It either constructs the binding or
 * throws NullPointerException carrying the resource name of the first id that returned null. The
 * fields are public and final, so callers read them directly and cannot swap a view once bound.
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

import com.contrarywind.view.WheelView;
import com.calvonex.petsns.R;

public final class LayoutPickerviewLoveDonateBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot; bind stores it only after casting to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final ImageView ivClose;

    /**
     * Image half of the constellation pair; tvConstellation is the text half, and both must be
     * present or bind throws.
     */
    @NonNull
    public final ImageView ivConstellation;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final RelativeLayout rvTopbar;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvSubmit;

    /**
     * tvType and tvTypeText are separate required views under different ids; a layout holding only
     * one of them fails bind.
     */
    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeText;

    @NonNull
    public final WheelView year;

    /**
     * Private, so the only way to get an instance is through bind, after each of the fourteen
     * children was found non-null.
     */
    private LayoutPickerviewLoveDonateBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivClose,
            @NonNull ImageView ivConstellation, @NonNull WheelView min, @NonNull WheelView month,
            @NonNull RelativeLayout rvTopbar, @NonNull WheelView second,
            @NonNull LinearLayout timepicker, @NonNull TextView tvConstellation,
            @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvTypeText,
            @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.ivClose = ivClose;
        this.ivConstellation = ivConstellation;
        this.min = min;
        this.month = month;
        this.rvTopbar = rvTopbar;
        this.second = second;
        this.timepicker = timepicker;
        this.tvConstellation = tvConstellation;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
        this.tvTypeText = tvTypeText;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerviewLoveDonateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerviewLoveDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the return value is the layout's own root, the view
        // bind must search; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_pickerview_love_donate, parent, false);
        // When this is true, parent must be non-null, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerviewLoveDonateBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // The fourteen lookups share one id variable and stop at the first miss. For example, if
        // day through timepicker are all found but tv_constellation is not, id holds
        // R.id.tv_constellation on leaving the block, and tv_submit through year are never
        // searched.
        missingId: {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_constellation;
            ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
            if (ivConstellation == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.rv_topbar;
            RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
            if (rvTopbar == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tv_constellation;
            TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
            if (tvConstellation == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_text;
            TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeText == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child was found; a root of
            // another class throws ClassCastException at this point.
            return new LayoutPickerviewLoveDonateBinding((LinearLayout) rootView, day, hour, ivClose,
                    ivConstellation, min, month, rvTopbar, second, timepicker, tvConstellation,
                    tvSubmit, tvType, tvTypeText, year);
        }
        // Only reached through a break, so id is the lookup that failed; the resource name makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
