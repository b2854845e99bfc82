/*
 * Shows four tabs of a user's activity posts, filtered by one year-month, in a single RecyclerView
 * whose adapter changes with the tab. Tabs "1" and "2" load through pals_get_list into mAdapter.
 * Tabs "3" and "4" load through pals_get_evaluate_list into evaluateAdapter, which also offers
 * delete and open-details actions. Pull-to-refresh, tab taps, the month picker and setScreen all
 * go through a refresh that resets pageNo to 1, while load-more advances it; each ends in
 * initList. The presenter's callbacks then fill or extend the adapter, store pageTotal, or roll
 * pageNo back when a page fails or comes back empty. my_data holds the selected tab id and decides
 * both which request is sent and which adapter is shown.
 */
package com.calvonex.petsns.main.tab2.myActivities.post;

import android.content.Context;
import android.content.Intent;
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
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseFragment;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.PostDetailsEvaluateEntity;
import com.calvonex.petsns.main.tab1.shop.shopMine.order.FragmentOrderCallBack;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesPostAdapter;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesPostEvaluateAdapter;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesPostHintAdapter;
import com.calvonex.petsns.main.tab2.adapter.MyActivitiesPostIndexAdapter;
import com.calvonex.petsns.main.tab2.details.PostDetailsActivity;
import com.calvonex.petsns.main.tab5.dialog.HintNoContentDialog;
import com.calvonex.petsns.utils.DoubleUtils;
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

public class MyActivitiesPostFragment extends BaseFragment<MyActivitiesPostContract.View, MyActivitiesPostContract.Presenter> implements MyActivitiesPostContract.View {

    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_hint)
    RecyclerView rv_hint;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_text)
    TextView tv_no_data_text;
    @BindView(R.id.iv_no_data_pic)
    ImageView iv_no_data_pic;

    private MyActivitiesPostIndexAdapter indexAdapter;//顶部分类栏
    private MyActivitiesPostHintAdapter hintAdapter;
    private MyActivitiesPostAdapter mAdapter; //我发起的、我参与的 adapter
    private MyActivitiesPostEvaluateAdapter evaluateAdapter; //我评价的、评价我的

    /**
     * Bound the month picker's selectable range; both are set in initViews before any picker can
     * be opened.
     */
    private Calendar startDate, endDate;

    /**
     * Set only when the host context implements FragmentOrderCallBack, and cleared on detach; it
     * is told to refresh after an evaluation is deleted.
     */
    FragmentOrderCallBack mFragmentCallBack;

    @Override
    public MyActivitiesPostContract.View createView() {
        return this;
    }

    @Override
    public MyActivitiesPostContract.Presenter createPresenter() {
        return new MyActivitiesPostPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab2_my_activities_post;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentOrderCallBack) {
            mFragmentCallBack = (FragmentOrderCallBack) context;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentCallBack = null;
    }


    @Override
    public void initViews() {
        // Calendar months are zero-based, so month holds 0 to 11 and the text below adds 1 for
        // display.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        startDate.set(2020,1,1);
        endDate.set(year, month, day);

        String month_string = "";
        // Pads to two digits: month index 8 becomes "09", and index 9 becomes "10". The resulting
        // "yyyy-MM" text in tv_date is also the date parameter that initList sends with every
        // request.
        if(month>=9){
            month_string = month+1+"";
        }else{
            month_string = "0" +(month+1);
        }
        tv_date.setText(year+"-"+month_string);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//线性布局，水平
        rv_index.setLayoutManager(linearLayoutManager);
        indexAdapter = new MyActivitiesPostIndexAdapter(null);
        rv_index.setAdapter(indexAdapter);

        // Tab ids "1" to "4" are the values initList branches on; the first tab starts selected,
        // so the first load is for tab "1".
        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("1","我发起的",0));
        list.add(new CategoryEntity("2","我参与的",0));
        list.add(new CategoryEntity("3","我评价的",0));
        list.add(new CategoryEntity("4","评价我的",0));
        list.get(0).setSelect(true);
        my_data = list.get(0).getId();
        indexAdapter.setList(list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyActivitiesPostAdapter(null);
        // Created now but attached only when tab 3 or 4 is chosen, so initListeners can register
        // its click handler up front.
        evaluateAdapter = new MyActivitiesPostEvaluateAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page and replaces the adapter's
                // contents.
                pageNo =1;
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageTotal comes from the last non-empty response; with pageTotal 3 and pageNo 3,
                // no request is sent and the footer shows no more data.
                if (pageNo >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//结束加载并标记没有更多数据
                    return;
                }
                pageNo++;
                initList();
            }
        });

        indexAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<CategoryEntity> mList = adapter.getData();
                switch (view.getId()){
                    case R.id.rly_layout:
                        // Drops a second tap that arrives too quickly, so a tab switch does not
                        // start two refreshes.
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // Keeps exactly one tab selected before redrawing the strip.
                            for (int i=0; i<mList.size();i++){
                               mList.get(i).setSelect(false);
                            }
                            mList.get(position).setSelect(true);
                            indexAdapter.notifyDataSetChanged();
                            rv_index.smoothScrollToPosition(position);

                            my_data = mList.get(position).getId();
                            // The adapter must match the tab before data arrives, because the two
                            // callbacks write to different adapters.
                            if(my_data.equals("1") || my_data.equals("2") ){
                                mRecyclerView.setAdapter(mAdapter);
                            }else{
                                mRecyclerView.setAdapter(evaluateAdapter);
                            }
                            // autoRefresh fires the refresh listener above, which resets pageNo
                            // and loads the newly selected tab.
                            refreshLayout.autoRefresh();
                        }
                        break;
                }
            }
        });
        evaluateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<PostDetailsEvaluateEntity> mList = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_del:
                        // Stored because the delete callback carries no position;
                        // pals_delete_evaluate_data removes this row once the server confirms.
                        evaluatePosition = position;
                        //确认问询弹窗
                        HintNoContentDialog dialog = new HintNoContentDialog(mContext, "确认删除吗？", "确定", "取消");
                        dialog.setClickListener(new HintNoContentDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                // Sends the evaluation's own id; the row is removed only in the
                                // success callback, not here.
                                mPresenter.pals_delete_evaluate_data(mList.get(position).getId());
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.tv_look:
                        // Opens the post the evaluation belongs to, identified by its pals_id
                        // rather than the evaluation id.
                        startActivity(new Intent(mContext, PostDetailsActivity.class).putExtra("id", mList.get(position).getPals_id()));
                        break;
                }
            }
        });

        // First load, for tab "1", page 1, and the current month.
        initList();
    }

    /**
     * pageNo is the page last requested; pageTotal is the page count reported by the server, read
     * as tp.
     */
    private int pageNo = 1, pageTotal=1;
    private String my_data = "";
    private int evaluatePosition = 0;
    /**
     * Sent as the list filter for tabs 1 and 2 only; the evaluation requests ignore it.
     */
    private String screen_type = "";
    private String screen_status;
    /**
     * Uses refreshLayout, so it needs the views to be bound; the triggered refresh reloads from
     * page 1 with the new filter.
     */
    public void setScreen(String type,String status) {
        screen_type = type;
        screen_status = status;
        refreshLayout.autoRefresh();
    }

    /**
     * Relies on the four tab entries added in initViews, in that order; each count is stored on
     * its tab through setRes_id and then redrawn.
     */
    public void setTabNum(int num1,int num2,int num3,int num4){
        indexAdapter.getData().get(0).setRes_id(num1);
        indexAdapter.getData().get(1).setRes_id(num2);
        indexAdapter.getData().get(2).setRes_id(num3);
        indexAdapter.getData().get(3).setRes_id(num4);
        indexAdapter.notifyDataSetChanged();
    }

    @OnClick({
            R.id.ll_date
    })
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_date:
                selectTime(tv_date);
                break;
        }
    }

    /**
     * Tabs 1 and 2 pass the tab id itself as the type, together with the stored coordinates. Tabs
     * 3 and 4 map to evaluation type "1" and "2", with an empty id. Any other my_data value sends
     * an empty type.
     */
    private void initList(){
        if(TextUtils.equals(my_data,"1") || TextUtils.equals(my_data,"2")){
            mPresenter.pals_get_list(screen_type,App.getLat(),App.getLng(),my_data,tv_date.getText().toString(),pageNo+"");
        }else{
            String type = "";
            if(TextUtils.equals(my_data,"3")){
                type = "1";
            }
            if(TextUtils.equals(my_data,"4")){
                type = "2";
            }
            mPresenter.pals_get_evaluate_list("",type,tv_date.getText().toString(),pageNo+"");
        }
    }

    private Date chooseDate;
    private TimePickerView timePickerView;
    /**
     * Opens a year-and-month picker starting at the month shown in TimeText. Picking a month
     * writes it back in "yyyy-MM" form, resets to page 1 and refreshes the list.
     */
    private void selectTime(TextView TimeText) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar selectedDate = Calendar.getInstance();
        try {
            chooseDate = new java.util.Date();
            // A blank label falls back to the current month. If parsing fails, the exception is
            // swallowed and selectedDate stays at now.
            chooseDate = dateFormat.parse(TextUtils.isEmpty(tv_date.getText().toString().trim()) ? dateFormat.format(new Date()) : tv_date.getText().toString().trim());
            selectedDate.setTime(chooseDate);
        } catch (Exception e) {
        }
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = dateFormat.format(date);
                TimeText.setText(time);
                pageNo = 1;
                refreshLayout.autoRefresh();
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
                        final TextView tv_submit = (TextView) v.findViewById(R.id.tv_submit);
                        final ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        tv_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current date to onTimeSelect,
                                // which updates the label and reloads; the close icon only
                                // dismisses, without changing anything.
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
    public void getError(int code) {
        // On a later page, the rollback lets the next load-more retry the same page: a failed page
        // 3 puts pageNo back to 2. A failed first page instead replaces the list with the error
        // view, where code 1 shows the network image.
        if (pageNo > 1) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        showErrorView(code);
    }


    @Override
    public void pals_get_list(BaseListEntity baseEntity) {
        List list = baseEntity.getData().getDatalist();
        // An empty or missing first page shows the empty state; a later one only ends load-more.
        // Both return before pageTotal is updated.
        if (list == null || list.size() <=0) {
            if (pageNo > 1) {
                pageNo--;
                refreshLayout.finishLoadMore();
                return;
            }
            showErrorView(2);
            return;
        }
        // pageTotal is only updated on a non-empty page, which is what the load-more guard
        // compares against.
        pageTotal = baseEntity.getData().getPage().getTp();
        showDataView();
        // Page 1 replaces the list and scrolls to the top; later pages are appended below the
        // existing rows.
        if (pageNo == 1) {
            mRecyclerView.smoothScrollToPosition(0);
            mAdapter.setList(list);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(list);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void pals_get_evaluate_list(BaseListEntity baseEntity) {
        List<PostDetailsEvaluateEntity> list = baseEntity.getData().getDatalist();
        if (list == null || list.size() <=0) {
            if (pageNo > 1) {
                pageNo--;
                refreshLayout.finishLoadMore();
                return;
            }
            showErrorView(2);
            return;
        }
        pageTotal = baseEntity.getData().getPage().getTp();
        showDataView();
        // Same paging rules as pals_get_list, but the list is not scrolled back to the top on page
        // 1.
        if (pageNo == 1) {
            evaluateAdapter.setList(list);
            refreshLayout.finishRefresh();
        } else {
            evaluateAdapter.addData(list);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void pals_delete_evaluate_data() {
        // Removes the row remembered when delete was tapped.
        evaluateAdapter.removeAt(evaluatePosition);
        // Removing the last remaining row switches to the empty view.
        if(evaluateAdapter.getData().size()<=0){
            showErrorView(2);
        }
        // Lets the host activity update whatever it shows for this list, such as tab counts.
        if (mFragmentCallBack != null) {
            mFragmentCallBack.setRefresh();
        }
    }

    private void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears only mAdapter; rows in evaluateAdapter stay until the next successful evaluation
     * page. Any type other than 1 shows the empty-list image and text.
     */
    private void showErrorView(int type) {
        mRecyclerView.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        mAdapter.setList(null);
        ll_no_data.setVisibility(View.VISIBLE);
        if (type == 1) {
            iv_no_data_pic.setImageResource(R.drawable.icon_no_network);
            tv_no_data_text.setText(getString(R.string.empty_network_error));
        } else {
            iv_no_data_pic.setImageResource(R.drawable.icon_list_no_data);
            tv_no_data_text.setText("无搭子");
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
