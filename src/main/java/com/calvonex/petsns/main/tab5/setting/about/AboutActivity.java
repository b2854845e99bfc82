package com.calvonex.petsns.main.tab5.setting.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.base.ObserverResponseListener;
import com.calvonex.petsns.base.ProgressObserver;
import com.calvonex.petsns.entity.MianUpEntity;
import com.calvonex.petsns.main.gift.util.JsonUtil;
import com.calvonex.petsns.module.user.CertificateActivity;
import com.calvonex.petsns.utils.DataCleanManager;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.web.MyWebViewActivity;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_certificate)
    TextView tv_certificate;
    @BindView(R.id.iv_version)
    ImageView iv_version;
    @BindView(R.id.tv_copyright)
    TextView tv_copyright;

    private String TAG = "AboutActivity";
    /**
     * Starts false, so the check from initViews only toggles the badge. The first tap on the check
     * row sets it to true and nothing resets it, so every later response in this activity answers
     * with a dialog or a toast.
     */
    private boolean is_download = false;
    /**
     * Last parsed check result, replaced by each response whose code is 0.
     */
    MianUpEntity entity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the toolbar below the status bar and asks for dark status bar text.
        mImmersionBar.titleBar(mToolbar).statusBarDarkFont(true, 0.2f).init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("关于绒屿");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_about;
    }

    /**
     * No presenter or view pair is used; this screen calls the API itself in get_version_check.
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
    public void initViews() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        tv_copyright.setText(String.format("Copyright\u200c©%d\n示例公司 版权所有", year));
        // The badge stays hidden until the check below reports a non-zero status.
        iv_version.setVisibility(View.GONE);
        get_version_check(mContext);
    }

    @Override
    public void initData() {
        // Any failure reading the version name is swallowed, leaving the label with its layout
        // text.
        try {
            tv_version.setText("版本 " + DataCleanManager.getAppVersionName(mContext));
        } catch (Exception ex) {
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View view) {
        // Taps are dispatched by view id, and ids not listed here do nothing. The four web entries
        // open the same page with id 1 to 4.
        switch (view.getId()) {
            case R.id.tv_certificate:
                startActivity(CertificateActivity.class);
                break;
            case R.id.tv_user_agreement:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=1");
                break;
            case R.id.tv_privacy_Policy:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=2");
                break;
            case R.id.tv_privacy_summary:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=3");
                break;
            case R.id.tv_code_conduct:
                MyWebViewActivity.startAction(mContext, "https://api.example/h5/index/info.html?id=4");
                break;
            case R.id.ll_address_book:
                // Marks this as a check the user asked for, so the response shows a dialog or a
                // toast instead of only the badge.
                is_download = true;
                get_version_check(mContext);
                break;
            case R.id.tv_app_store:
                // The app-store URI is tried first. If no installed app can handle it, the same
                // intent is reused with a web page address. If that also has no handler, the tap
                // does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                if (intent.resolveActivity(getPackageManager()) != null) { //可以接收
                    startActivity(intent);
                } else {  // 没有应用市场，通过浏览器打开应用宝页面
                    intent.setData(Uri.parse("https://sj.qq.com/appdetail/" + getPackageName()));
                    if (intent.resolveActivity(getPackageManager()) != null) { //可以接收
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Sends type 0 and the installed version name, both in the query built by Api.getUrl and as
     * separate call arguments. Work runs on an IO thread and results arrive on the main thread, so
     * both handlers change views directly.
     */
    private void get_version_check(Context context) {
        List<NameValuePair> ls = new ArrayList<>();
        ls.add(new BasicNameValuePair("type", "0"));
        ls.add(new BasicNameValuePair("version", DataCleanManager.getAppVersionName(context)));
        Api.getApiService().version_check(Api.getUrl(Api.WsMethod.version_check, ls), "0", DataCleanManager.getAppVersionName(context))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(context, new ObserverResponseListener<String>() {
                            @Override
                            public void onNext(String s) {
                                JsonParser parser = new JsonParser();
                                JsonObject object = parser.parse(s).getAsJsonObject();
                                // toString gives the JSON text of the value, so a numeric code 0
                                // yields "0" and passes the check below. Any other code goes to
                                // the failure toast.
                                String errcode = object.get("code").toString();
                                if (TextUtils.equals(errcode, "0")) {
                                    // The data part that JsonUtil extracts is mapped to the
                                    // entity. A null result skips every UI change.
                                    entity = new Gson().fromJson(JsonUtil.getData(s), MianUpEntity.class);
                                    if (entity != null) {
                                        // Any non-zero status counts as a newer version being
                                        // available, and zero means up to date.
                                        if (entity.getStatus() != 0) {
                                            if (!is_download) {
                                                iv_version.setVisibility(View.VISIBLE);
                                            } else {
                                                // The positive button leads to showUpdateDialog, and
                                                // cancel only dismisses the dialog.
                                                AlertDialog dialog = new AlertDialog.Builder(AboutActivity.this).setTitle("有新版本").setMessage("是否更新").setPositiveButton("前往更新", (dialogInterface, i) -> showUpdateDialog()).setNegativeButton("取消", null).show();
                                                // The title and message views are looked up after
                                                // show(), and each is centered only if it is found.
                                                TextView alertTitle = dialog.findViewById(android.R.id.title);
                                                if (alertTitle != null) {
                                                    alertTitle.setGravity(Gravity.CENTER);
                                                }
                                                TextView message = dialog.findViewById(android.R.id.message);
                                                if (message != null) {
                                                    message.setGravity(Gravity.CENTER);
                                                }
                                            }
                                        } else {
                                            iv_version.setVisibility(View.GONE);
                                            if (is_download) {
                                                ToastUtil.showShortToast("已是最新版本");
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtil.showShortToast("获取数据失败，请稍后再试");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Request failures get the same toast as a non-zero code.
                                ToastUtil.showShortToast("获取数据失败，请稍后再试");
                            }
                        }, false, true,
                        "正在加载..."));
    }

    /**
     * Stores "0" as the version through SPManager, opens MainActivity and closes this screen.
     */
    private void showUpdateDialog() {
        SPManager.setVersion("0");
        mContext.startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
