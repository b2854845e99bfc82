/*
 * Binds the activity_tab1_chat_room_add layout. inflate builds the tree under a RelativeLayout
 * root, and bind looks up six required views in order, keeping them as final fields of one holder.
 * The first id that cannot be found stops the bind with a NullPointerException naming it, so
 * callers either get every view or an exception. The fields are typed as the lookups request them,
 * so callers can use each one without casting.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab1ChatRoomAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectBg;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvPostRoomNum;

  @NonNull
  public final TextView tvRandom;

  /**
   * tvRoomTheme is typed EditText, not TextView, so callers get an editable field despite the tv
   * prefix. The layout must declare an EditText (or subclass) under this id.
   */
  @NonNull
  public final EditText tvRoomTheme;

  private ActivityTab1ChatRoomAddBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectBg, @NonNull LinearLayout llSubmit,
      @NonNull RecyclerView rvType, @NonNull TextView tvPostRoomNum,
      @NonNull TextView tvRandom, @NonNull EditText tvRoomTheme) {
    this.rootView = rootView;
    this.llSelectBg = llSelectBg;
    this.llSubmit = llSubmit;
    this.rvType = rvType;
    this.tvPostRoomNum = tvPostRoomNum;
    this.tvRandom = tvRandom;
    this.tvRoomTheme = tvRoomTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab1ChatRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab1ChatRoomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the RelativeLayout itself. Passing the parent
    // still lets the inflater apply the root's layout params.
    View root = inflater.inflate(R.layout.activity_tab1_chat_room_add, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab1ChatRoomAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order here decides which id is reported when more than one is missing: ll_select_bg is
      // checked first and tv_room_theme last.
      id = R.id.ll_select_bg;
      LinearLayout llSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBg == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_post_room_num;
      TextView tvPostRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_room_theme;
      // If this view is present but is not an EditText, the assignment fails with
      // ClassCastException rather than the missing-view error.
      EditText tvRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTheme == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the root to be a RelativeLayout.
      return new ActivityTab1ChatRoomAddBinding((RelativeLayout) rootView, llSelectBg, llSubmit,
          rvType, tvPostRoomNum, tvRandom, tvRoomTheme);
    }
    // For example, with only tv_random absent, the first four lookups pass, id ends as
    // R.id.tv_random, and tv_room_theme is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
