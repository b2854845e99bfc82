/*
 * Shows a paged list of posts for one chosen month, with pull-to-refresh and load-more. A header
 * view holds a year-month picker and an empty-state block. The month text in that header is the
 * filter sent with every list request, so changing it reloads from page one. Requests go through
 * the presenter, whose callbacks pals_get_list and getError feed results back. Those callbacks use
 * pageNo and pageTotal to decide whether to replace or append rows. Opening a post launches the
 * detail screen for a result, and a deletion reported back removes the row that was tapped.
 */
package com.calvonex.petsns.main.tab5;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.PostListEntity;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab5.adapter.MinePostAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MinePostFragment extends BaseFragment<MineContract.View, MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page currently requested or last shown, starting at 1; it is stepped back when a later page
     * comes back empty or fails.
     */
    private int pageNo = 1;
    /**
     * Page count reported by the server with the last non-empty result; load-more stops once
     * pageNo reaches it.
     */
    private int pageTotal = 1;
    private MinePostAdapter mAdapter;

    private TextView tv_date;
    /**
     * Lower and upper bounds for the month picker, set once in initViews; endDate is the day the
     * view was built.
     */
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerView timePickerView;

    /**
     * Data position of the last post opened, used to remove that row if the detail screen reports
     * a deletion.
     */
    private int selectPosition = 0;

    /**
     * Set by the first initData call so that later calls do not reload.
     */
    private boolean is_load=false;
    private LinearLayout ll_no_data;
    private TextView tv_no_data_text;

    /**
     * Registered in a field initializer so the launcher exists before the fragment is started,
     * which AndroidX requires of registerForActivityResult.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only result code 1026 with an is_del extra of "1" counts as a deletion; any
                // other outcome leaves the list untouched.
                if (result.getData() != null && result.getResultCode() == 1026 && TextUtils.equals(result.getData().getStringExtra("is_del"), "1")) {
                    mAdapter.removeAt(selectPosition);
                }
            });

    @Override
    public MineContract.Presenter createPresenter() {
        return new MinePresenter(mContext);
    }

    @Override
    public MineContract.View createView() {
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab5_mine_post;
    }

    @Override
    public void initViews() {

        // The header is inflated with no parent and attached to the adapter below; the empty-state
        // views and the date label live in it, not in the list rows.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab5_mine_post, null);
        ll_no_data = headView.findViewById(R.id.ll_no_data);
        tv_no_data_text = headView.findViewById(R.id.tv_no_data_text);
        tv_date = headView.findViewById(R.id.tv_date);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        //正常情况下的时间
        Calendar currentDate= Calendar.getInstance();
        int currentYear=currentDate.get(Calendar.YEAR);
        int currentMonth=currentDate.get(Calendar.MONTH);
        int currentDay=currentDate.get(Calendar.DATE);
        startDate.set(2020, 1, 1);
        endDate.set(currentYear, currentMonth, currentDay);

        // Calendar months are zero-based, so one is added and a leading zero is kept for two
        // digits: index 2 gives "03" and index 10 gives "11"; index 9 is where the month number
        // first needs two digits.
        String month = currentMonth >= 9 ? (currentMonth + 1) + "" : "0" + (currentMonth + 1);
        // This text is both what the user sees and the month filter that initList sends.
        tv_date.setText(currentYear + "-" + month);

        headView.findViewById(R.id.ll_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tv_date);
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with no data; rows arrive through setList or addData in pals_get_list.
        mAdapter = new MinePostAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(headView);
    }

    @Override
    public void initListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh always restarts at page 1, so pals_get_list replaces the rows
                // instead of appending.
                pageNo = 1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageTotal 3, a load-more on page 3 only marks the footer as having no more
                // data; on page 2 it requests page 3.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored so one post cannot open two detail screens.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                List<PostListEntity> dataList = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        if (DoubleUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The position is stored before launching so the result callback knows
                        // which row to remove.
                        selectPosition = position;
                        goPostDetailsActivity(dataList.get(selectPosition).getId());
                        break;

                }
            }
        });
    }


    /**
     * 去动态详情
     *
     * @param id
     */
    public void goPostDetailsActivity(String id) {
        Intent intent = new Intent(mContext, PostDetailsActivity.class);
        intent.putExtra("id", id);
        // Launching through the registered launcher rather than startActivity is what lets the
        // deletion result reach the callback above.
        intentActivityResultLauncher.launch(intent);
    }


    public void initData() {
        // Later calls are ignored; after the first load, reloads come from pull-to-refresh or a
        // newly picked month.
        if (is_load) return;
        pageNo = 1;
        setRefresh();
        is_load = true;
    }

    /**
     * 获取列表数据
     */
    private void initList() {
        // Without a presenter the call does nothing. The header's year-month text goes in the
        // keyword slot, type is fixed to "1", the page number is sent as a string, and the other
        // three filters are empty.
        if (mPresenter != null)
            mPresenter.pals_get_list("", "", "", tv_date.getText().toString(), "1", pageNo + "");
    }


    public void setRefresh() {
        pageNo = 1;
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more works
        // again after the month changes.
        refreshLayout.setNoMoreData(false);
        initList();
    }

    /**
     * Month parsed from the label when the picker was last opened.
     */
    private Date chooseDate;

    private void selectTime(TextView tv_date) {
        // Uses the same yyyy-MM pattern as the label, so text the picker writes can be parsed
        // again the next time it opens.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String text = "";
        Calendar dateCalendar = Calendar.getInstance();
        try {
            chooseDate = new Date();
            // An empty label falls back to the current month. If parsing fails, the exception is
            // dropped and dateCalendar keeps the current time, so the picker still opens with now
            // preselected.
            text = TextUtils.isEmpty(tv_date.getText().toString().trim()) ?
                    formatter.format(new Date()) :
                    tv_date.getText().toString().trim();
            chooseDate = formatter.parse(text);
            dateCalendar.setTime(chooseDate);
        } catch (Exception e) {

        }


        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is cut to year and month, written to the label, and the list is
                // reloaded from page 1 with that filter.
                String dateText = formatter.format(date);
                tv_date.setText(dateText);
                setRefresh();

            }

        })
                .setDate(dateCalendar)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14f)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        // These listeners read the timePickerView field at click time; it is
                        // assigned by then, because build() returns before show().
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        final ImageView ivClose = v.findViewById(R.id.iv_close);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击确定后触发onTimeSelect
                                timePickerView.returnData();
                                //然后关闭对话框
                                timePickerView.dismiss();
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))//设置分割线的颜色
                .isCyclic(false)
                .build();

        timePickerView.show();
    }


    @Override
    public void getError(int errorCode) {
        // Every error code goes to showNoDataView. The error code itself is not used here.
        showNoDataView();
    }

    @Override
    public void pals_get_list(BaseListEntity entity) {
        List<PostListEntity> datalist = entity.getData().getDatalist();
        if (datalist != null && datalist.size() > 0) {
            showDataView();
            // pageTotal is only updated when a page has rows.
            pageTotal = entity.getData().getPage().getTp();
            // Page 1 replaces the whole list and ends the refresh animation; later pages append
            // and end the load-more animation.
            if (pageNo == 1) {
                mAdapter.setList(datalist);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(datalist);
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty datalist on page 1 clears the adapter and shows the placeholder; on later
            // pages the loaded posts stay and load-more is finished.
            showNoDataView();
        }
    }

    private void showNoDataView() {
        // A failed or empty later page steps pageNo back so the next load-more asks for the same
        // page again: a failure on page 3 leaves pageNo at 2, and the next load-more requests 3.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMore();
            return;
        }
        // On page 1 the list is emptied and the placeholder in the header is shown; showDataView
        // hides it again once rows arrive.
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无搭贴，快去找搭子吧");
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Presenter requests are composed with this transformer, which comes from the base fragment's
     * bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * The upload and user-data callbacks and setNum do nothing on this screen; only the list and
     * error callbacks act.
     */
    @Override
    public void files_upload(UploadEntity entity) {

    }

    @Override
    public void user_get_user_data(UserEntity entity) {

    }

    @Override
    public void files_upload_face(UploadEntity entity) {

    }

    public void setNum(int startNum, int fansNum, int laudNum) {

    }
}
