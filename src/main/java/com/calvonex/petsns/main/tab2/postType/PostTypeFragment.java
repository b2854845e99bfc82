/*
 * Shows a paged, filterable list of posts in a pull-to-refresh RecyclerView, fetched through the
 * presenter's pals_get_list. The host sets filters through public setters. Those that end in
 * setRefresh reset to page 1 and request again, while setKeywords, setType and setLat only store
 * values for the next request. Results come back through pals_get_list or getError, which replace
 * or append rows, roll back the page counter when a later page fails or is empty, and switch the
 * empty view on or off. Tapping a row opens the details screen, and a deletion reported back
 * removes that row.
 */
package com.calvonex.petsns.main.tab2.postType;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.PostCategoryDetailsEntity;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.main.gift.adapter.BaseRecycleAdapter;
import com.calvonex.petsns.main.tab2.adapter.PostListNewAdapter;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab3.details.video.SquareDetailsVideoActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class PostTypeFragment extends BaseFragment<PostTypeContract.View, PostTypeContract.Presenter> implements PostTypeContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    private PostListNewAdapter mAdapter;
    /**
     * 1-based page index sent with each request; it is raised before a load-more and lowered again
     * if that page fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response; starting at 1 blocks load-more until a first
     * page reports more pages.
     */
    private int pageTotal = 1;
    /**
     * Adapter index of the row last opened, read by the result callback to remove it when the
     * details screen reports a deletion.
     */
    private int selectPosition = 0;

    /**
     * Filter values are sent to the presenter as strings; each starts empty until a setter fills
     * it.
     */
    private String keyword = "";

    private String type = "";

    private String age_min = "";
    private String age_max = "";

    private String height_min = "";
    private String height_max = "";

    private String weight_min = "";
    private String weight_max = "";

    private String career = "";
    private String is_online = "";

    private String is_most_popular = "";
    private String is_real_head = "";
    private String is_new_user = "";
    private String position = "";
    private String city = "";
    private String sort = "";
    private String sex = "";

    private String lat = "";
    private String lng = "";

    /**
     * Set only when the attached context implements the callback, otherwise left null; cleared
     * again on detach.
     */
    FragmentPostTypeCallBack mFragmentCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // instanceof is false for hosts that don't implement the interface, leaving the field
        // null.
        if (context instanceof FragmentPostTypeCallBack) {
            mFragmentCallBack = (FragmentPostTypeCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }

    @Override
    public PostTypeContract.View createView() {
        return this;
    }

    @Override
    public PostTypeContract.Presenter createPresenter() {
        return new PostTypePresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_post_type;
    }

    @Override
    public void initViews() {
        Log.d("TAG", " 搭子类型 找搭子");
        LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // initListeners reads mAdapter, so it depends on this having run first.
        mAdapter = new PostListNewAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the spinner after a 2000 ms delay; a successful first page also finishes it
                // sooner in pals_get_list.
                refreshLayout.finishRefresh(2000);
                // Page 1 makes the response replace the rows instead of appending them.
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, pulls at pageNo 1 and 2 fetch pages 2 and 3; at
                // pageNo 3 no request is sent.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });

        mAdapter.setOnClickListener(new BaseRecycleAdapter.OnClickListener() {
            @Override
            public void onCLick(View view, int position) {
                PostListEntity bean = mAdapter.getBean(position);
                // Only taps on the row's ll_layout view open details; clicks on other child views
                // are ignored here.
                if (view.getId() == R.id.ll_layout) {
                    // Taps that DoubleUtils.isFastDoubleClick reports as fast repeats are dropped,
                    // so the position and launch are not repeated.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        // Recorded before launching so the result callback knows which row to
                        // remove.
                        selectPosition = position;
                        goPostDetailsActivity(bean.getId());
                    }
                }
            }
        });

        initList();
    }

    public void goPostDetailsActivity(String id) {
        Intent intent = new Intent(mContext, PostDetailsActivity.class);
        intent.putExtra("id", id);
        // Launched through the shared result launcher so a deletion reported on return is handled.
        intentActivityResultLauncher.launch(intent);
    }

    public void goSquareDetailsVideoActivity(String id) {
        Intent intent = new Intent(mContext, SquareDetailsVideoActivity.class);
        intent.putExtra("id", id);
        // Returns through the same launcher, so a deletion reported by the video screen also
        // removes the row at selectPosition.
        intentActivityResultLauncher.launch(intent);
    }

    // Removes the opened post from the list when the details screen reports it as deleted
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 1026 with data counts as a details report; any other code
                    // leaves the list unchanged.
                    if (result.getData() != null && result.getResultCode() == 1026) {
                        String is_del = result.getData().getStringExtra("is_del");
                        // TextUtils.equals is null-tolerant, so a missing extra simply does not
                        // match "1".
                        if (TextUtils.equals(is_del, "1")) {
                            mAdapter.remove(selectPosition);
                        }
                    }
                }
            });


    /**
     * Stores the keyword without reloading; the next refresh or page request picks it up.
     */
    public void setKeywords(String keyword_) {
        this.keyword = keyword_;
    }

    public void setKeywordAndRefresh(String keyword_) {
        this.keyword = keyword_;
        setRefresh();
    }

    /**
     * The second argument becomes the city filter; nothing is reloaded.
     */
    public void setType(String type_, String words_) {
        this.type = type_;
        this.city = words_;
    }

    public void updateType(String type_) {
        this.type = type_;
        setRefresh();
    }

    /**
     * Numeric bounds become strings by concatenation, so a min age of 18 is sent as "18".
     */
    public void setScreen(ScreenEntity entity) {
        age_min = entity.getMin_age() + "";
        age_max = entity.getMax_age() + "";

        height_min = entity.getMin_height() + "";
        height_max = entity.getMax_height() + "";

        weight_min = entity.getMin_weight() + "";
        weight_max = entity.getMax_weight() + "";

        career = entity.getCareer();

        is_online = entity.getIs_online();

        is_most_popular = entity.getIs_most_popular();
        is_real_head = entity.getIs_real_head();
        is_new_user = entity.getIs_new_user();

        // The gender value from the screen entity fills the sex filter.
        sex = entity.getIs_gender();
        setRefresh();
    }

    public void setSort(String sort_) {
        this.sort = sort_;
        setRefresh();
    }

    public void setCity(String city_) {
        this.city = city_;
        setRefresh();
    }

    public void setPosition(String position_) {
        this.position = position_;
        setRefresh();

    }

    /**
     * Shared by every setter that reloads: page 1 makes pals_get_list replace the rows and scroll
     * back to the top.
     */
    private void setRefresh() {
        pageNo = 1;
        initList();
    }

    /**
     * Stores coordinates and city without reloading, so they apply from the next request on.
     */
    public void setLat(String lat, String lng, String city_) {
        this.lat = lat;
        this.lng = lng;
        this.city = city_;
    }

    /**
     * Sends every filter plus the current page as a string; argument order must match the
     * presenter's parameter list.
     */
    private void initList() {
        mPresenter.pals_get_list(type, lat, lng, keyword,
                age_min, age_max,
                height_min, height_max,
                weight_min, weight_max,
                career, is_online,
                is_most_popular, is_real_head, is_new_user,
                position, city, sex,
                sort, pageNo + "");
    }

    @Override
    public void pals_get_list(BaseListEntity entity) {
        // A null or empty list is treated as no data for this page.
        List<PostListEntity> list = entity.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            // pageTotal is updated only from non-empty responses.
            pageTotal = entity.getData().getPage().getTp();
            // Page 1 scrolls to the top and replaces the rows; later pages append and end the
            // load-more spinner.
            if (pageNo == 1) {
                mRecyclerView.smoothScrollToPosition(0);
                mAdapter.setList(list);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addItems(list);
                refreshLayout.finishLoadMore();
            }
        } else if (pageNo > 1) {
            // An empty later page ends load-more and keeps the rows already loaded.
            pageNo--;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // An empty first page clears the rows and shows the empty state.
            showNoDataView();
        }
    }

    @Override
    public void getError(int requestCode) {
        // A failed first page clears the list; a failed later page keeps it and can be loaded again.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showNoDataView();
    }

    @Override
    public void pals_get_category_data(PostCategoryDetailsEntity entity) {

    }

    /**
     * Clears the adapter rows, swaps the list for the empty-state text and ends any
     * pull-to-refresh spinner.
     */
    private void showNoDataView() {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无搭子活动");
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
