/*
 * Lists the gifts the user has given in one month, as a header holding the month above rows from
 * GiftTwoAdapter. The month lives only in the header's tv_date text: initList reads it back as the
 * request's date, and the month picker writes into it. Paging is driven by pageNo and pageTotal.
 * gift_get_give_list and getError are the presenter's replies, and both end the refresh layout's
 * loading state. New data comes only from initData, a month change or load-more.
 */
package com.calvonex.petsns.main.tab5.gift.giftTwo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.GiftWallEntity;
import com.calvonex.petsns.main.tab5.adapter.GiftTwoAdapter;
import com.calvonex.petsns.main.tab5.gift.GiftContract;
import com.calvonex.petsns.main.tab5.gift.GiftPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Gifts sent by the user in one month ("yyyy-MM" in the header), 20 per page with load-more. The
 * host calls initData each time this page is selected.
 */
public class GiftTwoFragment extends BaseFragment<GiftContract.View, GiftContract.Presenter> implements GiftContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page most recently asked for, counted from 1.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty reply; starting at 1 keeps load-more idle until a reply
     * reports more pages.
     */
    private int pageTotal = 1;
    private TextView tv_date;
    private TimePickerView timePickerView;
    private GiftTwoAdapter mAdapter;
    /**
     * Bounds of the month picker, set once in initViews.
     */
    private Calendar startDate;
    private Calendar endDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_trans;
    }

    @Override
    public GiftContract.Presenter createPresenter() {
        return new GiftPresenter(mContext);
    }

    @Override
    public GiftContract.View createView() {
        return this;
    }

    @Override
    public void initViews() {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from zero, so the earliest pickable date is 1 February 2020; the
        // range ends today.
        startDate.set(2020, 1, 1);
        endDate.set(y, m, d);
        // Zero-pads the month for "yyyy-MM": MONTH 0 (January) gives "01" and MONTH 9 gives "10".
        String mm = m + 1 > 9 ? (m + 1) + "" : "0" + (m + 1);
        // The header is inflated here rather than bound, so tv_date is looked up by hand; as an
        // adapter header it scrolls with the rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.headview_tab5_gift, null);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_date.setText(y + "-" + mm);
        view.findViewById(R.id.ll_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tv_date);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; data arrives through gift_get_give_list.
        mAdapter = new GiftTwoAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(view);
    }

    @Override
    public void initListeners() {
        // Pull-to-refresh is off, and only load-more is used.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageTotal 3, load-more fetches pages 2 and 3, and at page 3 the
                // layout is told there is no more data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    ++pageNo;
                    initList();
                }
            }
        });
    }

    /**
     * Reloads the shown month from its first page.
     */
    public void initData() {
        // Resetting pageNo makes the reply replace the rows instead of appending to them.
        pageNo = 1;
        initList();
    }

    private void initList() {
        // The header text is the month that gets sent, so it must already be in "yyyy-MM" form.
        mPresenter.gift_get_give_list(tv_date.getText().toString(), pageNo + "");
    }

    private void selectTime(TextView textView) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Calendar selectedDate = Calendar.getInstance();
        // Opens the picker on the shown month, so a text ending in "-07" opens on the first of
        // July of that year; if parsing fails, the picker opens on now.
        try {
            selectedDate.setTime(formatter.parse(textView.getText().toString()));
        } catch (Exception ignored) {
        }
        // The picker shows only the year and month wheels, limited to startDate through endDate;
        // confirming calls onTimeSelect.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new month starts over at page 1.
                textView.setText(formatter.format(date));
                pageNo = 1;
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
                                // returnData fires onTimeSelect with the wheels' date before the
                                // picker closes; the close icon only dismisses.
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
        // The header stays; page 1 failing empties the rows.
        if (pageNo == 1) {
            mAdapter.setList(null);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void gift_get_gift_wall(GiftWallEntity giftWallEntity) {

    }

    @Override
    public void gift_get_give_list(BaseListEntity baseListEntity) {
        // A null or empty list keeps pageTotal as it was; it clears the rows on page 1 and leaves
        // them on later pages.
        List list = baseListEntity.getData().getDatalist();
        if (list != null && list.size() > 0) {
            // getTp is taken as the total page count that load-more compares pageNo against.
            pageTotal = baseListEntity.getData().getPage().getTp();
            // Page 1 replaces the rows, later pages append.
            if (pageNo == 1) {
                mAdapter.setList(list);
            } else {
                mAdapter.addData(list);
            }
        } else if (pageNo == 1) {
            mAdapter.setList(null);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base class's lifecycle transformer to the presenter for its requests.
        return bindToLifecycle();
    }
}
