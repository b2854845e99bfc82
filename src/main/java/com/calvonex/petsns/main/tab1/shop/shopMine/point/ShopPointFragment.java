/*
 * Shows one points list, filtered by the type its activity sets and by a year-month picked in a
 * wheel picker, and fetches more pages on load-more. Requests go through the presenter with the
 * type, tv_date's yyyy-MM text and pageNo. Replies reach user_get_points_list, which replaces the
 * list on page 1 and appends later pages, while getError rolls back a failed page. setType must
 * precede initData, which loads only once. Picking a new month resets pageNo to 1.
 */
package com.calvonex.petsns.main.tab1.shop.shopMine.point;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.main.tab1.adapter.ShopPointAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShopPointFragment extends BaseFragment<ShopPointContract.View,ShopPointContract.Presenter> implements ShopPointContract.View {

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.ll_date) LinearLayout ll_date;
    @BindView(R.id.tv_date) TextView tv_date;
    @BindView(R.id.ll_no_data) LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text) TextView tv_no_data_text;

    private ShopPointAdapter mAdapter;
    /**
     * pageNo is the page last requested; pageTotal comes from each non-empty reply and caps
     * load-more.
     */
    private int pageNo=1;
    private int pageTotal=1;
    private TimePickerView timePickerView;
    private Calendar startDate;
    private Calendar endDate;
    private Date chooseDate;
    /**
     * Set by initData so the first load happens once, however often the activity calls it.
     */
    private boolean is_load=false;
    private String type="";

    @Override
    public ShopPointContract.Presenter createPresenter() {
        return new ShopPointPresenter(mContext);
    }

    @Override
    public ShopPointContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_shop_point;
    }

    @Override
    public void initViews() {

        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH);
        int day=calendar.get(Calendar.DATE);
        // Bounds for the picker: Calendar months count from zero, so the 1 here is the second
        // month; endDate is today, so no future month can be picked.
        startDate.set(2020, 1, 1);
        endDate.set(year, month, day);

        // Builds a two-digit month from the zero-based value: month 2 gives "03", and month 10
        // gives "11".
        String monthStr=month>=9?(monthStr=(month+1)+""):(monthStr="0"+(month+1));;

        tv_date.setText(year+"-"+monthStr);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new ShopPointAdapter(null);
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void initListeners() {

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageTotal 3, load-more on page 3 stops here and reports no more data;
                // otherwise pageNo is bumped before the request.
                if(pageNo>=pageTotal){
                    refreshLayout.finishRefreshWithNoMoreData();
                    return;
                }
                pageNo++;
                initList();
            }
        });

    }

    @Override
    public void getError(int errorType) {
        // A failed later page undoes its increment (page 2 failing sets pageNo back to 1), so the
        // next load-more retries it; a failed first page shows the no-data view.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showErrorView();
    }

    @Override
    public void user_get_points_list(BaseListEntity baseEntity) {
        List pointsList=baseEntity.getData().getDatalist();
        if(pointsList!=null&&pointsList.size()>0){

            showDataView();
            pageTotal=baseEntity.getData().getPage().getTp();

            if(pageNo==1){

                // On page 1 the adapter receives the type and this page's size before the rows
                // replace its list.
                mAdapter.setType(type,pointsList.size());
                mAdapter.setList(pointsList);
                refreshLayout.finishRefresh();

            }else {

                mAdapter.addData(pointsList);
                refreshLayout.finishLoadMore();
            }

        }else {
            // An empty or missing list, on any page, clears the adapter and shows the no-data
            // view.
            showErrorView();
        }
    }

    @OnClick({R.id.ll_date})
    public void onViewClicked(View v) {

        switch (v.getId()){

            case R.id.ll_date:
                selectTime(tv_date);
                break;
        }
    }

    public void setType(String type){
        this.type=type;
    }

    public void initData() {
        if(is_load){
            return;
        }
        initList();
        is_load=true;
        // The month selector appears only once a load has started.
        ll_date.setVisibility(View.VISIBLE);
    }

    private void initList(){

        // The month is read from tv_date's text, so that text must stay in yyyy-MM form.
        mPresenter.user_get_points_list(type,tv_date.getText().toString().toString(),pageNo+"");

    }

    private void selectTime(TextView textView) {

        // Uses the same yyyy-MM format as tv_date, both to parse the current selection and to
        // write the new one.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Calendar calendar=Calendar.getInstance();

        try {

            chooseDate = new Date();
            // Blank text falls back to the current month; if parsing fails, the exception is
            // ignored and calendar stays at now.
            chooseDate = formatter.parse(TextUtils.isEmpty(tv_date.getText().toString().trim())?formatter.format(new Date() ):tv_date.getText().toString().trim());
            calendar.setTime(chooseDate);

        }catch (Exception e){

        }

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                 // A picked month replaces tv_date and restarts at page 1, so the reply goes
                 // through the replace branch.
                 String time=formatter.format(date);
                    textView.setText(time);
                 pageNo=1;
                 initList();

            }
        })
                .setDate(calendar)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(14)
                .setTextColorOut(ContextCompat.getColor(mContext,R.color.c_999))
                .setTextColorCenter(ContextCompat.getColor(mContext,R.color.c_333))
                .setLayoutRes(R.layout.layout_pickerview_select_date, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' value before the
                                // picker closes; the close icon dismisses without it.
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
                .setRangDate(startDate,endDate)
                .setType(new boolean[]{true,true,false,false,false,false})
                .setLabel("","","日","时","分","秒")
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext,R.color.xt_bg))
                .isCyclic(false)
                .build();
        timePickerView.show();
    }


    private void showDataView(){

        refreshLayout.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
    }

    private void showErrorView(){
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        refreshLayout.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
        tv_no_data_text.setText("本月无记录");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Delegates to the base fragment so the presenter can bind requests to this fragment's
        // lifecycle.
        return bindToLifecycle();
    }
}
