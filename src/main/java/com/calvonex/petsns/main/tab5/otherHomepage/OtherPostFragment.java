/*
 * Shows another user's posts for one chosen month as a paged list under a header holding a month
 * label and an empty-state view. setUser_id should come before initData, since to_user_id goes out
 * with every request. initData runs the first load only once, through setRefresh, which resets to
 * page 1 and asks the presenter, whose answer arrives in pals_get_list or getError. Load-more and
 * picking a month in the time picker also drive initList; the shared pageNo, pageTotal and tv_date
 * text decide what is fetched. Opening a post goes through a result launcher, so a deletion
 * reported back removes that row locally.
 */
package com.calvonex.petsns.main.tab5.otherHomepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab5.adapter.MinePostAdapter;
import com.calvonex.petsns.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 他人个人页
 * 他的搭贴
 */

public class OtherPostFragment extends BaseFragment<OtherHomepageContract.View, OtherHomepageContract.Presenter>
        implements OtherHomepageContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * pageNo is the page last requested; pageTotal is the page count (tp) from the latest
     * non-empty response and caps load-more.
     */
    private int pageNo = 1, pageTotal = 1;
    private MinePostAdapter mAdapter;
    private TimePickerView timePickerView;
    private Date chooseDate;
    private TextView tv_date;
    private LinearLayout ll_no_data;
    private TextView tv_no_data_text;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Adapter position of the post last opened, read again when the details screen returns a
     * deletion.
     */
    private int selectPosition = 0;
    /**
     * Set after the first initData so repeated calls do not reload the list.
     */
    private boolean is_load = false;
    /**
     * Stays empty until setUser_id is called and is sent as the user filter on each page request.
     */
    private String to_user_id = "";

    @Override
    public OtherHomepageContract.Presenter createPresenter() {
        return new OtherHomepagePresenter(mContext);
    }

    @Override
    public OtherHomepageContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab5_mine_post;
    }


    @Override
    public void initViews() {
        // Header and footer are inflated without a parent and later attached to the adapter, not
        // the RecyclerView.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview_tab5_mine_post, null);
        View footView = LayoutInflater.from(mContext).inflate(R.layout.footview_empty, null);
        ll_no_data = headView.findViewById(R.id.ll_no_data);
        tv_no_data_text = headView.findViewById(R.id.tv_no_data_text);
        tv_date = headView.findViewById(R.id.tv_date);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        int year = endCalendar.get(Calendar.YEAR);
        int month = endCalendar.get(Calendar.MONTH);
        int day = endCalendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, so month index 1 here is February; this is the earliest
        // month the picker allows, and endDate caps it at today.
        startDate.set(2020, 1, 1);
        endDate.set(year, month, day);
        // MONTH is zero-based, so one is added and single digits are zero-padded: MONTH 2 gives
        // "03", MONTH 10 gives "11". The "yyyy-MM" text must match the pattern selectTime parses
        // and is the month filter initList sends.
        String mmonth = month >= 9 ? month + 1 + "" : "0" + (month + 1);
        tv_date.setText(year + "-" + mmonth);

        headView.findViewById(R.id.ll_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tv_date);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; data arrives only through pals_get_list.
        mAdapter = new MinePostAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(headView);
        mAdapter.addFooterView(footView);
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh is off, so only load-more and choosing a month trigger requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: the first response reports tp 3; load-more then asks for pages 2 and 3,
                // and on the next pull pageNo 3 >= 3, so no request is made and the no-more-data
                // state is shown.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<PostListEntity> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout: {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // Stored before launching so the result callback knows which row to
                            // remove.
                            selectPosition = position;
                            goPostDetailsActivity(data.get(selectPosition).getId());
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Started through the result launcher rather than startActivity so the details screen can
     * report a deletion back.
     */
    public void goPostDetailsActivity(String id) {
        Intent intent = new Intent(mContext, PostDetailsActivity.class);
        intent.putExtra("id", id);
        intentActivityResultLauncher.launch(intent);
    }

    public void initData() {
        if (is_load == true) {
            return;
        }
        setRefresh();
        is_load = true;
    }

    public void setUser_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    private void initList() {
        // Only the month shown in tv_date, the target user id and the page number are sent; every
        // other filter is passed as an empty string.
        mPresenter.pals_get_list("", "", "", tv_date.getText().toString(), "", to_user_id, pageNo + "");
    }

    /**
     * Resets paging and clears the no-more-data flag so load-more works again after a month
     * change.
     */
    private void setRefresh() {
        pageNo = 1;
        refreshLayout.setNoMoreData(false);
        initList();
    }

    @Override
    public void getError(int error_code) {
        // A failed later page rolls pageNo back, so the next load-more asks for the same page
        // again; a failed first page shows the empty state instead.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
            refreshLayout.finishLoadMore();
            return;
        }
        showNoDataView();
    }

    @Override
    public void pals_get_list(BaseListEntity baseListEntity) {
        List<PostListEntity> data = baseListEntity.getData().getDatalist();
        if (data != null && data.size() > 0) {
            showDataView();
            // pageTotal changes only when a page has rows; empty responses keep the previous
            // value.
            pageTotal = baseListEntity.getData().getPage().getTp();
            // Page 1 replaces the list (fresh load or new month); later pages append.
            if (pageNo == 1) {
                mAdapter.setList(data);
                refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(data);
                refreshLayout.finishLoadMore();
            }
        } else {
            // An empty later page keeps the loaded list; an empty first page clears it.
            if (pageNo > 1) {
                pageNo = pageNo - 1;
                refreshLayout.finishLoadMore();
                return;
            }
            showNoDataView();
        }
    }

    /**
     * Clears any rows from an earlier month so the header shows only the empty message.
     */
    private void showNoDataView() {
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("暂无搭贴");
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void user_get_user_data(UserEntity data) {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    public void setNum(int att_num, int fans_num, int receive_num) {

    }

    /**
     * The label is parsed back into a Calendar to preselect the picker; an empty label falls back
     * to the current month, and a parse failure is ignored, leaving selectedDate at now.
     */
    private void selectTime(final TextView textView) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar selectedDate = Calendar.getInstance();
        try {
            chooseDate = new Date();
            chooseDate = sdf.parse(TextUtils.isEmpty(tv_date.getText().toString().trim()) ? sdf.format(new Date()) : tv_date.getText().toString().trim());
            selectedDate.setTime(chooseDate);
        } catch (Exception ignored) {
        }

        // On confirm the chosen date is formatted as "yyyy-MM" into the label and the list reloads
        // from page 1; the type flags show only the year and month columns, limited to
        // startDate..endDate.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String thisTime = sdf.format(date);
                textView.setText(thisTime);
                setRefresh();
            }
        })
                .setDate(selectedDate)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Submit calls returnData, which fires onTimeSelect, then closes; the
                        // close icon dismisses without changing the month.
                        TextView tv_submit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);

                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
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
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .build();

        timePickerView.show();
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
                // The row at selectPosition is removed only when the result code is 1026 and the
                // "is_del" extra equals "1"; any other result leaves the list as it is.
                if (result.getResultCode() == 1026) {
                    String is_del = result.getData().getStringExtra("is_del");
                    if (TextUtils.equals(is_del, "1")) {
                        mAdapter.removeAt(selectPosition);
                    }
                }
            }
        }
    });
}
