/*
 * Shows a real-name verification screen that either displays the user's already verified name and
 * ID number in masked form or collects them for verification. The verified state comes from
 * App.getUserData(), and changeUI picks which of the two panels is visible. Typing and the
 * agreement checkbox feed changeBg, which only restyles the submit button. Submitting checks the
 * input again, asks for confirmation in a HintDialog, fetches face-verification parameters from
 * the server, launches FaceSdkUtils, then uploads the outcome through PostUrlUtils.submit and
 * redraws with changeUI.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.realnameAuthentication;

import android.content.Intent;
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

import butterknife.BindView;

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
import com.calvonex.petsns.entity.FaceInfoEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.calvonex.petsns.utils.DoubleUtils;
import com.calvonex.petsns.utils.IDCardUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.PostUrlUtils;
import com.calvonex.petsns.utils.face.FaceSdkUtils;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 实名认证
 */
public class RealNameAuthenticationActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = RealNameAuthenticationActivity.class.getSimpleName();//获取TAG

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.ll_un_authentication)
    LinearLayout ll_un_authentication;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_authentication)
    LinearLayout ll_authentication;
    @BindView(R.id.tv_realname)
    TextView tv_realname;
    @BindView(R.id.tv_idcode)
    TextView tv_idcode;

    /**
     * Checked state of the agreement box; it is toggled only in onClick and both changeBg and the
     * submit handler require it to be true.
     */
    private boolean is_select = false;
    private UserEntity userEntity;
    /**
     * Verification flag from the cached user; changeUI treats only "1" as verified, and any other
     * value, including the initial empty string, shows the input form.
     */
    private String is_authentication_name="";
    /**
     * Set from the optional "isH5" intent extra; when true, both back paths hand RESULT_OK with an
     * empty intent to the caller before finishing.
     */
    private boolean isH5=false;


    @Override
    public void initData() {

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        // Toolbar back mirrors onBackPressed: with isH5 the caller gets RESULT_OK, otherwise the
        // screen just finishes with no result set here.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isH5) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        // Without the extra the field keeps its false default.
        if (getIntent().hasExtra("isH5")) {
            isH5 = getIntent().getBooleanExtra("isH5", false);
        }
        mTvTitle.setText("实名认证");
    }

    @Override
    public void onBackPressed() {
        if (isH5) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public void initViews() {
        // The panel choice depends entirely on the cached user data, so it is made once here and
        // again after every upload result.
        changeUI();
    }





    @Override
    public void initListeners() {
        // Both watchers recompute the button style after every edit, so the button tracks the
        // current field contents.
        et_name.addTextChangedListener(new TextWatcher() {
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
        et_id_card.addTextChangedListener(new TextWatcher() {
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


    /**
     * Purely visual: the button stays clickable in both styles, and onClick repeats the checks
     * itself. Highlighted needs a trimmed name of at least 1 character, a trimmed ID of at least
     * 18 characters and the agreement ticked; for example a 17-character ID keeps the grey style.
     */
    private void changeBg() {
        if (et_name.getText().toString().trim().length() >= 1 && et_id_card.getText().toString().trim().length() >= 18 && is_select) {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
        } else {
            tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
            tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
        }

    }


    private void changeUI() {
        userEntity = App.getUserData();
        // Only the literal "1" selects the verified panel.
        is_authentication_name = userEntity.getIs_authentication_name();
        if (TextUtils.equals(is_authentication_name, "1")) {
            ll_authentication.setVisibility(View.VISIBLE);
            ll_un_authentication.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(userEntity.getRealname())) {
                // Masks the name by its length: 1 character is shown as is, 2 becomes the first
                // character plus "*", 3 becomes the first plus "**", and any longer name becomes
                // the first plus "***", so a 5-character name also shows 4 characters.
                switch (userEntity.getRealname().length()) {
                    case 1:
                        tv_realname.setText(userEntity.getRealname());
                        break;
                    case 2:
                        tv_realname.setText(userEntity.getRealname().substring(0, 1) + "*");
                        break;
                    case 3:
                        tv_realname.setText(userEntity.getRealname().substring(0, 1) + "**");
                        break;
                    default:
                        tv_realname.setText(userEntity.getRealname().substring(0, 1) + "***");
                        break;
                }
            }
            if (!TextUtils.isEmpty(userEntity.getIdcode())) {
                // Keeps only the first and last characters with sixteen stars between them
                // whatever the length; an 18-character ID ending in X shows its first digit, 16
                // stars, then X.
                tv_idcode.setText(userEntity.getIdcode().substring(0, 1) + "****************" + userEntity.getIdcode().substring((userEntity.getIdcode().length() - 1), userEntity.getIdcode().length()));
            }
        } else {
            ll_authentication.setVisibility(View.GONE);
            ll_un_authentication.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click, before the id is checked.
        hideSoftKeyBoard();
        switch (v.getId()) {
            case R.id.iv_select:
                // Toggling updates the icon and the button style together so they never disagree
                // with is_select.
                is_select = !is_select;
                iv_select.setImageResource(is_select ? R.drawable.icon_select : R.drawable.icon_un_select);
                changeBg();
                break;
            case R.id.tv_submit:
                // A rapid repeat tap is dropped before any validation or toast.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (!is_select) {
                    ToastUtil.showShortToast("请先阅读并且勾选《实名认证服务协议》");
                    return;
                }
                String realname = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(realname)) {
                    ToastUtil.showShortToast("请填写你的真实姓名");
                    return;
                }
                final String idcode = et_id_card.getText().toString().trim();
                IDCardUtils idCardUtils = new IDCardUtils();
                // The ID counts as valid only when validate_effective returns the same string that
                // was passed in; any other return value is treated as an error.
                String check_idcode= idCardUtils.validate_effective(idcode);
                if (!check_idcode.equals(idcode)) {
                    ToastUtil.showShortToast("用户证件号错误");
                    return;
                }
                // Nothing is sent yet; the server call starts only after the dialog is confirmed.
                showHintDialog(realname, idcode);
                break;
            case R.id.tv_agree:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=10");
                break;

        }
    }

    private void showHintDialog(final String realname, final String idcode) {
        // The dialog warns that the ID binding can't be changed afterwards and that a wrong
        // identity blocks withdrawals and account recovery.
        HintDialog dialog = new HintDialog(mContext, "实名认证提示", "证件信息绑定后将不能修改，请填写本人实名信息，如非本人实名将无法提现，账号丢失也将无法找回账号", "确定", "修改信息");
        dialog.setClickListener(new HintDialog.ClickListener() {
            // Only the confirm action is wired, so dismissing the dialog leaves the form as it
            // was.
            @Override
            public void onClick() {
                getFaceInfo(realname, idcode);
            }
        });
        dialog.show();
    }

    /**
     * 获取face后台信息
     */
    private void getFaceInfo(final String realname, final String idcode) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("realname", realname));
        nameValuePairs.add(new BasicNameValuePair("idcode", idcode));
        nameValuePairs.add(new BasicNameValuePair("app_user_id", App.getAppUserId()));
        // The same three values go both into the signed URL and into the request parameters.
        String url = Api.getUrl(Api.WsMethod.files_upload_realname, nameValuePairs);
        Api.getApiService()
                .files_upload_realname(url, realname, idcode, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(mContext, new ObserverResponseListener<String>() {
                    @Override
                    public void onNext(String jsonElement) {
                        JsonObject jsonObject = new JsonParser().parse(jsonElement).getAsJsonObject();
                        // JsonElement.toString keeps JSON quoting, so this comparison matches a
                        // numeric code 0; a string value "0" would print with its quotes and count
                        // as failure.
                        String code = jsonObject.get("code").toString();
                        if (TextUtils.equals(code, "0")) {
                            // The "data" object is parsed again from the raw text and mapped to
                            // FaceInfoEntity, which supplies every argument of the SDK launch.
                            FaceInfoEntity faceInfoEntity = new Gson().fromJson(new JsonParser().parse(jsonElement).getAsJsonObject().get("data").toString(), FaceInfoEntity.class);
                            if (faceInfoEntity != null) {
                                loginFaceSdk(faceInfoEntity, realname, idcode);
                            } else {
                                ToastUtil.showShortToast("数据获取失败");
                            }
                        } else {
                            ToastUtil.showShortToast("数据获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }, false, true, "正在加载..."));
    }

    /**
     * 拉起sdk
     */
    private void loginFaceSdk(FaceInfoEntity faceInfoEntity, final String realname, final String idcode) {
        // A second double-click guard; if it fires, the face check never starts and no result is
        // uploaded.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Passes the server-issued face id, agreement number, nonce, user id, sign, licence and
        // app id, plus the fixed "idCard" type.
        FaceSdkUtils.start(mContext, faceInfoEntity.getFaceId(), faceInfoEntity.getAgreementNo(), faceInfoEntity.getOpenApiNonce(), faceInfoEntity.getOpenApiUserId(), faceInfoEntity.getOpenApiSign(), faceInfoEntity.getKeyLicence(), faceInfoEntity.getOpenApiAppId(), "idCard", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                ToastUtil.showLongToast("实名认证成功");
                // Success uploads status "1" with the entered name and ID.
                upData("1", realname, idcode);
            }

            @Override
            public void onError() {
                ToastUtil.showLongToast("实名认证失败");
                // Failure is still uploaded, with status "0", so the server records the attempt
                // too.
                upData("0", realname, idcode);
            }
        });
    }


    private void upData(final String is_authentication_name, final String realname, final String idcode) {
        // The fields are positional: the name and ID sit in two consecutive slots, the status sits
        // in a later slot, and every other slot is empty, so moving any argument changes which
        // field the server receives.
        PostUrlUtils.submit(mContext, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", realname, idcode, "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", is_authentication_name, "", "",
                "", new PostUrlCallBack() {
            @Override
            public void onSuccess() {
                // The verified values are written to the user object, and then changeUI reads
                // App.getUserData() again to pick the panel.
                userEntity.setIs_authentication_name(is_authentication_name);
                userEntity.setRealname(realname);
                userEntity.setIdcode(idcode);
                changeUI();
            }

            @Override
            public void onError() {
                // Redraws from the cached data only; the local fields are left unchanged.
                changeUI();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view layer; all logic lives in this activity.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_real_name_authentication;
    }


}
