/*
 * Help screen in the change-number flow that only sets up its toolbar: a dark-icon status bar over
 * mToolbar, a back arrow that finishes the activity, and the title text. Its content comes
 * entirely from the layout; the init hooks and the click handler are empty, and the presenter and
 * view factories return null.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;

public class ChangeMobileQuestionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.mTvTitle) TextView mTvTitle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_change_mobile_question;
    }

    /**
     * 预加载 Immersion
     */
    @Override
    protected void initImmersionBar() {
        // Runs the base setup first; mImmersionBar, used on the next line, is a base-class field.
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2F).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("问题详情");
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
    public void onClick(View v) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
