/*
 * Binds the activity_user_appeal layout, whose root is a ConstraintLayout, to four typed fields: a
 * button, an edit text, a guideline and an image view. inflate builds the layout and defers to
 * bind, which finds each view by id and throws if one is absent, so a returned binding always has
 * every field set.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

public final class ActivityUserAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final EditText etAppeal;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found by id like the others and must
   * exist in the layout even though it is not drawn.
   */
  @NonNull
  public final Guideline guidelineH44;

  @NonNull
  public final ImageView ivBack;

  private ActivityUserAppealBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAppeal,
      @NonNull EditText etAppeal, @NonNull Guideline guidelineH44, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnAppeal = btnAppeal;
    this.etAppeal = etAppeal;
    this.guidelineH44 = guidelineH44;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whether or not a parent is given; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_user_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_appeal, et_appeal, guideline_h_44, iv_back; the first one that returns null
    // breaks out here with id naming it.
    missingId: {
      id = R.id.btn_appeal;
      Button btnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.et_appeal;
      EditText etAppeal = ViewBindings.findChildViewById(rootView, id);
      if (etAppeal == null) {
        break missingId;
      }

      id = R.id.guideline_h_44;
      Guideline guidelineH44 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH44 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups pass.
      return new ActivityUserAppealBinding((ConstraintLayout) rootView, btnAppeal, etAppeal,
          guidelineH44, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
