package com.calvonex.petsns.module.chat.group.info.manage.apply;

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
import com.calvonex.petsns.entity.GroupInfoUserEntity;
import com.calvonex.petsns.module.chat.adapter.GroupManageApplyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Screen listing pending join requests for one group. Each row can be agreed or refused, and the
 * toolbar action agrees to all of them.
 */
public class GroupManageApplyActivity extends BaseActivity<GroupManageApplyContract.View, GroupManageApplyContract.Presenter> implements GroupManageApplyContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;

    private GroupManageApplyAdapter mAdapter;

    /**
     * pageNo restarts at 1 on every pull-to-refresh. Load-more stops once pageNo reaches
     * pageTotal.
     */
    private int pageNo = 1, pageTotal = 1;
    /**
     * Row last acted on. The agree and refuse callbacks carry no position, so they remove the row
     * stored here.
     */
    private int selectPosition = 0;//选中的位置
    private String group_id = "";

    @Override
    public GroupManageApplyContract.View createView() {
        return this;
    }

    @Override
    public GroupManageApplyContract.Presenter createPresenter() {
        return new GroupManageApplyPresenter(mContext);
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

        mTvTitle.setText("进群申请");
        mTvConfirm.setText("全部同意");
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        mTvConfirm.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GroupManageApplyAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initList();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last known page is reached, load-more ends with the no-more-data state.
                // Otherwise it advances one page and fetches again.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });
        //同意拒绝
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GroupInfoUserEntity> mData = adapter.getData();
                // Stored before the request is sent, because the success callback removes the row
                // at this position.
                selectPosition = position;
                switch (view.getId()) {
                    //同意
                    case R.id.tv_agree:
                        // false marks a single-user agree, so on success only this row is removed
                        // and the list is not cleared.
                        mPresenter.group_update_join_data(group_id, mData.get(position).getUser_id(), false);
                        break;
                    //拒绝
                    case R.id.tv_refuse:
                        mPresenter.group_refuse_join_data(group_id, mData.get(position).getUser_id());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // group_id is read from the intent before the first list request and is used by every
        // later call.
        group_id = getIntent().getStringExtra("group_id");
        initList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //全部同意
            case R.id.mTvConfirm:
                // Agree-all sends an empty user id string with is_all true. On success the whole
                // list is replaced by the empty view.
                mPresenter.group_update_join_data(group_id, "", true);
                break;
        }
    }

    private void initList() {
        // Requests the list with is_apply "1" and no keyword. Results arrive in
        // group_get_user_list, failures in getError.
        mPresenter.group_get_user_list(group_id, "1", "");
    }

    /**
     * 无数据/网络错误
     */
    private void showNoDataView(int type) {
        // Agree-all is hidden when there is nothing to agree to. Type 1 shows the network-error
        // picture; any other type shows "no requests".
        mTvConfirm.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        // Clears the adapter so stale rows don't reappear when showDataView makes the list visible
        // again.
        mAdapter.setList(null);
        mRecyclerView.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无申请记录");
        }
    }

    /**
     * 有数据
     */
    private void showDataView() {
        mTvConfirm.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
    }

    /**
     * 返回失败
     *
     * @param code 1:网络错误 2：无数据
     */
    @Override
    public void getError(int code) {
        showNoDataView(code);
    }

    /**
     * 申请数据列表
     *
     * @param response
     */
    @Override
    public void group_get_user_list(BaseListEntity response) {
        List<GroupInfoUserEntity> list = (List<GroupInfoUserEntity>) response.getData().getDatalist();
        // A null or empty list is shown as "no requests", not as an error.
        if (list != null && list.size() > 0) {
            showDataView();
            mAdapter.setList(list);
            refreshLayout.finishRefresh();
        } else {
            showNoDataView(2);
        }
    }

    /**
     * 同意接口
     *
     * @param is_all
     */
    @Override
    public void group_update_join_data(boolean is_all) {
        //全部同意
        if (is_all) {
            // After agree-all nothing is left pending, so the list is cleared without fetching it
            // again.
            showNoDataView(2);
        }
        //移除已同意的申请
        else {
            mAdapter.removeAt(selectPosition);
            // Removing the last row switches to the empty view.
            if (mAdapter.getData().size() <= 0) {
                showNoDataView(2);
            }
        }
    }

    /**
     * 拒绝接口
     */
    @Override
    public void group_refuse_join_data() {
        mAdapter.removeAt(selectPosition);
        if (mAdapter.getData().size() <= 0) {
            showNoDataView(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_cfa;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
