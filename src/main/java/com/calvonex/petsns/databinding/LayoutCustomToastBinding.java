/*
 * Binds the custom toast layout, a LinearLayout root with one required TextView. Callers either
 * inflate it here, optionally attaching it to a parent, or pass an existing view to bind. Both
 * paths yield the same kind of object or the same NullPointerException.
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

@SuppressWarnings("all")
public final class LayoutCustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToast;

    private LayoutCustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToast) {
        this.rootView = rootView;
        this.tvToast = tvToast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater never attaches; a given parent is used only to
        // build LayoutParams, and attaching is left to the branch below.
        View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomToastBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_toast;
            // The generic lookup casts on assignment, so a different widget class under tv_toast
            // throws ClassCastException instead of reaching the missing-id path.
            TextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            return new LayoutCustomToastBinding((LinearLayout) rootView, tvToast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
