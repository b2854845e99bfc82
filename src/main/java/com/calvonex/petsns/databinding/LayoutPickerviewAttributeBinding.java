/*
 * Binds the attribute picker layout, which has a LinearLayout root, a top bar with close, title
 * and submit views, and three WheelView columns inside an options container. Either inflate
 * factory creates the tree and hands it to bind. bind resolves every child by id and throws with
 * the first missing id's resource name rather than return a partly filled binding. Callers reach
 * the wheels through the public final fields once a factory has returned.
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

public final class LayoutPickerviewAttributeBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, typed as LinearLayout because bind casts the root to
     * that class before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    /**
     * Found among the root's children by its own id, so it is a separate view from the
     * LinearLayout root.
     */
    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final RelativeLayout rvTopbar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, so every child field is non-null once an instance exists.
     */
    private LayoutPickerviewAttributeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull WheelView options1, @NonNull WheelView options2,
            @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
            @NonNull RelativeLayout rvTopbar, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.rvTopbar = rvTopbar;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerviewAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerviewAttributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root instead of parent; attaching, when asked for,
        // is done by hand just below.
        View root = inflater.inflate(R.layout.layout_pickerview_attribute, parent, false);
        // attachToParent true with a null parent fails on the addView call, so a parent is
        // required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerviewAttributeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // The lookups run in a fixed order and stop at the first null. With options1 present and
        // options2 absent, id still holds R.id.options2 when control leaves the block, and
        // options3 onward are never searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all eight children were found, so a root that is not a
            // LinearLayout raises ClassCastException here rather than the missing-view error.
            return new LayoutPickerviewAttributeBinding((LinearLayout) rootView, ivClose, options1,
                    options2, options3, optionspicker, rvTopbar, tvSubmit, tvTitle);
        }
        // Runs only after a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
