/*
 * A bottom-anchored dialog that binds a phone number to the current app user through an SMS code.
 * Requesting a code starts a 60-second resend countdown on the get-code label, but only when the
 * response code is "0". Confirming needs the phone, the code and a ticked agreement box before the
 * update-phone request is sent. Both requests add their subscriptions to one CompositeDisposable,
 * and dismiss cancels the timer and clears those subscriptions before closing. Back and outside
 * taps are disabled, so the dialog closes on a successful bind or through the close icon, which
 * also finishes the current activity.
 */
package com.calvonex.petsns.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.ActivityStack;
import com.calvonex.petsns.web.MyH5Activity;
import com.ldld.commonlib.utils.LDJsonHelper;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class BindPhoneDialog extends AlertDialog {
    /**
     * Holds the subscriptions of both network calls, so dismiss can drop any that are still
     * pending.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ImageView ivClose;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CheckBox cbAgreement;
    private TextView tvAgreement;
    private LinearLayout llAgreement;
    private TextView btnConfirm;
    /**
     * Set only after a successful code request, and reset to null in onStop and dismiss.
     */
    private CountDownTimer countDownTimer;

    public BindPhoneDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_phone);

        Window window = getWindow();
        if (window != null) {
            // Keeps the keyboard shown when the dialog window appears, ready for typing the phone
            // and code.
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // 让输入框可以弹出软键盘
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // With both off, back presses and outside taps leave the dialog open, so the close icon
        // and a successful bind are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initViews();
        initEvents();
    }

    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        cbAgreement = findViewById(R.id.cb_agreement);
        tvAgreement = findViewById(R.id.tv_agreement);
        llAgreement = findViewById(R.id.ll_agreement); // ✅ 注册点击区域
        btnConfirm = findViewById(R.id.btn_confirm);

        setupAgreementText();
    }

    private void initEvents() {
        // Dismisses first, then finishes whatever activity ActivityStack reports as current. If
        // that is null, requireNonNull throws, and the exception is logged instead of crashing.
        ivClose.setOnClickListener(v -> {
            dismiss();
            try {
                Objects.requireNonNull(ActivityStack.getCurrentActivity()).finish();
            } catch (Exception e) {
                LDLogger.e("BindPhoneDialog", e.getMessage());
            }

        });

        tvGetCode.setOnClickListener(v -> onGetCodeClick());
        btnConfirm.setOnClickListener(v -> onConfirmClick());

        // ✅ 点击整个区域切换勾选
        llAgreement.setOnClickListener(v -> cbAgreement.toggle());
    }

    /**
     * 设置协议文案
     */
    private void setupAgreementText() {
        // The span offsets below are counted on this exact string. [7,13) covers the first
        // bracketed title, brackets included, and [14,20) covers the second, skipping the joining
        // character at index 13. Any edit to the text means recounting both ranges.
        String text = "我已阅读并同意《服务协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(text);

        int color = 0xFF179AFF; // 蓝色
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both links open the same page and differ only in the id query value.
                MyH5Activity.startAction(widget.getContext(), "https://pet-api.example/h5/index/info.html?id=1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Runs after the default link styling, so the color and the removed underline
                // override it.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MyH5Activity.startAction(widget.getContext(), "https://pet-api.example/h5/index/info.html?id=2");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan handlers. Without it the
        // spans are drawn but do not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT); // ✅ 去掉点击时的高亮背景
    }

    /**
     * 获取验证码
     */
    private void onGetCodeClick() {
        String phone = etPhone.getText().toString().trim();
        // checkPhone already shows its own toast on failure, so the caller only returns.
        if (!checkPhone(phone)) {
            return;
        }

        // 发送网络请求获取验证码
        String sendUrl = Api.getUrl("sms", "send_sms", null);
        Api.getApiService().sms_send_sms(sendUrl, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // A code of "0" counts as success; any other code shows the server message
                        // as it is.
                        String code = LDJsonHelper.getCode(s);
                        String message = LDJsonHelper.getMessage(s);

                        if (TextUtils.equals(code, "0")) {
                            startCountDown(); // ✅ 请求成功后启动倒计时
                        } else {
                            ToastUtil.showShortToast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors show a fixed message, and the get-code label
                        // stays enabled for a retry.
                        ToastUtil.showShortToast("获取验证码失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 确定绑定
     */
    private void onConfirmClick() {
        // Checks run in order: phone, then code, then agreement. Each stops at the first failure
        // with a top toast, so no request is sent until all three pass.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();

        if (!checkPhone(phone)) {
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        if (!cbAgreement.isChecked()) {
            showToast("请阅读并同意服务协议和隐私政策");
            return;
        }

        // 发送网络请求绑定手机号
        String bindUrl = Api.getUrl("user", "update_phone", null);
        // Sends the entered phone and code along with the logged-in user's id.
        Api.getApiService().user_update_phone(bindUrl, phone, code,App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // This code is the response status and shadows the entered verification
                        // code of the enclosing method.
                        String code = LDJsonHelper.getCode(s);
                        String message = LDJsonHelper.getMessage(s);

                        if (TextUtils.equals(code, "0")) {
                            // Only a "0" response closes the dialog; any other keeps it open for
                            // another try.
                            dismiss();
                        } else {
                            ToastUtil.showShortToast(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("绑定手机号失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 校验手机号
     */
    private boolean checkPhone(String phone) {
        // Length is the only format rule: after trimming, any 11-character string passes, while a
        // 10-character entry fails with the second toast.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 提示
     */
    private void showToast(String msg) {
        // Validation messages appear at the top, unlike network results, which use the default
        // toast position.
        ToastUtil.showShortToast(Gravity.TOP, msg);
    }

    /**
     * 启动验证码倒计时
     */
    private void startCountDown() {
        // Disabling the label blocks a second code request while the countdown runs.
        tvGetCode.setEnabled(false); // 倒计时期间禁用按钮
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is truncated to whole seconds: 42700 ms left shows 42 followed by
                // the resend suffix.
                tvGetCode.setText((millisUntilFinished / 1000) + "s后重发");
                tvGetCode.setTextColor(Color.GRAY);
            }

            @Override
            public void onFinish() {
                // After 60 seconds the label is enabled again and restored to its original text.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
                tvGetCode.setTextColor(Color.BLUE);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Applied on each start: no window background, full screen width, pinned to the
            // bottom.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticks once the dialog is no longer visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // The animation style is set before super.show so it applies to the window's entrance.
            window.setWindowAnimations(R.style.DialogAnimStyle);
            super.show();
        } else {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 清理RxJava订阅
        if (mCompositeDisposable != null) {
            // clear disposes pending requests but keeps the container usable for later requests.
            mCompositeDisposable.clear();
        }
        super.dismiss();
    }
}
