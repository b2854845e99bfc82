/*
 * Screen for resetting a password with a phone number, an SMS code and a new password. Text
 * watchers on the three fields restyle the submit button and the send-code label as the user
 * types. A send-code click stores the trimmed phone in `phone`, calls PostUrlUtils.sendCode and
 * starts a 60-second countdown on success. A submit click validates the fields and passes them to
 * ForgetPassPresenter, which calls login_forgot_password() back to close the screen once the
 * server reports success.
 */
package com.calvonex.petsns.module.user.forgetPass;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class ForgetPassActivity extends BaseActivity<ForgetPasContract.View, ForgetPasContract.Presenter> implements ForgetPasContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    
    /**
     * Holds the last trimmed phone number read on a send-code or submit click; sms_send_sms reads
     * this field, so it must be set before that call.
     */
    private String phone = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_forget_pass;
    }

    @Override
    public ForgetPasContract.Presenter createPresenter() {
        return new ForgetPassPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The toolbar is handed to the immersion bar as its title bar, and a dark status-bar font
        // is used.
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置标题的内容
        mTvTitle.setText("忘记密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        tv_app_name.setTypeface(typeface);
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
                // Each of the three watchers calls changeBg, so the submit styling is checked
                // again after any field changes.
                changeBg();
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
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
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the colour of the send-code label follows whether the phone is empty;
                // clicks still reach onClick, which does its own empty check.
                if (s.toString().length() > 0) {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                } else {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
                }
                
                changeBg();
            }
        });
        // 密码中不允许输入空白字符
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // Caps the password at 16 characters; with the 8-character check in onClick this gives the
        // 8–16 range named in the toast.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(16);
        // setFilters replaces any filters the field already had, so both filters must go in this
        // one array.
        et_password.setFilters(new InputFilter[]{filter, lengthFilter});
    }
    
    
    
    /**
     * 改变按钮背景
     */
    private void changeBg() {
        // Shows the gray style when any field is empty and the active style otherwise. This only
        // changes appearance and never disables the button, so onClick must still validate. The
        // check uses untrimmed text, so a field holding only spaces counts as filled here.
        if (et_code.getText().toString().length()<=0 || et_phone.getText().toString().length()<=0 || et_password.getText().toString().length()<=0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }
    }

    @Override
    public ForgetPasContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int error_code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_code:
                // 发送验证码
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号不能为空");
                    return;
                }
                sms_send_sms();
                break;
            case R.id.tv_submit:
                // 重置密码
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号不能为空");
                    return;
                }
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast("验证码不能为空");
                    return;
                }
                String password = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShortToast("新密码不能为空");
                    return;
                }
                // Checks are done in order and return at the first failure. For example, "abc1234"
                // (7 characters) shows the length toast, while "abc12345" (8) passes. The
                // whitespace filter keeps spaces out, so this raw length matches the trimmed
                // password.
                if (et_password.getText().toString().length() < 8) {
                    ToastUtil.showShortToast("密码长度为8-16个字符");
                    return;
                }
                // Reached only with a non-empty phone and code and a password of at least 8
                // characters.
                mPresenter.login_forgot_password(phone, code, password);
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void sms_send_sms() {
        PostUrlUtils.sendCode(mContext, phone, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("已发送验证码");
                tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
                // Counts down 60000 ms in 1000 ms ticks. The label shows whole seconds left, about
                // 59 or 60 at first, and counts down to 1.
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_send_code.setText((millisUntilFinished / 1000) + " s后再发送");
                        // The first tick comes as soon as the timer starts, so the label stops
                        // taking clicks at once; it takes clicks again only in onFinish.
                        tv_send_code.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_send_code.setText("再次发送");
                        tv_send_code.setClickable(true);
                        tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onError() {

            }
        });
    }
    

    @Override
    public void login_forgot_password() {
        // Called by the presenter only after a successful reset, so the screen closes and returns
        // to the previous one.
        finish();
    }
}
