/*
 * Shows a paged list of donations received by the user named in the "info" PetCenterInfo extra.
 * Views are cached, the BaseDonateListVm is obtained, and pull-to-refresh is turned off so that
 * only load-more paging remains. initData subscribes to requestData before asking for the first
 * page, so every result goes through updateUI. The isLoadMore flag, set before each request,
 * decides whether a result replaces the list and header or is appended to it. The screen has no
 * presenter.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.module.wander.adapter.LoveValueListAdapter;
import com.calvonex.petsns.module.wander.bean.BaseDonateListInfo;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.vm.BaseDonateListVm;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LoveValueListActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    /**
     * Set false before the first-page request and true before each load-more request; updateUI
     * reads it to choose between replacing the list and appending to it.
     */
    private boolean isLoadMore = false;

    @BindView(R.id.fl_title_bar)
    View flTitleBar;

    //缓存findViewById调用
    private ImageView ivBack;
    private TextView tvDonateStatus;
    private LinearLayout llHeader;
    private RecyclerView rvDonateList;
    private RefreshLayout smartRefreshLayout;

    private BaseDonateListVm viewModel;
    private LoveValueListAdapter adapter;

    private PetCenterInfo petCenterInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_love_value_list;
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .titleBar(flTitleBar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        ivBack = findViewById(R.id.iv_back);
        tvDonateStatus = findViewById(R.id.tv_donate_status);
        llHeader = findViewById(R.id.ll_header);
        rvDonateList = findViewById(R.id.rv_donate_list);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);

        viewModel = new ViewModelProvider(this).get(BaseDonateListVm.class);
        // Starts with no data and is filled by the first emission.
        adapter = new LoveValueListAdapter(null);
        rvDonateList.setLayoutManager(new LinearLayoutManager(this));
        rvDonateList.setAdapter(adapter);

        // May be null, in which case no request is made and load-more does nothing.
        petCenterInfo = getIntent().getParcelableExtra("info");
    }

    @Override
    public void initListeners() {
        ivBack.setOnClickListener(view -> finish());
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Sets the mode before requesting, so the reply is appended rather than replacing
                // the list.
                if(viewModel != null && petCenterInfo != null) {
                    viewModel.loadMore(LoveValueListActivity.this, petCenterInfo.getUser_id());
                }
            }
        });
        // Refresh is disabled, so the only gesture is load-more at the end of the list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        observeData();

        if(petCenterInfo != null) {
            isLoadMore = false;
            viewModel.getBaseDonateList(this, petCenterInfo.getUser_id());
        }
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    private void observeData() {
        viewModel.requestData.observe(this, this::updateUI);
    }

    private void updateUI(BaseDonateListInfo info) {
        if(info == null) return;

        // The header is written only on first-page results. Missing values show as "0": a null
        // total reads "… 0 位捐助人", meaning 0 donors, even when the list is empty.
        if(!isLoadMore) {
            //无数据也要显示累计收到的信息
            String total = info.getTotal();
            tvDonateStatus.setText(String.format("累计收到 %s 爱心币，%s 位捐助人",
                    petCenterInfo != null ? petCenterInfo.getReceived_love_value() : "0",
                    total == null ? "0" : total));
            adapter.setList(info.getList());
        } else adapter.addData(info.getList());

        // Ends the load-more spinner so the next scroll to the bottom can trigger another page.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
