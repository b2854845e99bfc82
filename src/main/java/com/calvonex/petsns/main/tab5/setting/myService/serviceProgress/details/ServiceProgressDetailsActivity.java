/*
 * Shows one service-progress record. It reads the id passed by the list screen, asks the
 * appeal-details presenter for that record, and fills the title, time and status text views when
 * the reply reaches setting_get_punish_data. If the reply carries no record, the screen closes
 * itself. The toolbar is set up the same way as on the list screen, and its back arrow calls
 * finish.
 */
package com.calvonex.petsns.main.tab5.setting.myService.serviceProgress.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.AppealEntity;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.details.AppealDetailsContract;
import com.calvonex.petsns.main.tab5.setting.myService.appeal.details.AppealDetailsPresenter;

import io.reactivex.ObservableTransformer;

public class ServiceProgressDetailsActivity extends BaseActivity<AppealDetailsContract.View, AppealDetailsContract.Presenter> implements AppealDetailsContract.View {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @Override
    public AppealDetailsContract.Presenter createPresenter() {
        return new AppealDetailsPresenter(mContext);
    }

    @Override
    public AppealDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_service_progress_details;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("服务进度");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The list screen's details button puts the "id" extra. If the extra is absent, this value
        // is null and goes to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        mPresenter.setting_get_punish_data(id);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int errorType) {
    }

    @Override
    public void setting_get_punish_data(AppealEntity response) {
        // A null reply finishes the activity instead of leaving a blank page on screen.
        if (response != null) {
            tv_title.setText(response.getTitle());
            // Only the create time gets a label prefix; the update and audit times are shown as
            // plain values.
            tv_create_time.setText("处罚时间：" + response.getCreate_time());
            tv_update_time.setText(response.getUpdate_time());
            tv_audit_time.setText(response.getAudit_time());
            // A status of "1" shows the in-review label. Any other value, including null, shows
            // the completed label.
            tv_status.setText(TextUtils.equals(response.getStatus(), "1") ? "审核中" : "审核完成");
        } else {
            finish();
        }
    }

}
