/*
 * Second-factor step of account recovery. The user must type the real name and ID number already
 * bound to the account; these arrive as intent extras, together with the phone and app ID. Input
 * is first checked locally against those extras. Then the server issues face-verification
 * parameters, FaceSdkUtils runs the face check, and on success the bound phone is updated for that
 * app ID and App.goLogin sends the user back to log in. The three steps run strictly in that
 * order, each started only from the success branch of the one before. The agreement flag is_select
 * gates both the button style and the submit.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.FaceInfoEntity;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.IDCardUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.face.FaceSdkUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FindAccountThreeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;

    /**
     * Agreement checkbox state. It is toggled by iv_select and is required both to light the
     * button and to submit.
     */
    private boolean is_select = false;

    /**
     * These are filled from intent extras in initData. realname and idcode are what the typed
     * values must match, and phone and app_id go to the final update request. getStringExtra
     * replaces the empty defaults with null for any missing key.
     */
    private String phone = "";
    private String idcode = "";
    private String realname = "";
    private String app_id = "";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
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
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("账号资料辅助找回");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        // Both fields call the same changeBg check, so editing either one re-evaluates the button.
        et_name.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                changeBg();
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        et_id_card.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                changeBg();
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
    }

    /**
     * Only changes the look of the button. It lights up when the trimmed name has at least 1
     * character, the trimmed ID number has at least 18, and the agreement is checked; a
     * 17-character ID keeps it grey. onClick repeats stricter checks whatever the style shows.
     */
    private void changeBg() {
        if ((et_name.getText().toString().trim().length() >= 1) && (et_id_card.getText().toString().trim().length() >= 18) && is_select) {
            //  点亮提交按钮
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }
    }

    @Override
    public void initData() {
        // Colours characters 47 to 54, which is the bracketed policy title including both
        // brackets; the end index 55 is exclusive. Editing this text means recounting both
        // indices.
        SpannableStringBuilder style = new SpannableStringBuilder("账号找回成功后，如该账号未绑定身份信息，该身份证自动绑定账号，信息仅用于该账号验证使用，并受到《绒屿隐私政策》保护");
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_bg)), 47, 55, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_privacy.setText(style);

        phone = getIntent().getStringExtra("phone");
        idcode = getIntent().getStringExtra("idcode");
        realname = getIntent().getStringExtra("realname");
        app_id = getIntent().getStringExtra("app_id");

        // Needs a non-empty realname extra. Only its first character is shown, followed by **, as
        // a hint of whose details to enter.
        tv_title_text.setText("请填写已绑定身份" + realname.substring(0, 1) + "**的信息验证");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_find_account_three;
    }

    @Override
    public void onClick(View view) {
        // Runs on every click, including the checkbox and the links.
        hideSoftKeyBoard();
        switch (view.getId()) {
            case R.id.iv_select:
                is_select = !is_select;
                // changeBg runs after the toggle because the agreement flag is one of its three
                // conditions.
                iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);
                changeBg();
                break;
            case R.id.tv_privacy:
                // Opens the privacy policy page in the in-app web view.
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=2");
                break;
            case R.id.tv_authentication:
                // Opens a second info page in the same web view.
                MyWebViewActivity.startAction(mContext, "https://pet-api.example/h5/index/info.html?id=10");
                break;
            case R.id.tv_submit:
                // Submission goes ahead only when DoubleUtils.isFastDoubleClick returns false. The
                // checks below then run in order, and the first failure shows a toast and returns.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (!is_select) {
                        ToastUtil.showShortToast("请先阅读并且勾选《实名认证服务协议》");
                        return;
                    }
                    String name = et_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShortToast("请填写你的真实姓名");
                        return;
                    }
                    // Exact comparison with the bound name from the extras. Only the typed value
                    // is trimmed.
                    if (!TextUtils.equals(name, realname)) {
                        ToastUtil.showShortToast("请填写绑定实名用户的真实姓名");
                        return;
                    }

                    String id_card = et_id_card.getText().toString().trim();
                    IDCardUtils idcard_num = new IDCardUtils();
                    // The number counts as valid only when validate_effective returns the input
                    // unchanged; any other returned string rejects it.
                    if (!idcard_num.validate_effective(id_card).equals(id_card)) {
                        ToastUtil.showShortToast("用户证件号错误");
                        return;
                    }
                    // The format check runs before the match against the bound number, so a
                    // malformed number gets the format message even if it would also not match.
                    if (!TextUtils.equals(id_card, idcode)) {
                        ToastUtil.showShortToast("请填写绑定实名用户的真实身份证号");
                        return;
                    }
                    getFaceInfo(name, id_card);
                }
                break;
        }
    }

    /*
     * 获取faceid
     * */
    private void getFaceInfo(String name, String id_card) {
        // Asks the server for face-verification parameters for this name and ID number. The values
        // go into the Api.getUrl URL and also in as separate arguments.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("realname", name));
        params.add(new BasicNameValuePair("idcode", id_card));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().files_upload_realname(Api.getUrl(Api.WsMethod.files_upload_realname, params), name, id_card, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String responseBody) {
                        // Success requires the code element to print as 0, a JSON number. The data
                        // object becomes a FaceInfoEntity whose fields are fed to the face SDK.
                        if (TextUtils.equals(new JsonParser().parse(responseBody).getAsJsonObject().get("code").toString(), "0")) {
                            FaceInfoEntity faceInfoEntity = new Gson().fromJson(new JsonParser().parse(responseBody).getAsJsonObject().get("data").toString(), FaceInfoEntity.class);
                            if (faceInfoEntity != null) {
                                loginFaceSdk(faceInfoEntity, name, id_card);
                            } else {
                                ToastUtil.showShortToast("数据获取失败");
                            }
                        } else {
                            ToastUtil.showShortToast("数据获取失败");
                        }
                    }

                    // Left empty, so a failed request ends the chain with no message from this
                    // listener.
                    @Override
                    public void onError(Throwable e) {

                    }

                }, false, true, "正在加载..."));
    }

    /*
     * 调用FaceSDK进行实名认证
     * */
    private void loginFaceSdk(FaceInfoEntity faceInfoEntity, String name, String id_card) {
        // Passes the server-issued values straight through, with mode "idCard". Only onSuccess
        // goes on to the phone update; onError just shows a toast and leaves the user on this
        // screen.
        FaceSdkUtils.start(mContext, faceInfoEntity.getFaceId(), faceInfoEntity.getAgreementNo(), faceInfoEntity.getOpenApiNonce(), faceInfoEntity.getOpenApiUserId(),
                faceInfoEntity.getOpenApiSign(), faceInfoEntity.getKeyLicence(), faceInfoEntity.getOpenApiAppId(), "idCard", new PostUrlCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.showLongToast("实名认证成功");
                        upDataPhone();
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showLongToast("实名认证失败");
                    }
                });
    }

    /*
     * 修改绑定手机号
     * */
    private void upDataPhone() {
        // Uses the phone and app_id taken from the extras in initData, not anything typed on this
        // screen.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("phone", phone));
        params.add(new BasicNameValuePair("app_id", app_id));
        params.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        Api.getApiService().user_update_phone_appid(Api.getUrl(Api.WsMethod.user_update_phone_appid, params), phone, app_id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String responseBody) {
                        if (TextUtils.equals(new JsonParser().parse(responseBody).getAsJsonObject().get("code").toString(), "0")) {
                            // On success the user is told to log in again and App.goLogin is
                            // called. Any other code only shows an "update failed" toast, and the
                            // face check is not run again.
                            ToastUtil.showLongToast("请重新登录");
                            App.goLogin();
                        } else {
                            ToastUtil.showShortToast("更新失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                }, false, true, "正在加载..."));
    }

}
