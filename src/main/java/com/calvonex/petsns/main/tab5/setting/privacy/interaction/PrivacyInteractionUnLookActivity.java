/*
 * Lists the users whose posts are kept out of the follow feed, loaded page by page through
 * PrivacyInteractionUnLookPresenter, and lets the user remove entries. The header button flips
 * is_del, and changeBg pushes the matching label and flag to the adapter. A tap on a row's delete
 * icon records selectPosition and asks the presenter to delete that user. The presenter answers
 * through user_get_notsee_list, user_delete_notsee_data or getError, which switch between the list
 * and an empty or network-error panel.
 */
package com.calvonex.petsns.main.tab5.setting.privacy.interaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.calvonex.petsns.main.tab5.adapter.PrivacyUnLookAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 不看谁的动态列表
 */
public class PrivacyInteractionUnLookActivity extends BaseActivity<PrivacyInteractionUnLookContract.View, PrivacyInteractionUnLookContract.Presenter> implements PrivacyInteractionUnLookContract.View, View.OnClickListener {

	@BindView(R.id.mToolbar) Toolbar mToolbar;
	@BindView(R.id.mTvTitle) TextView mTvTitle;
	@BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
	@BindView(R.id.mTvConfirm) TextView mTvConfirm;
	@BindView(R.id.iv_no_data_pic) ImageView iv_no_data_pic;
	@BindView(R.id.tv_no_data_text) TextView tv_no_data_text;
	@BindView(R.id.ll_no_data) LinearLayout ll_no_data;

	private PrivacyUnLookAdapter mAdapter;

	/**
	 * pageNo is the last page requested. pageTotal is the page count from the last non-empty
	 * response. selectPosition is the row whose delete request is pending.
	 */
	private int pageNo = 1, pageTotal = 1, selectPosition = 0;

	/**
	 * True while removal mode is on; the adapter receives it in changeBg.
	 */
	private boolean is_del = false;

	@Override
	public PrivacyInteractionUnLookContract.Presenter createPresenter() {
		return new PrivacyInteractionUnLookPresenter(mContext);
	}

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

		mTvTitle.setText("不看谁的动态");

		mTvConfirm.setVisibility(View.VISIBLE);
		mTvConfirm.getPaint().setFakeBoldText(true);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab5_setting_privacy_interaction_un_look;
	}

	@Override
	public void initViews() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mAdapter = new PrivacyUnLookAdapter(null);
		mRecyclerView.setAdapter(mAdapter);

		// Runs once before any data arrives, so the button text and the adapter flag start out
		// matching is_del = false.
		changeBg();
	}

	@Override
	public void initListeners() {
		// Only load-more is used, so pageNo only grows during the screen's life.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// For example, with pageTotal 3, a pull at pageNo 3 ends with no more data, while
				// a pull at pageNo 2 moves to 3 and requests page "3".
				if (pageNo >= pageTotal) {
					refreshLayout.finishLoadMoreWithNoMoreData();
					return;
				} else {
					pageNo++;
					initList();
				}
			}
		});

		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				List<SquareNearbyEntity> data = adapter.getData();
				switch (view.getId()) {
					case R.id.iv_del:
						// The position is stored because the delete callback carries none; a
						// second tap before the reply overwrites it.
						selectPosition = position;
						mPresenter.user_delete_notsee_data(data.get(position).getTo_user_id());
						break;
				}
			}
		});
	}

	private void changeBg(){
		if (is_del){
			mTvConfirm.setText("完成");
			mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
		}else {
			mTvConfirm.setText("移除");
			mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.c_333));
		}
		mAdapter.setIs_del(is_del);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void initData() {
		initList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.mTvConfirm:
				// Each tap toggles removal mode, and changeBg refreshes the label, color and rows.
				is_del = !is_del;
				changeBg();
				break;
		}
	}

	private void initList() {
		// The page number is sent as a string.
		mPresenter.user_get_notsee_list(pageNo + "");
	}

	@Override
	public void getError(int error_type) {
		showNoDataView(error_type);
	}

	@Override
	public void user_get_notsee_list(BaseListEntity entity) {
		List<SquareNearbyEntity> list = entity.getData().getDatalist();
		// An empty or null page shows the empty panel, which also clears the adapter. This holds
		// even on page 2 or later, where rows loaded earlier are removed.
		if (list != null && list.size() > 0) {
			showDataView();
			// pageTotal is updated only from responses that contain rows.
			pageTotal = entity.getData().getPage().getTp();
			// Page 1 replaces the adapter contents and ends the refresh state; later pages append
			// and end the load-more spinner.
			if (pageNo == 1) {
				mAdapter.setList(list);
				refreshLayout.finishRefresh();
			} else {
				mAdapter.addData(list);
				refreshLayout.finishLoadMore();
			}
		} else {
			showNoDataView(2);
		}
	}

	@Override
	public void user_delete_notsee_data() {
		// Removes the row recorded when its delete icon was tapped.
		mAdapter.removeAt(selectPosition);
		// When the last row is removed, the empty panel is shown and removal mode is switched off.
		if (mAdapter.getData().size() <= 0){
			showNoDataView(2);
			is_del = false;
			changeBg();
		}
	}

	/**
	 * @param viewType     1网络错误 2无数据
	 */
	private void showNoDataView(int viewType) {
		// Clears the list too, so an error or empty response leaves no old rows behind. viewType 1
		// shows the network image and message; any other value shows the empty-list text.
		refreshLayout.finishRefresh();
		mAdapter.setList(null);
		refreshLayout.setVisibility(View.GONE);
		ll_no_data.setVisibility(View.VISIBLE);

		if (viewType == 1) {
			iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
			tv_no_data_text.setText(getString(R.string.empty_network_error));
		} else {
			iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
			tv_no_data_text.setText("添加在此处的用户，他们发布的动态\n将不出现在你的关注动态中");
		}
	}

	/**
	 * Only swaps panel visibility; the callers fill the adapter.
	 */
	private void showDataView() {
		ll_no_data.setVisibility(View.GONE);
		refreshLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public PrivacyInteractionUnLookContract.View createView() {
		return this;
	}

	@Override
	public <T> ObservableTransformer<T, T> bindLifecycle() {
		// Exposes the base activity's bindToLifecycle transformer through the contract, so the
		// presenter can apply it to its requests.
		return bindToLifecycle();
	}
}
