/*
 * Binds layout_pickerview_person, which has a LinearLayout root, three WheelView columns inside an
 * options container, a top bar with close and submit views, and an image view plus two text views
 * for the type. inflate produces the view tree and hands it to bind. bind searches for each
 * required child by id and returns a binding only when all ten are found. Otherwise it throws
 * NullPointerException with the first missing id's resource name, so a caller never gets a binding
 * with a null field.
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

public final class LayoutPickerviewPersonBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot; typed as LinearLayout because bind casts the inflated
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    /**
     * A child of the root found by its own id, distinct from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final RelativeLayout rvTopbar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeText;

    /**
     * Private, so bind is the sole path to an instance and every child field is set to a view that
     * was found.
     */
    private LayoutPickerviewPersonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivType, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull RelativeLayout rvTopbar,
            @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvTypeText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivType = ivType;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.rvTopbar = rvTopbar;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
        this.tvTypeText = tvTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerviewPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerviewPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root rather than parent, so bind searches the
        // new layout; parent still supplies layout params when given.
        View root = inflater.inflate(R.layout.layout_pickerview_person, parent, false);
        // parent must be non-null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerviewPersonBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Each search sets id first, so leaving the block early keeps the failed id. If iv_close
        // and iv_type are found but options1 is not, the exception names options1 and options2
        // onward are skipped.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.rv_topbar;
            RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
            if (rvTopbar == null) {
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

            // The LinearLayout cast happens only after all ten children are found, so a root of
            // another class raises ClassCastException here rather than the missing-view error.
            return new LayoutPickerviewPersonBinding((LinearLayout) rootView, ivClose, ivType,
                    options1, options2, options3, optionspicker, rvTopbar, tvSubmit, tvType,
                    tvTypeText);
        }
        // Runs only after a break; the failed id becomes its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
