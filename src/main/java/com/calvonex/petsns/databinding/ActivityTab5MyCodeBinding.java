/*
 * Binds five required views of the activity_tab5_my_code layout to typed fields: an image, two
 * LinearLayouts and two TextViews. Either inflate overload produces the tree from that layout and
 * passes its root to bind. bind looks up each view by id in a fixed order and either constructs
 * the binding or throws naming the first id absent. Since only bind reaches the private
 * constructor, no field of an instance is null.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5MyCodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind obtains it by casting its argument, so the root of the layout
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyCode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvAppId;

  @NonNull
  public final TextView tvNickname;

  private ActivityTab5MyCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMyCode,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llScan, @NonNull TextView tvAppId,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivMyCode = ivMyCode;
    this.llSave = llSave;
    this.llScan = llScan;
    this.tvAppId = tvAppId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5MyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5MyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false even when a parent is given, so the returned view is
    // always the layout root. Attachment, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_tab5_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5MyCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_my_code;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view
      // with this id of another class makes this line throw ClassCastException instead of yielding
      // null.
      ImageView ivMyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_app_id;
      TextView tvAppId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ActivityTab5MyCodeBinding((RelativeLayout) rootView, ivMyCode, llSave, llScan,
          tvAppId, tvNickname);
    }
    // Example: if ll_save exists but ll_scan does not, the third lookup breaks out with id holding
    // the ll_scan identifier. The message ends in id/ll_scan, and tv_app_id and tv_nickname are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
