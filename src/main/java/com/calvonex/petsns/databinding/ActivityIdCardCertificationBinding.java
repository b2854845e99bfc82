/*
 * Binds the views of the activity_id_card_certification layout, whose root is a ConstraintLayout,
 * to typed fields. Callers inflate through either inflate method or pass an existing root to bind.
 * bind checks 11 ids in order and throws at the first missing one. For title_bar, it binds the
 * found view again with IncludeTitleTransBinding, so that field holds a nested binding instead of
 * a plain view.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;

/**
 * Every public field except titleBar holds a view found under the root. titleBar holds the binding
 * built from the view found with id title_bar.
 */
public final class ActivityIdCardCertificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btCommit;

  public final CheckBox checkbox;

  public final EditText etName;

  public final EditText etNum;

  public final RelativeLayout rlName;

  public final RelativeLayout rlNum;

  /**
   * Holds the result of IncludeTitleTransBinding.bind on the view found with id title_bar, not
   * that view itself. Callers reach that view through the nested binding's getRoot.
   */
  public final IncludeTitleTransBinding titleBar;

  public final TextView tvDesc;

  public final TextView tvIdNumStart;

  public final TextView tvIdStart;

  public final TextView tvXy;

  private ActivityIdCardCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull CheckBox checkbox, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNum,
      @NonNull IncludeTitleTransBinding titleBar, @NonNull TextView tvDesc,
      @NonNull TextView tvIdNumStart, @NonNull TextView tvIdStart, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.checkbox = checkbox;
    this.etName = etName;
    this.etNum = etNum;
    this.rlName = rlName;
    this.rlNum = rlNum;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvIdNumStart = tvIdNumStart;
    this.tvIdStart = tvIdStart;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_card_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardCertificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because the only check here is presence. Any typed access is
      // left to IncludeTitleTransBinding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so it is invoked even when a later id such as
      // tv_desc turns out to be missing and bind throws.
      IncludeTitleTransBinding binding_titleBar = IncludeTitleTransBinding.bind(titleBar);

      // The id variable is reassigned here, so a missing tv_desc is reported under its own name
      // and not as title_bar.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id_num_start;
      TextView tvIdNumStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumStart == null) {
        break missingId;
      }

      id = R.id.tv_id_start;
      TextView tvIdStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIdStart == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // Only after all 11 checks pass is the root cast to ConstraintLayout. The nested binding is
      // passed in place of the raw title_bar view.
      return new ActivityIdCardCertificationBinding((ConstraintLayout) rootView, btCommit, checkbox,
          etName, etNum, rlName, rlNum, binding_titleBar, tvDesc, tvIdNumStart, tvIdStart, tvXy);
    }
    // Reached only through a break, so id always holds the looked-up id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
