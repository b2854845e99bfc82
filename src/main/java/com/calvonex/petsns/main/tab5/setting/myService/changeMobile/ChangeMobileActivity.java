/*
 * First screen of the change-number flow: it shows the account's current number from
 * App.getUserData(), formatted by StringUtils.changPhoneNumber, and a tap on tv_submit opens
 * ChangeMobileTwoActivity. It also publishes itself through the static changeMobileActivity field
 * so the final step, ChangeMobileThreeActivity, can finish it once the number is changed;
 * onDestroy clears that field again.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.utils.StringUtils;

public class ChangeMobileActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.mTvTitle) TextView mTvTitle;
    @BindView(R.id.tv_phone) TextView tv_phone;
    /**
     * Holds the instance whose getLayoutId ran most recently;
     * ChangeMobileThreeActivity.bindSuccess checks it for null before calling finish on it.
     */
    public static ChangeMobileActivity changeMobileActivity;
    @Override
    public int getLayoutId() {
        // Assigned during layout lookup, so the reference is already set by the time the later
        // steps can be opened from this screen.
        changeMobileActivity = this;
        return R.layout.activity_tab5_setting_change_mobile;
    }

    /**
     * 预加载 Immersion
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2F).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("修改手机号");
    }

    @Override
    public void initViews() {
        UserEntity userEntity = App.getUserData();
        tv_phone.setText(StringUtils.changPhoneNumber(userEntity.getPhone()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Only tv_submit is handled; any other clicked view falls through the switch and nothing
        // happens.
        switch (v.getId()) {
            case R.id.tv_submit:
                startActivity(ChangeMobileTwoActivity.class);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that bindSuccess in step three skips finish() once this screen has been
        // destroyed.
        changeMobileActivity=null;
    }

    /**
     * This screen has no presenter or view contract, so both factories return null.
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
