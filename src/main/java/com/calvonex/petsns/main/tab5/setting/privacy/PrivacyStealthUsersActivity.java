/*
 * Lists, page by page, the users the current user is hidden from, and lets rows be removed or new
 * users added. The presenter fetches the page for pageNo and answers through
 * user_get_stealth_list, which replaces the rows on page 1 and appends otherwise, or through
 * getError. Pull-to-refresh and load-more move pageNo against the server's page count held in
 * pageTotal. The Add button opens the friend picker, whose reply posts new entries and then
 * reloads from page 1. The delete icon posts a removal and drops the row locally on success.
 */
package com.calvonex.petsns.main.tab5.setting.privacy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.SquareNearbyEntity;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendActivity;
import com.calvonex.petsns.main.tab5.adapter.PrivacyStealthUsersAdapter;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PrivacyStealthUsersActivity extends BaseActivity<PrivacyStealthUsersContract.View, PrivacyStealthUsersContract.Presenter>
        implements PrivacyStealthUsersContract.View, View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    private PrivacyStealthUsersAdapter mAdapter;
    /**
     * Page to request next; 1-based, and reset to 1 on refresh.
     */
    private int pageNo = 1;
    /**
     * Page count taken from the last non-empty response's getTp; load-more stops once pageNo
     * reaches it.
     */
    private int pageTotal = 1;
    /**
     * Row index of the pending delete; set on click and read by deleteStealth's success callback
     * to remove that row.
     */
    private int selectPosition = 0;
    /**
     * Same picker reply handling as the settings screen: only result code 1026 with data leads to
     * createStealth.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == 1026) {
                String friendIds = result.getData().getStringExtra("friends");
                String userIds = result.getData().getStringExtra("user_ids");
                createStealth(userIds);
            }
        }
    });

    @Override
    public PrivacyStealthUsersContract.Presenter createPresenter() {
        return new PrivacyStealthUsersPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("对指定的人隐身");
        // The toolbar's confirm text is shown and relabelled as the Add action, matched by id in
        // onClick.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setText("添加");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; user_get_stealth_list fills it.
        mAdapter = new PrivacyStealthUsersAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always starts from page 1, so the response replaces the rows rather than
                // appending.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageTotal 3 and pageNo 3, the footer shows no more data; with pageNo 2,
                // pageNo becomes 3 and that page is requested.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's rows are read as SquareNearbyEntity to get the target user id of
                // the tapped row.
                List<SquareNearbyEntity> list = (List<SquareNearbyEntity>) adapter.getData();
                int id = view.getId();
                if (id == R.id.iv_del) {//移除隐身用户
                    // Stored because the network reply does not carry the position.
                    selectPosition = position;
                    deleteStealth(list.get(position).getTo_user_id());
                }
            }
        });
    }

    /**
     * Removes one user from the stealth list, using the same request shape and threading as
     * createStealth.
     */
    private void deleteStealth(String userIds) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("to_user_id", userIds));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().user_delete_stealth_data(Api.getUrl(Api.WsMethod.user_delete_stealth_data, nameValuePairs), userIds, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        JsonParser parser = new JsonParser();
                        String code = parser.parse(json).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // The row is removed locally instead of reloading; when it was the
                            // last one, the adapter shows the base screen's no-data view.
                            mAdapter.removeAt(selectPosition);
                            if (mAdapter.getData().size() <= 0){
                                mAdapter.setEmptyView(mNoDataView);
                            }
                        } else {
                            ToastUtil.showShortToast(parser.parse(json).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    @Override
    public void initData() {
        // The first load uses the initial pageNo of 1.
        initList();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mTvConfirm) {//添加
            goSquareSelectFriendActivity();
        }
    }

    public void goSquareSelectFriendActivity() {
        Intent intent = new Intent(mContext, SquareSelectFriendActivity.class);
        intent.putExtra("type", "1");
        intentActivityResultLauncher.launch(intent);
    }

    private void createStealth(String userIds) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("to_user_id", userIds));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().user_create_stealth_data(Api.getUrl(Api.WsMethod.user_create_stealth_data, nameValuePairs), userIds, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String json) {
                        JsonParser parser = new JsonParser();
                        String code = parser.parse(json).getAsJsonObject().get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // autoRefresh fires the refresh listener, which resets pageNo to 1 and
                            // reloads so the new entries appear.
                            refreshLayout.autoRefresh();
                        } else {
                            ToastUtil.showShortToast(parser.parse(json).getAsJsonObject().get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    private void initList() {
        mPresenter.user_get_stealth_list(pageNo + "");
    }

    /**
     * errorType 1 shows the network-error art and any other value the empty-list art and text.
     * Either way the rows are cleared and the refresh spinner is stopped.
     */
    private void showNoDataView(int errorType) {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (errorType == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("附近暂无用户");
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


    @Override
    public void getError(int errorType) {
        // Load failures reuse the empty view, with errorType choosing the network or empty art.
        showNoDataView(errorType);
    }

    @Override
    public void user_get_stealth_list(BaseListEntity data) {
        // A non-empty page updates pageTotal. Page 1 replaces the rows and ends the refresh; later
        // pages append and end the load-more. An empty or null page shows the empty view whatever
        // pageNo is, which also clears rows already shown.
        List<SquareNearbyEntity> list = data.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            pageTotal = data.getData().getPage().getTp();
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
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public PrivacyStealthUsersContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_cfa;
    }
}
