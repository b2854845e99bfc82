/*
 * Shows the customer-service screen: a fixed four-column grid of eight service categories and a
 * list of common questions fetched from the server. initViews builds both lists, and initListeners
 * sends grid taps to a screen chosen by category id and question taps to a detail screen. initData
 * asks MyServicePresenter for the questions, and the presenter answers through
 * setting_get_question_list, which fills the question adapter. bindLifecycle ties that request to
 * this activity's lifecycle.
 */
package com.calvonex.petsns.main.tab5.setting.myService;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.MyServiceQuestionEntity;
import com.calvonex.petsns.main.tab5.adapter.MyServiceAdapter;
import com.calvonex.petsns.main.tab5.adapter.MyServiceQuestionAdapter;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.AppealActivity;
import com.calvonex.petsns.main.tab5.setting.myService.changeMobile.ChangeMobileActivity;
import com.calvonex.petsns.main.tab5.setting.myService.findAccount.FindAccountActivity;
import com.calvonex.petsns.main.tab5.setting.myService.memberOrderQuery.MemberOrderQueryActivity;
import com.calvonex.petsns.main.tab5.setting.myService.questionDetails.QuestionDetailsActivity;
import com.calvonex.petsns.main.tab5.setting.myService.realNameQuery.RealNameQueryActivity;
import com.calvonex.petsns.main.tab5.setting.myService.serviceProgress.ServiceProgressActivity;
import com.calvonex.petsns.main.tab5.setting.myService.transactionRecords.TransactionRecordsActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的客服
 */
public class MyServiceActivity extends BaseActivity<MyServiceContract.View, MyServiceContract.Presenter>
        implements MyServiceContract.View, View.OnClickListener {


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.rv_question)
    RecyclerView rv_question;

    /**
     * Holds the fixed category entries built in initViews; questionAdapter starts empty and is
     * filled only by the presenter's callback.
     */
    private MyServiceAdapter serviceAdapter;
    private MyServiceQuestionAdapter questionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_my_service;
    }

    @Override
    public MyServiceContract.Presenter createPresenter() {
        return new MyServicePresenter(mContext);
    }

    @Override
    public MyServiceContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar lays the toolbar out below the status bar, and dark status-bar text suits the
        // light page behind it.
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // The back arrow closes this screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        mTvTitle.setText("我的客服");
    }

    @Override
    public void initViews() {
        // Each entry carries an id from "1" to "8", and the grid click listener branches on that
        // id rather than on position, so reordering these lines moves tiles without changing where
        // they lead.
        List<CategoryEntity> list = new ArrayList<CategoryEntity>();
        list.add(new CategoryEntity("1", "账号找回", R.drawable.icon_setting_my_service_list1));
        list.add(new CategoryEntity("2", "购买搭币", R.drawable.icon_setting_my_service_list2));
        list.add(new CategoryEntity("3", "处罚申诉", R.drawable.icon_setting_my_service_list3));
        list.add(new CategoryEntity("4", "实名查询", R.drawable.icon_setting_my_service_list4));
        list.add(new CategoryEntity("5", "订单查询", R.drawable.icon_setting_my_service_list5));
        list.add(new CategoryEntity("6", "修改手机", R.drawable.icon_setting_my_service_list6));
        list.add(new CategoryEntity("7", "交易记录", R.drawable.icon_setting_my_service_list7));
        list.add(new CategoryEntity("8", "信用等级", R.drawable.icon_setting_my_service_list8));
        // Four spans with vertical orientation lay the eight entries out as two rows of four.
        rv_service.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Turning off nested scrolling keeps the list from scrolling on its own, which matters
        // when it sits inside another scrolling container.
        rv_service.setNestedScrollingEnabled(false);
        // The adapter is built with no data, attached, and then given the list, so the grid is
        // filled as soon as the view is set up.
        serviceAdapter = new MyServiceAdapter(null);
        rv_service.setAdapter(serviceAdapter);
        serviceAdapter.setList(list);
        rv_question.setLayoutManager(new LinearLayoutManager(mContext));
        rv_question.setNestedScrollingEnabled(false);
        // Starts with no data; rows appear only after the question request succeeds.
        questionAdapter = new MyServiceQuestionAdapter(null);
        rv_question.setAdapter(questionAdapter);
    }

    @Override
    public void initListeners() {
        // Uses serviceAdapter and questionAdapter as created in initViews, so initViews must have
        // run first or these calls fail on null.
        serviceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The raw adapter's data is read as category entries because this adapter was
                // filled from the list built in initViews.
                List<CategoryEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        String id = list.get(position).getId();
                        // The first category opens only when the user's real-name flag equals "1";
                        // TextUtils.equals treats a null flag as not equal, so a missing flag also
                        // shows the toast and does not navigate.
                        if (id.equals("1")) {
                            if (TextUtils.equals(App.getUserData().getIs_authentication_name(), "1")) {
                                startActivity(FindAccountActivity.class);
                            } else {
                                ToastUtil.showShortToast("请先实名认证");
                            }
                        } else if (id.equals("2")) {
                            startActivity(RechargeActivity.class);
                        } else if (id.equals("3")) {
                            startActivity(AppealActivity.class);
                        } else if (id.equals("4")) {
                            startActivity(RealNameQueryActivity.class);
                        } else if (id.equals("5")) {
                            startActivity(MemberOrderQueryActivity.class);
                        } else if (id.equals("6")) {
                            startActivity(ChangeMobileActivity.class);
                        } else if (id.equals("7")) {
                            startActivity(TransactionRecordsActivity.class);
                        } else if (id.equals("8")) {
                            // Category "8" opens a web page instead of a native screen.
                            MyWebViewActivity.startAction(mContext, "https://h5.service.example/h5/index/info.html?id=15");
                        }
                        break;
                }
            }
        });
        questionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<MyServiceQuestionEntity> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_layout:
                        // The tapped question's id goes to the detail screen under the key "id".
                        startActivity(new Intent(mContext, QuestionDetailsActivity.class)
                                .putExtra("id", list.get(position).getId())
                        );
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts the question request; its result comes back through setting_get_question_list.
        mPresenter.setting_get_question_list();
    }

    @Override
    public void onClick(View view) {
        // Handles two fixed entries: one opens the service chat and the other opens the
        // service-progress screen.
        switch (view.getId()) {
            case R.id.ll_line_service:
                ActivityStartUtils.startServiceChatDetails(mContext);
                break;
            case R.id.ll_service_progress:
                startActivity(ServiceProgressActivity.class);
                break;
        }
    }

    @Override
    public void getError(int code) {

    }

    @Override
    public void setting_get_question_list(BaseListEntity bean) {
        // The presenter passes null on a non-zero result code or a network error, and then the
        // question list keeps whatever it showed before. The adapter gets the list size before the
        // list itself.
        if (bean != null) {
            List<MyServiceQuestionEntity> list = bean.getData().getDatalist();
            questionAdapter.setList_size(list.size());
            questionAdapter.setList(list);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
