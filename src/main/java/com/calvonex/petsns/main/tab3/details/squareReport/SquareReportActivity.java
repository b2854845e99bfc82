/*
 * Shows a fixed list of six report reasons, lets the user select exactly one row, and lets them
 * flip a block toggle. Selecting a row lights up the submit button. On submit, the chosen reason
 * decides which screen opens next, and that screen gets the type, title, user id and block flag as
 * string extras. A public static field holds the live instance so that a later screen in the
 * report flow can finish it. getLayoutId sets that field and onDestroy clears it.
 */
package com.calvonex.petsns.main.tab3.details.squareReport;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab3.adapter.SquareReportAdapter;
import com.calvonex.petsns.main.tab3.details.squareReport.add.SquareReportAddActivity;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one report reason and a block toggle, then passes them with the user id to
 * the reason's own screen or to SquareReportAddActivity.
 */
public class SquareReportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null when no instance is alive. SquareReportFraudActivity checks it for null and then
     * finishes this screen through it after a report is sent.
     */
    public static SquareReportActivity squareReportActivity;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private SquareReportAdapter mAdapter;
    @BindView(R.id.iv_open)
    ImageView iv_open;//开启、关闭拉黑
    /**
     * Forwarded as the is_black extra, "1" when true and "0" when false. The user changes it only
     * by tapping iv_open.
     */
    private boolean is_black = true;//默认拉黑
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Replaced in initData by the intent extra, so it becomes null when the caller passed no
     * "user_id". It is forwarded unchanged either way.
     */
    private String user_id = "";

    @Override
    public int getLayoutId() {
        // The static reference is assigned whenever the layout id is requested, which ties it to
        // this screen's setup.
        squareReportActivity = SquareReportActivity.this;
        return R.layout.activity_tab3_square_report;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing it stops later screens from finishing a destroyed instance and drops the
        // reference to it.
        squareReportActivity = null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("举报");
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty, and the reason list is supplied a few lines below through setList.
        mAdapter = new SquareReportAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // The reason names added here are compared literally in onClick, so editing one of them
        // changes where submit leads.
        List<CategoryEntity> list = new ArrayList<>();
        list.add(new CategoryEntity("", "违法犯罪（涉政、暴恐或黄赌毒等）"));
        list.add(new CategoryEntity("", "令人不适（低俗骚扰、暴力血腥等）"));
        list.add(new CategoryEntity("", "其他内容（辱骂、造谣或广告等）"));
        list.add(new CategoryEntity("", "未成年人相关"));
        list.add(new CategoryEntity("", "网络戾气（网络暴力、诋毁造谣等）"));
        list.add(new CategoryEntity("", "侵犯权益"));
        mAdapter.setList(list);
    }

    @Override
    public void initListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryEntity> dataList = adapter.getData();

                switch (view.getId()) {
                    case R.id.ll_layout:
                        // Every flag is cleared before the tapped row is set, which keeps at most
                        // one row selected. A full refresh is used because the previously selected
                        // row could be anywhere in the list.
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setSelect(false);
                        }

                        dataList.get(position).setSelect(true);
                        mAdapter.notifyDataSetChanged();

                        // The button switches to its active look on the first selection. Nothing
                        // here switches it back, since a selection can only be moved, never
                        // cleared.
                        tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_open:
                // Each tap inverts the flag, and the icon follows it: icon_open when blocking,
                // icon_off when not.
                is_black = !is_black;
                iv_open.setImageResource(is_black ? R.drawable.icon_open : R.drawable.icon_off);
                break;
            case R.id.tv_submit:
                String title = "";
                // Keeps the name of the last selected row, which is the only one because of the
                // clearing above. Stays empty when nothing has been picked.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        title = mAdapter.getData().get(i).getCategory_name();
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so submitting with no selection only
                // shows a toast.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showShortToast("请选择举报理由");
                    return;
                }

                // The reasons with a screen of their own (under age, hostility, rights) lead there;
                // the others straight to the form.
                Class<?> next = title.equals("侵犯权益") ? SquareReportTwoActivity.class
                        : title.equals("未成年人相关") || title.startsWith("网络戾气") ? SquareReportUnderAgeActivity.class
                        : SquareReportAddActivity.class;
                // Example: "未成年人相关" opens SquareReportUnderAgeActivity with type "1".
                // "网络戾气（网络暴力、诋毁造谣等）" opens the same screen with type "2". "侵犯权益" opens
                // SquareReportTwoActivity with type "2". Any other reason goes to
                // SquareReportAddActivity with type "2".
                startActivity(new Intent(mContext, next)
                        .putExtra("type", title.equals("未成年人相关") ? "1" : "2")
                        .putExtra("title", title)
                        .putExtra("user_id", user_id)
                        .putExtra("is_black", is_black ? "1" : "0"));
                break;
        }
    }
}
