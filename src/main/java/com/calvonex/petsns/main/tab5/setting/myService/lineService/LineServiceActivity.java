/*
 * Shows a screen that has only a toolbar and a title, and the back arrow finishes it. initData,
 * initViews and initListeners are empty, and createPresenter and createView both return null, so
 * nothing is loaded here.
 */
package com.calvonex.petsns.main.tab5.setting.myService.lineService;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

public class LineServiceActivity extends BaseActivity {
	@BindView(R.id.mToolbar)
	Toolbar mToolbar;
	@BindView(R.id.mTvTitle)
	TextView mTvTitle;

	@Override
	public int getLayoutId() {
		return R.layout.activity_main_service_line;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		// titleBar(mToolbar) keeps the toolbar clear of the status bar. statusBarDarkFont(true,
		// 0.2f) asks for dark status icons, and uses a 0.2 darkening alpha where dark icons are
		// not supported.
		mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
		mToolbar.setNavigationIcon(R.drawable.icon_back_black);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The title is set in code rather than in the shared toolbar layout.
		mTvTitle.setText("在线客服");
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews() {

	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public void initListeners() {

	}

	@Override
	public BaseView createView() {
		return null;
	}
}
