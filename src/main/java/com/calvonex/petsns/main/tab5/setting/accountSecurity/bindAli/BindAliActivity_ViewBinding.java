/*
 * Fills the activity's annotated view fields by looking up each id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * it must run after the content view is set. Each lookup checks the view's type and fails when the
 * id is absent.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindAli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

public class BindAliActivity_ViewBinding implements Unbinder {
	private BindAliActivity target;

	@UiThread
	public BindAliActivity_ViewBinding(BindAliActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindAliActivity_ViewBinding(BindAliActivity target, View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
		target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
		target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
	}

	@Override
	public void unbind() {
		BindAliActivity target = this.target;
		// A second unbind throws, because the first call drops the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mTvTitle = null;
		target.iv_right = null;
		target.tv_submit = null;
		target.tv_hint = null;
	}
}
