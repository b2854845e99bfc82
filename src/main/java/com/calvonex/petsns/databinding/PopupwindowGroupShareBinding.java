/*
 * Gives typed access to a popup layout whose RelativeLayout root holds two RecyclerViews. The
 * inflate overloads delegate to bind, and bind checks both lists by id before it builds the
 * instance, so popupwindow, rvFriend and rvShare are never null. popupwindow and getRoot return
 * the same root object.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class PopupwindowGroupShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout popupwindow;

    @NonNull
    public final RecyclerView rvFriend;

    @NonNull
    public final RecyclerView rvShare;

    private PopupwindowGroupShareBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvFriend,
            @NonNull RecyclerView rvShare) {
        this.rootView = rootView;
        this.popupwindow = popupwindow;
        this.rvFriend = rvFriend;
        this.rvShare = rvShare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is the same as calling the three-argument form with a null parent and
        // false, so the binding comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowGroupShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens in the next step,
        // so bind always receives the layout root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.popupwindow_group_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowGroupShareBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before a missing list can be reported.
            RelativeLayout popupwindow = (RelativeLayout) rootView;

            id = R.id.rv_friend;
            RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvFriend == null) {
                break missingId;
            }

            id = R.id.rv_share;
            RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
            if (rvShare == null) {
                break missingId;
            }

            return new PopupwindowGroupShareBinding((RelativeLayout) rootView, popupwindow,
                    rvFriend, rvShare);
        }
        // Reached only through a break. rv_friend is checked first, so the message can name
        // rv_share only when rv_friend was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
