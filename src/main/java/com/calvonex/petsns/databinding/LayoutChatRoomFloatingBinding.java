/*
 * Wraps the inflated floating chat-room layout and exposes its single required child, a
 * CircleImageView, as a typed field. Both inflate overloads end in bind. bind looks that child up,
 * then either builds the binding around the root cast to RelativeLayout or throws a
 * NullPointerException naming the missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

@SuppressWarnings("all")
public final class LayoutChatRoomFloatingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    /**
     * Private, so every instance comes out of bind after its lookup has succeeded.
     */
    private LayoutChatRoomFloatingBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CircleImageView ivHead) {
        this.rootView = rootView;
        this.ivHead = ivHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatRoomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container, so its layout_
        // attributes have no effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatRoomFloatingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here: the parent only supplies LayoutParams, and attaching
        // happens in the step below.
        View root = inflater.inflate(R.layout.layout_chat_room_floating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatRoomFloatingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            return new LayoutChatRoomFloatingBinding((RelativeLayout) rootView, ivHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
