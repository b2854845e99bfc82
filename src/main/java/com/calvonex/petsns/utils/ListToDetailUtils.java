/*
 * Keeps one shared-element transition name on the most recently registered view and clears it from
 * the view that held it before.
 */
package com.calvonex.petsns.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

/**
 * Marks the tapped list item as the shared element of the list-to-detail transition. Only one
 * view carries the name at a time, so a recycled item does not keep it.
 */
public class ListToDetailUtils {

    public static final String SHARE_ITEM = "share_item";

    /**
     * Held weakly, so a detached list item can still be collected; a collected view simply has
     * nothing to clear.
     */
    private static WeakReference<View> sRegistered;

    public static void registerForList(View view) {
        View previous = sRegistered == null ? null : sRegistered.get();
        if (previous != null && previous != view) {
            ViewCompat.setTransitionName(previous, null);
        }
        ViewCompat.setTransitionName(view, SHARE_ITEM);
        sRegistered = new WeakReference<>(view);
    }
}
