/*
 * Wraps an inflated item_tab_room_ranking row and exposes its root layout, its title text and an
 * index view as typed fields. Both inflate overloads build the tree and delegate to bind. bind
 * casts the root, then resolves the two required children in turn and throws on the first one it
 * cannot find. Callers therefore receive either a binding whose fields are all non-null or an
 * exception naming the absent id.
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

/** Binding for item_tab_room_ranking layout. */
public final class ItemTabRoomRankingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both arguments.
     */
    public final LinearLayout llLayout;
    public final TextView tvTitle;
    public final View vIndex;

    private ItemTabRoomRankingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout, @NonNull TextView tvTitle, @NonNull View vIndex) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tvTitle = tvTitle;
        this.vIndex = vIndex;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, with the parent used only for layout params. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_tab_room_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabRoomRankingBinding bind(@NonNull View rootView) {
        final LinearLayout root = (LinearLayout) rootView;
        // tv_title is checked before v_index, so a layout missing both reports tv_title in the
        // message.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View vIndex = ViewBindings.findChildViewById(rootView, R.id.v_index);
        if (vIndex == null) {
            String missingId = rootView.getResources().getResourceName(R.id.v_index);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root fills both the rootView and llLayout slots.
        return new ItemTabRoomRankingBinding(root, root, tvTitle, vIndex);
    }
}
