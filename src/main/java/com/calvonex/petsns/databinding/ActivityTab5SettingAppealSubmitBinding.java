/*
 * Binds the appeal-submit layout. inflate builds R.layout.activity_tab5_setting_appeal_submit and
 * passes the root to bind. bind resolves an EditText, a RecyclerView and two TextViews by id
 * before constructing the binding. A binding object exists only when all four views were found, so
 * its @NonNull fields hold real views.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityTab5SettingAppealSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContents;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTab5SettingAppealSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContents, @NonNull RecyclerView rvPic, @NonNull TextView tvNum,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContents = etContents;
    this.rvPic = rvPic;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTab5SettingAppealSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form of the three-argument call, with a null parent and no attaching; the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTab5SettingAppealSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab5_setting_appeal_submit, parent, false);
    // attachToParent is handled here rather than by the inflater, so inflation runs the same way
    // in both cases. It needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTab5SettingAppealSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order et_contents, rv_pic, tv_num, tv_submit. That order decides which id
    // the exception names when several views are absent.
    missingId: {
      id = R.id.et_contents;
      EditText etContents = ViewBindings.findChildViewById(rootView, id);
      if (etContents == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root passed to bind is not a
      // LinearLayout.
      return new ActivityTab5SettingAppealSubmitBinding((LinearLayout) rootView, etContents, rvPic,
          tvNum, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
