/*
 * Links the six annotated fields of the phone-number screen to views found by id under a root, and
 * sets them to null on unbind. With only the activity given, the root is the window's decor view,
 * so the content view must already be set. Each lookup checks the view's type and fails when the
 * id is missing.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
	private BindMobileActivity target;

	@UiThread
	public BindMobileActivity_ViewBinding(BindMobileActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
		target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
		target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
		target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
	}

	@Override
	public void unbind() {
		BindMobileActivity target = this.target;
		// Calling unbind twice throws, because the target is forgotten on the first call before
		// every field is cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mTvTitle = null;
		target.et_phone = null;
		target.et_code = null;
		target.tv_send_code = null;
		target.tv_submit = null;
	}
}
