/*
 * Binds the fragment_list_cfa layout to typed references for its LinearLayout root, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads end in bind, and bind can also take a tree that
 * is already inflated. bind looks up each child once and fails fast if either one is absent.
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

public final class FragmentListCfaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentListCfaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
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
    public static FragmentListCfaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root comes
        // back detached with no parent-derived params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListCfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater size the root for that
        // parent, while the attach decision stays with the next step, so the view is added at most
        // once.
        View root = inflater.inflate(R.layout.fragment_list_cfa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListCfaBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block to the error path, and id still
        // holds the id that failed; for example, if mRecyclerView is found but refreshLayout is
        // not, the message names R.id.refreshLayout.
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

            return new FragmentListCfaBinding((LinearLayout) rootView, mRecyclerView, refreshLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
