/*
 * Runs the login protection settings screen, where the user turns protection on or off and manages
 * the list of verified devices. initData reads the cached user, shows its phone number and picks
 * the open or closed layout from its login_protect value. Turning protection on goes through a
 * dialog, an SMS code requested through the presenter and VerifyPhone, whose success calls
 * upDateUser. Turning it off goes through a confirmation dialog straight to upDateUser. The
 * is_open flag is shared by all these steps: it is set before upDateUser submits it and flipped
 * back if the submit fails. While protection is on, the presenter loads the device list into the
 * adapter, and a confirmed delete removes the row stored in selectPosition once the server
 * replies.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BaseListEntity;
import com.calvonex.petsns.entity.LoginProtectEntity;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.adapter.LoginProtectAdapter;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * description: 登录保护
 */

public class LoginProtectActivity extends BaseActivity<LoginProtectContract.View, LoginProtectContract.Presenter> implements LoginProtectContract.View, View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.ll_code)
    LinearLayout ll_code;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    @BindView(R.id.iv_open)
    ImageView iv_open;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_phone_list)
    TextView tv_phone_list;

    @BindView(R.id.ll_phone_list)
    LinearLayout ll_phone_list;

    @BindView(R.id.tv_text)
    TextView tv_text;

    private LoginProtectAdapter mAdapter;
    /**
     * Filled from the cached user in initData; used both as the SMS target and as the number sent
     * with the code in VerifyPhone.
     */
    private String phone = "";
    /**
     * Row index saved when a delete is confirmed and read back in setting_delete_device_data; only
     * one pending delete is tracked, so a later confirmation before the reply replaces it.
     */
    private int selectPosition = 0;
    /**
     * Screen-side copy of the protection state; it is changed before the server call in upDateUser
     * so the request can be built from it, and restored in onError.
     */
    private boolean is_open = false;
    /**
     * Cached user from App.getUserData; its login_protect is rewritten after a successful submit.
     */
    private UserEntity userEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_login_protect;
    }

    @Override
    public LoginProtectContract.Presenter createPresenter() {
        return new LoginProtectPresenter(mContext);
    }

    @Override
    public LoginProtectContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true,0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("登录保护");
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive through setting_get_device_list.
        mAdapter = new LoginProtectAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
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
                // Runs on every edit while the text has 4 or more characters, so "1234" sends one
                // verification and typing a fifth digit to make "12345" sends another.
                if(s.toString().length() >= 4){
                    VerifyPhone(phone,s.toString());
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<LoginProtectEntity> mList  = adapter.getData();
                if(view.getId() == R.id.ll_layout){
                    if(!DoubleUtils.isFastDoubleClick()){
                        // The dialog names the device at the tapped position; nothing is sent
                        // unless the user confirms.
                        HintDialog dialog = new HintDialog(mContext,"删除已验证设备","确认将【"+mList.get(position).getDevice_name()+"】从已验证设备中删除","确定","取消");
                        dialog.setClickListener(new HintDialog.ClickListener() {
                            @Override
                            public void onClick() {
                                // Saved only on confirmation, so the removal in
                                // setting_delete_device_data targets the row the user agreed to
                                // delete.
                                selectPosition = position;
                                mPresenter.setting_delete_device_data(mList.get(position).getId());
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
    }

    private void showOpenView(){
        // Hides the keyboard because this view can follow code entry, and the device list is
        // requested again each time the open layout is shown.
        hideSoftKeyBoard();
        ll_code.setVisibility(View.GONE);
        ll_layout.setVisibility(View.VISIBLE);
        mPresenter.setting_get_device_list();
        is_open = true;
        iv_open.setImageResource(R.drawable.icon_open);
        tv_phone_list.setVisibility(View.VISIBLE);
        tv_text.setVisibility(View.VISIBLE);
        ll_phone_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        userEntity = App.getUserData();
        phone = userEntity.getPhone();
        tv_phone.setText(phone);
        // Only the exact value "1" counts as on; null or any other value, such as "2", selects the
        // closed layout.
        is_open = TextUtils.equals(userEntity.getLogin_protect(),"1");
        if(is_open){
           showOpenView();
        }else{
            showCloseView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_open:
                // The same image toggles both ways, so is_open decides which dialog is shown.
                if(is_open){
                    showCloseDialog();
                }else{
                    showOpenDialog();
                }
                break;
            case R.id.tv_send_code:
                // The 60-second countdown starts only after the presenter reports a successful
                // send through sms_send_sms.
                mPresenter.sms_send_sms(phone);
                break;

        }
    }

    /**
     * 开启登录保护弹框
     */
    private void showOpenDialog(){
        HintDialog dialog = new HintDialog(mContext,"开启登录保护","需要先验证当前设备","开始验证","取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // Confirming only reveals the code entry; protection stays off and is_open false
                // until VerifyPhone succeeds.
                ll_code.setVisibility(View.VISIBLE);
                ll_layout.setVisibility(View.GONE);
                is_open = false;
                iv_open.setImageResource(R.drawable.icon_off);
            }
        });
        dialog.show();
    }


    /**
     * 关闭登录保护弹框
     */
    private void showCloseDialog(){
        HintDialog dialog = new HintDialog(mContext,"关闭授权设备登录保护","关闭后，账号的安全性将会降低，\n请谨慎关闭","确定","取消");
        dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                // This dialog is shown only while is_open is true, so the flip makes upDateUser
                // send "2".
                is_open = !is_open;
                upDateUser();
            }
        });
        dialog.show();
    }

    /**
     * 校验手机验证码，通过后开启登录保护
     * @param phone
     * @param code
     */
    private void VerifyPhone(String phone, String code){
        // On success the state is set to on before upDateUser, so the submit sends "1"; a wrong
        // code only shows a toast and leaves the layout as it is.
        PostUrlUtils.verifyPhone(mContext, phone, code, new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                is_open = true;
                upDateUser();
            }

            @Override
            public void onError() {
                ToastUtil.showShortToast("验证码错误，请重新获取并输入");
            }
        });
    }

    /**
     * 关闭状态布局显示
     */
    private void showCloseView(){
        is_open = false;
        iv_open.setImageResource(R.drawable.icon_off);
        ll_code.setVisibility(View.GONE);
        ll_layout.setVisibility(View.VISIBLE);
        tv_phone_list.setVisibility(View.GONE);
        tv_text.setVisibility(View.GONE);
        ll_phone_list.setVisibility(View.GONE);
    }


    /**
     * 更改用户设置
     */
    private void upDateUser(){
        // Every argument apart from the context, the callback and the protection value is an empty
        // string; the value is "1" when is_open is true and "2" when it is false.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", is_open?"1":"2", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                new PostUrlCallBack(){
                    @Override
                    public void onSuccess() {
                        iv_open.setImageResource(is_open?R.drawable.icon_open:R.drawable.icon_gift_off);
                        // Keeps the held user in step with the server, using the same "1"/"2"
                        // encoding that initData reads.
                        userEntity.setLogin_protect(is_open?"1":"2");
                        if(is_open){
                            showOpenView();
                        }else {
                            showCloseView();
                            ToastUtil.showShortToast("已关闭授权设备");
                        }
                    }

                    @Override
                    public void onError() {
                        // Undoes the earlier flip: closing sets true to false before the request,
                        // so a failure brings it back to true and the screen stays in the open
                        // state.
                        is_open = !is_open;
                    }
                });
    }

    @Override
    public void getError(int type) {
        // The error type is ignored here; any failure empties the device list.
        mAdapter.setList(null);
    }

    @Override
    public void setting_get_device_list(BaseListEntity entity) {
        List<LoginProtectEntity> mList = entity.getData().getDatalist();
        // A null list and an empty list are both handled by clearing the adapter.
        if(mList != null && mList.size() > 0){
            mAdapter.setList(mList);
        }else {
            mAdapter.setList(null);
        }
    }

    @Override
    public void setting_delete_device_data() {
        // Called only after the server returns code "0" for the delete.
        mAdapter.removeAt(selectPosition);
    }

    @Override
    public void sms_send_sms(NumEntity entity) {
        ToastUtil.showShortToast("已发送验证码");
        tv_send_code.setTextColor(ContextCompat.getColor(mContext,R.color.c_AAA));
        // Counts down 60000 ms in 1000 ms ticks, with integer division turning the remainder into
        // whole seconds, e.g. 42500 ms left shows 42. The view stays grey and unclickable until
        // onFinish restores the text, color and clickability.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setText(millisUntilFinished / 1000 + " s后再发送");
                tv_send_code.setClickable(false);
            }

            @Override
            public void onFinish() {
                tv_send_code.setText("再次发送");
                tv_send_code.setClickable(true);
                tv_send_code.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
            }
        }.start();
    }

}
