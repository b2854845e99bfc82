/*
 * Edits the user's personal signature. The current value is read from the App's cached user data
 * into the text field. A watcher updates the character counter and the submit button's enabled
 * look as the text changes. On submit the trimmed text is posted to the server, and only after
 * success is it written back into the cached user and the screen closed.
 */
package com.calvonex.petsns.main.tab5.setting.signature;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

public class SignatureSettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Same object that App.getUserData returns, so setting its signature after a successful save
     * updates the cached user other screens read.
     */
    private UserEntity userEntity;
    private String signature="";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();

        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("个性签名");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the look changes: the button stays clickable when empty, and onClick
                // rejects empty input.
                if (s.length()>0){
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                }else {
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
                // Counter shows the current length over 19, e.g. typing "hello" shows "5/19"; the
                // code itself does not cap the length.
                tv_num.setText(s.length()+"/19");
            }
        });
    }

    @Override
    public void initData() {
        userEntity=App.getUserData();
        signature=userEntity.getSignature();
        // If the watcher is already attached, this setText also runs afterTextChanged, so the
        // counter and button reflect the loaded signature.
        et_name.setText(signature);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // Trimming means input of only spaces counts as empty and shows the prompt toast
                // instead of submitting.
                signature=et_name.getText().toString().trim();
                if (TextUtils.isEmpty(signature)){
                    ToastUtil.showShortToast("请输入个性签名");
                    return;
                }
                upDateUser(signature);
                break;
        }
    }


    /**
     * 修改用户信息
     *
     * @param signature
     */
    private void upDateUser(String signature) {
        // The signature is passed in one fixed position of this long argument list and every other
        // slot is an empty string; moving it to another position sends it as a different field.
        PostUrlUtils.submit(mContext,"","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",signature,"","","","","","","","","","","","","","","","","","","","","",new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                // The cached user is updated only in onSuccess; on error nothing happens and the
                // screen stays open with the typed text.
                userEntity.setSignature(signature);
                ToastUtil.showShortToast("保存成功");
                finish();
            }

            @Override
            public void onError() {

            }
        });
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
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_signature;
    }

    
}
