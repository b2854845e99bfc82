/*
 * Holds typed references to the views of the activity_update_note layout, so callers reach them
 * through fields instead of repeated id lookups. A binding comes either from inflate, which builds
 * the layout and hands the root to bind, or from bind alone on a root that is already inflated.
 * bind looks up 22 child views by id in a fixed order and passes them, with the root, to the
 * private constructor. An instance therefore exists only when every view was found, and the first
 * absent id ends the build with a NullPointerException naming that resource.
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

public final class ActivityUpdateNoteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is assigned to this type, so a view with id et_content of another class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final HashTagEditText2 etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCleanLocation;

  @NonNull
  public final LinearLayout llChangeVideo;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llNoteHt;

  @NonNull
  public final LinearLayout llType;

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
  public final TextView tvBbhj;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvLlhy;

  @NonNull
  public final TextView tvPetTips;

  @NonNull
  public final TextView tvShowTopic;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYwbd;

  /**
   * Private, so bind is the only path that creates an instance; bind has null-checked each
   * argument first, which is what backs the NonNull marks on the fields.
   */
  private ActivityUpdateNoteBinding(@NonNull LinearLayout rootView, @NonNull HashTagEditText2 etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivCleanLocation,
      @NonNull LinearLayout llChangeVideo, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llNoteHt, @NonNull LinearLayout llType, @NonNull FrameLayout mToolbar,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvTips, @NonNull TextView tvAddress, @NonNull TextView tvBbhj,
      @NonNull TextView tvBj, @NonNull TextView tvCity, @NonNull TextView tvContentCount,
      @NonNull TextView tvLlhy, @NonNull TextView tvPetTips, @NonNull TextView tvShowTopic,
      @NonNull TextView tvType, @NonNull TextView tvYwbd) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivCleanLocation = ivCleanLocation;
    this.llChangeVideo = llChangeVideo;
    this.llCity = llCity;
    this.llNoteHt = llNoteHt;
    this.llType = llType;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rvPic = rvPic;
    this.rvTips = rvTips;
    this.tvAddress = tvAddress;
    this.tvBbhj = tvBbhj;
    this.tvBj = tvBj;
    this.tvCity = tvCity;
    this.tvContentCount = tvContentCount;
    this.tvLlhy = tvLlhy;
    this.tvPetTips = tvPetTips;
    this.tvShowTopic = tvShowTopic;
    this.tvType = tvType;
    this.tvYwbd = tvYwbd;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityUpdateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding is done separately below, so the same root goes on to bind
    // either way.
    View root = inflater.inflate(R.layout.activity_update_note, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order; for example, if et_content and iv_back are present but
   * iv_clean_location is absent, the walk stops at iv_clean_location and the later ids are never
   * looked up.
   */
  @NonNull
  public static ActivityUpdateNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block, which skips the return and lands on the throw
    // below with id still set to the view that was not found.
    missingId: {
      // id is written before every lookup, which is what lets the single throw after the block
      // report whichever lookup failed.
      id = R.id.et_content;
      // findChildViewById returns null when no view with this id is found under the root.
      HashTagEditText2 etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean_location;
      ImageView ivCleanLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanLocation == null) {
        break missingId;
      }

      id = R.id.ll_change_video;
      LinearLayout llChangeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeVideo == null) {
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

      id = R.id.tv_bbhj;
      TextView tvBbhj = ViewBindings.findChildViewById(rootView, id);
      if (tvBbhj == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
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

      id = R.id.tv_llhy;
      TextView tvLlhy = ViewBindings.findChildViewById(rootView, id);
      if (tvLlhy == null) {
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

      id = R.id.tv_ywbd;
      TextView tvYwbd = ViewBindings.findChildViewById(rootView, id);
      if (tvYwbd == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast to LinearLayout is checked only here,
      // so a root of another class throws ClassCastException after the lookups.
      return new ActivityUpdateNoteBinding((LinearLayout) rootView, etContent, ivBack,
          ivCleanLocation, llChangeVideo, llCity, llNoteHt, llType, mToolbar, mTvConfirm, mTvTitle,
          rvPic, rvTips, tvAddress, tvBbhj, tvBj, tvCity, tvContentCount, tvLlhy, tvPetTips,
          tvShowTopic, tvType, tvYwbd);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, the name ends in id/tv_ywbd when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
