/*
 * Second step of the change-number flow, which proves ownership of the current number. initViews
 * loads that number from App.getUserData() into phone and shows it formatted; tv_submit sends an
 * SMS code to it and runs a 60-second countdown on the same button. A watcher on et_code calls
 * VerifyPhone as soon as the code has four or more characters. A successful check opens
 * ChangeMobileThreeActivity and finishes this screen, so going back from step three skips this
 * one.
 */
package com.calvonex.petsns.main.tab5.setting.myService.changeMobile;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.main.tab5.setting.myService.questionDetails.QuestionDetailsActivity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.StringUtils;
import com.ldld.commonlib.utils.ToastUtil;

public class ChangeMobileTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.mTvTitle) TextView mTvTitle;
    @BindView(R.id.tv_phone) TextView tv_phone;
    @BindView(R.id.et_code) EditText et_code;
    @BindView(R.id.tv_submit) TextView tv_submit;
    /**
     * The account's current number, set in initViews; both sending and verifying use it, never a
     * typed value.
     */
    private String phone="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_change_mobile_two;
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
        phone = App.getUserData().getPhone();
        tv_phone.setText(StringUtils.changPhoneNumber(phone));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves four or more characters; for example, typing a
                // fifth digit sends a second check with the five-character code.
                if (s.length() >= 4) {
                    VerifyPhone(ChangeMobileTwoActivity.this.phone, s.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // Here tv_submit is the send-code button; verification is started by the et_code
                // watcher, not by a tap.
                sms_send_sms();//发送验证码
                break;
            case R.id.tv_mobile_un_user://无法接受验证码
                startActivity(new Intent(mContext, QuestionDetailsActivity.class).putExtra("id", "6"));
                break;
        }
    }

    public void sms_send_sms() {
        PostUrlUtils.sendCode(mContext, phone, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("验证码已发，请注意查收");

                // Greys the button while the countdown runs; onFinish restores the white text and
                // the active background.
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_20_black_color));
                tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);

                // 启动倒计时  T：毫秒
                new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer seconds left; for example, 30999 ms shows 30. Clickable is set
                        // to false on each tick, so taps do nothing until onFinish.
                        tv_submit.setText("获取验证码（" + millisUntilFinished / 1000 + "s后再发送）");
                        tv_submit.setClickable(false);
                    }

                    @Override
                    public void onFinish() {

                        tv_submit.setText("再次发送");
                        // Re-enables sending after the full 60 000 ms; this timer is not kept in a
                        // field, so nothing here cancels it early.
                        tv_submit.setClickable(true);

                        tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tv_submit.setBackgroundResource(R.drawable.button_text_bg10);

                    }
                }.start();

            }

            @Override
            public void onError() {
                ToastUtil.showShortToast("发送失败");
            }
        });
    }



    /**
     * The phone parameter hides the field of the same name; the watcher passes the field's value.
     */
    private void VerifyPhone(final String phone, String code) {
        PostUrlUtils.verifyPhone(mContext, phone, code, new PostUrlCallBack() {
            @Override
            public void onSuccess() {

                ToastUtil.showShortToast("验证成功");
                // Step three is started before this screen finishes, so this screen is no longer
                // in the back stack behind it.
                startActivity(ChangeMobileThreeActivity.class);
                finish();

            }

            @Override
            public void onError() {
                // A wrong code only shows a toast; editing the field again triggers another check
                // while it still has at least four characters.
                ToastUtil.showShortToast("请输入正确的验证码");
            }
        });
    }


    /**
     * No presenter: sending and verifying go straight through PostUrlUtils callbacks.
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
