/*
 * Holds the ten views of activity_user_info_four, whose root is a RelativeLayout: two
 * RecyclerViews, two LinearLayouts, a plain View and five text views. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind searches for each id in field order
 * and stops at the first one it cannot find, reporting it by resource name in a
 * NullPointerException. Every field of a returned binding therefore refers to a real view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityUserInfoFourBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTipsNo;

  /**
   * Declared as View, so the lookup accepts a view of any class under this id and, unlike the
   * typed fields around it, cannot fail on a type mismatch.
   */
  @NonNull
  public final View mViewTranslucent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView showTipsAgain;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, and reached only from bind once all ten lookups have passed.
   */
  private ActivityUserInfoFourBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llTipsNo, @NonNull View mViewTranslucent,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTips, @NonNull TextView showTipsAgain,
      @NonNull TextView tvAppName, @NonNull TextView tvBirthday, @NonNull TextView tvConstellation,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.llTipsNo = llTipsNo;
    this.mViewTranslucent = mViewTranslucent;
    this.rvPic = rvPic;
    this.rvTips = rvTips;
    this.showTipsAgain = showTipsAgain;
    this.tvAppName = tvAppName;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attachToRoot is false, so the
    // inflater does not add the view itself.
    View root = inflater.inflate(R.layout.activity_user_info_four, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ll_show, ll_tips_no, mViewTranslucent, rv_pic, rv_tips, show_tips_again,
    // tv_app_name, tv_birthday, tv_constellation, tv_submit; if rv_tips is missing, the fifth
    // check breaks out and the last five ids are never searched.
    missingId: {
      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_tips_no;
      LinearLayout llTipsNo = ViewBindings.findChildViewById(rootView, id);
      if (llTipsNo == null) {
        break missingId;
      }

      id = R.id.mViewTranslucent;
      View mViewTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (mViewTranslucent == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.show_tips_again;
      TextView showTipsAgain = ViewBindings.findChildViewById(rootView, id);
      if (showTipsAgain == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the ten views are found; a root of a
      // different class throws ClassCastException here.
      return new ActivityUserInfoFourBinding((RelativeLayout) rootView, llShow, llTipsNo,
          mViewTranslucent, rvPic, rvTips, showTipsAgain, tvAppName, tvBirthday, tvConstellation,
          tvSubmit);
    }
    // At this point id is the id whose lookup returned null, since each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
