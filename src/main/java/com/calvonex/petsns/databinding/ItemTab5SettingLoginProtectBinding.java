/*
 * Wraps the item_tab5_setting_login_protect layout, whose root is a LinearLayout, in a holder
 * exposing that root plus two TextViews. inflate builds the tree and calls bind, and bind resolves
 * each required child in a fixed order. It throws a NullPointerException naming the first child it
 * cannot find, so a returned holder has every field set.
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

public final class ItemTab5SettingLoginProtectBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than
   * searching for it.
   */
  @NonNull public final LinearLayout llLayout;

  @NonNull public final TextView tvLoginTime;

  @NonNull public final TextView tvPhoneType;

  private ItemTab5SettingLoginProtectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvLoginTime, @NonNull TextView tvPhoneType) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvLoginTime = tvLoginTime;
    this.tvPhoneType = tvPhoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5SettingLoginProtectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingLoginProtectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the root is added afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tab5_setting_login_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingLoginProtectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout llLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the lookup that
      // failed; tv_login_time is checked before tv_phone_type.
      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      return new ItemTab5SettingLoginProtectBinding((LinearLayout) rootView, llLayout, tvLoginTime,
          tvPhoneType);
    }
    // The full resource name is reported, for example "com.calvonex.petsns:id/tv_phone_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
