/*
 * Shows the account and security settings screen. On every resume it reloads the cached user from
 * App and colors four status labels: real-name verification, login protection, WeChat binding and
 * Alipay binding. Taps open sub-screens, or start a third-party authorization when WeChat or
 * Alipay is unbound. WeChat results come back through the listener registered with
 * WXEntryActivity. Alipay results come back through OpenAuthTask and then a server call that
 * exchanges the auth code for an Alipay user id. Both paths end in bindWx, which reads the shared
 * wx_/ali_ fields, so those must be set before it runs.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bindMobile.BindMobileActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.bingWechat.BindWechatActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.changePass.ChangePassActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount.LogOutAccountActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.loginProtect.LoginProtectActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.realnameAuthentication.RealNameAuthenticationActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.wxapi.WXEntryActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The presenter and view hooks return null, so all network work is done directly in this activity
 * through Api.getApiService().
 */
public class AccountSecurityActivity extends BaseActivity implements  View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.tv_is_authentication_name)
    TextView tv_is_authentication_name;

    @BindView(R.id.tv_login_protect)
    TextView tv_login_protect;

    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R.id.tv_alipay)
    TextView tv_alipay;

    /**
     * Replaced from App.getUserData() in each onResume; bindWx's success path writes the new
     * union_id or ali_user_id into this object.
     */
    private UserEntity userEntity;
    private String is_authentication_name = "";// 是否已经实名认证
    private String login_protect = "";// 是否开启登录保护	1:是
    private String wx_headimgurl = "";// 微信头像地址
    /**
     * Non-empty means WeChat is shown as bound. It is reloaded from the user's union_id on each
     * onResume and overwritten by the WeChat login listener.
     */
    private String wx_unionid = "";// 用户唯一标识
    private String wx_nickname = "";// 微信昵称
    /**
     * Non-empty means Alipay is shown as bound; bindWx sends this value as ali_user_id in every
     * request, for either account type.
     */
    private String ali_user_id = ""; //alipay_id


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and switches status-bar text to dark over this
        // screen's light header.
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

        mTvTitle.setText("账号与安全");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Registered through a static setter on WXEntryActivity, so the result of a WeChat login
        // started from this screen is delivered here. The three fields are assigned before
        // bindWx("1", true) because bindWx reads wx_unionid and wx_nickname from them.
        WXEntryActivity.setWXLoginResultListener(new WXEntryActivity.WXLoginResultListener() {
            @Override
            public void onLoginSuccess(String wx_unionid, String wx_nickname, String wx_headimgurl) {
                AccountSecurityActivity.this.wx_unionid = wx_unionid;
                AccountSecurityActivity.this.wx_nickname = wx_nickname;
                AccountSecurityActivity.this.wx_headimgurl = wx_headimgurl;
                Log.e("WXLoginResult  wx_unionid=", AccountSecurityActivity.this.wx_unionid + " wx_nickname=" + wx_nickname + " wx_headimgurl=" + AccountSecurityActivity.this.wx_headimgurl);

                //绑定微信
                bindWx("1", true);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws all four labels from whatever App holds now, so returning from a sub-screen
        // shows its effect.
        userEntity = App.getUserData();
        is_authentication_name = userEntity.getIs_authentication_name();
        login_protect = userEntity.getLogin_protect();
        wx_unionid = userEntity.getUnion_id();
        ali_user_id = userEntity.getAli_user_id();

        // Only the exact string "1" counts as verified; TextUtils.equals accepts null, so a null,
        // empty or other value falls to the unverified branch.
        if (TextUtils.equals(is_authentication_name, "1")) {
            tv_is_authentication_name.setText("已认证");
            tv_is_authentication_name.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
        } else {
            tv_is_authentication_name.setText("未认证");
            tv_is_authentication_name.setTextColor(ContextCompat.getColor(mContext,R.color.translucent_50_black_color));
        }


        if (TextUtils.equals(login_protect, "1")) {
            tv_login_protect.setText("已开启");
            tv_login_protect.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
        } else {
            tv_login_protect.setText("未开启");
            tv_login_protect.setTextColor(ContextCompat.getColor(mContext,R.color.translucent_50_black_color));
        }

        // Binding is judged by a non-empty id, not by a flag; null or "" shows unbound.
        if (!TextUtils.isEmpty(wx_unionid)) {
            tv_wechat.setText("已绑定");
            tv_wechat.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
        } else {
            tv_wechat.setText("未绑定");
            tv_wechat.setTextColor(ContextCompat.getColor(mContext,R.color.translucent_50_black_color));
        }

        if (!TextUtils.isEmpty(ali_user_id)) {
            tv_alipay.setText("已绑定");
            tv_alipay.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
        } else {
            tv_alipay.setText("未绑定");
            tv_alipay.setTextColor(ContextCompat.getColor(mContext,R.color.translucent_50_black_color));
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any row's action, whichever row was tapped.
        hideSoftKeyBoard();
        switch (v.getId()) {
            case R.id.ll_real_name_authentication:
                startActivity(RealNameAuthenticationActivity.class);
                break;
            case R.id.ll_login_protect:
                startActivity(LoginProtectActivity.class);
                break;
            case R.id.ll_bind_mobile:
                startActivity(BindMobileActivity.class);
                break;
            case R.id.ll_change_pass:
                startActivity(ChangePassActivity.class);
                break;
            case R.id.ll_wechat: {
                //绑定微信
                if (DoubleUtils.isFastDoubleClick()) return;
                // Unbound starts the WeChat login, whose result arrives in the listener set in
                // initListeners. Bound opens BindWechatActivity with bind_type "1".
                if (TextUtils.isEmpty(wx_unionid)) {//未绑定
                    WeChatShareUtils.getInstance().loginWx();
                } else {
                    startActivity(new Intent(mContext, BindWechatActivity.class).putExtra("bind_type","1"));
                }
                break;
            }
            case R.id.ll_ali: { //绑定支付宝
                if (DoubleUtils.isFastDoubleClick()) return;
                if (TextUtils.isEmpty(ali_user_id)) {//未绑定
                    doAliLogin();
                } else {
                    // Alipay also opens BindWechatActivity and is told apart by bind_type "2", the
                    // same type code bindWx uses for Alipay.
                    startActivity(new Intent(mContext, BindWechatActivity.class).putExtra("bind_type","2"));
                }
                break;
            }

            case R.id.ll_log_out_account:
                startActivity(LogOutAccountActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Starts Alipay account authorization with OpenAuthTask, passing the auth request under the
     * "url" key. A successful result is handed to getAlipayId, which leads to bindWx("2", true).
     */
    private void doAliLogin(){
        Map<String, String> authInfoMap = new HashMap<>();
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        authInfoMap.put("url",url);

        WeakReference<Activity> activityReference = new WeakReference<Activity>(this);
        OpenAuthTask task = new OpenAuthTask(this);

        task.execute("__sampleapp__", OpenAuthTask.BizType.AccountAuth, authInfoMap,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int code, String memo, Bundle result) {
                        // Only result code 9000 is taken as success, and only then is auth_code
                        // read from the result bundle; any other code shows the failure toast.
                        if (code == 9000) {
                            String auth_code = result.getString("auth_code");
                            getAlipayId(auth_code);
                        } else {
                            ToastUtil.showShortToast("授权失败");
                        }
                    }
                }, true);
    }

    /**
     * Exchanges the Alipay auth code for a user id. The code goes both into the query string as
     * "code" and as a call argument.
     */
    private void getAlipayId(String auth_code){

        List<NameValuePair> urlNvps = new ArrayList<>();
        urlNvps.add(new BasicNameValuePair("code",auth_code));

        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can touch views. ProgressObserver shows the loading text during the call.
        Api.getApiService()
                .login_get_alipay_id(Api.getUrl(Api.WsMethod.login_get_alipay_id, urlNvps), auth_code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String respBody) {
                        JsonObject jsonObject = new JsonParser().parse(respBody).getAsJsonObject();
                        // The JsonElement's toString is compared, so a numeric 0 yields "0" and
                        // matches.
                        String code = jsonObject.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            String data = new JsonParser().parse(respBody).getAsJsonObject().get("data").toString();
                            NumEntity numEntity = new Gson().fromJson(data, NumEntity.class);
                            if (numEntity != null) {
                                // The field is set before bindWx so that bindWx("2", true) sends
                                // this id and its success path can copy it into userEntity.
                                ali_user_id = numEntity.getAli_user_id();

                                //绑定支付宝
                                bindWx("2", true);

                            }
                        } else {
                            ToastUtil.showShortToast("操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}
                }, true, true, "正在加载..."));
    }


    /**
     * The unbind argument is the account type ("1" WeChat, "2" Alipay), and is_bind chooses bind
     * or unbind. Each request carries both accounts and blanks only the targeted one. For example,
     * bindWx("1", false) sends union_id "" and nickname "" but keeps the current ali_user_id.
     * bindWx("2", true) sends the current WeChat id and nickname together with this.ali_user_id.
     */
    private void bindWx(final String unbind, final boolean is_bind) {

        List<NameValuePair> urlNvps = new ArrayList<>();

        //微信绑定（1） 微信解绑（1）
        //支付宝绑定（2）支付宝解绑（2）
        //微信解绑 union_id 和nickname传空
        //支付宝解绑 ali_user_id传空
        String nickname = "";
        String union_id = "";
        // This local shadows the field, so the field is read through this.ali_user_id.
        String ali_user_id = "";
        if(TextUtils.equals(unbind, "1")){
            union_id = is_bind ? wx_unionid : "";
            nickname = is_bind ? this.wx_nickname : "";
            ali_user_id = this.ali_user_id;
        }else{
            union_id = wx_unionid;
            nickname = this.wx_nickname;
            ali_user_id = is_bind ? this.ali_user_id : "";
        }

        // A final copy is needed because union_id is reassigned above and cannot be used inside
        // the anonymous observer.
        final String bound_union_id = union_id;
        urlNvps.add(new BasicNameValuePair("union_id", union_id));
        urlNvps.add(new BasicNameValuePair("nickname", nickname));
        urlNvps.add(new BasicNameValuePair("ali_user_id", ali_user_id)); //支付宝userId
        urlNvps.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        urlNvps.add(new BasicNameValuePair("unbind", unbind)); //微信绑定（1） 微信解绑（1）；支付宝绑定（2）支付宝解绑（2）

        Api.getApiService()
                .user_bind_wx(Api.getUrl(Api.WsMethod.user_bind_wx, urlNvps), union_id, nickname,ali_user_id, unbind, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String respBody) {
                        JsonObject jsonObject = new JsonParser().parse(respBody).getAsJsonObject();
                        String code = jsonObject.get("code").toString();
                        // Success requires the response "code" to print as "0"; otherwise the else
                        // branch shows an error toast.
                        if (TextUtils.equals(code, "0")) {

                            //绑定/解绑 成功
                            ToastUtil.showShortToast(is_bind ? "绑定成功" : "解绑成功");

                            //微信绑定（1） 微信解绑（1） // 支付宝绑定（2）支付宝解绑（2）
                            if (TextUtils.equals(unbind, "1")) {
                                // On WeChat success, the field and the cached entity take the
                                // value that was just sent.
                                wx_unionid = bound_union_id;
                                userEntity.setUnion_id(bound_union_id);
                                tv_wechat.setText("已绑定");
                                tv_wechat.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
                            }else{
                                // The Alipay id field was already set in getAlipayId, so only the
                                // entity is updated here.
                                userEntity.setAli_user_id(AccountSecurityActivity.this.ali_user_id);
                                tv_alipay.setText("已绑定");
                                tv_alipay.setTextColor(ContextCompat.getColor(mContext,R.color.text_bg));
                            }
                        } else {
                            // Shows the server's "message" value when it is present and non-empty,
                            // otherwise a generic failure text.
                            if (!TextUtils.isEmpty(JsonUtil.getValueByKey("message", respBody))) {
                                ToastUtil.showShortToast(JsonUtil.getValueByKey("message", respBody));
                            } else {
                                ToastUtil.showShortToast("操作失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}
                }, true, true, "正在加载..."));
    }





    @Override
    public int getLayoutId() {
        // The layout must contain every view id bound in AccountSecurityActivity_ViewBinding, or
        // that binding throws.
        return R.layout.activity_tab5_setting_account_security;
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
