/*
 * Last step of the change-number flow: the user enters the new number and an SMS code sent to it.
 * tv_send_code checks that the number has at least 11 characters, asks PostUrlUtils.sendCode for a
 * code and, on success, runs a 60-second countdown on the button. tv_submit checks for 11 and 4
 * characters, then hands both values to BindMobilePresenter. The presenter reports success through
 * user_update_phone(), and bindSuccess then finishes the first-step screen, through its static
 * field, and this one. Text watchers on both inputs only recolour the buttons.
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

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile.BindMobileContract;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile.BindMobilePresenter;
import com.calvonex.petsns.main.tab5.setting.myService.questionDetails.QuestionDetailsActivity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 * 修改手机号，输入新的手机号
 */

public class ChangeMobileThreeActivity extends BaseActivity<BindMobileContract.View, BindMobileContract.Presenter> implements BindMobileContract.View, View.OnClickListener {


    /**
     * The trimmed number last read in onClick; sms_send_sms sends to this value, so it must be set
     * before that call.
     */
    private String phone = "";
    /**
     * Holds the resend countdown started after a successful send; each successful send creates and
     * starts a new one.
     */
    private CountDownTimer timer;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_change_mobile_three;
    }

    @Override
    public BindMobileContract.Presenter createPresenter() {
        // The presenter is built with mContext; createView below returns this activity as the view
        // it reports to.
        return new BindMobilePresenter(mContext);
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

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recolours the send-code text by the raw, untrimmed length: 11 or more characters
                // shows the active colour, fewer shows the translucent one. Clickability is not
                // changed here; onClick rechecks the length.
                if (s.toString().length() >= 11) {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                } else {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_text_color));
                }
                // The submit appearance depends on both fields, so it is refreshed after either
                // one changes.
                changeBg();
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeBg();
            }
        });
    }

    /**
     * Only styles tv_submit; a tap is still validated in onClick whatever colour the button shows.
     */
    private void changeBg() {
        // The enabled look needs at least 11 trimmed phone characters and 4 trimmed code
        // characters; for example, 11 and 3 keeps the grey style.
        if (et_phone.getText().toString().trim().length() >= 11 && et_code.getText().toString().trim().length() >= 4) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                // Stored in the field because sms_send_sms reads phone rather than taking an
                // argument.
                phone = et_phone.getText().toString().trim();
                if (phone.length() < 11) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                sms_send_sms();
                break;
            case R.id.tv_submit:
                // Re-read here, so the number sent for binding is whatever is in the box at submit
                // time, even if it was edited after the code was sent.
                phone = et_phone.getText().toString().trim();
                if (phone.length() < 11) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }

                String smsCode = et_code.getText().toString().trim();
                if (smsCode.length() < 4) {
                    ToastUtil.showShortToast("请输入正确的验证码");
                    return;
                }

                //绑定号码
                mPresenter.user_update_phone(phone, smsCode);
                break;
            case R.id.tv_mobile_un_user:
                // Opens the same help topic as the previous step.
                startActivity(new Intent(mContext, QuestionDetailsActivity.class).putExtra("id", "6"));
                break;
        }
    }


    //手机号绑定成功！成功之后需要处理的操作
    private void bindSuccess() {
        ToastUtil.showShortToast("手机号绑定成功");
        // Null means the first-step screen has already been destroyed, since its onDestroy clears
        // the field.
        if (ChangeMobileActivity.changeMobileActivity != null) {
            ChangeMobileActivity.changeMobileActivity.finish();   // 关闭上上个页面
        }
        finish();   // 关闭当前页面
    }


    //发送验证码
    public void sms_send_sms() {
        PostUrlUtils.sendCode(mContext, phone, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("已发送验证码");
                // Greys the button once the request succeeds; on error, the text and colour are
                // left as they were.
                tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));

                // 启动倒计时  T：毫秒
                timer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds left, by integer division; for example, 42350 ms shows "42
                        // s后再发送". Clickability is turned off on every tick.
                        tv_send_code.setText(millisUntilFinished / 1000 + " s后再发送");
                        tv_send_code.setClickable(false);
                    }

                    @Override
                    public void onFinish() {

                        // After 60 000 ms the button becomes clickable again and gets back the
                        // active colour.
                        tv_send_code.setText("再次发送");
                        tv_send_code.setClickable(true);
                        tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));

                    }
                }.start();
            }

            @Override
            public void onError() {
                // Only shows a toast; no countdown starts, so the user can tap again at once.
                ToastUtil.showShortToast("发送失败");
            }
        });
    }



    //修改手机号成功
    @Override
    public void user_update_phone() {
        // Called by the presenter after the update succeeds; the toast and the closing of both
        // screens happen in bindSuccess.
        bindSuccess();
    }

    //发送验证码
    @Override
    public void sms_send_sms(NumEntity entity) {

    }

    /**
     * Contract error callback; it does nothing on this screen.
     */
    @Override
    public void getError(int s) {

    }

    /**
     * Gives the presenter the base class's bindToLifecycle() transformer to compose into its
     * observables.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Returns this activity, which implements BindMobileContract.View, so presenter results come
     * back to the methods above.
     */
    @Override
    public BindMobileContract.View createView() {
        return this;
    }
}
