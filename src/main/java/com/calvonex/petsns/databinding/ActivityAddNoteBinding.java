/*
 * Binds the views of the activity_add_note layout into final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root to bind directly. bind
 * looks up nineteen child views by ID in a fixed order and builds the binding only when every one
 * is found. The first absent view stops the lookups with an exception that names its ID. The root
 * must be a LinearLayout, because bind casts it to that type.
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
import com.calvonex.petsns.widget.hashtag.HashTagEditText2;

public final class ActivityAddNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's HashTagEditText2 type; the generic lookup in bind is assigned to
   * this type, so a view with this ID of another class fails there with ClassCastException instead
   * of taking the missing-view path.
   */
  @NonNull
  public final HashTagEditText2 etContent;

  @NonNull
  public final ImageView ivCleanLocation;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCategoryRoot;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llNoteHt;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final FrameLayout mToolbar;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPetTips;

  @NonNull
  public final TextView tvShowTopic;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field of a
   * constructed binding is null.
   */
  private ActivityAddNoteBinding(@NonNull LinearLayout rootView,
      @NonNull HashTagEditText2 etContent, @NonNull ImageView ivCleanLocation,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llCategoryRoot,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llNoteHt, @NonNull LinearLayout llType,
      @NonNull ImageView mIvTitle, @NonNull FrameLayout mToolbar, @NonNull TextView mTvConfirm,
      @NonNull TextView mTvTitle, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTips,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvContentCount,
      @NonNull TextView tvPetTips, @NonNull TextView tvShowTopic, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCleanLocation = ivCleanLocation;
    this.llCategory = llCategory;
    this.llCategoryRoot = llCategoryRoot;
    this.llCity = llCity;
    this.llNoteHt = llNoteHt;
    this.llType = llType;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rvPic = rvPic;
    this.rvTips = rvTips;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvContentCount = tvContentCount;
    this.tvPetTips = tvPetTips;
    this.tvShowTopic = tvShowTopic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; with true it would
    // return parent, which bind could not use. The parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_add_note, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Lookups run in declaration order and the first failure breaks out, so only the first missing
    // view is reported and the later lookups never run.
    missingId: {
      id = R.id.et_content;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      HashTagEditText2 etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_clean_location;
      ImageView ivCleanLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanLocation == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_category_root;
      LinearLayout llCategoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryRoot == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_note_ht;
      LinearLayout llNoteHt = ViewBindings.findChildViewById(rootView, id);
      if (llNoteHt == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      FrameLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_pet_tips;
      TextView tvPetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPetTips == null) {
        break missingId;
      }

      id = R.id.tv_show_topic;
      TextView tvShowTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTopic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even after all nineteen lookups succeed.
      return new ActivityAddNoteBinding((LinearLayout) rootView, etContent, ivCleanLocation,
          llCategory, llCategoryRoot, llCity, llNoteHt, llType, mIvTitle, mToolbar, mTvConfirm,
          mTvTitle, rvPic, rvTips, tvAddress, tvCity, tvContentCount, tvPetTips, tvShowTopic,
          tvType);
    }
    // Example: if et_content through ll_category_root are found but ll_city is absent, id is
    // R.id.ll_city here, and getResourceName gives the package:type/entry form, so the message
    // ends with com.calvonex.petsns:id/ll_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
