/*
 * Drives the phone-number sign-up screen. Text watchers restyle the submit button whenever phone,
 * code and password change. The send-code tap asks the presenter for a code, and a reply with code
 * "0" starts a 60-second resend countdown. Submit validates the fields, gathers channel and device
 * identifiers, and sends registration once the terms are agreed, either by the checkbox or by
 * confirming AgreeDialog. The presenter calls back into login_register, which stores the user and
 * then either opens profile completion or logs into instant messaging before opening the main
 * screen.
 */
package com.calvonex.petsns.module.user.register;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.dialog.AgreeDialog;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.ObservableTransformer;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yaoqing)
    EditText et_yaoqing;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;
    /**
     * Terms-agreement flag, toggled by iv_select and set to true when AgreeDialog is confirmed;
     * submit sends registration directly only while it is true.
     */
    private boolean is_agree = false;

    /**
     * Resend countdown started after a code is sent; kept so onDestroy can cancel it, since its
     * ticks write to tv_send_code.
     */
    private CountDownTimer countDownTimer;
    /**
     * Trimmed phone, overwritten on every send-code and submit tap; the AgreeDialog callback reads
     * this field when it runs, not a copy taken at submit.
     */
    private String phone = "";  //手机号

    /**
     * Attribution and device values, refreshed from SPManager on each submit; oaid starts as "0"
     * but is replaced by the stored value (empty by default) before any request uses it.
     */
    String Channel = "";
    String installParams = "";
    String oaid = "0";
    String imei = "";
    String android_model = "";

    @Override
    public RegisterContract.Presenter createPresenter() {
        // The presenter keeps this activity context and passes it to every RegisterModel request.
        return new RegisterPresenter(mContext);
    }

    @Override
    public RegisterContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar, lets the layout shift for the soft keyboard, and
        // asks for dark status-bar icons.
        mImmersionBar.titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("注册");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        // Limits the invite-code field to ASCII letters and digits; DigitsKeyListener drops any
        // other typed character.
        et_yaoqing.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        tv_app_name.setTypeface(typeface);
    }

    @Override
    public void initListeners() {
        // The code, password and phone watchers all end in changeBg, so the submit button's style
        // follows every edit to any of the three.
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

        // 限制不能输入空格
        InputFilter[] filters = new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if it holds any whitespace: returning ""
                // inserts nothing, while null keeps the source as typed; e.g. pasting "ab c" adds
                // nothing at all.
                for (int i = start; i < end; i++) {
                    //如果是空格就返回空字符串，如果不是空格返回null
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }

                }
                return null;
            }
        }, new InputFilter.LengthFilter(16)}; //限制密码长度
        // setFilters replaces the field's existing filters, so this pair is all that applies: no
        // whitespace and at most 16 characters; the 8-character minimum is only checked on submit.
        et_password.setFilters(filters);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Colours the send-code text as active once the phone has any character; this is
                // styling only, since the click handler does its own empty check.
                if (s.toString().length() > 0) {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                } else {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
                }
                changeBg();
            }
        });
    }

    /**
     * Styles the submit button as active only when code, phone and password are all non-empty
     * (untrimmed); clicks are not disabled, so onClick still validates each field.
     */
    private void changeBg() {
        if (et_code.getText().toString().length() > 0 && et_phone.getText().toString().length() > 0 && et_password.getText().toString().length() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: the two agreement links, send-code, the agreement checkbox and
        // submit.
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                // Opens the user agreement page in the in-app web view; the next case opens the
                // privacy policy the same way.
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=1");
                break;
            case R.id.tv_privacy_Policy:
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=2");
                break;

            case R.id.tv_send_code:   //获取验证码
                phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号不能为空");
                    return;
                }
                // Only the request is made here; the countdown starts in sms_send_sms after the
                // presenter sees result code "0".
                mPresenter.sms_send_sms(phone);
                break;

            case R.id.iv_select:     //是否同意协议
                // Ignores a rapid second tap, so a double tap does not toggle agreement twice and
                // end where it began.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                is_agree = !is_agree;
                iv_select.setImageResource(is_agree ? R.drawable.icon_select : R.drawable.icon_un_select);
                break;

            case R.id.tv_submit:    //提交注册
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

                // Together with the 16-character LengthFilter this gives the 8 to 16 range named
                // in the toast; e.g. a 7-character password stops here.
                if (et_password.getText().toString().length() < 8) {
                    ToastUtil.showShortToast("密码长度为8-16个字符");
                    return;
                }

                // The invite code is optional and is sent even when empty.
                String invite_code = et_yaoqing.getText().toString().trim();

                // Attribution values are read at submit time, each defaulting to empty when
                // nothing is stored.
                Channel = SPManager.get("channel", "");
                installParams = SPManager.get("install_params", "");
                oaid = SPManager.get("oaid", "");
                imei = SPManager.get("imei", "");
                android_model = StringUtils.getDeviceManufacturer();

                // Channel resolution: an empty stored channel falls back to a fixed default name,
                // and any non-empty install params then override it with "h5"; e.g. channel ""
                // with params "x" yields "h5".
                if (TextUtils.isEmpty(Channel)) {
                    Channel = "xiaomi";
                }

                if (!TextUtils.isEmpty(installParams)) {
                    Channel = "h5";
                }

                // The device's ANDROID_ID is sent as device_code.
                String device_code = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                // Without agreement, registration waits for the AgreeDialog callback, which marks
                // agreement, updates the checkbox image and sends the same request.
                if (!is_agree) {
                    AgreeDialog dialog = new AgreeDialog(mContext);
                    dialog.setClickListener(new AgreeDialog.ClickListener() {
                        @Override
                        public void onClick(String s) {
                            is_agree = true;
                            iv_select.setImageResource(R.drawable.icon_select);
                            // The fixed "0" is the user_id argument, which RegisterModel sends as
                            // channel_one_level.
                            mPresenter.login_register(phone, code, password, invite_code, "0", Channel, installParams, device_code, imei, oaid, android_model);
                        }
                    });
                    dialog.show();
                } else {
                    mPresenter.login_register(phone, code, password, invite_code, "0", Channel, installParams, device_code, imei, oaid, android_model);
                }
                break;
        }
    }

    /**
     * 注册回调
     */
    @Override
    public void login_register(UserEntity data) {
        // A null entity is ignored and the screen stays as it is.
        if (data != null) {   //注册成功
            // The user is saved to both App stores before either branch runs.
            App.saveAsPerson(data);
            App.saveUserLogin(data);

            // A missing nickname, sex or avatar sends the user to InfoActivity to complete the
            // profile, skipping the instant-messaging login here.
            if (TextUtils.isEmpty(data.getNickname()) || TextUtils.isEmpty(data.getSex()) || TextUtils.isEmpty(data.getOrdinary_avatar())) { //没有完善个人信息
                startActivity(InfoActivity.class);
                finish();
            } else { //完善信息 注册腾讯云登录
                // Logs into instant messaging with the user's id and signature; only on success
                // does it show the toast, close any open LoginActivity, store the signature and
                // open MainActivity.
                App.loginTim(data.getId(), data.getIm_usersig(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortToast("注册成功");
                        if (LoginActivity.loginActivity != null) {
                            LoginActivity.loginActivity.finish();
                        }
                        SPManager.setImUsersig(data.getIm_usersig());
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On login failure the message is shown and this screen closes without
                        // opening the main screen; the user saved above stays stored.
                        ToastUtil.showShortToast("登录失败 " + msg);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * 发送验证码回调
     */
    @Override
    public void sms_send_sms(NumEntity codeEntity) {
        ToastUtil.showShortToast("已发送验证码");
        // Greys the send-code text at once; the ticks then keep it unclickable.
        tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
        // Counts 60 s in 1 s ticks; each tick shows whole seconds left (e.g. 59500 ms shows 59)
        // and keeps the button unclickable until onFinish restores it with a resend label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setText(millisUntilFinished / 1000 + " s后再发送");
                tv_send_code.setClickable(false);
            }

            @Override
            public void onFinish() {
                tv_send_code.setText("再次发送");
                tv_send_code.setClickable(true);
                tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
            }
        }.start();
    }

    /**
     * 错误回调
     */
    @Override
    public void getError(int FailReason) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties presenter requests to this activity's lifecycle through the base class's
        // bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so no tick touches views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
