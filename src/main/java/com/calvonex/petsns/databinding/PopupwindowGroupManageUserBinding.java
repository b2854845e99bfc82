/*
 * Wraps an inflated popup layout that holds two LinearLayout rows and four TextViews, so callers
 * get typed references instead of repeated id lookups. Both inflate overloads end in bind, and
 * bind finds every child before the private constructor runs, so every public field is non-null.
 * The popupwindow field and getRoot return the same RelativeLayout root.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowGroupManageUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llSetManage;

    @NonNull
    public final LinearLayout llTransference;

    @NonNull
    public final RelativeLayout popupwindow;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvSetManage;

    @NonNull
    public final TextView tvSpeech;

    private PopupwindowGroupManageUserBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llSetManage, @NonNull LinearLayout llTransference,
            @NonNull RelativeLayout popupwindow, @NonNull TextView tvCancel,
            @NonNull TextView tvRemove, @NonNull TextView tvSetManage, @NonNull TextView tvSpeech) {
        this.rootView = rootView;
        this.llSetManage = llSetManage;
        this.llTransference = llTransference;
        this.popupwindow = popupwindow;
        this.tvCancel = tvCancel;
        this.tvRemove = tvRemove;
        this.tvSetManage = tvSetManage;
        this.tvSpeech = tvSpeech;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowGroupManageUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout parameters
        // from, so the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowGroupManageUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only to produce layout parameters. Attaching is
        // done in the step below, so the view passed to bind is always the layout root and never
        // the parent.
        View root = inflater.inflate(R.layout.popupwindow_group_manage_user, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowGroupManageUserBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ll_set_manage;
            LinearLayout llSetManage = ViewBindings.findChildViewById(rootView, id);
            if (llSetManage == null) {
                break missingId;
            }

            id = R.id.ll_transference;
            LinearLayout llTransference = ViewBindings.findChildViewById(rootView, id);
            if (llTransference == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException here, but only after the two row lookups have passed.
            RelativeLayout popupwindow = (RelativeLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_set_manage;
            TextView tvSetManage = ViewBindings.findChildViewById(rootView, id);
            if (tvSetManage == null) {
                break missingId;
            }

            id = R.id.tv_speech;
            TextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeech == null) {
                break missingId;
            }

            return new PopupwindowGroupManageUserBinding((RelativeLayout) rootView, llSetManage,
                    llTransference, popupwindow, tvCancel, tvRemove, tvSetManage, tvSpeech);
        }
        // Example: if the rows and tv_cancel are found but tv_remove is absent, id still holds
        // R.id.tv_remove at the break, so the message names that resource as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
