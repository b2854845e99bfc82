/*
 * Binds the signature screen's toolbar, title, input field, counter and submit button into the
 * activity's fields, and nulls them all in unbind.
 */
package com.calvonex.petsns.main.tab5.setting.signature;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class SignatureSettingActivity_ViewBinding implements Unbinder {
  private SignatureSettingActivity target;

  public SignatureSettingActivity_ViewBinding(SignatureSettingActivity target) {
    // Looks views up from the decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureSettingActivity_ViewBinding(SignatureSettingActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout change that drops et_name fails here at bind time.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    SignatureSettingActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.et_name = null;
    target.tv_num = null;
    target.tv_submit = null;
  }
}
