/*
 * Lets the user type free text and submit it through UserAppealPresenter. A text watcher copies
 * every edit of et_appeal into content, and onClick routes taps on the back icon and the submit
 * button. The presenter answers through the success or fail callback, and each shows a toast.
 */
package com.calvonex.petsns.module.user.appeal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 文件描述：申述
 */
public class UserAppealActivity extends BaseActivity<UserAppealContract.View, UserAppealContract.Presenter> implements UserAppealContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_appeal)
    EditText et_appeal;

    @BindView(R.id.btn_appeal)
    Button btn_appeal;

    /**
     * Copy of et_appeal's text, refreshed after every edit; it stays null until the first edit,
     * and submit treats null the same as empty.
     */
    private String content;

    @Override
    public UserAppealContract.View createView() {
        return this;
    }

    @Override
    public UserAppealContract.Presenter createPresenter() {
        return new UserAppealPresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .fullScreen(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_appeal;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Both views share onClick through method references, because the class does not implement
        // View.OnClickListener itself.
        btn_appeal.setOnClickListener(this::onClick);
        iv_back.setOnClickListener(this::onClick);
        et_appeal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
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
     * Dispatches by view id; any id other than the two registered here is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_appeal) {
            submit();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // TextUtils.isEmpty covers both null (nothing typed yet) and "" (field cleared), so
        // neither case sends a request.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入内容");
            return;
        }
        mPresenter.setting_create_report_data(content);
    }

    @Override
    public void setting_create_report_data_success() {
        ToastUtil.showShortToast("提交成功");
        // Clearing the field also runs afterTextChanged, which sets content to "", so tapping
        // submit again is rejected until new text is typed.
        et_appeal.setText("");
    }

    @Override
    public void setting_create_report_data_fail() {
        ToastUtil.showShortToast("提交失败");
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests started through the presenter are cut off once the activity reaches DESTROY,
        // and not at an earlier lifecycle event.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
