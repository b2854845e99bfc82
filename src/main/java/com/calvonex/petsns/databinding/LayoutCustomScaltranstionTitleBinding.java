/*
 * Binds the custom title layout, a LinearLayout root with an icon ImageView and a TextView.
 * Construction flows from inflate to bind, which resolves the two children in a fixed order and
 * stops at the first one absent. The resulting object only holds references and sets no image or
 * text itself.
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

@SuppressWarnings("all")
public final class LayoutCustomScaltranstionTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Fields are final and set once here, so a binding always points at the view tree it was built
     * from.
     */
    private LayoutCustomScaltranstionTitleBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView titleIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomScaltranstionTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomScaltranstionTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_scaltranstion_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomScaltranstionTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        missingId: {
            // The icon is checked before the text, so if both are missing only title_icon is
            // reported.
            id = R.id.title_icon;
            ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            // Reassigning id before the lookup is what lets the throw name the right view. With
            // title_icon found and title_text absent, id holds R.id.title_text at the break, so
            // the message carries that entry's resource name.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutCustomScaltranstionTitleBinding((LinearLayout) rootView, titleIcon,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
