/*
 * Shows a list under a header with a year-month label, with paging through a load-more footer and
 * pull-to-refresh turned off. Tapping the header opens a year-and-month picker limited to the
 * range from startDate to today, and the picked month is written back to the label in the same
 * "yyyy-MM" form that initViews first writes. List content comes from App.getList(), loaded by
 * initData and again on each load-more while pages remain. createPresenter and createView return
 * null, so no presenter backs this screen.
 */
package com.calvonex.petsns.main.tab5.gift.giftThree;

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
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.adapter.GiftThreeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GiftThreeFragment extends BaseFragment {



    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both start at 1 and nothing here raises pageTotal, so the first load-more already hits the
     * no-more-data branch.
     */
    private int pageNo = 1;
    private int pageTotal = 1;
    private String select_date = "";
    private boolean is_load = false;
    private TextView tv_date;
    private TimePickerView timePickerView;
    private GiftThreeAdapter mAdapter;
    /**
     * Lower and upper bounds of the month picker, set in initViews.
     */
    private Calendar startDate;
    private Calendar endDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_trans;
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initViews() {
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);//得到年
        int m = cal.get(Calendar.MONTH);//得到月，月份从0开始计算
        int d = cal.get(Calendar.DAY_OF_MONTH);//得到日
        startDate.set(2020, 1, 1);
        // Ending the range at today's date keeps the picker from offering later months.
        endDate.set(y, m, d);
        // Calendar months count from 0, so one is added and then zero-padded: m = 2 gives "03",
        // while m = 10 gives "11".
        String mm = m + 1 > 9?(m + 1)+"":"0" + (m + 1);
        // Inflated without a parent and added as the adapter's header, so it scrolls with the
        // list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.headview_tab5_gift,null);
        tv_date = (TextView)view.findViewById(R.id.tv_date);
        tv_date.setText(y+"-"+mm);
        view.findViewById(R.id.ll_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tv_date);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GiftThreeAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(view);
    }

    @Override
    public void initListeners() {
        // Only load-more is enabled; pull-to-refresh is turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (pageNo >= pageTotal) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    // pageNo is raised before reloading, but initList does not read it and
                    // replaces the whole list with App.getList().
                    ++pageNo;
                    initList();
                }
            }
        });
    }

    public void initData() {
        if (is_load)return;
        initList();
    }


    private void initList() {
        mAdapter.setList(App.getList());
    }






    private void selectTime(TextView textView) {
        // The same pattern is used for the preset date and the label text, so the label stays in
        // the form initViews gave it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        try {
            // Formatting then parsing drops the day and time, leaving midnight on the first day of
            // the current month; on a parse failure selectedDate keeps the current time.
            selectedDate.setTime(formatter.parse(formatter.format(new Date())));
        } catch (Exception ignored) {
        }
        // onTimeSelect fires when returnData is called, and writes the picked month into the given
        // label.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = formatter.format(date);
                textView.setText(time);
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
}
