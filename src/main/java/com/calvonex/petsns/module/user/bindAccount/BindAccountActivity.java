/*
 * Links a third-party account, received through intent extras, to a phone number. The user enters
 * a phone number and requests an SMS code through PostUrlUtils, and a successful send starts a
 * 60-second resend countdown. Submit sends the phone, code, third-party fields, device data and
 * channel values to the presenter. When a UserEntity comes back, it is saved through App. The user
 * then either logs into IM and goes to MainActivity, or goes to InfoActivity if nickname, sex or
 * avatar is empty.
 */
package com.calvonex.petsns.module.user.bindAccount;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.ObservableTransformer;

/**
 * 文件描述：绑定手机号
 */
public class BindAccountActivity extends BaseActivity<BindAccountContract.View, BindAccountContract.Presenter> implements BindAccountContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * 验证码
     */
    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * 获取验证码
     */
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    /**
     * 手机号码
     */
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * 确认绑定
     */
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * 标题字体
     */
    @BindView(R.id.tv_app_name)
    TextView tv_app_name;

    /**
     * Created anew on each successful code send, and cancelled in onDestroy so its ticks stop
     * touching the views.
     */
    private CountDownTimer countDownTimer;

    /**
     * Re-read and trimmed from et_phone on every send or submit click, not kept in step with
     * typing.
     */
    private String phone = "";

    private String device_name = "";

    private String device_code = "";

    /**
     * Chooses which extras initViews reads: "1" reads the three wx_ fields, and any other value,
     * including a missing extra (null), reads ali_user_id.
     */
    private String bind_type = ""; // 1微信

    private String wx_unionid = ""; // 微信unionid

    private String wx_nickname = ""; // 微信nickname

    private String wx_headimgurl = ""; // 微信headimgurl

    /**
     * Whichever group initViews does not read keeps its "" value, so the request always carries
     * both the wx_ fields and ali_user_id.
     */
    private String ali_user_id = ""; // 绑定支付宝

    @Override
    public BindAccountContract.View createView() {
        return this;
    }

    @Override
    public BindAccountContract.Presenter createPresenter() {
        return new BindAccountPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_account;
    }

    @Override
    public void initViews() {

        device_name = StringUtils.getDeviceName();
        // ANDROID_ID from Settings.Secure is used as device_code.
        device_code = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        bind_type = getIntent().getStringExtra("bind_type");
        // Any bind_type other than "1", including null, gets the second title.
        mTvTitle.setText(TextUtils.equals("1", bind_type) ? "绑定微信" : "绑定支付宝");

        if (TextUtils.equals(bind_type, "1")) {
            wx_unionid = getIntent().getStringExtra("wx_unionid");
            wx_nickname = getIntent().getStringExtra("wx_nickname");
            wx_headimgurl = getIntent().getStringExtra("wx_headimgurl");
        } else {
            ali_user_id = getIntent().getStringExtra("ali_user_id");
        }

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
                // The send-code label takes the active colour as soon as the phone field has text.
                // Its clickable state is changed only by the countdown, so typing during a
                // countdown restores the colour while the label stays unclickable.
                if (s.toString().length() > 0) {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                } else {
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
                }
                changeBg();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void getError(int msg) {

    }

    /**
     * 改变背景
     */
    private void changeBg() {
        // Submit looks enabled only when both fields are non-empty; this is only appearance, and
        // onClick still checks each field itself.
        if (et_code.getText().toString().length() > 0 && et_phone.getText().toString().length() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_code) { // 获取验证码
            phone = et_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("手机号不能为空");
                return;
            }
            sms_send_sms();
        } else if (id == R.id.tv_submit) { // 确认绑定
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

            // 渠道
            String channel = SPManager.get("channel", "");
            String install_params = SPManager.get("install_params", "");
            // Channel rule: a stored channel is used as is, an empty one falls back to a fixed
            // default, and any non-empty install_params overrides both with "h5". For example,
            // channel "" with install_params "x" gives "h5".
            if (TextUtils.isEmpty(channel)) {
                channel = "xiaomi";
            }
            if (!TextUtils.isEmpty(install_params)) {
                channel = "h5";
            }

            String android_model = StringUtils.getDeviceManufacturer();
            String oaid = SPManager.get("oaid", "");
            String imei = SPManager.get("imei", "");

            // The argument order maps onto the model's parameters: wx_unionid is union_id,
            // wx_nickname is nickname, wx_headimgurl is ordinary_avatar, "0" is channel_one_level,
            // channel is channel_two_level and install_params is channel_three_level.
            mPresenter.login_login_bind_wx(phone, code, wx_unionid, ali_user_id, wx_nickname, wx_headimgurl, device_name, device_code,"0", channel, install_params, android_model,oaid,imei);
        }
    }

    /**
     * 获取验证码
     */
    public void sms_send_sms() {
        // The countdown starts only from onSuccess; onError does nothing, so the label stays
        // clickable and the user can tap again at once.
        PostUrlUtils.sendCode(mContext, phone, new PostUrlCallBack() {

            @Override
            public void onSuccess() {
                ToastUtil.showShortToast("已发送验证码");
                tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
                // Runs for 60 000 ms with 1000 ms ticks; l / 1000 drops the fraction, so for
                // example 42 700 ms remaining shows 42.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        tv_send_code.setText(l / 1000 + " s后再发送");
                        // Setting clickable false on every tick keeps resends blocked until
                        // onFinish makes the label clickable again.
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

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void login_login_bind_wx(UserEntity entity) {
        loginSuccess(entity);
    }

    /**
     * 登录成功后的额外操作
     *
     * @param data 用户数据
     */
    private void loginSuccess(UserEntity data) {
        // A null entity does nothing at all, so the screen stays open.
        if (data != null) {
            App.saveAsPerson(data);
            App.saveUserLogin(data);

            // 完善过个人资料
            if (!TextUtils.isEmpty(data.getNickname()) && !TextUtils.isEmpty(data.getSex())
                    && !TextUtils.isEmpty(data.getOrdinary_avatar())) {
                App.loginTim(data.getId(), data.getIm_usersig(), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortToast("登录成功");

                        // LoginActivity holds a static reference to its instance; finishing it
                        // here removes it from the back stack before MainActivity opens.
                        if (LoginActivity.loginActivity != null) {
                            LoginActivity.loginActivity.finish();
                        }
                        // The usersig is stored only after the IM login has succeeded.
                        SPManager.setImUsersig(data.getIm_usersig());
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On IM failure the screen closes without starting MainActivity, although
                        // the user data was already saved by App above.
                        ToastUtil.showShortToast("登录失败 " + errorMsg);
                        finish();
                    }
                });
            } else {
                startActivity(InfoActivity.class);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // bindToLifecycle ends requests at the event that matches the current lifecycle state,
        // whereas the appeal screen waits for DESTROY.
        return bindToLifecycle();
    }
}
