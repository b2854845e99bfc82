/*
 * Shows the user's shop addresses as a paged list and lets them edit, delete or set a default
 * address, and, in pick mode, return one address to the caller. The presenter fetches each page
 * and calls back address_get_list. onResume and pull-to-refresh reload page 1, and load-more steps
 * pageNo up until pageTotal. A tap on a row's child view records select_position, which the later
 * set-default and delete callbacks use to update the local rows without reloading.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.ShopAddressEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopAddressAdapter;
import com.calvonex.petsns.main.tab1.shop.shopMine.address.details.ShopAddressDetailsActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ShopAddressActivity extends BaseActivity<ShopAddressContract.View, ShopAddressContract.Presenter>
            implements ShopAddressContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.rly_data)
    RelativeLayout rly_data;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private ShopAddressAdapter mAdapter;
    /**
     * pageNo is the 1-based page being requested, pageTotal is taken from the server's page info
     * after each non-empty page, and select_position is the row last tapped, read later when a
     * set-default or delete reply arrives.
     */
    private int pageNo = 1, pageTotal = 1, select_position = 0;
    /**
     * Set from the launching intent in initData; only when true does a row tap return the address
     * to the caller.
     */
    private boolean isSelect = false;

    @Override
    public ShopAddressContract.Presenter createPresenter() {
        return new ShopAddressPresenter(mContext);
    }

    @Override
    public ShopAddressContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_shop_address;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar and switches status-bar text to dark.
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
        mTvTitle.setText("地址");
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; the first page arrives after onResume triggers a load.
        mAdapter = new ShopAddressAdapter(null);
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the reply replaces the whole list instead of
                // appending to it.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageTotal starts at 1, so no second page is asked for until a non-empty reply
                // sets it; with pageTotal 3, a load-more after page 3 ends with no more data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Incremented before the request; if it fails, getError steps it back so the next
                // load-more asks for the same page again.
                pageNo++;
                initList();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                List<ShopAddressEntity> list = adapter.getData();

                // Saved now because the set-default and delete replies come back later and carry
                // no position of their own.
                select_position = position;

                final String id = list.get(position).getId();

                Intent intent;
                switch (view.getId()) {
                    case R.id.iv_edit://编辑

                        // After editing, onResume reloads page 1, so changes show without a manual
                        // refresh.
                        startActivity(new Intent(mContext, ShopAddressDetailsActivity.class)
                                .putExtra("id", id));
                        break;
                    case R.id.tv_del://删除
                        HintNoContentDialog hintDialog = new HintNoContentDialog(mContext, "确认删除该地址吗？", "确定", "取消");
                        hintDialog.setClickListener(new HintNoContentDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                // Deletion is sent only after the user confirms; on success
                                // address_delete_data removes the row at select_position.
                                mPresenter.address_delete_data(id);
                            }
                        });
                        hintDialog.show();
                        break;
                    case R.id.ll_default://设置默认
                        // A row whose is_default is already "1" sends no request.
                        if (!TextUtils.equals(list.get(position).getIs_default(), "1")) {
                            mPresenter.address_set_default(id, "1");
                        }
                        break;
                    case R.id.ll_layout:
                        // Outside pick mode a row tap does nothing.
                        if (isSelect) {

                            // Reuses the launching intent as the result, so its own extras such as
                            // isSelect go back to the caller as well.
                            intent = getIntent();
                            intent.putExtra("address_id", id);
                            // Joins province, city, area and street with single spaces, for
                            // example "P C A 12 Road".
                            intent.putExtra("address", list.get(position).getProvince()
                                    + " " + list.get(position).getCity()
                                    + " " + list.get(position).getArea()
                                    + " " + list.get(position).getAddress());

                            intent.putExtra("name", list.get(position).getName());
                            intent.putExtra("phone", list.get(position).getPhone());

                            // The caller receives result code 1026 with address_id, address, name
                            // and phone.
                            setResult(1026, intent);

                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Defaults to false, so a plain launch only manages addresses.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_address:
            case R.id.tv_add_address2:
                // Both add buttons open the details screen with an empty id instead of an existing
                // address id.
                startActivity(new Intent(mContext, ShopAddressDetailsActivity.class).putExtra("id", ""));
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on first display and on every return from the details screen, so new and edited
        // addresses appear.
        pageNo = 1;
        initList();

    }

    private void initList() {
        // The page number goes to the presenter as a string.
        mPresenter.address_get_list("" + pageNo);
    }

    private void showErrorView() {
        rly_data.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);

        // Stops any running refresh animation; used both for an empty result and for a failure on
        // page 1.
        refreshLayout.finishRefresh();
    }

    private void showDataView() {
        rly_data.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
    }

    @Override
    public void getError(int type) {
        // A failure on a later page undoes the increment and keeps the rows already shown; only a
        // page-1 failure switches to the empty view.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showErrorView();
    }

    @Override
    public void address_get_list(BaseListEntity entity) {
        // A null entity comes from the presenter when the reply's data is an array, and is shown
        // as no addresses.
        if (entity == null) {
            refreshLayout.finishRefresh();
            mAdapter.setList(null);

            showErrorView();
            return;
        }
        List<ShopAddressEntity> list = entity.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            // pageTotal is updated only when a page has rows.
            pageTotal = entity.getData().getPage().getTp();
            // Page 1 replaces the list and ends a refresh; later pages append and end a load-more.
            if (pageNo == 1) {
                mAdapter.setList(list);

                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(list);

                refreshLayout.finishLoadMore();
            }
            return;
        } else {

            // An empty page clears all rows and shows the empty view, whatever pageNo is.
            refreshLayout.finishRefresh();
            mAdapter.setList(null);

            showErrorView();
            return;
        }
    }

    @Override
    public void address_set_default() {
        // Updates flags locally rather than reloading: the row at select_position gets "1" and
        // every other loaded row "0", so only one default is shown.
        List<ShopAddressEntity> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIs_default(i == select_position ? "1" : "0");
        }

        mAdapter.notifyDataSetChanged();

        ToastUtil.showShortToast("设置成功");
    }

    @Override
    public void address_delete_data() {
        ToastUtil.showShortToast("删除成功");
        // Removes the row last tapped; once no rows remain, the empty view replaces the list.
        mAdapter.removeAt(select_position);

        if(mAdapter.getData().size()<=0){
            showErrorView();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
