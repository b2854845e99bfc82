/*
 * Gives typed access to the views of the activity_help layout, whose root is a LinearLayout. The
 * two inflate methods build R.layout.activity_help and delegate to bind. bind checks 11 child ids
 * in order and either returns a binding holding all of them or throws, naming the first id it
 * could not find. refreshLayout is typed as SmartRefreshLayout from the scwang library, so the
 * view with that id in the layout must be of that class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, so each public field refers to a view that was present when
 * bind ran.
 */
public final class ActivityHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView helpSpinner1;

  public final TextView helpSpinner2;

  public final ImageView helpSpinnerIcon1;

  public final ImageView helpSpinnerIcon2;

  public final LinearLayout helpSpinnerLy1;

  public final LinearLayout helpSpinnerLy2;

  public final ImageView ivBack;

  public final ImageView ivMore;

  public final LinearLayout mLayTitle;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the root and the 11 views exactly as bind found them, without any checks of its own.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView helpSpinner1,
      @NonNull TextView helpSpinner2, @NonNull ImageView helpSpinnerIcon1,
      @NonNull ImageView helpSpinnerIcon2, @NonNull LinearLayout helpSpinnerLy1,
      @NonNull LinearLayout helpSpinnerLy2, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull LinearLayout mLayTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.helpSpinner1 = helpSpinner1;
    this.helpSpinner2 = helpSpinner2;
    this.helpSpinnerIcon1 = helpSpinnerIcon1;
    this.helpSpinnerIcon2 = helpSpinnerIcon2;
    this.helpSpinnerLy1 = helpSpinnerLy1;
    this.helpSpinnerLy2 = helpSpinnerLy2;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.mLayTitle = mLayTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the XML root are dropped, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root itself. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after any break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If help_spinner_1 and
      // help_spinner_2 are both absent, only help_spinner_1 is reported.
      id = R.id.help_spinner_1;
      TextView helpSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (helpSpinner1 == null) {
        break missingId;
      }

      id = R.id.help_spinner_2;
      TextView helpSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (helpSpinner2 == null) {
        break missingId;
      }

      id = R.id.help_spinner_icon_1;
      ImageView helpSpinnerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (helpSpinnerIcon1 == null) {
        break missingId;
      }

      id = R.id.help_spinner_icon_2;
      ImageView helpSpinnerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (helpSpinnerIcon2 == null) {
        break missingId;
      }

      id = R.id.help_spinner_ly_1;
      LinearLayout helpSpinnerLy1 = ViewBindings.findChildViewById(rootView, id);
      if (helpSpinnerLy1 == null) {
        break missingId;
      }

      id = R.id.help_spinner_ly_2;
      LinearLayout helpSpinnerLy2 = ViewBindings.findChildViewById(rootView, id);
      if (helpSpinnerLy2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mLayTitle;
      LinearLayout mLayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLayTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view with this id that is not a SmartRefreshLayout fails the assignment cast with
      // ClassCastException instead of reaching the missing-id path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, which matches the type that
      // getRoot returns.
      return new ActivityHelpBinding((LinearLayout) rootView, helpSpinner1, helpSpinner2,
          helpSpinnerIcon1, helpSpinnerIcon2, helpSpinnerLy1, helpSpinnerLy2, ivBack, ivMore,
          mLayTitle, recyclerView, refreshLayout);
    }
    // Reached only through a break, so id always holds an id that was looked up, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
