/*
 * Binds the item_tab5_member_center_tab layout to an index image, an index container and a title
 * text, and exposes the root a second time as llLayout. inflate builds the view tree and forwards
 * it to bind. bind resolves three children by id and throws, naming the first one missing. The
 * root must be a LinearLayout, since both the root field and llLayout are cast to that type.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ItemTab5MemberCenterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  /**
   * Child container looked up by ll_index; it is a separate view from the root-backed llLayout.
   */
  @NonNull
  public final LinearLayout llIndex;

  /**
   * Same object as rootView and getRoot, so changes made through either one affect the whole item.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemTab5MemberCenterTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndex, @NonNull LinearLayout llIndex, @NonNull LinearLayout llLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.llIndex = llIndex;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab5MemberCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab5MemberCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab5_member_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab5MemberCenterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      // The root view itself is the ll_layout view.
      LinearLayout llLayout = (LinearLayout) rootView;

      // There is no lookup or id update for llLayout, because findChildViewById searches only
      // below the root. id therefore still holds ll_index until it is set here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTab5MemberCenterTabBinding((LinearLayout) rootView, ivIndex, llIndex, llLayout,
          tvTitle);
    }
    // For example, a missing tv_title puts that id's full resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
