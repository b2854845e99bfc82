/*
 * Shows the user's groups as a paged, pull-to-refresh list, filtered by a two-tab selector
 * ("initiated" vs. "joined"), a year-month picker and an external type filter. initViews seeds the
 * picker range, the default month text and the tabs, and initListeners wires refresh, paging and
 * tab clicks. Every reload funnels through initList, which sends the current filters and pageNo to
 * the presenter. The presenter answers through group_get_list or getError, which swap between the
 * list and the empty/error panel. The date text in tv_date is both what the user sees and the
 * filter value sent to the presenter.
 */
package com.calvonex.petsns.main.tab2.myActivities.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesGroupAdapter;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesPostIndexAdapter;
import com.calvonex.petsns.module.chat.chatGroup.ChatGroupContract;
import com.calvonex.petsns.module.chat.chatGroup.ChatGroupPresenter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyActivitiesGroupFragment extends BaseFragment<ChatGroupContract.View, ChatGroupContract.Presenter> implements ChatGroupContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;


    /**
     * pageNo is the page being requested; pageTotal is the last page count reported by the server,
     * and it stops load-more once reached.
     */
    private int pageNo = 1, pageTotal = 1;

    private MyActivitiesPostIndexAdapter indexAdapter;
    private MyActivitiesGroupAdapter mAdapter;
    private TimePickerView timePickerView;
    private Calendar startDate;
    private Calendar endDate;
    private Date chooseDate;

    /**
     * my_type holds the id of the selected tab; type holds the filter last passed to setScreen;
     * both go into every request.
     */
    private String my_type = "", type = "";
    /**
     * Guards loadData so the first load runs once per fragment instance.
     */
    private boolean is_load = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_my_activities_post;
    }

    @Override
    public ChatGroupContract.Presenter createPresenter() {
        return new ChatGroupPresenter(mContext);
    }

    @Override
    public ChatGroupContract.View createView() {
        return this;
    }

    @Override
    public void initViews() {
        //日期选择器
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        //默认为当前月份
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        //设置开始日期
        startDate.set(2020, 1, 1);
        //设置结束日期
        endDate.set(year, month, day);
        // Shows the month as yyyy-MM with a zero-padded, one-based month: month index 8 becomes
        // "09", index 9 becomes "10". This text is later parsed by selectTime and sent as the date
        // filter.
        tv_date.setText(year + "-" + (month >= 9 ? "" + (month + 1) : "0" + (month + 1)));
        //index
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(layoutManager);
        indexAdapter = new MyActivitiesPostIndexAdapter(null);
        rv_index.setAdapter(indexAdapter);

        List<CategoryEntity> indexData = new ArrayList<>();
        indexData.add(new CategoryEntity("1", "我发起的", "10"));
        indexData.add(new CategoryEntity("2", "我参与的", "23"));
        // The first tab starts selected, and its id "1" becomes the initial my_type, so the first
        // request asks for the initiated list.
        indexData.get(0).setSelect(true);
        my_type = indexData.get(0).getId();
        indexAdapter.setList(indexData);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyActivitiesGroupAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so group_get_list replaces the list instead
                // of appending.
                pageNo = 1;
                initList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageTotal 3, a load-more on page 3 shows "no more data", while one on page
                // 2 requests page 3.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    initList();
                }
            }
        });

        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> list = adapter.getData();
                if (view.getId() == R.id.rly_layout) {//类型 tab
                    // Taps that isFastDoubleClick reports as too fast are dropped, so a double tap
                    // does not start two refreshes.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        list.get(position).setSelect(true);
                        indexAdapter.notifyDataSetChanged();
                        my_type = list.get(position).getId();
                        rv_index.smoothScrollToPosition(position);
                        // autoRefresh fires the onRefresh listener above, which resets pageNo and
                        // reloads with the new my_type.
                        refreshLayout.autoRefresh();
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_add://加群
                        ToastUtil.showShortToast("进入群聊");
                        break;
                }
            }
        });
    }

    @OnClick(R.id.ll_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                selectTime(tv_date);
                break;
        }
    }

    /**
     * Relies on the two tabs created in initViews at indexes 0 and 1 and writes the counts onto
     * them through setRes_id.
     */
    public void setTabNum(int post_num, int collect_num) {
        indexAdapter.getData().get(0).setRes_id(post_num);
        indexAdapter.getData().get(1).setRes_id(collect_num);
        indexAdapter.notifyDataSetChanged();
    }

    /**
     * 首次加载列表，只执行一次
     */
    public void loadData() {
        if (is_load) {
            return;
        }
        // pageNo is reset before initList because the request reads it. is_load is set only after
        // the request is issued.
        pageNo = 1;
        initList();
        is_load = true;
    }

    /**
     * 设置筛选类型并刷新，第二个参数未使用
     */
    public void setScreen(String type, String str_date) {
        this.type = type;
        refreshLayout.autoRefresh();
    }

    /**
     * Sends type, my_type, the displayed yyyy-MM text and pageNo as a string. The reply arrives in
     * group_get_list or getError.
     */
    private void initList() {
        mPresenter.group_get_list(type, "1", "", "1", "", my_type,
                tv_date.getText().toString(), pageNo + "");
    }

    /**
     * 设置筛选类型并刷新
     */
    public void setScreen(String type) {
        this.type = type;
        refreshLayout.autoRefresh();
    }

    private void selectTime(TextView tv_time) {//自定义视图  日期选择
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        try {
            chooseDate = new Date();
            // Opens the picker on the month currently shown. An empty label falls back to this
            // month, and a parse failure is swallowed, which leaves calendar at the current time.
            chooseDate = formatter.parse(TextUtils.isEmpty(tv_date.getText().toString().trim()) ?
                    formatter.format(new Date()) : tv_date.getText().toString().trim());
            calendar.setTime(chooseDate);
        } catch (Exception e) {
        }
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writing the formatted yyyy-MM back to the label is what changes the filter,
                // because initList reads tv_date on the refresh triggered next.
                String dataStr = formatter.format(date);
                tv_time.setText(dataStr);
                refreshLayout.autoRefresh();
            }
        })
                .setDate(calendar)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14f)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView mTvSubmit = v.findViewById(R.id.tv_submit);
                        final ImageView mIvClose = v.findViewById(R.id.iv_close);
                        mTvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the wheel's current value.
                                // This only runs after show, by which time timePickerView has been
                                // assigned.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        mIvClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                }).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                .setLabel("", "", "日", "时", "分", "秒")//单位
                .isCenterLabel(false)//label位置是否对齐中间
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .build();
        timePickerView.show();
    }

    @Override
    public void getError(int error_type) {
        showErrorView(error_type);
    }

    @Override
    public void group_get_list(BaseListEntity info) {
        List post_list = info.getData().getDatalist();
        if (post_list != null && post_list.size() > 0) {
            // pageTotal is updated only from non-empty pages. An empty response keeps the previous
            // total.
            pageTotal = info.getData().getPage().getTp();
            showDataView();

            // Page 1 replaces the adapter contents and scrolls to the top; later pages append and
            // close the load-more spinner.
            if (pageNo == 1) {
                mRecyclerView.smoothScrollToPosition(0);
                mAdapter.setList(post_list);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(post_list);
                refreshLayout.finishLoadMore();
            }
        } else {
            // Any empty page, including a later one, routes to showErrorView, which clears the
            // whole adapter.
            showErrorView(2);//无数据
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showErrorView(int error_type) {
        mRecyclerView.setVisibility(View.GONE);
        // Ends the refresh and load-more spinners so they don't keep spinning after a failed or empty load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Clearing the adapter stops stale rows from reappearing when showDataView makes the list
        // visible again.
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        // error_type 1 shows the network-error picture and text; any other value, such as the 2
        // used for empty results, shows the "no groups" state.
        if (error_type == 1) {//网络错误
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无群组");
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
