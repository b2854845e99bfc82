/*
 * Gives typed access to the views of the activity_tab3_square_visible_setting layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds seventeen child views by id under that root and hands them, with the root, to
 * the private constructor. bind can also be called directly on a tree that is already inflated.
 * Every field is final and assigned once, so a binding always refers to the views of one tree.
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

/**
 * Instances come only from bind, so holding one means every listed view was found under the root.
 */
public final class ActivityTab3SquareVisibleSettingBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields can be marked NonNull because bind refuses to build a binding when any
   * of them is absent. Callers therefore need no null checks.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final ImageView ivType6;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final LinearLayout llType6;

  @NonNull
  public final LinearLayout llTypeMore;

  @NonNull
  public final TextView tvFriends4;

  @NonNull
  public final TextView tvFriends5;

  /**
   * The constructor is private because it trusts bind to have checked every argument for null
   * already.
   */
  private ActivityTab3SquareVisibleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivType1, @NonNull ImageView ivType2,
      @NonNull ImageView ivType3, @NonNull ImageView ivType4, @NonNull ImageView ivType5,
      @NonNull ImageView ivType6, @NonNull LinearLayout llMore, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull LinearLayout llType3, @NonNull LinearLayout llType4,
      @NonNull LinearLayout llType5, @NonNull LinearLayout llType6, @NonNull LinearLayout llTypeMore,
      @NonNull TextView tvFriends4, @NonNull TextView tvFriends5) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.ivType6 = ivType6;
    this.llMore = llMore;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.llTypeMore = llTypeMore;
    this.tvFriends4 = tvFriends4;
    this.tvFriends5 = tvFriends5;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityTab3SquareVisibleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareVisibleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. With true, LayoutInflater returns the parent instead
    // of the inflated layout, and bind would then search under the wrong root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_tab3_square_visible_setting, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a LinearLayout containing all seventeen ids; see the cast near the end.
   */
  @NonNull
  public static ActivityTab3SquareVisibleSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id in "id".
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the constructor and
    // falling through to the error path.
    missingId: {
      // Lookup order decides what is reported. If both iv_type3 and ll_more are absent, id is left
      // at iv_type3 and only that name appears in the message.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_type1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type4;
      ImageView ivType4 = ViewBindings.findChildViewById(rootView, id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.iv_type5;
      ImageView ivType5 = ViewBindings.findChildViewById(rootView, id);
      if (ivType5 == null) {
        break missingId;
      }

      id = R.id.iv_type6;
      ImageView ivType6 = ViewBindings.findChildViewById(rootView, id);
      if (ivType6 == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type3;
      LinearLayout llType3 = ViewBindings.findChildViewById(rootView, id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type4;
      LinearLayout llType4 = ViewBindings.findChildViewById(rootView, id);
      if (llType4 == null) {
        break missingId;
      }

      id = R.id.ll_type5;
      LinearLayout llType5 = ViewBindings.findChildViewById(rootView, id);
      if (llType5 == null) {
        break missingId;
      }

      id = R.id.ll_type6;
      LinearLayout llType6 = ViewBindings.findChildViewById(rootView, id);
      if (llType6 == null) {
        break missingId;
      }

      id = R.id.ll_type_more;
      LinearLayout llTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (llTypeMore == null) {
        break missingId;
      }

      id = R.id.tv_friends4;
      TextView tvFriends4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends4 == null) {
        break missingId;
      }

      id = R.id.tv_friends5;
      TextView tvFriends5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends5 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      return new ActivityTab3SquareVisibleSettingBinding((LinearLayout) rootView, ivDown, ivType1,
          ivType2, ivType3, ivType4, ivType5, ivType6, llMore, llType1, llType2, llType3, llType4,
          llType5, llType6, llTypeMore, tvFriends4, tvFriends5);
    }
    // getResourceName turns the int id into its package:type/name string, for example one ending
    // in id/iv_type3, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning null, surfaces a layout that lacks a
    // required view at bind time instead of at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
