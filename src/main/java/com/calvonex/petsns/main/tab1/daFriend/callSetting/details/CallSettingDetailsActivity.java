/*
 * Screen for adding or editing one greeting text and its default flag, then handing them to the
 * presenter. initData picks the mode from the "id" extra: no id means add, otherwise the text and
 * flag extras fill the form. The text watcher keeps the character counter and the submit button's
 * look in step with the text, and a click on ll_default flips the flag between "1" and "2". Submit
 * trims the text and calls the presenter's create or update, and the matching success callback
 * shows a toast and closes the screen.
 */
package com.calvonex.petsns.main.tab1.daFriend.callSetting.details;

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
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class CallSettingDetailsActivity extends BaseActivity<CallSettingDetailsContract.View,
        CallSettingDetailsContract.Presenter> implements CallSettingDetailsContract.View, View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.tv_contents_num)
    TextView tv_contents_num;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * An empty or null id means add mode. It is set from the intent in initData and read again at
     * submit to choose between create and update.
     */
    private String id = "";
    private String contents = "";
    //是不是默认，1默认 2非默认
    private String is_default = "2";

    @Override
    public CallSettingDetailsContract.Presenter createPresenter() {
        return new CallSettingDetailsPresenter(mContext);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvTitle.setText("招呼设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_call_setting_details;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed length, spaces included, so "ab " shows 3/300. The 300 is
                // fixed text here.
                tv_contents_num.setText(editable.length() + "/300");
                // Only the button's colour and background change. Submit still checks the trimmed
                // text, so input of only spaces turns the button white yet still gets the
                // empty-text toast.
                if (editable.length() > 0) {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                } else {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext,R.color.ccacaca));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // Add mode keeps is_default at its initial "2". Edit mode replaces contents and is_default
        // from the extras and sets the flag icon to match.
        if (TextUtils.isEmpty(id)) {
            mTvTitle.setText("添加招呼语");
        } else {
            contents = getIntent().getStringExtra("contents");
            is_default = getIntent().getStringExtra("is_default");
            mTvTitle.setText("编辑招呼");
            et_contents.setText(contents);
            iv_default.setImageResource(TextUtils.equals(is_default, "1") ? R.drawable.icon_select : R.drawable.icon_un_select);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_default:
                // Any value other than "1", null included, becomes "1", and "1" becomes "2". The
                // icon is then redrawn from the new value.
                if (TextUtils.equals(is_default, "1")) is_default = "2";
                else is_default = "1";
                iv_default.setImageResource(TextUtils.equals(is_default, "1") ? R.drawable.icon_select : R.drawable.icon_un_select);
                break;
            case R.id.tv_submit:
                // Trimming means leading and trailing spaces are never sent, and text made only of
                // spaces counts as empty.
                String s = et_contents.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showShortToast("请输入招呼语");
                    return;
                }
                // The id chooses create or update, and the flag sent is whatever the toggle holds
                // at this moment.
                if (TextUtils.isEmpty(id)) {
                    mPresenter.user_create_call_data(s, is_default);
                } else {
                    mPresenter.user_update_call_data(id, s, is_default);
                }
                break;
        }
    }

    @Override
    public void getError(int requestCount) {

    }


    @Override
    public void user_create_call_data() {
        // Runs only after the presenter sees response code "0". Finishing closes the screen
        // without setting a result.
        ToastUtil.showShortToast("添加成功");
        finish();
    }

    @Override
    public void user_update_call_data() {
        ToastUtil.showShortToast("编辑成功");
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter BaseActivity's lifecycle binding, which the model hands on to its
        // subscribe call.
        return bindToLifecycle();
    }

    @Override
    public CallSettingDetailsContract.View createView() {
        return this;
    }
}
