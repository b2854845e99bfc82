/*
 * Verification-code step of the registration flow: it shows a phone number, takes a code, tracks
 * agreement to the service terms and moves on to AccountRegisterThreeActivity. The shared state is
 * the is_select flag plus the displayed phone text. changeBg reads both, along with the code
 * field, to style the submit text, and it is called from the code watcher and from the agreement
 * toggle. onClick re-checks agreement and code length before moving on, and sms_send_sms starts a
 * 60-second countdown that blocks resending.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.ldld.commonlib.utils.ToastUtil;

public class AccountRegisterTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_submit)
    TextView tv_submit;


    /**
     * Whether the agreement box is ticked. It starts false and is flipped only by the iv_select
     * branch of onClick.
     */
    private boolean is_select = false;

    /**
     * Number written into tv_phone in initViews; changeBg reads the TextView rather than this
     * field.
     */
    private String phone = "";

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

        mTvTitle.setText("账号注册");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_account_register_two;
    }

    @Override
    public void initViews() {
        phone = "18812341234";

        tv_phone.setText(phone);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Only the code field is watched; agreement changes restyle the button from onClick
        // instead.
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

    private void changeBg() {
        // All three must hold: agreement ticked, displayed phone at least 11 characters, and
        // trimmed code at least 4. With the 11-digit number and code "12", the button stays gray
        // until two more digits are typed.
        if (is_select && tv_phone.getText().toString().trim().length() >= 11 && et_code.getText().toString().trim().length() >= 4) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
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
            case R.id.iv_select:
                // Toggles the flag, redraws the checkbox icon, then restyles the button, because
                // no watcher fires for this flag.
                is_select = !is_select;

                iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);

                changeBg();
                break;
            case R.id.tv_send_code:
                sms_send_sms();
                break;
            case R.id.tv_submit:
                // Agreement is checked before the code, so when neither is satisfied only the
                // agreement toast appears.
                if (!is_select) {
                    ToastUtil.showShortToast("请选阅读并勾选服务协议");
                    return;
                }
                String code = et_code.getText().toString().trim();
                if (code.length() < 4) {
                    ToastUtil.showShortToast("请输入正确的验证码");
                    return;
                }
                startActivity(new Intent(mContext, AccountRegisterThreeActivity.class));
                break;
            default:
                break;
        }
    }


    //************************************** 获取验证码 **************************************************

    /**
     * 提示已发送验证码，并开始 60 秒的重发倒计时
     */
    public void sms_send_sms() {
        ToastUtil.showShortToast("已发送验证码");
        // Grays the resend text for the length of the countdown; onFinish restores the accent
        // color.
        tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
        // Runs 60,000 ms in total with a tick every 1,000 ms. The timer object is not stored in a
        // field.
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows as 59. Clickability is
                // turned off on each tick so taps do nothing during the countdown.
                tv_send_code.setText(millisUntilFinished / 1000 + " s后再发送");
                tv_send_code.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the resend label, clickability and accent color once the 60 seconds
                // have elapsed.
                tv_send_code.setText("再次发送");
                tv_send_code.setClickable(true);
                tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
            }
        }.start();
    }
}
