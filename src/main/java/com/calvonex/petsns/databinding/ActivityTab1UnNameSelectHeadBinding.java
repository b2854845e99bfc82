/*
 * Wraps the activity_tab1_un_name_select_head layout, holding its RelativeLayout root, one
 * RecyclerView and one TextView. inflate creates the views and delegates to bind. bind resolves
 * both children by ID and either returns a fully populated binding or throws, so callers never see
 * a null field.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1UnNameSelectHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab1UnNameSelectHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1UnNameSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1UnNameSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and the root is added to it afterwards. This way
    // bind always sees the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_tab1_un_name_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1UnNameSelectHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, mRecyclerView then tv_submit. If mRecyclerView is missing, id still
    // holds its ID, so the exception names it and tv_submit is never checked.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityTab1UnNameSelectHeadBinding((RelativeLayout) rootView, mRecyclerView,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
