/*
 * Lets the user choose who may comment on, share, or @-mention them, from three fixed options, for
 * the aspect named by the "type" extra ("1", "2" or "3"). initData reads the type and the current
 * code from App.getUserData(), marks the matching option and fills the adapter. Tapping an option
 * moves the single selection, stores that option's id in the field for the current type and calls
 * upDateUser at once. upDateUser sends the codes to the server and, only on success, copies the
 * changed one into the user entity. mAdapter is created in initViews and used by initListeners and
 * initData.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab3.adapter.AddSquareSettingAdapter;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动隐私信息分类选择
 */
public class PrivacyInteractionTypeActivity extends BaseActivity {
	@BindView(R.id.mToolbar) Toolbar mToolbar;
	@BindView(R.id.mTvTitle) TextView mTvTitle;
	@BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;

	private AddSquareSettingAdapter mAdapter;
	/**
	 * Only the field for this screen's type is loaded from the user; the other two stay "" and are
	 * sent as "" in upDateUser.
	 */
	private String type = "",
				is_comments = "",
				is_share = "",
				is_aite = "";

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
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab5_setting_privacy_interaction_type;
	}

	@Override
	public void initViews() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		// Starts with no data; the option list is supplied in initData.
		mAdapter = new AddSquareSettingAdapter(null);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void initListeners() {
		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				List<CategoryEntity> data = adapter.getData();
				switch (view.getId()){
					case R.id.ll_layout:
						// Every item is cleared first, so exactly one row is marked after the
						// click.
						for (int i = 0; i < data.size(); i++) {
							data.get(i).setSelect(false);
						}
						data.get(position).setSelect(true);
						mAdapter.notifyDataSetChanged();

						// The tapped item's id goes only into the field that matches this screen's
						// type.
						switch (type){
							case "1"://评论
								is_comments = data.get(position).getId();
								break;
							case "2"://转发
								is_share = data.get(position).getId();
								break;
							case "3"://@
								is_aite = data.get(position).getId();
								break;
						}

						// Each tap is saved immediately; there is no separate confirm step.
						upDateUser();
						break;
				}
			}
		});
	}

	@Override
	public void initData() {
		// getStringExtra returns null if the extra is absent, and the switch below would then
		// throw.
		type = getIntent().getStringExtra("type");
		userEntity = App.getUserData();

		List<CategoryEntity> list = new ArrayList<>();
		list.add(new CategoryEntity("1", "所有人"));
		list.add(new CategoryEntity("2", "我关注的人"));
		list.add(new CategoryEntity("3", "仅自己"));

		switch (type){
			case "1"://评论
				mTvTitle.setText("谁可以评论我");
				is_comments = userEntity.getIs_comments();
				for (int i = 0; i < list.size(); i++) {
					// TextUtils.equals treats null against a string as unequal, so a null or
					// unknown code leaves no row selected.
					if (TextUtils.equals(is_comments, list.get(i).getId())){
						list.get(i).setSelect(true);
					}
				}
				break;
			case "2"://转发
				mTvTitle.setText("谁可以转发我");
				is_share = userEntity.getIs_share();
				for (int i = 0; i < list.size(); i++) {
					if (TextUtils.equals(is_share, list.get(i).getId())){
						list.get(i).setSelect(true);
					}
				}
				break;
			case "3"://@
				mTvTitle.setText("谁可以@我");
				is_aite = userEntity.getIs_aite();
				for (int i = 0; i < list.size(); i++) {
					if (TextUtils.equals(is_aite, list.get(i).getId())){
						list.get(i).setSelect(true);
					}
				}
				break;
		}

		mAdapter.setList_size(list.size());
		mAdapter.setList(list);
	}

	/**
	 * 更新个人可见性设置
	 */
	private void upDateUser(){
		// Arguments are positional, so the three codes must stay in these slots; every other slot
		// is an empty string. For example, with type "2" and "我关注的人" tapped, is_comments "",
		// is_share "2" and is_aite "" are sent.
		PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				is_comments, is_share, is_aite, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				new PostUrlCallBack() {
					@Override
					public void onSuccess() {
						// Only the aspect this screen edits is written back, so the local entity
						// keeps its other two codes. onError changes nothing, although the list
						// already shows the new selection.
						switch (type){
							case "1"://评论
								userEntity.setIs_comments(is_comments);
								break;
							case "2"://转发
								userEntity.setIs_share(is_share);
								break;
							case "3"://@
								userEntity.setIs_aite(is_aite);
								break;
						}
					}

					@Override
					public void onError() {

					}
				});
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
