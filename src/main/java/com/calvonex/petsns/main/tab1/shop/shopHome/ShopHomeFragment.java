/*
 * Shows the exchange-shop home page: a title bar with back and search buttons, a header with the
 * points figure and rule/record links, and a two-column staggered grid of goods loaded page by
 * page. Pull-to-refresh resets pageNo to 1, and load-more advances it until pageTotal is reached.
 * Both then call initList, which asks the presenter for that page. The presenter answers through
 * goods_get_list or getError, which fill or append the adapter, step pageNo back after a failed
 * load-more, and finish the refresh layout's pending state. setPoints writes to a header view
 * assigned in initViews, so it works only after initViews has run.
 */
package com.calvonex.petsns.main.tab1.shop.shopHome;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopListAdapter;
import com.calvonex.petsns.main.tab1.shop.shopHome.record.ShopRecordActivity;
import com.calvonex.petsns.main.tab1.shop.shopHome.shopSearch.ShopSearchActivity;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class ShopHomeFragment extends BaseFragment<ShopHomeContract.View, ShopHomeContract.Presenter> implements ShopHomeContract.View {


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with no data. Page 1 replaces its rows with setList, and later pages append with
     * addData.
     */
    private ShopListAdapter mAdapter;

    /**
     * These views live in the separately inflated header, not in the fragment layout, so they are
     * found by id instead of bound by ButterKnife.
     */
    private TextView tv_point, tv_point_hint;
    /**
     * pageNo is the last page requested. pageTotal starts at 1, so load-more stops at once until a
     * non-empty response supplies the real count.
     */
    private int pageNo = 1;
    private int pageTotal = 1;

    @Override
    public ShopHomeContract.Presenter createPresenter() {
        return new ShopHomePresenter(mContext);
    }

    @Override
    public ShopHomeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_shop_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.initImmersionBar();
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mImmersionBar.statusBarView(mToolbar).statusBarDarkFont(true, 0.2f).fullScreen(false).init();

        mTvTitle.setText("兑换商城");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.icon_square_title_search);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopSearchActivity.class);
            }
        });

    }

    @Override
    public void initViews() {
        // Inflated with a null parent, so the layout_* attributes on the header XML's root are not
        // applied.
        View headview = LayoutInflater.from(mContext).inflate(R.layout.headview_tab1_shop_home, null);
        tv_point = (TextView) headview.findViewById(R.id.tv_point);
        tv_point_hint = (TextView) headview.findViewById(R.id.tv_point_hint);
        // Both header links reuse onViewClicked, which dispatches on the clicked view's id.
        headview.findViewById(R.id.ll_rule).setOnClickListener(this::onViewClicked);
        headview.findViewById(R.id.ll_record).setOnClickListener(this::onViewClicked);
        Typeface leagueGothic = ResourcesCompat.getFont(mContext, R.font.barlow_black);
        tv_point.setTypeface(leagueGothic);
        Typeface alimamashuheiti = ResourcesCompat.getFont(mContext, R.font.alimama_shu_hei_ti_bold);
        tv_point_hint.setTypeface(alimamashuheiti);

        // footview_empty is added as a footer, not set as an adapter empty view.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns laid out vertically. Change animations are turned off on the line above, so
        // item updates do not cross-fade.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new ShopListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addHeaderView(headview);
        mAdapter.addFooterView(emptyView);
    }

    /**
     * An empty id list binds nothing. The method is reached only through the header listeners set
     * in initViews.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rule:
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=12");
                break;
            case R.id.ll_record:
                startActivity(ShopRecordActivity.class);
                break;
        }
    }

    public void setPoints(String points) {
        tv_point.setText(points);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so the response replaces the whole list.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, load-more requests pages 2 and 3. The next pull then
                // ends with no more data and sends no request.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });

        initList();
    }

    private void initList() {
        // Only pageNo varies here; the keyword is always the empty string.
        mPresenter.goods_get_list("", pageNo + "");
    }

    @Override
    public void getError(int type) {
        // A failure on a load-more page keeps the rows and steps back a page; on page 1 it clears the list.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        // The type argument is not read, so both error types take the same path.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
    }

    @Override
    public void goods_get_list(BaseListEntity list) {
        // pageTotal changes only when the page has items. An empty page 1 clears the list; an empty
        // later page ends load-more.
        List datalist = list.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            // The value from getTp becomes the bound that onLoadMore compares pageNo against.
            pageTotal = list.getData().getPage().getTp();
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else if (pageNo > 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishRefresh();
            mAdapter.setList(null);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to BaseFragment's bindToLifecycle, so presenter requests are tied to this
        // fragment's lifecycle.
        return bindToLifecycle();
    }
}
