/*
 * Collects an account ID and asks the server which user is bound to it. On a match it opens
 * FindAccountTwoActivity, passing that user's phone, ID code, real name and app ID as extras. The
 * text watcher only changes how the delete icon and submit button look; the click handler does the
 * real check and sends the request. The request runs on the IO scheduler and its result comes back
 * on the main thread, where onNext shows toasts and starts activities. The toolbar's right-hand
 * "forgot account" text leads to a question details screen instead.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount;

import android.content.Intent;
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
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.main.tab5.setting.myService.questionDetails.QuestionDetailsActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FindAccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Returns null for both presenter and view. The screen uses no presenter contract and does all
     * its work inside the activity.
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets up the status bar around mToolbar with dark icons. The navigation icon then simply
        // finishes this screen.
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
        mTvTitle.setText("账号找回");
        // Turns the toolbar's right-hand text into a dimmed "forgot account" link, which the
        // mTvConfirm case in onClick handles.
        mTvConfirm.setVisibility(View.VISIBLE);
        mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_50_black_color));
        mTvConfirm.setText("忘记账号");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        et_account.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Tests the untrimmed length, so whitespace-only input such as "  " still shows
                // the delete icon and the active button style. The button is only restyled here
                // and never disabled.
                if (editable.length() > 0) {
                    //  已输入ID号，点亮提交按钮
                    iv_del.setVisibility(View.VISIBLE);
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
                } else {
                    iv_del.setVisibility(View.GONE);
                    tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.ccacaca));
                    tv_submit.setBackgroundResource(R.drawable.button_login_bg_gray);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_find_account;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing the text fires afterTextChanged with length 0, which hides this icon
                // and greys the button again.
                et_account.setText("");
                break;
            case R.id.tv_submit:
                // The input is trimmed before the empty check, so "  " gets the "please enter ID"
                // toast and sends no request.
                String id = et_account.getText().toString().trim();
                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showShortToast("请输入ID号");
                    return;
                }
                getUserAppid(id);
                break;
            case R.id.mTvConfirm:
                // Opens the question details screen with the string extra id set to "5".
                startActivity(new Intent(mContext, QuestionDetailsActivity.class).putExtra("id", "5"));
                break;
        }
    }

    private void getUserAppid(String id) {
        // The same ID and app user ID go both into the URL built by Api.getUrl and in as separate
        // call arguments. If a parameter changes, both places must stay in step.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("app_id", id));
        params.add(new BasicNameValuePair("app_user_id",App.getAppUserId()));
        Api.getApiService().user_get_user_appid(Api.getUrl(Api.WsMethod.user_get_user_appid, params), id, App.getAppUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(mContext, new ObserverResponseListener<String>() {

                    // Left empty, so a failed request adds no message from this listener and the
                    // screen stays as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String responseBody) {
                        // Success holds only when the code element's JSON text is exactly 0, which
                        // means a numeric 0; a string "0" would print with quotes and fail. The
                        // response is then parsed a second time to read data into a UserEntity.
                        if (TextUtils.equals(new JsonParser().parse(responseBody).getAsJsonObject().get("code").toString(), "0")) {
                            UserEntity userEntity = new Gson().fromJson(new JsonParser().parse(responseBody).getAsJsonObject().get("data").toString(), UserEntity.class);
                            // A null entity, as Gson returns for JSON null data, gets the same
                            // "query failed, check the ID" toast as a non-zero code.
                            if (userEntity != null) {
                                // Hands the looked-up user's phone, ID code, real name and app ID
                                // to the next step under these keys.
                                startActivity(new Intent(mContext, FindAccountTwoActivity.class)
                                        .putExtra("user_phone", userEntity.getPhone())
                                        .putExtra("idcode", userEntity.getIdcode())
                                        .putExtra("realname", userEntity.getRealname())
                                        .putExtra("app_id", userEntity.getApp_id())
                                );
                            } else {
                                ToastUtil.showShortToast("查询失败,请检查ID号是否输入正确");
                            }
                        } else {
                            ToastUtil.showShortToast("查询失败,请检查ID号是否输入正确");
                        }
                    }
                }, false, true, "正在加载..."));
    }
}
