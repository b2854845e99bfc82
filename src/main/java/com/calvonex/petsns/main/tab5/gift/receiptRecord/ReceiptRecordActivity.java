/*
 * Shows the gifts the user received in one month, with the month selector and the record count
 * above a paged list. tv_date holds the month that initList sends, and the picker rewrites it.
 * pageNo and pageTotal drive load-more. The presenter answers through gift_get_receive_list or
 * getError, and both end the refresh layout's loading state. Picking a month resets pageNo,
 * pageTotal and the no-more-data flag before it loads page 1.
 */
package com.calvonex.petsns.main.tab5.gift.receiptRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.calvonex.petsns.entity.GiftGiveEntity;
import com.calvonex.petsns.main.tab5.adapter.ReceiptRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Gifts received in one month ("yyyy-MM" in tv_date), 20 per page with load-more. tv_total_num
 * shows how many records the month has.
 */
public class ReceiptRecordActivity extends BaseActivity<ReceiptRecordContract.View, ReceiptRecordContract.Presenter> implements ReceiptRecordContract.View, View.OnClickListener {

    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page last asked for, from 1; pageTotal comes from the last non-empty reply and starts at 1,
     * so load-more does nothing until page 1 reports more pages.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private TimePickerView timePickerView;
    private Calendar startDate;
    private Calendar endDate;
    private ReceiptRecordAdapter mAdapter;

    @Override
    public ReceiptRecordContract.Presenter createPresenter() {
        return new ReceiptRecordPresenter(mContext);
    }

    @Override
    public ReceiptRecordContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_gift_receipt_record;
    }

    @Override
    public void initViews() {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);
        // MONTH counts from zero, so the picker's earliest date is 1 February 2020 and its last is
        // today.
        startDate.set(2020, 1, 1);
        endDate.set(y, m, d);
        // Pads the month to two digits: MONTH 2 (March) becomes "03" and MONTH 11 becomes "12".
        String mm = m + 1 > 9 ? (m + 1) + "" : "0" + (m + 1);
        tv_date.setText(y + "-" + mm);
        // The activity itself handles the click and dispatches on the view id in onClick.
        ll_date.setOnClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReceiptRecordAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // Only load-more is enabled; the list never pull-refreshes.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageTotal 4 and pageNo 4, a further load-more only marks no more data; at
                // pageNo 2 it asks for page 3.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    ++pageNo;
                    initList();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses pageNo 1 and relies on initViews having already put the current
        // month into tv_date.
        initList();
    }

    private void initList() {
        mPresenter.gift_get_receive_list(tv_date.getText().toString(), pageNo + "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_date) {
            selectTime(tv_date);
        }
    }

    private void selectTime(TextView textView) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Calendar selectedDate = Calendar.getInstance();
        try {
            // Text in "yyyy-MM" form opens the picker on the first of that month; text that fails
            // to parse leaves it on today.
            selectedDate.setTime(formatter.parse(textView.getText().toString()));
        } catch (Exception ignored) {
        }
        // Builds a picker with only the year and month wheels, limited to startDate through
        // endDate; confirming runs onTimeSelect.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new month starts over at page 1.
                textView.setText(formatter.format(date));
                pageNo = 1;
                // Resetting pageTotal and clearing no-more-data lets load-more work again for the
                // new month, whose page count is unknown until its first reply.
                pageTotal = 1;
                refreshLayout.setNoMoreData(false);
                initList();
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
                        final TextView tv_submit = v.findViewById(R.id.tv_submit);
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheels' date to onTimeSelect before
                                // closing; the close icon only dismisses.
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

    @Override
    public void getError(int which) {
        // A failed first page shows an empty list and a count of zero.
        if (pageNo == 1) {
            mAdapter.setList(null);
            tv_total_num.setText("0");
        } else {
            // A failed later page steps pageNo back, so the next load-more asks for the same page
            // again; for example, a failure on page 3 leaves pageNo at 2.
            --pageNo;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void gift_get_receive_list(BaseListEntity<GiftGiveEntity> data) {
        List<GiftGiveEntity> list = data.getData().getDatalist();
        // An empty reply changes nothing past page 1, and pageTotal is updated only from a
        // non-empty reply.
        if (list != null && list.size() > 0) {
            pageTotal = data.getData().getPage().getTp();
            // Page 1 replaces the rows, later pages append.
            if (pageNo == 1) {
                // getTr is shown as the month's total record count and is set only from page 1.
                tv_total_num.setText(data.getData().getPage().getTr() + "");
                mAdapter.setList(list);
            } else {
                mAdapter.addData(list);
            }
        } else if (pageNo == 1) {
            tv_total_num.setText("0");
            mAdapter.setList(null);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Passes the base class's lifecycle transformer on for the presenter's requests.
        return this.<T>bindToLifecycle();
    }
}
