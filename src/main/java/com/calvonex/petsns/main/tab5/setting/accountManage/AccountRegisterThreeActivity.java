/*
 * Final password step of the registration flow: two password fields, a clear icon and a submit
 * text that is restyled as the user types and, when clicked, checks the input before opening
 * InfoActivity. Both TextWatchers call changeBg, which rebuilds the submit style from the current
 * text of both fields on every edit, so no extra state is kept. The style is only a visual hint.
 * onClick repeats the same checks and shows a toast for the first one that fails.
 */
package com.calvonex.petsns.main.tab5.setting.accountManage;

import android.text.Editable;
import android.text.TextUtils;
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
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.ldld.commonlib.utils.ToastUtil;

public class AccountRegisterThreeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_re_pass)
    EditText et_re_pass;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_submit)
    TextView tv_submit;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Pads the toolbar below the status bar and switches to dark status-bar icons; the back
        // arrow below just finishes this screen.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Sets the toolbar title to "account registration".
        mTvTitle.setText("账号注册");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_account_register_three;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        iv_del.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the first field has text. Clearing through
                // iv_del empties the field, which runs this watcher again and hides the icon.
                if (s.length() > 0) {
                    iv_del.setVisibility(View.VISIBLE);
                } else {
                    iv_del.setVisibility(View.GONE);
                }
                changeBg();
            }
        });

        et_re_pass.addTextChangedListener(new TextWatcher() {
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
        // Highlights submit only when both trimmed passwords are at least 8 characters and equal.
        // For example, "abcd1234" and " abcd1234" pass after trimming, while "abcd123" fails on
        // length. This is the same rule onClick enforces.
        if (et_pass.getText().toString().trim().length() >= 8 && et_re_pass.getText().toString().trim().length() >= 8 && TextUtils.equals(et_pass.getText().toString().trim(), et_re_pass.getText().toString().trim())) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }


    /**
     * No presenter or view object is supplied; both factory methods return null, and the screen
     * keeps its logic in the activity.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Clears only the first field; its watcher then hides this icon and recomputes the
                // button style.
                et_pass.setText("");
                break;
            case R.id.tv_submit:
                // Length is checked before equality, so a short password gets the length toast
                // even if the two fields differ. The confirmation needs no length check of its own
                // because it must equal pass.
                String pass = et_pass.getText().toString().trim();
                if (pass.length() < 8) {
                    ToastUtil.showShortToast("密码不能少于8位");
                    return;
                }
                String re_pass = et_re_pass.getText().toString().trim();
                if (!TextUtils.equals(pass, re_pass)) {
                    ToastUtil.showShortToast("确认密码输入不一致");
                    return;
                }
                // Opens InfoActivity through the class-taking startActivity; this screen is not
                // finished, so back returns to it.
                startActivity(InfoActivity.class);
                break;
            default:
                break;
        }
    }
}
