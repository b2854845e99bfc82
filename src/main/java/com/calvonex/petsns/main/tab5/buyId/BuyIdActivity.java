/*
 * Shows purchasable IDs grouped into horizontal tabs above a three-column grid, and lets the user
 * buy one with coins. initData asks the presenter for the list, and id_get_list fills the tab
 * strip, marks the first tab selected and puts that tab's items in the grid. A tab tap swaps the
 * grid to that tab's items, and an item tap with status "1" makes it the single selected item and
 * shows its price. A tap on ll_pay reads the selected item from the grid and opens
 * DaBiBuyPopupWindow, whose confirm callback calls id_create_data; on success the list is fetched
 * again.
 */
package com.calvonex.petsns.main.tab5.buyId;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.BuyIdEntity;
import com.calvonex.petsns.main.tab5.adapter.BuyIdAdapter;
import com.calvonex.petsns.main.tab5.adapter.BuyIdTabAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.widget.popupWindow.DaBiBuyPopupWindow;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class BuyIdActivity extends BaseActivity<BuyIdContract.View, BuyIdContract.Presenter> implements BuyIdContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @Override
    public BuyIdContract.Presenter createPresenter() {
        return new BuyIdPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Places the toolbar below the status bar and asks for dark status-bar icons to suit the
        // light title bar.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, .2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("ID靓号专区");
    }

    @Override
    public void initViews() {
        // The tab strip scrolls horizontally so any number of tabs fits in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        // Both adapters start with no data; id_get_list fills them once the server responds.
        tabAdapter = new BuyIdTabAdapter(null);
        rv_tab.setAdapter(tabAdapter);

        // Disabling nested scrolling keeps the grid out of nested-scroll handling with any
        // enclosing scroll view.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BuyIdAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    private BuyIdTabAdapter tabAdapter;
    private BuyIdAdapter mAdapter;

    @Override
    public void initListeners() {
        tabAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BuyIdEntity> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    // A tap on the tab that is already selected returns at once, so the current
                    // item selection and amount stay as they are.
                    if (data.get(position).isSelect()) return;
                    // Clearing every tab before setting the tapped one keeps at most one tab
                    // selected.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    data.get(position).setSelect(true);
                    tabAdapter.notifyDataSetChanged();
                    rv_tab.smoothScrollToPosition(position);

                    // Items belong to their tab's entity, so their select flags survive tab
                    // switches; clearing them here stops onClick from finding a stale selection
                    // from an earlier visit, and the amount goes back to "0" to match.
                    mAdapter.setList(data.get(position).getList());
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelect(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    setAmount("0");
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BuyIdEntity.ListBean> data = adapter.getData();
                int id = view.getId();
                if (id == R.id.ll_layout) {
                    // Only status "1" can be selected; "2" and "3" show a toast (sold, discarded),
                    // and any other status does nothing. A new selection clears the others, so at
                    // most one item is selected.
                    if (TextUtils.equals(data.get(position).getStatus(), "1")) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        data.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();
                        setAmount(data.get(position).getCoins());
                    } else if (TextUtils.equals(data.get(position).getStatus(), "2")) {
                        ToastUtil.showShortToast("该靓号已售出");
                    } else if (TextUtils.equals(data.get(position).getStatus(), "3")) {
                        ToastUtil.showShortToast("该靓号已废弃");
                    }
                }
            }
        });
    }

    /**
     * Writes the price to both views, e.g. "30" gives "30" in tv_amount and "30搭币" on the pay
     * button.
     */
    private void setAmount(String amount) {
        tv_amount.setText(amount);
        tv_pay.setText(amount + "搭币");
    }

    @Override
    public void initData() {
        mPresenter.id_get_list();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_pay) {
            // Ignores a second tap that follows too quickly, so two purchase popups cannot open.
            if (DoubleUtils.isFastDoubleClick()) return;
            String id_no = "";
            String coins = "";
            // At most one item is selected, so at most one match is found; with none, id_no stays
            // empty and the user is asked to choose first.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    id_no = mAdapter.getData().get(i).getId_no();
                    coins = mAdapter.getData().get(i).getCoins();
                }
            }
            if (TextUtils.isEmpty(id_no)) {
                ToastUtil.showShortToast("请先选择ID靓号");
                return;
            }
            showDaBiBuyDialog(id_no, coins);
        }
    }

    private void showDaBiBuyDialog(String id_no, String coins) {
        // The purchase request is only sent when the user confirms in the popup, which shows the
        // coin price passed in.
        DaBiBuyPopupWindow daBiBuyPopupWindow = new DaBiBuyPopupWindow(mContext, this, coins);
        daBiBuyPopupWindow.setClickListener(new DaBiBuyPopupWindow.ClickListener() {
            @Override
            public void onClick() {
                mPresenter.id_create_data(id_no);
            }
        });
    }

    @Override
    public void getError(int errorType) {
        // A failed load empties the tab strip; the grid keeps whatever it showed.
        tabAdapter.setList(null);
    }

    @Override
    public void id_get_list(BaseListEntity entity) {
        // The unchecked cast relies on the presenter parsing the response as
        // BaseListEntity<BuyIdEntity>. The first tab is marked selected before setList so its
        // highlight matches the grid, which is given that tab's items.
        List<BuyIdEntity> datalist = (List<BuyIdEntity>) entity.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            datalist.get(0).setSelect(true);
            tabAdapter.setList(datalist);

            mAdapter.setList(datalist.get(0).getList());
        } else {
            tabAdapter.setList(null);
        }
    }

    @Override
    public void id_create_data() {
        ToastUtil.showShortToast("支付成功");
        // Fetching the list again resets the tabs to the first one and refreshes item statuses, so
        // the bought ID now shows its new status.
        mPresenter.id_get_list();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_buy_id;
    }

    @Override
    public BuyIdContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
