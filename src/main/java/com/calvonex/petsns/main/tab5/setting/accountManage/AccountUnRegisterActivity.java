/*
 * Account-deregistration screen that binds only a toolbar and title. The back arrow finishes it,
 * and a click on tv_look that reaches onClick replaces this screen with
 * AccountUnRegisterRecordActivity. Both presenter and view factories return null, so all behavior
 * lives in the activity itself.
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

public class AccountUnRegisterActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Uses the same title text as the registration screens.
        mTvTitle.setText("账号注册");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_account_un_register;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_look:
                // The screen finishes right after starting the record list, so back from the list
                // skips this screen.
                startActivity(AccountUnRegisterRecordActivity.class);
                finish();
                break;
            default:
                break;
        }
    }


}
