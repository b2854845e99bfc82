/*
 * Binds a popup layout whose LinearLayout root holds llLayout, six LinearLayout entries (popHelp1
 * to popHelp5 and popHelpAll) and six TextViews. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which runs
 * thirteen id lookups in a fixed order and builds the binding only if none of them returns null.
 * popupwindow is the root cast to LinearLayout, so it and getRoot refer to one object.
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

public final class PopupwindowHelpTypeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * The lookup that fills this field searches the root's descendants rather than only its direct
     * children, but it never matches the root itself.
     */
    @NonNull
    public final LinearLayout popHelp1;

    @NonNull
    public final LinearLayout popHelp2;

    @NonNull
    public final LinearLayout popHelp3;

    @NonNull
    public final LinearLayout popHelp4;

    @NonNull
    public final LinearLayout popHelp5;

    @NonNull
    public final LinearLayout popHelpAll;

    @NonNull
    public final TextView popHelpType1;

    @NonNull
    public final TextView popHelpType2;

    @NonNull
    public final TextView popHelpType3;

    @NonNull
    public final TextView popHelpType4;

    @NonNull
    public final TextView popHelpType5;

    @NonNull
    public final TextView popHelpTypeAll;

    /**
     * This field is not found by id. bind fills it by casting the root, so it carries whatever id
     * the root has.
     */
    @NonNull
    public final LinearLayout popupwindow;

    /**
     * The constructor is private, so bind is the only caller, and every view it passes has already
     * been checked for null.
     */
    private PopupwindowHelpTypeListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout popHelp1,
            @NonNull LinearLayout popHelp2, @NonNull LinearLayout popHelp3,
            @NonNull LinearLayout popHelp4, @NonNull LinearLayout popHelp5,
            @NonNull LinearLayout popHelpAll, @NonNull TextView popHelpType1,
            @NonNull TextView popHelpType2, @NonNull TextView popHelpType3,
            @NonNull TextView popHelpType4, @NonNull TextView popHelpType5,
            @NonNull TextView popHelpTypeAll, @NonNull LinearLayout popupwindow) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.popHelp1 = popHelp1;
        this.popHelp2 = popHelp2;
        this.popHelp3 = popHelp3;
        this.popHelp4 = popHelp4;
        this.popHelp5 = popHelp5;
        this.popHelpAll = popHelpAll;
        this.popHelpType1 = popHelpType1;
        this.popHelpType2 = popHelpType2;
        this.popHelpType3 = popHelpType3;
        this.popHelpType4 = popHelpType4;
        this.popHelpType5 = popHelpType5;
        this.popHelpTypeAll = popHelpTypeAll;
        this.popupwindow = popupwindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowHelpTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowHelpTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout parameters. Attaching is done by hand below,
        // so the view passed to bind is the layout root, not the parent.
        View root = inflater.inflate(R.layout.popupwindow_help_type_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowHelpTypeListBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // Each check must pass before the next one runs. For example, with pop_help_4 and
        // pop_help_type_2 both absent, the loop stops at pop_help_4, the fifth lookup, and the
        // later one is never checked.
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

            id = R.id.pop_help_4;
            LinearLayout popHelp4 = ViewBindings.findChildViewById(rootView, id);
            if (popHelp4 == null) {
                break missingId;
            }

            id = R.id.pop_help_5;
            LinearLayout popHelp5 = ViewBindings.findChildViewById(rootView, id);
            if (popHelp5 == null) {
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

            id = R.id.pop_help_type_4;
            TextView popHelpType4 = ViewBindings.findChildViewById(rootView, id);
            if (popHelpType4 == null) {
                break missingId;
            }

            id = R.id.pop_help_type_5;
            TextView popHelpType5 = ViewBindings.findChildViewById(rootView, id);
            if (popHelpType5 == null) {
                break missingId;
            }

            id = R.id.pop_help_type_all;
            TextView popHelpTypeAll = ViewBindings.findChildViewById(rootView, id);
            if (popHelpTypeAll == null) {
                break missingId;
            }

            // The cast happens only after all thirteen lookups succeed. A root that is not a
            // LinearLayout therefore throws ClassCastException here, and the missing-id path is
            // not taken.
            LinearLayout popupwindow = (LinearLayout) rootView;

            return new PopupwindowHelpTypeListBinding((LinearLayout) rootView, llLayout, popHelp1,
                    popHelp2, popHelp3, popHelp4, popHelp5, popHelpAll, popHelpType1, popHelpType2,
                    popHelpType3, popHelpType4, popHelpType5, popHelpTypeAll, popupwindow);
        }
        // This line runs only after a break, with id left at the failed lookup's value.
        // getResourceName expands that value into package:type/entry text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
