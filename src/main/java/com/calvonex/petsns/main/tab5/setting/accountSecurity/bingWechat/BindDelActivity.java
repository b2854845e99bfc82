/*
 * Lets the user confirm an unbinding by typing the bound account and the holder's name. The launch
 * intent decides whether the wording is for Alipay or WeChat. Both text fields feed one styling
 * routine, so the submit button looks active only while each field holds non-blank text. On submit
 * the two fields are checked again. Then any live WeChat or Alipay bind-detail screens are closed
 * through their static references, a success toast is shown and this screen finishes.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.bingWechat;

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
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bindAli.BindAliActivity;
import com.ldld.commonlib.utils.ToastUtil;

public class BindDelActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Holds the intent's "type" extra once initViews has run; "1" selects the Alipay wording and
     * any other value selects the WeChat wording.
     */
    private String type = "";

    /**
     * Gives the toolbar's status bar dark text and makes the back arrow simply close this screen.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);//设置导航栏图标
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {//设置导航栏图标的点击事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_bind_del;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // The caller must supply the "type" extra, because equals is called on it directly.
        type = getIntent().getStringExtra("type");//1解绑支付宝，其他解除微信绑定
        if (type.equals("1")) {
            mTvTitle.setText("解绑支付宝");
            tv_hint.setText("请输入当前绑定的支付宝信息");
        } else {
            mTvTitle.setText("解绑微信");
            tv_hint.setText("请输入当前绑定的微信信息");
        }
    }

    @Override
    public void initListeners() {
        // Both watchers call the same routine after every edit, so the button state always
        // reflects the two fields together rather than only the one that changed.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changBg();
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changBg();
            }
        });
    }

    /**
     * Switches the submit button between the active white-text look and the gray look. Text is
     * trimmed first, so a name made only of spaces still counts as empty and keeps the button
     * gray. Only appearance changes here; the click handler repeats the checks on its own.
     */
    private void changBg() {
        if (et_phone.getText().toString().trim().length() > 0 && et_name.getText().toString().trim().length() > 0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Checks run account first, then name; each failure shows its own toast and
                // returns before any screen is closed.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入正确的完整账号");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入正确的完整姓名");
                    return;
                }
                if (type.equals("1")) {

                } else {

                }
                // Each static reference is checked for null because the matching bind screen may
                // not be alive; finishing it here means leaving this screen does not land back on
                // it.
                if (BindWechatActivity.bindWechatActivity != null) {
                    BindWechatActivity.bindWechatActivity.finish();
                }
                if (BindAliActivity.bindAliActivity != null) {
                    BindAliActivity.bindAliActivity.finish();
                }
                ToastUtil.showShortToast("解绑成功");
                finish();
                break;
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
}
