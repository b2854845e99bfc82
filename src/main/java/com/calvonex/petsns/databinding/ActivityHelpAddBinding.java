/*
 * Connects the views of the activity_help_add layout to typed fields, so callers can reach them
 * without doing their own id lookups. Either inflate method builds R.layout.activity_help_add and
 * passes the new root to bind, or a caller that already holds an inflated root calls bind
 * directly. bind looks up each of 25 child ids in a fixed order. It stops and throws at the first
 * id that is absent, and otherwise hands every view to the private constructor. The object holds
 * only final references, so later changes to the hierarchy do not update its fields.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Holds one final reference per required view, plus the root. Instances come only from bind,
 * because the constructor is private, so every child-view field is non-null once an object exists.
 */
public final class ActivityHelpAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout because
   * bind casts the root to that type.
   */
  private final RelativeLayout rootView;

  public final EditText etContent;

  public final EditText etTitle;

  public final LinearLayout helpAddBodyLayout;

  public final LinearLayout helpAddSuccessLayout;

  public final ImageView ivCleanLocation;

  public final ImageView ivClearText;

  public final CircleImageView ivPetHead;

  public final ImageView ivVideoPic;

  public final ScrollView layoutBody;

  public final LinearLayout layoutNav;

  public final LinearLayout llCity;

  public final LinearLayout llSubmit;

  public final LinearLayout llType;

  public final ImageView mIvTitle;

  public final Toolbar mToolbar;

  public final TextView mTvConfirm;

  public final TextView mTvTitle;

  public final RelativeLayout rlyVideo;

  public final RecyclerView rvPic;

  public final TextView tvAddress;

  public final TextView tvCity;

  public final TextView tvContentCount;

  public final TextView tvDelVideo;

  public final TextView tvTitleNum;

  public final TextView tvType;

  /**
   * Only stores its arguments. It does no checks of its own and relies on bind having already
   * rejected every null lookup.
   */
  private ActivityHelpAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull LinearLayout helpAddBodyLayout,
      @NonNull LinearLayout helpAddSuccessLayout, @NonNull ImageView ivCleanLocation,
      @NonNull ImageView ivClearText, @NonNull CircleImageView ivPetHead,
      @NonNull ImageView ivVideoPic, @NonNull ScrollView layoutBody,
      @NonNull LinearLayout layoutNav, @NonNull LinearLayout llCity, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llType, @NonNull ImageView mIvTitle, @NonNull Toolbar mToolbar,
      @NonNull TextView mTvConfirm, @NonNull TextView mTvTitle, @NonNull RelativeLayout rlyVideo,
      @NonNull RecyclerView rvPic, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvContentCount, @NonNull TextView tvDelVideo,
      @NonNull TextView tvTitleNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.helpAddBodyLayout = helpAddBodyLayout;
    this.helpAddSuccessLayout = helpAddSuccessLayout;
    this.ivCleanLocation = ivCleanLocation;
    this.ivClearText = ivClearText;
    this.ivPetHead = ivPetHead;
    this.ivVideoPic = ivVideoPic;
    this.layoutBody = layoutBody;
    this.layoutNav = layoutNav;
    this.llCity = llCity;
    this.llSubmit = llSubmit;
    this.llType = llType;
    this.mIvTitle = mIvTitle;
    this.mToolbar = mToolbar;
    this.mTvConfirm = mTvConfirm;
    this.mTvTitle = mTvTitle;
    this.rlyVideo = rlyVideo;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvContentCount = tvContentCount;
    this.tvDelVideo = tvDelVideo;
    this.tvTitleNum = tvTitleNum;
    this.tvType = tvType;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. It narrows the View return type of
   * ViewBinding, so callers can use the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The root therefore gets
   * no layout params from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityHelpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root. When attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityHelpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the XML.
    // Attaching is always refused here and done separately below, so bind receives the inflated
    // root itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_help_add, parent, false);
    // Attaching happens before bind, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The root must be a RelativeLayout and must contain
   * all 25 ids, or bind throws.
   */
  @NonNull
  public static ActivityHelpAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup assigns id first and then breaks out on null. Leaving the block by break skips
    // the return, so control reaches the throw only when some view was absent. Example: if
    // et_content is found but et_title is not, id equals R.id.et_title at the break, the message
    // names et_title, and the 23 later ids are never looked up.
    missingId: {
      id = R.id.et_content;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view that has this id but a different class fails here with
      // ClassCastException instead of producing null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.help_add_body_layout;
      LinearLayout helpAddBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAddBodyLayout == null) {
        break missingId;
      }

      id = R.id.help_add_success_layout;
      LinearLayout helpAddSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAddSuccessLayout == null) {
        break missingId;
      }

      id = R.id.iv_clean_location;
      ImageView ivCleanLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanLocation == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_pet_head;
      // The found view is cast to CircleImageView, so the view with id iv_pet_head must be an
      // instance of that class or a subclass.
      CircleImageView ivPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPetHead == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ScrollView layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      LinearLayout layoutNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutNav == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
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
      // The cast target is androidx.appcompat.widget.Toolbar, as fixed by the import, so a
      // platform android.widget.Toolbar with this id would fail the cast.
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

      id = R.id.tv_del_video;
      TextView tvDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDelVideo == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all 25 lookups succeed. A root
      // of another type therefore fails with ClassCastException rather than with a missing-id
      // error.
      return new ActivityHelpAddBinding((RelativeLayout) rootView, etContent, etTitle,
          helpAddBodyLayout, helpAddSuccessLayout, ivCleanLocation, ivClearText, ivPetHead,
          ivVideoPic, layoutBody, layoutNav, llCity, llSubmit, llType, mIvTitle, mToolbar,
          mTvConfirm, mTvTitle, rlyVideo, rvPic, tvAddress, tvCity, tvContentCount, tvDelVideo,
          tvTitleNum, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id always holds an id that was actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block and a mismatch between layout and binding shows up as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
