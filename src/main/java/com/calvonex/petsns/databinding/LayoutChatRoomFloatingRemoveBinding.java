/*
 * Binds the floating-remove layout, whose root is a RelativeLayout holding one required TextView.
 * inflate creates the view tree, optionally attaches it, and then delegates to bind. bind is also
 * the entry point for a view inflated elsewhere, and a missing text view makes it throw rather
 * than return a partial binding.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

@SuppressWarnings("all")
public final class LayoutChatRoomFloatingRemoveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Only bind calls this, passing the root and the text view it has already found.
     */
    private LayoutChatRoomFloatingRemoveBinding(@NonNull RelativeLayout rootView,
                                                @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatRoomFloatingRemoveBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatRoomFloatingRemoveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_room_floating_remove, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so
        // callers who want attachment must supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatRoomFloatingRemoveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind has another root type.
            return new LayoutChatRoomFloatingRemoveBinding((RelativeLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
