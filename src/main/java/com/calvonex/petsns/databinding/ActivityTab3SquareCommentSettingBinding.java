/*
 * Binds the activity_tab3_square_comment_setting layout, whose root is a LinearLayout, to an
 * object exposing its single RecyclerView. Both inflate overloads hand the inflated root to bind,
 * which either finds the list and builds the binding or throws, naming the missing id.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * A view binding for the layout "activity_tab3_square_comment_setting.xml". Provides access to IDs
 * in the layout and inflation methods for creating {@link ViewBinding} instances.
 */
public final class ActivityTab3SquareCommentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityTab3SquareCommentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab3SquareCommentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab3SquareCommentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; a true attachToParent with a null
    // parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_tab3_square_comment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab3SquareCommentSettingBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has two exits: the break leads to the exception
    // below, and the return skips it.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityTab3SquareCommentSettingBinding((LinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
