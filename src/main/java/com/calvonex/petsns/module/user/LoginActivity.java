/*
 * Runs the login screen: it gates the app behind a stored privacy-policy consent, then offers
 * SMS-code, password, saved-account quick, WeChat and Alipay login, all sent through the
 * presenter. The presenter answers through the LoginContract.View callbacks, and the successful
 * ones all funnel into loginSuccess, which routes to the appeal screen, the profile-info screen
 * or, after an IM login, MainActivity. The checkbox flag is_agree gates every login button; an
 * AgreeDialog that sets it can stand in for ticking it. Separately, it collects install-channel
 * data through UMLink plus OAID and IMEI identifiers, and reports them once to the server.
 */
package com.calvonex.petsns.module.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.OpenAuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.NumEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.entity.UserLoginEntity;
import com.calvonex.petsns.main.tab5.dialog.AgreeDialog;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.module.user.adapter.LoginAccountAdapter;
import com.calvonex.petsns.module.user.appeal.UserAppealActivity;
import com.calvonex.petsns.module.user.bindAccount.BindAccountActivity;
import com.calvonex.petsns.module.user.forgetPass.ForgetPassActivity;
import com.calvonex.petsns.module.user.info.InfoActivity;
import com.calvonex.petsns.module.user.register.RegisterActivity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.StringUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.calvonex.petsns.wxapi.WXEntryActivity;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View, View.OnClickListener {

    @Override
    public int getLayoutId() {
        // Publishes the live instance through the static field before the layout is inflated;
        // onDestroy clears it again.
        loginActivity = this;
        return R.layout.activity_user_login;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //将 loginActivity 静态引用设置为 null
        loginActivity = null;
    }


    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(mContext);
    }

    @BindView(R.id.tv_app_name)
    TextView tv_app_name;

    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.mViewTranslucent)
    View mViewTranslucent;

    @BindView(R.id.iv_select)
    ImageView iv_select;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.v_top)
    View v_top;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_forget_pass)
    TextView tv_forget_pass;

    @BindView(R.id.tv_login_type)
    TextView tv_login_type;

    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Selects the form mode: false shows phone plus SMS code, true shows ID/phone plus password.
     * change() redraws the form from it.
     */
    private boolean is_pass_login = false;
    /**
     * Mirrors the agreement tick box. Every login entry checks it first, and the AgreeDialog
     * confirm path sets it to true.
     */
    private boolean is_agree = false;

    /**
     * A deep link kept only when the launching intent carries the extra from=from_share;
     * loginSuccess forwards it to MainActivity.
     */
    private Uri data;

    /**
     * Index of the saved account whose delete icon was tapped; showDelDialog removes that same
     * index from the list, the adapter and App's store.
     */
    private int select_position = 0;
    /**
     * Saved accounts read from SPManager as JSON; it stays an empty list when nothing is stored,
     * which keeps iv_more hidden.
     */
    private List<UserLoginEntity> loginList;
    private HashMap<String, String> mInstall_params;

    private LoginAccountAdapter loginAccountAdapter;
    private PopupWindow accountPopupWindow;

    /**
     * Third-party identity from the last WeChat or Alipay round; only one provider's id is
     * non-empty at a time, and login_login_wx passes these to the bind screen when the server
     * returns no user.
     */
    private String wx_headimgurl = "";
    private String wx_unionid = "";
    private String wx_nickname = "";
    private String ali_user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty App.getUserId_2() means a session already exists, so the screen jumps
        // straight to MainActivity in a cleared task and none of the setup below runs.
        if (!TextUtils.isEmpty(App.getUserId_2())) {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
            return;
        }
        // 接收要跳转的链接
        if (getIntent()!=null && getIntent().getData()!=null && "from_share".equals(getIntent().getStringExtra("from"))){
            data = getIntent().getData();
        }

        Log.d("TAG", " 是否是首次："+hasUserAcceptedPrivacyPolicy());
        // Without consent, the UMLink, OAID and device-id work below is skipped; the agree button
        // later runs the matching setup through proceedWithAppUsage.
        if (!hasUserAcceptedPrivacyPolicy()) {
            // 用户尚未同意隐私政策，弹出对话框
            showPrivacyPolicyDialog();
            return;
        }


        // 通过链接唤醒时交给 UMLink 处理
        Uri data = getIntent().getData();
        if (data!=null) MobclickLink.handleUMLinkURI(this, data, umlinkAdapter);
        // 监听自有链接
        if(!SPManager.get("MY_PREFERENCE", "key_Has_Get_InstallParams", false)){
            new Handler().postDelayed(() -> {
                MobclickLink.getInstallParams(mContext, umlinkAdapter);
            }, 2000);
        }
        // OAID is fetched on each creation past the consent gate, kept for the channel report and
        // persisted under the key "oaid".
        UMConfigure.getOaid(mContext, oaid -> {
            OAID = oaid;
            saveDeviceIdentifier("oaid", oaid);
        });
        // The device-identifier step is skipped once a denial of the phone-state permission has
        // been recorded.
        if (!hasPermissionBeenDenied()) {
            getDeviceIdentifier();
        }
    }

    /**
     * Despite the name, it requests no permission itself: from API 29 (Q) on it only fetches the
     * OAID, and below that it goes to getDeviceIdentifier.
     */
    private void requestReadPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UMConfigure.getOaid(mContext, oaid -> {
                Log.d("onGetOaid-IMEI", "OAID: " + oaid);
                OAID=oaid;
                saveDeviceIdentifier("oaid", oaid);
            });
        }else  {
            getDeviceIdentifier();
        }
    }

    private boolean hasPermissionBeenDenied() {
        return SPManager.get("permission_denied_READ_PHONE_STATE", false);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 250 is handled. A grant goes to getDeviceIdentifier; an empty or
        // denied result records the denial, which onCreate reads through hasPermissionBeenDenied.
        if (requestCode == 250) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，获取IMEI等标识符
                getDeviceIdentifier();
            } else {
                // 权限被拒绝，保存状态
                savePermissionDeniedStatus(true);
            }
        }
    }

    /**
     * Reads the IMEI through TelephonyManager.getDeviceId. A SecurityException is swallowed and a
     * null id is ignored, so iMEI then keeps its previous value, empty by default.
     */
    private void getIMEI(){
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                String imeii = telephonyManager.getDeviceId();
                if(imeii != null){
                    Log.d("onGetOaid-IMEI", "IMEI: " + imeii);
                    iMEI=imeii;
                    saveDeviceIdentifier("imei", imeii);
                }
            } catch (SecurityException e) {
            }
        }else {
            Log.e("onGetOaid-IMEI", "TelephonyManager 为空");
        }
    }
    private void savePermissionDeniedStatus(boolean isDenied) {
        SPManager.put("permission_denied_READ_PHONE_STATE", isDenied);
    }

    private void getDeviceIdentifier() {
    }

    protected void showOpenCameraDialogs() {
        // Asks PermissionHelper for permission 5. A grant reads the IMEI; a denial sets the same
        // flag as a refused system prompt.
        PermissionHelper.requestPermission(5, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
               getIMEI();
            }

            @Override
            public void onDenied() {
                savePermissionDeniedStatus(true);
            }
        });
    }

    private void saveDeviceIdentifier(String identifierType, String identifierValue) {
        SPManager.put(identifierType, identifierValue);
    }

    private boolean hasUserAcceptedPrivacyPolicy() {
        // True only after the agree button has run saveUserAgreement; the default false sends
        // first-time users to the consent dialog.
        return SPManager.get("privacy_policy_accepted11", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a new intent delivered to the already running instance the same way onCreate
        // does: share links update the field, and any data URI also goes to UMLink.
        if (intent!=null && intent.getData()!=null && "from_share".equals(intent.getStringExtra("from"))){
            data = intent.getData();
        }
        //获取Intent
        Uri data = intent.getData();
        if (data!=null) MobclickLink.handleUMLinkURI(this, data, umlinkAdapter);
    }

    /**
     * Install-channel values sent by channel_channel_stat; OAID and iMEI stay empty strings until
     * their lookups succeed.
     */
    private String Channel = "";
    //APP安装时run的SDK监听链接拿到的自定义参数
    private String instAll_params = "";
    private String OAID = "";
    private String iMEI = "";


    // 监听 UMLink 链接及安装参数
    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> query_params) {
           // APP已安装的情况
        }

        @Override
        public void onInstall(HashMap<String, String> query_params, Uri uri) {
            // APP未安装的情况，根据安装参数确定渠道
            Channel = "xiaomi";
            if(!query_params.isEmpty() && !uri.toString().isEmpty()){
                if(!query_params.isEmpty()){
                    instAll_params = query_params.toString();
                    Channel = "h5";
                }
                if(!uri.toString().isEmpty()) MobclickLink.handleUMLinkURI(mContext, uri, umlinkAdapter);
            }

            // Reports the channel even when the default was kept, then marks install parameters as
            // fetched so later launches skip the request.
            channel_channel_stat();
            SPManager.put("MY_PREFERENCE", "key_Has_Get_InstallParams", true);
        }

        @Override
        public void onError(String error) {
            Log.i("mob", error);
        }
    };

    private void channel_channel_stat() {
        // Sends "0", the ANDROID_ID, channel, install params, OAID, IMEI and manufacturer. Only a
        // successful response persists android_id, channel and install_params; a failure stores
        // nothing.
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = StringUtils.getDeviceManufacturer();
        Api.getApiService()
                .channel_channel_stat( "0", androidId, Channel, instAll_params, OAID, iMEI, device)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String entity) {
                        SPManager.put("android_id", androidId);
                        SPManager.put("channel", Channel);
                        SPManager.put("install_params", instAll_params);
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }, false, true, "正在加载..."));
    }


    /**
     * Builds a non-cancelable dialog, so the user has to press agree or disagree. It is also
     * reused by doLogin and the WeChat callback when consent is missing.
     */
    private void showPrivacyPolicyDialog() {
        // 显示隐私政策对话框
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_privacy_policy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        // 隐私政策TextView
        TextView tvPrivacyPolicy = dialogView.findViewById(R.id.tvPrivacyPolicyLink);
        TextView tvUserPolicy = dialogView.findViewById(R.id.tvUserPolicyLink);
        TextView tvUserPolicy0zfb = dialogView.findViewById(R.id.tvUserPolicyZFB);
        Button btnAgree = dialogView.findViewById(R.id.btnAgree);
        Button btnDisagree = dialogView.findViewById(R.id.btnDisagree);
        tvPrivacyPolicy.setOnClickListener(view -> {
            MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=2");
        });
        tvUserPolicy.setOnClickListener(view -> {
            MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=1");
        });
        tvUserPolicy0zfb.setOnClickListener(view -> {
            MyWebViewActivity.startAction(mContext, "https://render.alipay.com/p/yuyan/180020010001196791/preview.html?agreementId=AG00000132");
        });
        // Also stores the umeng "uminit" flag before saving consent.
        btnAgree.setOnClickListener(v -> {
            //友盟初始化
            SPManager.put("umeng","uminit","1");
            // 用户同意，保存同意标志
            saveUserAgreement(true);
        });

        // Refusing closes the screen, so the app cannot be used without consent.
        btnDisagree.setOnClickListener(v -> {
            // 用户不同意，告知用户必须同意才能继续使用应用
            Toast.makeText(LoginActivity.this, "您必须同意隐私政策才能继续使用本应用。", Toast.LENGTH_SHORT).show();
            finish(); // 关闭页面
        });

         builder.setCancelable(false);
         // Kept in the field so saveUserAgreement can dismiss it after the agree button.
         dialog = builder.create();
         dialog.show();
    }

    private AlertDialog dialog;


    private void saveUserAgreement(boolean agreed) {
        // Setup runs before the consent flag is written, and dismiss relies on the dialog field
        // set in showPrivacyPolicyDialog.
        proceedWithAppUsage();
        // 保存用户同意隐私政策的状态
        SPManager.put("privacy_policy_accepted11", agreed);
        dialog.dismiss();

    }

    private void proceedWithAppUsage() {
       // Clears the tick box, so consenting to the privacy policy does not count as ticking the
       // login agreement.
       is_agree = false;
        // 监听自有链接
        if(!SPManager.get("MY_PREFERENCE", "key_Has_Get_InstallParams", false)){
            // Umeng is initialised here only while install params are still unfetched, before the
            // same delayed getInstallParams request that onCreate makes.
            App.initUM(this);
            new Handler().postDelayed(() -> {
                MobclickLink.getInstallParams(mContext, umlinkAdapter);
            }, 2000);
        }
        requestReadPhoneStatePermission();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // While the soft keyboard is up, the bottom bar is hidden so it does not sit above the
        // keyboard; it is shown again when the keyboard closes.
        mImmersionBar.titleBar(v_top).
                keyboardEnable(true).
                setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if(isPopup){
                        ll_bottom.setVisibility(View.GONE);
                    }else{
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
        }).statusBarDarkFont(true, 0.2f).init();
    }



    @Override
    public void initViews() {
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.you_she_biao_ti_hei);
        tv_app_name.setTypeface(typeface);

        loginList = new ArrayList<>();
        String userLoginList = SPManager.getUserLoginList();
        // The account adapter exists only when saved accounts exist, which is also the only case
        // in which setMoreUI shows iv_more.
        if(!TextUtils.isEmpty(userLoginList)){
            loginList = new Gson().fromJson(userLoginList, new TypeToken<List<UserLoginEntity>>() {}.getType());
            loginAccountAdapter = new LoginAccountAdapter(null);
            loginAccountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    List<UserLoginEntity> list0 = adapter.getData();
                    switch (view.getId()){
                        case R.id.iv_del:
                            // The delete path ignores fast double taps and records the index so
                            // the confirm handler removes the right row.
                            if(!DoubleUtils.isFastDoubleClick()){
                                select_position = position;
                                showDelDialog(list0.get(position).getId(),list0.get(position).getNickname());
                            }
                            break;
                        case R.id.ll_layout:
                            String app_user_id = list0.get(position).getApp_user_id();
                            // Quick login sends the saved app_user_id; without a tick, the
                            // AgreeDialog confirm ticks the box and then logs in with the same id.
                            if (is_agree) {
                                mPresenter.login_login_quick(app_user_id);
                            } else {
                                AgreeDialog dialog = new AgreeDialog(mContext);
                                dialog.setClickListener(new AgreeDialog.ClickListener() {
                                    @Override
                                    public void onClick(String v) {
                                        is_agree = true;
                                        iv_select.setImageResource(R.drawable.icon_pet_t);
                                        mPresenter.login_login_quick(app_user_id);
                                    }
                                });
                                dialog.show();

                            }
                            break;
                    }
                }
            });
        }

        // Rejects a whole insertion that contains any whitespace by returning "", so pasting "ab
        // c" inserts nothing; null keeps the input. The length filter then caps the password at 16
        // characters.
        InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // 创建一个长度限制器
        InputFilter lengthFilter = new InputFilter.LengthFilter(16);
        // 将这两个输入滤镜应用到EditText上
        et_password.setFilters(new InputFilter[]{spaceFilter, lengthFilter});

        setMoreUI();
    }

    private void setMoreUI(){
        iv_more.setVisibility(loginList.size()>0?View.VISIBLE:View.GONE);
    }


    /**
     * The confirm action removes the entry at select_position from loginList, the adapter and
     * App's stored list in one pass, so the three stay in step; the id argument is not used.
     */
    private void showDelDialog(String u_id, String u_name) {
        HintDialog Dialog = new HintDialog(mContext, "删除账号", "确定删除该账号" + u_name + "吗？","确定","取消");
        Dialog.setCancelable(false);
        Dialog.setCanceledOnTouchOutside(false);
        Dialog.setClickListener(new HintDialog.ClickListener() {
            @Override
            public void onClick() {
                loginList.remove(select_position);
                loginAccountAdapter.removeAt(select_position);
                App.delUserLogin(select_position);
                ToastUtil.showShortToast("删除成功");
            }
        });
        Dialog.show();
    }



    /**
     * 微信、支付宝登录 region
     */

    @Override
    public void initListeners() {


        // Every edit recomputes the submit button style. The phone watcher picks the check that
        // fits the current mode.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                changePassBg();
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                changeCodeBg();
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The send-code text turns active only in code mode with a non-empty, untrimmed
                // phone number.
                if(!is_pass_login &&  s.toString().length()>0){
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
                }else{
                    tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
                }
                if(is_pass_login){
                    changePassBg();
                }else{
                    changeCodeBg();
                }
            }
        });

        // Registered on WXEntryActivity, which calls back after WeChat authorisation. A success
        // first re-checks consent, then clears ali_user_id so a later bind screen gets only the
        // WeChat identity, and asks the server to log in with the unionid, device name and
        // ANDROID_ID.
        WXEntryActivity.setWXLoginResultListener(new WXEntryActivity.WXLoginResultListener(){
            @Override
            public void onLoginSuccess(String unionid, String nickname, String headimgurl) {
                // 微信登录成功回调
                if (!hasUserAcceptedPrivacyPolicy()) {
                    // 用户尚未同意隐私政策，弹出对话框
                    showPrivacyPolicyDialog();
                    return;
                }
                wx_unionid = unionid;
                wx_nickname = nickname;
                wx_headimgurl = headimgurl;
                ali_user_id = "";
                Log.e("WXLoginResult  wx_unionid=",wx_unionid+" wx_nickname="+nickname+" wx_headimgurl="+wx_headimgurl);
                //微信登录成功调用 服务端登录接口
                mPresenter.login_login_wx(wx_unionid,"", StringUtils.getDeviceName(),Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        });
    }


    private void changeCodeBg(){
        // Enabled only in code mode with a trimmed code of at least 4 characters and a non-empty
        // trimmed phone. For example, code "123 " trims to length 3 and stays gray.
        if (!is_pass_login && et_code.getText().toString().trim().length() >= 4 && et_phone.getText().toString().trim().length()>0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }else{
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }
    private void changePassBg(){
        // Enabled only in password mode with any non-empty password, which the filter keeps free
        // of spaces, and a non-empty trimmed phone.
        if (is_pass_login && et_password.getText().toString().length()>0  && et_phone.getText().toString().trim().length()>0) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        }else{
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }


    @Override
    public void initData() {
        // Draws the initial SMS-code form, since is_pass_login starts false.
        change();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        hideSoftKeyBoard();
        switch (v.getId()) {
            case R.id.iv_ali_login:
                // The third-party buttons ignore fast repeat taps, then require the tick box; the
                // AgreeDialog confirm ticks it and continues the same login.
                if(!DoubleUtils.isFastDoubleClick()) {
                    if (is_agree) {
                        doAliLogin();
                    } else {
                        AgreeDialog dialog = new AgreeDialog(mContext);
                        dialog.setClickListener(new AgreeDialog.ClickListener() {
                            @Override
                            public void onClick(String v) {
                                is_agree = true;
                                iv_select.setImageResource(R.drawable.icon_pet_t);
                                doAliLogin();
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            case R.id.iv_more:
                showAccountDialog();
                break;
            case R.id.iv_select:
                if(!DoubleUtils.isFastDoubleClick()){
                    is_agree = !is_agree;
                    iv_select.setImageResource(is_agree ? R.drawable.icon_pet_t : R.drawable.icon_un_select);
                }
                break;
            case R.id.iv_wechat_login:
                if(!DoubleUtils.isFastDoubleClick()){
                    if (is_agree) {
                       doWechatLogin();
                    } else {
                        AgreeDialog dialog = new AgreeDialog(mContext);
                        dialog.setClickListener(new AgreeDialog.ClickListener() {
                            @Override
                            public void onClick(String v) {
                                is_agree = true;
                                iv_select.setImageResource(R.drawable.icon_pet_t);
                                doWechatLogin();
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            case R.id.tv_forget_pass:
                startActivity(ForgetPassActivity.class);
                break;

            // Toggling the mode runs change(), which also clears the phone field.
            case R.id.tv_login_type:  // 切换 密码验证码登录
                if(!DoubleUtils.isFastDoubleClick()){
                    is_pass_login = !is_pass_login;
                    change();
                }
                break;
            case R.id.tv_privacy_Policy:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=2");
                break;
            case R.id.tv_register: // 手机号注册
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_send_code: {
                // Sending a code works only in code mode and needs a non-empty trimmed phone; on
                // success sms_send_sms starts the countdown.
                if(!is_pass_login){
                    String phone = et_phone.getText().toString().trim();
                    if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
                        ToastUtil.showShortToast("手机号不能为空");
                        return;
                    }
                    mPresenter.sms_send_sms(phone);
                }
                break;
            }
            case R.id.tv_submit: {
                if(!DoubleUtils.isFastDoubleClick()){
                    // Checks run in order phone, then code or password, and the first empty value
                    // stops with a toast. Code mode logs in as type "1", password mode as type
                    // "2".
                    if(!is_pass_login){
                        String phone = et_phone.getText().toString().trim();
                        if(TextUtils.isEmpty(phone)){
                            ToastUtil.showShortToast("请输入手机号");
                            return;
                        }
                        String code = et_code.getText().toString().trim();
                        if(TextUtils.isEmpty(code)){
                            ToastUtil.showShortToast("请输入验证码");
                            return;
                        }
                        // The confirm callback uses the phone and credential captured at tap time,
                        // not the fields as they read when the dialog is answered.
                        if (is_agree) {
                            doLogin("1",phone,code);
                        } else {
                            AgreeDialog dialog = new AgreeDialog(mContext);
                            dialog.setClickListener(new AgreeDialog.ClickListener() {
                                @Override
                                public void onClick(String v) {
                                    is_agree = true;
                                    iv_select.setImageResource(R.drawable.icon_pet_t);
                                    doLogin("1",phone,code);
                                }
                            });
                            dialog.show();
                        }
                    }else{
                        String phone = et_phone.getText().toString().trim();
                        if(TextUtils.isEmpty(phone)){
                            ToastUtil.showShortToast("请输入手机号");
                            return;
                        }
                        String password = et_password.getText().toString().trim();

                        if(TextUtils.isEmpty(password)){
                            ToastUtil.showShortToast("请输入密码");
                            return;
                        }
                        if (is_agree) {
                            doLogin("2",phone,password);
                        } else {
                            AgreeDialog dialog = new AgreeDialog(mContext);
                            dialog.setClickListener(new AgreeDialog.ClickListener() {
                                @Override
                                public void onClick(String v) {
                                    is_agree = true;
                                    iv_select.setImageResource(R.drawable.icon_pet_t);
                                    doLogin("2",phone,password);
                                }
                            });
                            dialog.show();
                        }
                    }
                }
                break;
            }
            case R.id.tv_user_agreement:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=1");
                break;
        }
    }


     private void doWechatLogin() {
         WeChatShareUtils.getInstance().loginWx();
    }
    /**
     * 开始支付宝授权登录调用
     */
    private void doAliLogin() {
        Map<String, String> params = new HashMap<>();
        // Builds the Alipay OAuth URL with PURE_OAUTH_SDK, the app id, scope auth_user and state
        // init, then launches OpenAuthTask with it.
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK"
                + "&app_id="
                + "YOUR_ALIPAY_APP_ID"
                + "&scope=auth_user"
                + "&state=init";
        params.put("url", url);
        WeakReference<LoginActivity> weakReference = new WeakReference<>(this);
        new OpenAuthTask(LoginActivity.this).execute("__petsns__", OpenAuthTask.BizType.AccountAuth, params, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String resultStr, Bundle extraInfo) {
                // Only result code 9000 is taken as success: its auth_code is exchanged by the
                // presenter for an Alipay user id. Every other code shows a failure toast.
                switch (resultCode){
                    case 9000:
                        String code = extraInfo.getString("auth_code");
                        mPresenter.login_get_alipay_id(code); //获取支付宝 userid
                        break;
                    default:
                        ToastUtil.showShortToast("授权失败");
                }
            }
        }, true);
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).setOnDismissListener(onDismiss).show();
    }

    /**
     * Formats each key as "key=>value" followed by a newline; a null bundle gives the text "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Consent is checked again because this is reached from AgreeDialog callbacks too. Type "1"
     * calls the SMS-code login and "2" the password login, both with device name and ANDROID_ID;
     * any other type sends nothing.
     */
    private void doLogin(String type, String account, String credential){
        if (!hasUserAcceptedPrivacyPolicy()) {
            // 用户尚未同意隐私政策，弹出对话框
            showPrivacyPolicyDialog();
            return;
        }
        String deviceName = StringUtils.getDeviceName();
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        switch (type){
            case "1":
                mPresenter.login_login(account, credential, deviceName,androidId);
                break;
            case "2":
                mPresenter.login_login_password(account,credential,deviceName,androidId);
                break;
        }
    }

    private void change(){
        // Clearing the phone fires its watcher, and the explicit style call below restyles the
        // submit button for the new mode.
        et_phone.setText("");
        if(is_pass_login){
            et_password.setVisibility(View.VISIBLE);
            tv_forget_pass.setVisibility(View.VISIBLE);
            et_code.setVisibility(View.GONE);
            tv_send_code.setVisibility(View.GONE);
            tv_login_type.setText("验证码登录");
            et_phone.setHint("请输入ID/手机号");
            changePassBg();
        }else{
            et_password.setVisibility(View.GONE);
            tv_forget_pass.setVisibility(View.GONE);
            et_code.setVisibility(View.VISIBLE);
            tv_send_code.setVisibility(View.VISIBLE);
            tv_login_type.setText("密码登录");
            et_phone.setHint("请输入手机号");
            changeCodeBg();
        }
    }



    @Override
    public void sms_send_sms(NumEntity entity) {
        ToastUtil.showShortToast("已发送验证码");
        tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.c_AAA));
        // Counts down 60 s in 1 s ticks. Each tick shows whole seconds, e.g. 59400 ms / 1000 = 59,
        // and keeps the button unclickable; onFinish restores the text, click and color.
        new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send_code.setText((millisUntilFinished / 1000) + " s后再发送");
                tv_send_code.setClickable(false);
            }

            @Override
            public void onFinish() {
                tv_send_code.setText("再次发送");
                tv_send_code.setClickable(true);
                tv_send_code.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
            }

        }.start();
    }


    @Override
    public void login_login_wx(UserEntity entity, String source) {
        // A null user means the third-party identity is not linked yet, so the bind screen
        // receives the stored WeChat and Alipay fields together with the source value.
        if(entity!=null){
            loginSuccess(entity);
        }else{
            startActivity(
                    new Intent(mContext, BindAccountActivity.class)
                            .putExtra("bind_type",source)
                            .putExtra("wx_unionid",wx_unionid)
                            .putExtra("wx_nickname",wx_nickname)
                            .putExtra("wx_headimgurl",wx_headimgurl)
                            .putExtra("ali_user_id",ali_user_id));
        }
    }

    @Override
    public void login_get_alipay_id(NumEntity entity) {
        // The Alipay id goes through the same server call as WeChat, with an empty unionid and
        // empty device fields, so both providers end in login_login_wx.
        if(entity!=null){
            ali_user_id = entity.getAli_user_id();
            wx_unionid = "";
            mPresenter.login_login_wx(wx_unionid,ali_user_id,"","");
        }
    }



    @Override
    public void login_login(UserEntity entity) {
        loginSuccess(entity);
    }

    @Override
    public void login_login_password(UserEntity entity) {
        loginSuccess(entity);
    }


    @Override
    public void login_login_quick(UserEntity entity) {
        // Closes the saved-account popup before leaving the screen.
        if(accountPopupWindow!=null && accountPopupWindow.isShowing()) accountPopupWindow.dismiss();
        loginSuccess(entity);
    }


    private void loginSuccess(UserEntity entity){
        // Saves the user as the current person and in the saved-account list before any routing,
        // so even accounts sent to the appeal screen are stored.
        if (entity != null) {
            App.saveAsPerson(entity);
            App.saveUserLogin(entity);
            // A banned account (status other than "0", as the admin screens read it) may only appeal.
            if(!TextUtils.isEmpty(entity.getStatus()) && !TextUtils.equals(entity.getStatus(), "0")){
                startActivity(UserAppealActivity.class);
                return;
            }
            // Only a profile with nickname, sex and ordinary avatar all set logs into IM; on
            // success it stores the usersig and opens MainActivity in a cleared task with any
            // share link. Incomplete profiles go to InfoActivity.
            if(!TextUtils.isEmpty(entity.getNickname()) && !TextUtils.isEmpty(entity.getSex()) &&  !TextUtils.isEmpty(entity.getOrdinary_avatar())){
                App.loginTim(entity.getId(), entity.getIm_usersig(), new TUICallback() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showShortToast("登录失败 " + msg);
                    }
                    @Override
                    public void onSuccess() {
                        ToastUtil.showShortToast("登录成功");
                        SPManager.setImUsersig(entity.getIm_usersig());
                        Intent i = new Intent(LoginActivity.this, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if(data!=null) i.setData(data); // 传递分享链接
                        startActivity(i);
                    }
                });
            }else{
                startActivity(InfoActivity.class);
            }
        }
    }


    /**
     * 显示选择账号Dialog
     */
    private void showAccountDialog() {
        // A new popup is built on each call; the up arrow and the translucent overlay shown here
        // are reset by the dismiss listener.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popupwindow_account_login_select, null);
        accountPopupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        iv_more.setImageResource(R.drawable.icon_login_up);
        mViewTranslucent.setVisibility(View.VISIBLE);
        RelativeLayout popupwindow = (RelativeLayout) contentView.findViewById(R.id.popupwindow);
        // The empty listener makes the panel clickable, so taps on it are consumed instead of
        // passing through.
        popupwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        RecyclerView rvAccount = contentView.findViewById(R.id.rv_account);
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext));
        rvAccount.setAdapter(loginAccountAdapter);
        // Loads the current loginList into the adapter created in initViews; iv_more is shown only
        // when that list was non-empty at startup.
        loginAccountAdapter.setList(loginList);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                accountPopupWindow.dismiss();
            }
        });
        accountPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        accountPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second call replaces the mode set just before, leaving ADJUST_RESIZE in effect.
        accountPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        accountPopupWindow.setFocusable(true);
        accountPopupWindow.setOutsideTouchable(true);
        accountPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,
                0, 0);
        accountPopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        accountPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                iv_more.setImageResource(R.drawable.icon_login_down);
                mViewTranslucent.setVisibility(View.GONE);
            }
        });
        accountPopupWindow.update();
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties presenter streams to this activity's lifecycle via the base class's
        // bindToLifecycle.
        return bindToLifecycle();
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public void getError(int code) {

    }

    /**
     * Set in getLayoutId and cleared in onDestroy, so it refers to a live login screen or is null.
     */
    public static LoginActivity loginActivity;
}
