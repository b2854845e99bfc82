/*
 * Binds the views of the activity_tab3_square_add layout to typed final fields, so callers skip
 * repeated id lookups and casts. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * checks nineteen child views in a fixed order. It either builds the binding or throws for the
 * first id it cannot find, so a constructed instance never holds a null field. getRoot then hands
 * back the top-level RelativeLayout for the caller to show or attach.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * A view binding for the layout "activity_tab3_square_add.xml". Provides access to IDs
 * in the layout and inflation methods for creating {@link ViewBinding} instances.
 */
public final class ActivityTab3SquareAddBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it is given to RelativeLayout, so the
   * layout's root element has to be one for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCleanLocation;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideoPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout rlyVideo;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDelVideo;

  @NonNull
  public final TextView tvMyTips;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only way to create an instance; it stores each view as passed,
   * relying on bind to have rejected nulls. Many parameters share a type, so a swapped argument
   * would still compile and wire the wrong view to a field.
   */
  private ActivityTab3SquareAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitle,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCleanLocation,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPic, @NonNull ImageView ivVideoPic,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCity, @NonNull ImageView mIvTitle,
      @NonNull Toolbar mToolbar, @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle,
      @NonNull RelativeLayout rlyVideo, @NonNull RecyclerView rvPic, @NonNull TextView tvCity,
      @NonNull TextView tvDelVideo, @NonNull TextView tvMyTips, @NonNull TextView tvNickname,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivCamera = ivCamera;
    this.ivCleanLocation = ivCleanLocation;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.ivVideoPic = ivVideoPic;
    this.llBottom = llBottom;
    this.llCity = llCity;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rlyVideo = rlyVideo;
    this.rvPic = rvPic;
    this.tvCity = tvCity;
    this.tvDelVideo = tvDelVideo;
    this.tvMyTips = tvMyTips;
    this.tvNickname = tvNickname;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; the covariant RelativeLayout return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attach lets parent, when given, supply layout
    // parameters for the root without adding it; adding is done separately below.
    View root = inflater.inflate(R.layout.activity_tab3_square_add, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException. For example, inflate(inflater, container, true) inflates, adds the
      // root as container's last child, then binds it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view to report.
    int id;
    missingId: {
      id = R.id.et_title;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under et_title throws ClassCastException here instead of reaching the missing-view
      // path.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The order of lookups only decides which absent view gets reported: if both tv_city, the
      // fifteenth, and tv_type, the nineteenth, are missing, only tv_city is named and tv_type is
      // never searched.
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_clean_location;
      ImageView ivCleanLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanLocation == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rly_video;
      RelativeLayout rlyVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlyVideo == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_del_video;
      TextView tvDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDelVideo == null) {
        break missingId;
      }

      id = R.id.tv_my_tips;
      TextView tvMyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTips == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded; the RelativeLayout cast happens
      // last, so a root of another type fails with ClassCastException rather than with the
      // missing-view message.
      return new ActivityTab3SquareAddBinding((RelativeLayout) rootView, etTitle, ivCamera,
          ivCleanLocation, ivHead, ivPic, ivVideoPic, llBottom, llCity, mIvTitle, mToolbar,
          mTvConfirm, mTvTitle, rlyVideo, rvPic, tvCity, tvDelVideo, tvMyTips, tvNickname, tvType);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as
    // com.calvonex.petsns:id/tv_type, so the message names the view rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches this layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
