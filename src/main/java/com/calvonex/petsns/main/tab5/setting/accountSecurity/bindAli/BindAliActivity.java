/*
 * Runs a screen with a toolbar, a title, a submit control and a hint. Tapping submit only sets a
 * local flag and swaps the submit control for an arrow icon and the hint. After that, tapping the
 * row opens BindDelActivity with type "1". No presenter or view is created, and the flag lives
 * only in this instance, so it is false again whenever a new instance starts.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bindAli;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bingWechat.BindDelActivity;

public class BindAliActivity extends BaseActivity implements View.OnClickListener {
	private boolean is_jiebang = false; //false 绑定  true 已绑定
	/**
	 * Set in getLayoutId and cleared in onDestroy, so other code can reach the live screen through
	 * it; it is null before the layout is requested and after destruction.
	 */
	public static BindAliActivity bindAliActivity;
	@BindView(R.id.mToolbar)
	Toolbar mToolbar;
	@BindView(R.id.mTvTitle)
	TextView mTvTitle;
	@BindView(R.id.iv_right)
	ImageView iv_right;
	@BindView(R.id.tv_submit)
	TextView tv_submit;
	@BindView(R.id.tv_hint)
	TextView tv_hint;

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		mImmersionBar.titleBar(mToolbar)
				.statusBarDarkFont(true, 0.2f)
				.init();
		mToolbar.setNavigationIcon(R.drawable.icon_back_black);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mTvTitle.setText("绑定支付宝");
	}

	@Override
	public int getLayoutId() {
		bindAliActivity = this;
		return R.layout.activity_tab5_setting_bind_ali;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bindAliActivity = null;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initData() {

	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public BaseView createView() {
		return null;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_layout:
				// Before submit sets the flag, taps on the row do nothing.
				if (is_jiebang) {
					startActivity(new Intent(mContext, BindDelActivity.class).putExtra("type", "1"));
				}
				break;
			case R.id.tv_submit:
				// The flag is never set back to false here, so once submitted the row keeps
				// opening BindDelActivity for the rest of this instance.
				is_jiebang = true;
				tv_submit.setVisibility(View.GONE);
				iv_right.setVisibility(View.VISIBLE);
				tv_hint.setVisibility(View.VISIBLE);
				break;
		}
	}

}
