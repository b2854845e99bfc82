/*
 * Binds a popup layout whose LinearLayout root holds llLayout and five LinearLayout entries,
 * popHelp1 to popHelp5. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the six children in order and builds the binding only once all six are found.
 * popupwindow is the root itself, so it and getRoot return the same view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowHelpTypeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * The lookup that fills this field searches the root's descendants, so the view need not be a
     * direct child of the root. The root itself is never matched.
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
    public final LinearLayout popupwindow;

    /**
     * The constructor is private, so instances come only from bind, which passes only views it has
     * already checked for null.
     */
    private PopupwindowHelpTypeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout popHelp1,
            @NonNull LinearLayout popHelp2, @NonNull LinearLayout popHelp3,
            @NonNull LinearLayout popHelp4, @NonNull LinearLayout popHelp5,
            @NonNull LinearLayout popupwindow) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.popHelp1 = popHelp1;
        this.popHelp2 = popHelp2;
        this.popHelp3 = popHelp3;
        this.popHelp4 = popHelp4;
        this.popHelp5 = popHelp5;
        this.popupwindow = popupwindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowHelpTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // This call is the same as inflate(inflater, null, false). The result has no parent and no
        // layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowHelpTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout parameters. Attaching is a separate step, so
        // bind always gets the layout root.
        View root = inflater.inflate(R.layout.popupwindow_help_type_select, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowHelpTypeSelectBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // The lookups run in order from ll_layout to pop_help_5. If several views are missing, the
        // first one checked is the one named in the error.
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

            // This cast happens after all six lookups, so a missing child is reported before a
            // wrong root type raises ClassCastException.
            LinearLayout popupwindow = (LinearLayout) rootView;

            return new PopupwindowHelpTypeSelectBinding((LinearLayout) rootView, llLayout,
                    popHelp1, popHelp2, popHelp3, popHelp4, popHelp5, popupwindow);
        }
        // Example: if pop_help_3 is absent, id holds R.id.pop_help_3 at the break, and the message
        // ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
