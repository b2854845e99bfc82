/*
 * Gives typed access to the views of the activity_note_search_result layout, whose root is a
 * LinearLayout. inflate turns that layout into a detached tree, optionally adds it to a parent,
 * and always finishes in bind. bind resolves fourteen required children by id, stopping at the
 * first one that is absent and throwing a NullPointerException that names it; only when all are
 * found does it build the binding. The references are final, set once in the private constructor,
 * and point into the tree rooted at getRoot.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoteSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewNote;

  @NonNull
  public final RecyclerView mRecyclerViewUser;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNote;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so that instances come only from bind, which has already rejected any null view; the
   * constructor stores the references without checking them again.
   */
  private ActivityNoteSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClean, @NonNull ImageView mIvTitle,
      @NonNull LinearLayout mLaySearch, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewNote, @NonNull RecyclerView mRecyclerViewUser,
      @NonNull Toolbar mToolbar, @NonNull RadioButton radioAll, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNote, @NonNull RadioButton radioUser,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.mIvTitle = mIvTitle;
    this.mLaySearch = mLaySearch;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewNote = mRecyclerViewNote;
    this.mRecyclerViewUser = mRecyclerViewUser;
    this.mToolbar = mToolbar;
    this.radioAll = radioAll;
    this.radioGroup = radioGroup;
    this.radioNote = radioNote;
    this.radioUser = radioUser;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Returns the layout's own root, not the parent given to inflate, even when attachToParent was
   * true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and the layout parameters declared on it
   * in XML are not applied.
   */
  @NonNull
  public static ActivityNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root instead of parent; addView below
    // attaches it when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_note_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteSearchResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id that was not found.
    int id;
    // The labelled block lets each miss jump straight to the error path; the block ends in a
    // return, so leaving it only happens through a break.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id; its result is cast to the declared type by inference.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mLaySearch;
      LinearLayout mLaySearch = ViewBindings.findChildViewById(rootView, id);
      if (mLaySearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewNote;
      RecyclerView mRecyclerViewNote = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewNote == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewUser;
      RecyclerView mRecyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewUser == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_note;
      RadioButton radioNote = ViewBindings.findChildViewById(rootView, id);
      if (radioNote == null) {
        break missingId;
      }

      id = R.id.radio_user;
      RadioButton radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a root that is not a
      // LinearLayout surfaces as ClassCastException at this point.
      return new ActivityNoteSearchResultBinding((LinearLayout) rootView, etSearch, ivClean,
          mIvTitle, mLaySearch, mRecyclerView, mRecyclerViewNote, mRecyclerViewUser, mToolbar,
          radioAll, radioGroup, radioNote, radioUser, refreshLayout, tvCancel);
    }
    // For example, when radio_note is missing, the lookups before it succeed, id holds
    // R.id.radio_note, and the message ends with com.calvonex.petsns:id/radio_note; radio_user,
    // refreshLayout and tv_cancel are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
