/*
 * Binds the fragment_look_image layout, whose FrameLayout root holds an ImageView, a plain View
 * and a ProgressBar. The inflate overloads and direct callers all go through bind, which finds the
 * three children in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class FragmentLookImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Typed only as View, so callers get only the base View API from this reference.
     */
    @NonNull
    public final View mViewTranslucent;

    /**
     * The resource id is pb_loading_vpp; the field name is its camelCase form.
     */
    @NonNull
    public final ProgressBar pbLoadingVpp;

    private FragmentLookImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull View mViewTranslucent, @NonNull ProgressBar pbLoadingVpp) {
        this.rootView = rootView;
        this.image = image;
        this.mViewTranslucent = mViewTranslucent;
        this.pbLoadingVpp = pbLoadingVpp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params during inflation, but the root is
        // attached only if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_look_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLookImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, then mViewTranslucent, then pb_loading_vpp, and id follows along; if
        // image is present but both later views are missing, the error names
        // R.id.mViewTranslucent.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mViewTranslucent;
            View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
            if (mViewTranslucent == null) {
                break missingId;
            }

            id = R.id.pb_loading_vpp;
            // The generic lookup's result is cast to the declared type on assignment, so an id
            // that belongs to a different widget class throws ClassCastException here rather than
            // being reported as missing.
            ProgressBar pbLoadingVpp = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingVpp == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentLookImageBinding((FrameLayout) rootView, image, mViewTranslucent,
                    pbLoadingVpp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
