/*
 * Shows the signed-in user's three interaction privacy settings (who may comment on, share, or
 * @-mention them) as text labels, and lets the user open a picker for any of them or the
 * hidden-posts list. The labels are rebuilt from App.getUserData() on every resume. A row click
 * passes a type code to PrivacyInteractionTypeActivity, which saves the new choice into the user
 * entity it gets from App.getUserData().
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;

/**
 * 展示互动隐私信息列表
 */
public class PrivacyInteractionActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.mToolbar) Toolbar mToolbar;
	@BindView(R.id.mTvTitle) TextView mTvTitle;
	@BindView(R.id.tv_is_comments) TextView tv_is_comments;
	@BindView(R.id.tv_is_share) TextView tv_is_share;
	@BindView(R.id.tv_is_aite) TextView tv_is_aite;

	private UserEntity userEntity;

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		mImmersionBar.titleBar(mToolbar)
				.statusBarDarkFont(true, 0.2f)
				.init();

		mToolbar.setNavigationIcon(R.drawable.icon_back_black);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mTvTitle.setText("互动隐私");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Read on each resume rather than once, so a choice saved in the picker screen shows when
		// the user returns here.
		userEntity = App.getUserData();
		switch (userEntity.getIs_comments()){
			case "1":
				tv_is_comments.setText("所有人");
				break;
			case "2":
				tv_is_comments.setText("我关注的人");
				break;
			case "3":
				tv_is_comments.setText("仅自己");
				break;
		}

		switch (userEntity.getIs_share()){
			case "1":
				tv_is_share.setText("所有人");
				break;
			case "2":
				tv_is_share.setText("我关注的人");
				break;
			case "3":
				tv_is_share.setText("仅自己");
				break;
		}

		switch (userEntity.getIs_aite()){
			case "1":
				tv_is_aite.setText("所有人");
				break;
			case "2":
				tv_is_aite.setText("我关注的人");
				break;
			case "3":
				tv_is_aite.setText("仅自己");
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab5_setting_privacy_interaction;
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
	public void onClick(View v) {
		// Row codes are comments "1", shares "2" and @ "3", the same values
		// PrivacyInteractionTypeActivity switches on to pick its title and field.
		switch (v.getId()){
			case R.id.ll_comment:
				goPrivacyInteractionTypeActivity("1");
				break;
			case R.id.ll_share:
				goPrivacyInteractionTypeActivity("2");
				break;
			case R.id.ll_aite:
				goPrivacyInteractionTypeActivity("3");
				break;
			case R.id.ll_un_look:
				startActivity(PrivacyInteractionUnLookActivity.class);
				break;
		}
	}

	/**
	 * type评论：1转发：2@：3
	 * @param type
	 */
	private void goPrivacyInteractionTypeActivity(String type){
		// The code travels as a String extra under the key "type", which the picker reads back
		// with getStringExtra.
		startActivity(new Intent(mContext, PrivacyInteractionTypeActivity.class).putExtra("type", type));
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public BaseView createView() {
		return null;
	}
}
