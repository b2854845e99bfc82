/*
 * Binds the fragment_main_list layout to a LinearLayout root plus a RecyclerView and a
 * SmartRefreshLayout. Inflation through either overload ends in bind, which looks up both children
 * by id and throws a NullPointerException with the resource name of the first one that is missing.
 * Callers use getRoot for the view tree and the public fields for the children.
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

public final class FragmentMainListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentMainListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
    public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the layout params here; attachToParent alone decides
        // whether addView runs.
        View root = inflater.inflate(R.layout.fragment_main_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainListBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup so that breaking out leaves it naming the missing view;
        // with mRecyclerView present and refreshLayout absent, the message carries
        // R.id.refreshLayout.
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

            // The cast requires the layout's top element to be a LinearLayout; any other root
            // throws ClassCastException here.
            return new FragmentMainListBinding((LinearLayout) rootView, mRecyclerView,
                    refreshLayout);
        }
        // Resolving the id to its name gives a readable package:type/entry string for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
