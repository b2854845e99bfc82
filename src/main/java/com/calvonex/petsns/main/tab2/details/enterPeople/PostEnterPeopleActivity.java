/*
 * Shows the sign-up members of one post in a list with a member count in the title. Tapping an
 * avatar opens that member's homepage, and the follow button either follows the member or opens a
 * chat. initData reads the post id and join_status from the launching Intent and asks the
 * presenter for the list. The presenter answers through the Contract.View callbacks, which fill
 * the adapter or switch to the empty view. The follow flow saves the tapped row in selectPosition
 * before the request, so user_create_fans_data can update that row afterwards.
 */
package com.calvonex.petsns.main.tab2.details.enterPeople;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.PostEnterPeopleEntity;
import com.calvonex.petsns.main.tab2.adapter.PostEnterPeopleAdapter;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 报名人员列表页
 * @ClassName:PostEnterPeopleActivity
 */
public class PostEnterPeopleActivity extends BaseActivity<PostEnterPeopleContract.View,PostEnterPeopleContract.Presenter> implements PostEnterPeopleContract.View {

    @BindView(R.id.mToolbar)//工具栏
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)//标题
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PostEnterPeopleAdapter mAdapter;
    /**
     * Paging cursor: reset to 1 on pull-to-refresh, and raised on load-more only while it is below
     * pageTotal.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    /**
     * Row index saved when a follow request is sent, read back by user_create_fans_data because
     * that callback carries no position.
     */
    private int selectPosition = 0;
    //无数据
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;


    @Override
    public PostEnterPeopleContract.Presenter createPresenter() {
        return new PostEnterPeoplePresenter(mContext);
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
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_home_bg;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; they arrive through setList in pals_get_join_list.
        mAdapter = new PostEnterPeopleAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageNo 1 and pageTotal 1, load-more ends with no-more-data instead
                // of requesting page 2.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // The list comes from the adapter itself, so position indexes the same rows that
                // are on screen.
                List<PostEnterPeopleEntity.DatalistBean> data = baseQuickAdapter.getData();
                switch (view.getId()) {
                    case R.id.iv_head:
                        // Avatar taps open a homepage only when join_status is "1"; with any other
                        // value, including the default "0", the tap does nothing.
                        if(join_status.equals("1")) {
                            startActivity(new Intent(PostEnterPeopleActivity.this, OtherHomepageActivity.class)
                                    .putExtra("user_id", data.get(position).getUser_id()));
                        }
                        break;
                    case R.id.tv_attention:
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // A row whose is_fans is "1" opens a private chat; any other value
                            // sends a follow request, whose success lands in
                            // user_create_fans_data.
                            if (TextUtils.equals(data.get(position).getIs_fans(), "1")) {
                                //私信
                                ActivityStartUtils.startC2CChatDetails(mContext, data.get(position).getUser_id(),
                                        data.get(position).getNickname(), data.get(position).getOrdinary_avatar());
                            } else {
                                selectPosition = position;
                                mPresenter.user_create_fans_data(data.get(position).getUser_id());
                            }
                        }
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        // Must run before initList, which sends this id; the extras replace the field defaults ""
        // and "0".
        id = getIntent().getStringExtra("id");
        join_status = getIntent().getStringExtra("join_status");
        initList();
    }

    private String id = "";
    private String join_status = "0";

    private void initList() {
        // Sends an empty status, so no status filter is asked for here, unlike the creator's
        // screen, which passes the selected tab id.
        mPresenter.pals_get_join_list(id,"");
    }

    //无数据
    private void showNoDataView() {
        // Hides the refresh layout, so neither the list nor pull gestures stay visible, and forces
        // the title count to 0.
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无报名人员");
        refreshLayout.setVisibility(View.GONE);
        mTvTitle.setText("报名成员 (0)");
    }

    @Override
    public void getError(int code) {
    }

    @Override
    public void pals_get_join_list(PostEnterPeopleEntity entity) {
        // The title is set from join_num first; if the list is empty, showNoDataView overwrites it
        // with "(0)".
        mTvTitle.setText("报名成员 (" + entity.getJoin_num() + ")");
        List<PostEnterPeopleEntity.DatalistBean> datalist = entity.getDatalist();
        if (datalist != null && datalist.size() > 0) {
            // setList replaces the adapter's rows with this response's rows before the pull
            // indicator is stopped.
            mAdapter.setList(datalist);
            refreshLayout.finishRefresh();
        } else {
            showNoDataView();
        }
    }

    @Override
    public void pals_update_join_data(boolean isAgreeAll) {

    }

    @Override
    public void user_create_fans_data() {
        // Marks the saved row as followed locally and redraws only that row, so its button now
        // leads to chat without a reload.
        mAdapter.getItem(selectPosition).setIs_fans("1");
        mAdapter.notifyItemChanged(selectPosition);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter this activity's lifecycle transformer from bindToLifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public PostEnterPeopleContract.View createView() {
        // The activity itself is the view the presenter reports to.
        return this;
    }
}
