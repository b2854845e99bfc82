/*
 * Builds and binds R.layout.popupwindow_screen_more, a RelativeLayout root with nine ImageViews,
 * two RecyclerViews, three RangeSeekBar widgets from the app's own seekbar package and seven
 * TextViews. inflate creates the tree and passes its root to bind. bind performs twenty-one
 * lookups one after another and casts the root itself for popupwindow. Only when every lookup
 * succeeds does bind call the private constructor, which fills the final public fields. The first
 * failed lookup ends bind with a NullPointerException naming that ID, so later children are never
 * checked.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.seekbar.RangeSeekBar;

public final class PopupwindowScreenMoreBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHideAge;

  @NonNull
  public final ImageView ivHideLocation;

  @NonNull
  public final ImageView ivHideVip;

  @NonNull
  public final ImageView ivIsMostPopular;

  @NonNull
  public final ImageView ivIsNewUser;

  @NonNull
  public final ImageView ivIsOnline;

  @NonNull
  public final ImageView ivIsRealHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * This is not a child view: bind stores the cast root here, so it is the same object as rootView
   * and the value returned by getRoot.
   */
  @NonNull
  public final RelativeLayout popupwindow;

  /**
   * bind sets no adapter or layout manager on either RecyclerView; it only resolves them.
   */
  @NonNull
  public final RecyclerView rvConstellation;

  @NonNull
  public final RecyclerView rvJob;

  /**
   * RangeSeekBar is the app's own widget class. bind finds this view by seekBar_age and casts it
   * on assignment, so the layout must declare that type or a subclass of it.
   */
  @NonNull
  public final RangeSeekBar seekBarAge;

  @NonNull
  public final RangeSeekBar seekBarHeight;

  @NonNull
  public final RangeSeekBar seekBarWeight;

  /**
   * Found by tv_age after the three range seek bars. The cast is to TextView, so any subclass such
   * as EditText also passes.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSearchM;

  @NonNull
  public final TextView tvSearchNo;

  @NonNull
  public final TextView tvSearchW;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor is private, so instances come only from bind after all twenty-one lookups
   * succeed. As a result, no field is ever null.
   */
  private PopupwindowScreenMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHideAge, @NonNull ImageView ivHideLocation,
      @NonNull ImageView ivHideVip, @NonNull ImageView ivIsMostPopular,
      @NonNull ImageView ivIsNewUser, @NonNull ImageView ivIsOnline,
      @NonNull ImageView ivIsRealHead, @NonNull ImageView ivVip,
      @NonNull RelativeLayout popupwindow, @NonNull RecyclerView rvConstellation,
      @NonNull RecyclerView rvJob, @NonNull RangeSeekBar seekBarAge,
      @NonNull RangeSeekBar seekBarHeight, @NonNull RangeSeekBar seekBarWeight,
      @NonNull TextView tvAge, @NonNull TextView tvHeight, @NonNull TextView tvSearchM,
      @NonNull TextView tvSearchNo, @NonNull TextView tvSearchW, @NonNull TextView tvSubmit,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHideAge = ivHideAge;
    this.ivHideLocation = ivHideLocation;
    this.ivHideVip = ivHideVip;
    this.ivIsMostPopular = ivIsMostPopular;
    this.ivIsNewUser = ivIsNewUser;
    this.ivIsOnline = ivIsOnline;
    this.ivIsRealHead = ivIsRealHead;
    this.ivVip = ivVip;
    this.popupwindow = popupwindow;
    this.rvConstellation = rvConstellation;
    this.rvJob = rvJob;
    this.seekBarAge = seekBarAge;
    this.seekBarHeight = seekBarHeight;
    this.seekBarWeight = seekBarWeight;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvSearchM = tvSearchM;
    this.tvSearchNo = tvSearchNo;
    this.tvSearchW = tvSearchW;
    this.tvSubmit = tvSubmit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowScreenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind must cast to
    // RelativeLayout. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.popupwindow_screen_more, parent, false);
    // parent is @Nullable but is dereferenced when attachToParent is true, so that combination
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowScreenMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // id is overwritten before every lookup rather than kept per view, so a break leaves it
      // holding the one that failed.
      id = R.id.iv_hide_age;
      ImageView ivHideAge = ViewBindings.findChildViewById(rootView, id);
      if (ivHideAge == null) {
        break missingId;
      }

      id = R.id.iv_hide_location;
      ImageView ivHideLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHideLocation == null) {
        break missingId;
      }

      id = R.id.iv_hide_vip;
      ImageView ivHideVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHideVip == null) {
        break missingId;
      }

      id = R.id.iv_is_most_popular;
      ImageView ivIsMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMostPopular == null) {
        break missingId;
      }

      id = R.id.iv_is_new_user;
      ImageView ivIsNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivIsNewUser == null) {
        break missingId;
      }

      id = R.id.iv_is_online;
      ImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
        break missingId;
      }

      id = R.id.iv_is_real_head;
      ImageView ivIsRealHead = ViewBindings.findChildViewById(rootView, id);
      if (ivIsRealHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root cast sits after the nine image lookups. It never breaks out, so popupwindow is
      // never the reported ID.
      RelativeLayout popupwindow = (RelativeLayout) rootView;

      id = R.id.rv_constellation;
      RecyclerView rvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (rvConstellation == null) {
        break missingId;
      }

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.seekBar_age;
      RangeSeekBar seekBarAge = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAge == null) {
        break missingId;
      }

      id = R.id.seekBar_height;
      RangeSeekBar seekBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHeight == null) {
        break missingId;
      }

      id = R.id.seekBar_weight;
      RangeSeekBar seekBarWeight = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWeight == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_search_m;
      TextView tvSearchM = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchM == null) {
        break missingId;
      }

      id = R.id.tv_search_no;
      TextView tvSearchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNo == null) {
        break missingId;
      }

      id = R.id.tv_search_w;
      TextView tvSearchW = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchW == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_weight is checked last, so it is reported only when every other child is present.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many arguments share a
      // type, so a swap would still compile and would bind the wrong view to a field.
      return new PopupwindowScreenMoreBinding((RelativeLayout) rootView, ivClose, ivHideAge,
          ivHideLocation, ivHideVip, ivIsMostPopular, ivIsNewUser, ivIsOnline, ivIsRealHead, ivVip,
          popupwindow, rvConstellation, rvJob, seekBarAge, seekBarHeight, seekBarWeight, tvAge,
          tvHeight, tvSearchM, tvSearchNo, tvSearchW, tvSubmit, tvWeight);
    }
    // For example, a layout lacking both rv_job and tv_age stops at rv_job, since it is checked
    // first, and the message ends in id/rv_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
