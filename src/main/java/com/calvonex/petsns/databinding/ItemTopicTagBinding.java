/*
 * Binds item_topic_tag, whose whole layout is one TextView. There are no children to look up, so
 * bind only checks and casts the root, and tvTopic and getRoot return the same view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvonex.petsns.R;

/** Binding for item_topic_tag layout. */
public final class ItemTopicTagBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTopic;

    private ItemTopicTagBinding(@NonNull TextView rootView, @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.tvTopic = tvTopic;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; a true attachToParent then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_topic_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicTagBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView root = (TextView) rootView;
        // The single TextView serves as both rootView and tvTopic. A root of any other type throws
        // ClassCastException at the cast above.
        return new ItemTopicTagBinding(root, root);
    }
}
