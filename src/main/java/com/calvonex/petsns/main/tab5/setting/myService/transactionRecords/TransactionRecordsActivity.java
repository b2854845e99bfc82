/*
 * Shows a month-filtered, paged list of transaction records. On start the activity builds its
 * views, puts the current month in the date label as "yyyy-MM", and loads page 1. The label text
 * is the only date source for each request, so the picker rewrites it before reloading. The
 * presenter answers through recharge_get_receive_list or getError, which switch between the list
 * and an empty/error panel. pageNo and pageTotal are shared by the load-more listener, the picker
 * callback and the reply handler: the reply sets pageTotal, load-more advances pageNo, and a new
 * month resets it to 1.
 */
package com.calvonex.petsns.main.tab5.setting.myService.transactionRecords;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.main.tab5.adapter.TransactionRecordsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionRecordsActivity extends BaseActivity<TransactionRecordsContract.View, TransactionRecordsContract.Presenter> implements TransactionRecordsContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    @BindView(R.id.re_one)
    RelativeLayout re_one;


    @BindView(R.id.re_two)
    RelativeLayout re_two;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;//没有数据

    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;

    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;


    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type2)
    TextView tv_type2;


    /**
     * Rebuilt on every selectTime call. The picker's own button handlers read this field, so it
     * must be assigned before show().
     */
    private TimePickerView timePickerView;
    /**
     * startDate and endDate bound the picker's selectable range. They are set once in initViews.
     */
    private Calendar startDate;
    private Calendar endDate;
    private Date chooseDate;

    /**
     * The 1-based page last requested. pageTotal starts at 1, so load-more stops at once until a
     * non-empty reply sets the real page count.
     */
    private int pageNo = 1;
    private int pageTotal = 1;

    private TransactionRecordsAdapter mAdapter;

    @Override
    public TransactionRecordsContract.Presenter createPresenter() {
        return new TransactionRecordsPresenter(mContext);
    }

    @Override
    public TransactionRecordsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_transaction_records;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("交易记录");
    }

    @Override
    public void initViews() {
        // 默认显示当前年月
        startDate = Calendar.getInstance();
        // The upper bound is today, so the picker cannot move past the current month.
        endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH));
        int dayOfYear = (calendar.get(Calendar.DATE));
        startDate.set(2020, 1, 1);
        endDate.set(year, month, dayOfYear);
        String mm;
        // Calendar months are zero-based, so month+1 is the shown value, padded to two digits. For
        // example, month 2 (March) gives "03" and month 9 (October) gives "10".
        if (month >= 9) {
             mm = month + 1 + "";
        } else {
             mm = "0" + (month+1);
        }
        // This label doubles as the request's date parameter, which initList reads back.
        tv_date.setText(year + "-" + mm);

        re_one.setOnClickListener(this);
        re_two.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty. Rows arrive through setList or addData in recharge_get_receive_list.
        mAdapter = new TransactionRecordsAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh is off, so only load-more pages. Page 1 comes from initData or from the
        // picker.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Once pageNo has reached pageTotal, no request is sent and the layout is marked
                // as having no more data. For example, with pageTotal 3, two pulls load pages 2
                // and 3, and the third pull stops here.
                if (pageNo >= pageTotal) {
                    refreshlayout.finishRefreshWithNoMoreData();
                } else {
                    pageNo = pageNo + 1;
                    initList();
                }
            }
        });
    }

    @Override
    public void initData() {
        initList();
    }

    private void initList() {
        // The label's "yyyy-MM" text is sent unchanged, with the page number as a string.
        String str_date = tv_date.getText().toString();//日期
        mPresenter.recharge_get_receive_list(str_date, pageNo + "");
    }

    @Override
    public void onClick(View view) {
        // re_one and re_two act as two tabs. The chosen one gets dark bold text and its indicator
        // image; the other gets dimmed normal text and its image hidden.
        switch (view.getId()) {
            case R.id.ll_date:
                selectTime(tv_date);
                break;
            case R.id.re_one:
                tv_type.setTextColor(getResources().getColor(R.color.c_333));
                tv_type.setTypeface(null, Typeface.BOLD);
                tv_type2.setTextColor(getResources().getColor(R.color.c_333_80));
                tv_type2.setTypeface(null, Typeface.NORMAL);

                iv_img.setVisibility(View.VISIBLE);
                iv_img2.setVisibility(View.GONE);

                break;
            case R.id.re_two:
                tv_type2.setTextColor(getResources().getColor(R.color.c_333));
                tv_type2.setTypeface(null, Typeface.BOLD);
                tv_type.setTextColor(getResources().getColor(R.color.c_333_80));
                tv_type.setTypeface(null, Typeface.NORMAL);
                iv_img2.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.GONE);
                break;
        }
    }

    private void selectTime(TextView textView) {

        //格式化时间相关
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        // Defaults to now. If the label text can't be parsed, the exception is swallowed and the
        // picker opens on the current date.
        Calendar selectCalendar = Calendar.getInstance();
        try {
            chooseDate = new Date();
            // An empty label falls back to today's formatted month, so the parse still yields this
            // month.
            chooseDate = formatter.parse(TextUtils.isEmpty(tv_date.getText().toString().trim()) ? formatter.format(new Date()) : tv_date.getText().toString().trim());
            selectCalendar.setTime(chooseDate);
        } catch (Exception ignored) {

        }

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Selecting a month reformats it as "yyyy-MM" and starts over at page 1, with
                // load-more open again. Page 1 then replaces the list instead of appending to it.
                String time = formatter.format(date);
                textView.setText(time);
                pageNo = 1;
                refreshLayout.setNoMoreData(false);
                initList();
            }
        }).setDate(selectCalendar)
                .setContentTextSize(15)
                .setLineSpacingMultiplier((float) 14.0)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        ImageView ivCancel = v.findViewById(R.id.iv_close);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel's date to onTimeSelect before the
                                // dialog closes. The close icon only dismisses, leaving the date
                                // and list unchanged.
                                timePickerView.returnData();
                                timePickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                .setLabel("", "", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.xt_bg))
                .isCyclic(false)
                .build();
        timePickerView.show();
    }

    @Override
    public void getError(int error) {
        // The code passes straight through: 1 shows the network panel, and any other value shows
        // the no-records panel.
        showErrorView(error);
    }

    @Override
    public void recharge_get_receive_list(BaseListEntity result) {
        // A non-empty page shows the list and takes pageTotal from the reply's tp. An empty or
        // null list shows the no-records panel instead, on any page.
        List list = result.getData().getDatalist();
        if (list != null && list.size() > 0) {
            showDataView();
            pageTotal = result.getData().getPage().getTp();
            // Page 1, whether the first load or a newly picked month, replaces the adapter
            // contents. Later pages are appended.
            if (pageNo == 1) {
                //首次加载
                mAdapter.setList(list);
                refreshLayout.finishRefresh();
            } else {
                //加载更多
                mAdapter.addData(list);
                refreshLayout.finishLoadMore();
            }
        } else {
            showErrorView(2);
        }
    }

    private void showErrorView(int code) {
        // The list and the empty panel never show together; showDataView swaps them back.
        refreshLayout.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        // Code 1 gives the network-failure image and text. Any other code, such as the presenter's
        // 2 for a bad or empty reply, gives the no-records look.
        if (code == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("暂无交易记录");
        }
    }

    private void showDataView() {
        refreshLayout.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The presenter passes this transformer to the model, which ties the request to this
        // activity's lifecycle.
        return this.<T>bindToLifecycle();
    }
}
