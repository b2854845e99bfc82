/*
 * Shows a registration choice page with a back-arrow toolbar. Its click handler opens
 * RegisterActivity from ll_register and AccountUnRegisterActivity from ll_register_two. It has no
 * data loading, views or listeners of its own, and no presenter.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.module.user.register.RegisterActivity;

/**
 * @description 账号注册页面
 */
public class AccountRegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * Pads the toolbar under the status bar with dark status icons, wires the back arrow to finish
     * this page, and sets the title.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).
                statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle.setText("账号注册");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_account_register;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Only the two option rows are handled; any other id falls through and does nothing, and this
     * page stays on the back stack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.ll_register_two:
                startActivity(AccountUnRegisterActivity.class);
                break;
        }
    }

    /**
     * Both factories return null because the page only navigates and has no presenter or view
     * layer.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
