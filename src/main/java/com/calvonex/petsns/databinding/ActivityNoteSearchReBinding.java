/*
 * Gives typed access to the views of the activity_note_search_re layout, whose root is a
 * RelativeLayout. inflate builds that layout detached and passes the root to bind, which looks up
 * eight required children by id in a fixed order and creates the object only when all are present.
 * The first missing id stops the lookups and is reported by its resource name in a
 * NullPointerException. The fields are final and set once, so a binding always reflects the tree
 * it was built from.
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
import com.calvonex.petsns.widget.pageNavigationView.NoTouchViewPager;

public final class ActivityNoteSearchReBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLaySearch;

  @NonNull
  public final NoTouchViewPager mNoTouchViewPager;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCancel;

  private ActivityNoteSearchReBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClean, @NonNull ImageView mIvTitle, @NonNull LinearLayout mLaySearch,
      @NonNull NoTouchViewPager mNoTouchViewPager, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvTab, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClean = ivClean;
    this.mIvTitle = mIvTitle;
    this.mLaySearch = mLaySearch;
    this.mNoTouchViewPager = mNoTouchViewPager;
    this.mToolbar = mToolbar;
    this.rvTab = rvTab;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteSearchReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityNoteSearchReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_note_search_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteSearchReBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path after a break can name it.
    int id;
    // Every failed lookup breaks to the lines after this block; the block itself ends by
    // returning, so those lines run only on a miss.
    missingId: {
      id = R.id.et_search;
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

      id = R.id.mNoTouchViewPager;
      NoTouchViewPager mNoTouchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mNoTouchViewPager == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // RelativeLayout but has every child ends in ClassCastException rather than the missing-view
      // error.
      return new ActivityNoteSearchReBinding((RelativeLayout) rootView, etSearch, ivClean, mIvTitle,
          mLaySearch, mNoTouchViewPager, mToolbar, rvTab, tvCancel);
    }
    // For example, if et_search is absent, id still holds R.id.et_search and the message ends with
    // com.calvonex.petsns:id/et_search; the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
