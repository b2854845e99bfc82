/*
 * Binds the item_tab5_setting_service_progress layout, a LinearLayout root with three TextViews
 * below it, to a holder with public final fields. The inflate overloads only create the view tree
 * and forward it to bind, so bind is the one place where IDs are resolved. It checks
 * tv_create_time, tv_details and tv_title in that order and throws on the first one not found.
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

public final class ItemTab5SettingServiceProgressBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvCreateTime;

  @NonNull public final TextView tvDetails;

  @NonNull public final TextView tvTitle;

  private ItemTab5SettingServiceProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5SettingServiceProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5SettingServiceProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when requested, added to parent afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab5_setting_service_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5SettingServiceProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for error reporting: if tv_details and tv_title were both missing, the
      // message would name tv_details.
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded here, so every field passed to the constructor is non-null; a
      // root that is not a LinearLayout throws ClassCastException.
      return new ItemTab5SettingServiceProgressBinding((LinearLayout) rootView, tvCreateTime,
          tvDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
