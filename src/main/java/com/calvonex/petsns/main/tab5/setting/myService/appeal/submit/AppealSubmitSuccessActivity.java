/*
 * Confirmation screen shown after an appeal is accepted: it only sets up a toolbar with a back
 * arrow and a title. It has no presenter, view contract, listeners or data.
 */
package com.calvonex.petsns.main.tab5.setting.myService.appeal.submit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

/**
 * 申诉成功页面
 */
public class AppealSubmitSuccessActivity extends BaseActivity{


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;


    @Override
    public BasePresenter createPresenter() {
        // Null because this screen makes no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_appeal_submit_success;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // Back finishes this screen; the form has already finished itself, so it does not come
        // back into view.
        mToolbar.setNavigationOnClickListener(view -> finish());
        mTvTitle.setText("申诉成功");

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }


    @Override
    public BaseView createView() {
        return null;
    }
}
