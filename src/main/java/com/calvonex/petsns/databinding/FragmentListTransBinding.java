/*
 * Binds the fragment_list_trans layout to typed references for a LinearLayout root, a RecyclerView
 * and a SmartRefreshLayout. Callers inflate through either overload, which then calls bind, or
 * call bind on an existing tree. The lookups run in a fixed order, and the first child that is
 * missing aborts binding with a named error.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentListTransBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentListTransBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListTransBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and leaves the result detached; the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListTransBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // done separately below, so the root is never added twice.
        View root = inflater.inflate(R.layout.fragment_list_trans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListTransBinding bind(@NonNull View rootView) {
        int id;
        // The id is updated before each lookup, so when the block is left early it names the child
        // that was not found; with both children missing, only R.id.mRecyclerView is reported,
        // because that lookup runs first.
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Casting to LinearLayout relies on the layout's top element; if that changes type,
            // this line throws ClassCastException.
            return new FragmentListTransBinding((LinearLayout) rootView, mRecyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
