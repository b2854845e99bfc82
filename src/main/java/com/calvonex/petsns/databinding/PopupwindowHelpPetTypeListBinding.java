/*
 * Binds a popup layout with a LinearLayout root that holds llLayout, four LinearLayout entries and
 * four TextViews, and exposes each as a public field. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind resolves the nine children in a fixed order and
 * constructs the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id. popupwindow is the root itself, the same
 * object getRoot returns.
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

public final class PopupwindowHelpPetTypeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * The lookup that fills this field searches the root's descendants, so the view with this id
     * need not be a direct child. The root itself is never matched.
     */
    @NonNull
    public final LinearLayout popHelp1;

    @NonNull
    public final LinearLayout popHelp2;

    @NonNull
    public final LinearLayout popHelp3;

    @NonNull
    public final LinearLayout popHelpAll;

    @NonNull
    public final TextView popHelpType1;

    @NonNull
    public final TextView popHelpType2;

    @NonNull
    public final TextView popHelpType3;

    @NonNull
    public final TextView popHelpTypeAll;

    /**
     * This field is never looked up by id. bind casts the root view to fill it, so it always
     * equals getRoot().
     */
    @NonNull
    public final LinearLayout popupwindow;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private PopupwindowHelpPetTypeListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout popHelp1,
            @NonNull LinearLayout popHelp2, @NonNull LinearLayout popHelp3,
            @NonNull LinearLayout popHelpAll, @NonNull TextView popHelpType1,
            @NonNull TextView popHelpType2, @NonNull TextView popHelpType3,
            @NonNull TextView popHelpTypeAll, @NonNull LinearLayout popupwindow) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.popHelp1 = popHelp1;
        this.popHelp2 = popHelp2;
        this.popHelp3 = popHelp3;
        this.popHelpAll = popHelpAll;
        this.popHelpType1 = popHelpType1;
        this.popHelpType2 = popHelpType2;
        this.popHelpType3 = popHelpType3;
        this.popHelpTypeAll = popHelpTypeAll;
        this.popupwindow = popupwindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowHelpPetTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The root therefore gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowHelpPetTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is a separate step, so the view
        // handed to bind is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.popupwindow_help_pet_type_list, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowHelpPetTypeListBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // The lookup order decides which id is reported. If both pop_help_2 and pop_help_type_1
        // are missing, the message names pop_help_2, because it is checked first.
        missingId: {
            id = R.id.ll_layout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.pop_help_1;
            LinearLayout popHelp1 = ViewBindings.findChildViewById(rootView, id);
            if (popHelp1 == null) {
                break missingId;
            }

            id = R.id.pop_help_2;
            LinearLayout popHelp2 = ViewBindings.findChildViewById(rootView, id);
            if (popHelp2 == null) {
                break missingId;
            }

            id = R.id.pop_help_3;
            LinearLayout popHelp3 = ViewBindings.findChildViewById(rootView, id);
            if (popHelp3 == null) {
                break missingId;
            }

            id = R.id.pop_help_all;
            LinearLayout popHelpAll = ViewBindings.findChildViewById(rootView, id);
            if (popHelpAll == null) {
                break missingId;
            }

            id = R.id.pop_help_type_1;
            TextView popHelpType1 = ViewBindings.findChildViewById(rootView, id);
            if (popHelpType1 == null) {
                break missingId;
            }

            id = R.id.pop_help_type_2;
            TextView popHelpType2 = ViewBindings.findChildViewById(rootView, id);
            if (popHelpType2 == null) {
                break missingId;
            }

            id = R.id.pop_help_type_3;
            TextView popHelpType3 = ViewBindings.findChildViewById(rootView, id);
            if (popHelpType3 == null) {
                break missingId;
            }

            id = R.id.pop_help_type_all;
            TextView popHelpTypeAll = ViewBindings.findChildViewById(rootView, id);
            if (popHelpTypeAll == null) {
                break missingId;
            }

            // The root cast comes after all nine lookups, so a missing child is reported before a
            // root of the wrong type raises ClassCastException.
            LinearLayout popupwindow = (LinearLayout) rootView;

            return new PopupwindowHelpPetTypeListBinding((LinearLayout) rootView, llLayout,
                    popHelp1, popHelp2, popHelp3, popHelpAll, popHelpType1, popHelpType2,
                    popHelpType3, popHelpTypeAll, popupwindow);
        }
        // The id still holds the value from the failed lookup, and getResourceName turns it into
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
