/*
 * Second step of account recovery: the user types a new phone number, requests an SMS code, and
 * submits the code for checking. When the code passes, the number goes to FindAccountThreeActivity
 * together with the identity details carried in from the previous screen. initData stores the
 * incoming extras, two text watchers restyle the send and submit buttons as input length changes,
 * and onClick validates input before calling sms_send_sms or VerifyPhone. The phone field is
 * shared between them: onClick writes it, then sms_send_sms reads it, so sms_send_sms needs phone
 * set first. Server results arrive only through PostUrlCallBack callbacks.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * 账号资料辅助找回 页
 */

public class FindAccountTwoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mToolbar)
    Toolbar             mToolbar;
    @BindView(R.id.mTvTitle)
    TextView            mTvTitle;
    @BindView(R.id.et_phone)
    EditText            et_phone;
    @BindView(R.id.et_code)
    EditText            et_code;
    @BindView(R.id.tv_send_code)
    TextView            tv_send_code;
    @BindView(R.id.tv_submit)
    TextView            tv_submit;
    /**
     * Holds the countdown from the latest successful send; each new send replaces it.
     */
    private CountDownTimer timer;
    /**
     * Trimmed number captured in onClick; sms_send_sms sends to this value, not to whatever the
     * input holds at that moment.
     */
    private String phone    = "";
    /**
     * Number already bound to the account, taken from the intent; typing the same number is
     * rejected because recovery is not needed.
     */
    private String user_phone    = "";
    /**
     * idcode, realname and app_id are never read here, only forwarded unchanged to
     * FindAccountThreeActivity.
     */
    private String idcode    = "";
    private String realname    = "";
    private String app_id    = "";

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
        mTvTitle.setText("账号资料辅助找回");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // 输入手机号码时改变按钮背景样式
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the untrimmed length, unlike changeBg and onClick which trim; an entry of
                // 10 characters keeps the dimmed colour.
                if(editable.toString().length() >= 11){
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
                }else {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext,R.color.translucent_50_text_color));
                }
                // Submit styling depends on both fields, so both watchers recompute it.
                changeBg();
            }
        });
        // 输入验证码时改变按钮背景样式
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeBg();
            }
        });
    }

    /**
     * 输入手机号码、验证码时改变按钮背景样式
     */
    private void changeBg() {
        String ph = et_phone.getText().toString().trim();
        String co = et_code.getText().toString().trim();
        // Enabled look needs at least 11 trimmed phone characters and 4 code characters; this is
        // styling only, and onClick repeats the same limits.
        if(ph.length() >= 11 && co.length() >= 4){
            tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    /**
     * Each extra is null when the caller omits it; a null user_phone never equals a typed number,
     * so the duplicate check then passes.
     */
    @Override
    public void initData() {
        // 手机号
        user_phone = getIntent().getStringExtra("user_phone");
        // 身份证号
        idcode = getIntent().getStringExtra("idcode");
        // 姓名
        realname = getIntent().getStringExtra("realname");
        // 账号id
        app_id = getIntent().getStringExtra("app_id");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // 短信验证
                phone = et_phone.getText().toString().trim();
                // Only the length is checked, so any text of 11 or more characters is accepted as
                // a number.
                if(phone.length() < 11){
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                // TextUtils.equals is null-safe and exact, so a number that differs only by
                // spacing inside it counts as new.
                if(TextUtils.equals(user_phone,phone)){
                    ToastUtil.showShortToast("当前手机已绑定该账号，可直接登录\n或修改密码，无需找回");
                    return;
                }
                // Reads the phone field assigned just above.
                sms_send_sms();
                break;
            case R.id.tv_submit:
                // 提交
                phone = et_phone.getText().toString().trim();
                if(phone.length() < 11){
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                if(TextUtils.equals(user_phone,phone)){
                    ToastUtil.showShortToast("当前手机已绑定该账号，可直接登录\n或修改密码，无需找回");
                    return;
                }
                String co = et_code.getText().toString().trim();
                if(co.length() < 4){
                    ToastUtil.showShortToast("请输入正确的验证码");
                    return;
                }
                // Verifies the number currently entered, which may differ from the one the code
                // was sent to.
                VerifyPhone(phone,co);
                break;
        }
    }

    /**
     * 短信验证
     */
    public void sms_send_sms(){
        // On success the button is greyed and a 60-second countdown blocks resending; on failure
        // nothing changes and the user may tap again.
        PostUrlUtils.sendCode(mContext, phone, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("已发送验证码");
                tv_send_code.setTextColor(ContextCompat.getColor(mContext,R.color.c_AAA));
                // 60000 ms total with 1000 ms ticks; the label shows whole seconds left, e.g.
                // 59400 ms becomes 59 through integer division.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        tv_send_code.setText(l/1000 + " s后再发送");
                        // Disabled on every tick and re-enabled only in onFinish, so the button
                        // stays blocked for the full minute.
                        tv_send_code.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_send_code.setText("再次发送");
                        tv_send_code.setClickable(true);
                        tv_send_code.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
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
     * 验证手机号和验证码
     */
    private void VerifyPhone(final String phone, final String code) {
        // On success the next screen opens while this one stays on the back stack; on failure only
        // a toast is shown.
        PostUrlUtils.verifyPhone(mContext, phone,code,new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                // phone is the verified parameter, passed on as the "phone" extra.
                startActivity(new Intent(mContext, FindAccountThreeActivity.class)
                        .putExtra("phone",phone)// 手机号
                        .putExtra("idcode",idcode)// 身份证号
                        .putExtra("realname",realname)// 姓名
                        .putExtra("app_id",app_id)// 账号id
                );
            }

            @Override
            public void onError() {
                ToastUtil.showShortToast("验证码错误，请重新获取并输入");
            }
        });
    }

    /**
     * No presenter or view layer is created; PostUrlUtils is called directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in FindAccountTwoActivity_ViewBinding.
        return R.layout.activity_tab5_setting_find_account_two;
    }
}
