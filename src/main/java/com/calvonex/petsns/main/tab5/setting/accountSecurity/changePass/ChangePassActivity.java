/*
 * Runs the change-password screen, which has a new-password field and a repeat field. Input
 * filters reject whitespace and cap each field at 16 characters. changeBg restyles the submit
 * button after every edit, based on whether both fields hold at least 8 characters. onClick checks
 * the lengths and that the two entries match, then passes both to the presenter. The presenter
 * calls back login_update_password on success, which shows a toast and closes the screen.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass;

import android.text.Editable;
import android.text.InputFilter;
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
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 * description：密码修改
 */
public class ChangePassActivity extends BaseActivity<ChangePassContract.View, ChangePassContract.Presenter>
        implements ChangePassContract.View, View.OnClickListener {

    /**
     * These view fields are assigned by ChangePassActivity_ViewBinding and set back to null by its
     * unbind, so they are only valid between those two calls.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_new_pass)
    EditText et_new_pass;
    @BindView(R.id.et_re_pass)
    EditText et_re_pass;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_change_pass;
    }

    /**
     * The presenter gets mContext and later passes it to the model's request.
     */
    @Override
    public ChangePassContract.Presenter createPresenter() {
        return new ChangePassPresenter(mContext);
    }

    @Override
    public ChangePassContract.View createView() {
        return this;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar for the status bar and switches the status bar to dark icons before the
        // back arrow and title are set.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("密码修改");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Both fields share the same watcher logic, so the button style always reflects the
        // current state of both fields together.
        et_new_pass.addTextChangedListener(new TextWatcher() {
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
        et_re_pass.addTextChangedListener(new TextWatcher() {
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
        // If any character in the inserted range is whitespace, returning "" discards the whole
        // insertion. For example, pasting "abc d" inserts nothing. Returning null accepts the text
        // unchanged.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // The 16-character cap and the 8-character minimum used in changeBg and onClick together
        // give the 8–16 range named in the length toast.
        InputFilter.LengthFilter lengthfilter = new InputFilter.LengthFilter(16);
        // The filters keep no per-field state, so one instance of each serves both fields. The
        // whitespace check runs before the length cap.
        et_new_pass.setFilters(new InputFilter[]{filter, lengthfilter});
        et_re_pass.setFilters(new InputFilter[]{filter, lengthfilter});
    }

    @Override
    public void initData() {

    }

    /**
     * Only changes the button's colours and does not block a tap. For example, 8 characters in one
     * field and 7 in the other leaves the button gray. The trim calls rarely matter, because the
     * whitespace filter already rejects spaces.
     */
    private void changeBg() {
        boolean b = et_new_pass.getText().toString().trim().length() >= 8 && et_re_pass.getText().toString().trim().length() >= 8;
        if (b) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    /**
     * The keyboard is hidden before validation, so a failure toast is not covered by it.
     */
    @Override
    public void onClick(View view) {
        hideSoftKeyBoard();
        switch (view.getId()) {
            case R.id.tv_submit:
                String trim = et_new_pass.getText().toString().trim();
                // Each field is checked in turn and the first failure returns, so at most one
                // toast appears per tap.
                if (trim.length() < 8) {
                    ToastUtil.showShortToast("密码长度为8-16个字符");
                    return;
                }
                String trim1 = et_re_pass.getText().toString().trim();
                if (trim1.length() < 8) {
                    ToastUtil.showShortToast("密码长度为8-16个字符");
                    return;
                }
                if (!TextUtils.equals(trim, trim1)) {
                    ToastUtil.showShortToast("两次密码输入不一致");
                    return;
                }
                // Both arguments are equal at this point, because a mismatch returned above.
                mPresenter.login_update_password(trim, trim1);
                break;
        }
    }

    /**
     * Supplies the presenter with the transformer from bindToLifecycle, which the presenter passes
     * to the model's request.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int what) {

    }

    /**
     * Called by the presenter only when the server's code is "0". It shows the saved toast and
     * then closes the screen.
     */
    @Override
    public void login_update_password() {
        ToastUtil.showShortToast("保存成功");
        finish();
    }
}
