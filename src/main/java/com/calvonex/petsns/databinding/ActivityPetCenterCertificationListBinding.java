/*
 * Wraps the certification list screen's view tree and keeps typed references to its title bar,
 * back icon, user list and auth status text. Both inflate overloads build the tree and pass it to
 * bind. bind can also be called on a tree inflated elsewhere. It finds each required child by id
 * and only then calls the private constructor. So an instance only exists when all four children
 * were found, and it holds no state beyond these view references.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityPetCenterCertificationListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given root to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvAuthStatus;

  /**
   * Private, so bind is the only way in and no field can be left unset.
   */
  private ActivityPetCenterCertificationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleBar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvAuthStatus) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.rvUserList = rvUserList;
    this.tvAuthStatus = tvAuthStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCenterCertificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCenterCertificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent without adding the view yet. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_pet_center_certification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCenterCertificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id tried last, so after a break it names the first missing view in
    // lookup order. That name is used in the exception message below.
    missingId: {
      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      return new ActivityPetCenterCertificationListBinding((LinearLayout) rootView, flTitleBar,
          ivBack, rvUserList, tvAuthStatus);
    }
    // Reached only through a break, so id is the resource that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
