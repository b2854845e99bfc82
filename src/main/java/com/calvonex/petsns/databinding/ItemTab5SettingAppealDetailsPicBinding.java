/*
 * Binds the inflated item_tab5_setting_appeal_details_pic layout to a typed holder whose root is a
 * RelativeLayout and which exposes one ImageView child. Both inflate overloads build the view tree
 * and then hand it to bind, which looks the child up by ID and either returns the holder or throws
 * a NullPointerException naming the missing ID.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5SettingAppealDetailsPicBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView mIvPic;

  private ItemTab5SettingAppealDetailsPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvPic) {
    this.rootView = rootView;
    this.mIvPic = mIvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5SettingAppealDetailsPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingAppealDetailsPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets the parent's layout params
    // without being added; adding happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tab5_setting_appeal_details_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingAppealDetailsPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvPic;
      ImageView mIvPic = ViewBindings.findChildViewById(rootView, id);
      if (mIvPic == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemTab5SettingAppealDetailsPicBinding((RelativeLayout) rootView, mIvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
