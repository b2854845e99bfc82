/*
 * Binds the privacy settings screen's five view fields from its layout and clears them again on
 * unbind.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Looks views up under the window's decor view, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.iv_stealth = Utils.findRequiredViewAsType(source, R.id.iv_stealth, "field 'iv_stealth'", ImageView.class);
    target.iv_is_phone_contacts = Utils.findRequiredViewAsType(source, R.id.iv_is_phone_contacts, "field 'iv_is_phone_contacts'", ImageView.class);
    target.iv_my_collect = Utils.findRequiredViewAsType(source, R.id.iv_my_collect, "field 'iv_my_collect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // A second unbind is rejected rather than ignored; target is nulled first, marking the binding
    // as spent before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.iv_stealth = null;
    target.iv_is_phone_contacts = null;
    target.iv_my_collect = null;
  }
}
