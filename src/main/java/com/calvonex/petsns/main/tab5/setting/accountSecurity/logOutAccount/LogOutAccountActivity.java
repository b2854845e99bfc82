/*
 * Runs the account-deletion screen. initViews loads an info page into a WebView and starts a
 * 15-second countdown during which the submit button cannot be clicked; when it ends, the button
 * is restyled as active. Tapping submit opens a confirmation dialog. Confirming calls the
 * presenter, which calls back user_log_off on success to show a toast and go to login via
 * App.goLogin.
 */
package com.calvonex.petsns.main.tab5.setting.accountSecurity.logOutAccount;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.main.tab5.dialog.HintDialog;
import com.ldld.commonlib.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

/**
 * description：账号注销
 */
public class LogOutAccountActivity extends BaseActivity<LogOutAccountContract.View, LogOutAccountContract.Presenter> implements LogOutAccountContract.View, View.OnClickListener {

    /**
     * These view fields are assigned by LogOutAccountActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_setting_log_out_account;
    }

    @Override
    public LogOutAccountContract.Presenter createPresenter() {
        // The presenter gets mContext, which it passes to the model's request.
        return new LogOutAccountPresenter(mContext);
    }

    @Override
    public LogOutAccountContract.View createView() {
        return this;
    }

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
        mTvTitle.setText("账号注销");
    }

    /**
     * The WebView is configured before loadUrl, so that the settings apply to the page being
     * loaded.
     */
    @Override
    public void initViews() {
        //开启js支持
        mWebView.getSettings().setJavaScriptEnabled(true);
        //禁止file URL访问其他文件及跨域内容
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //WebView开启js支持有window.open的情况
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //增加访问权限
        mWebView.getSettings().setAllowContentAccess(true);
        //透明
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        //设置支持缩放
        mWebView.getSettings().setSupportZoom(true);
        //显示缩放的图标
        mWebView.getSettings().setBuiltInZoomControls(true);
        //打开页面时， 自适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);
        //单列布局
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //开启定位
        mWebView.getSettings().setGeolocationEnabled(true);
        //开启DOM storage API功能
        mWebView.getSettings().setDomStorageEnabled(true);
        //让webview可以获取到焦点并请求焦点
        mWebView.requestFocus();
        //不支持混合内容（http 和https混合的情况）
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //使能图像资源自动加载
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        //加载url
        mWebView.loadUrl("https://api.example/h5/index/info.html?id=5");

        // Runs for 15000 ms with a tick every 1000 ms. l / 1000 is integer division, so a
        // remaining time of 14999 ms shows as 14s.
        CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long l) {
                tv_submit.setText("申请注销（" + l / 1000 + "s）");
                // Disabled again on every tick, so the button stays inert until onFinish.
                tv_submit.setClickable(false);
            }

            // Restores the plain label and click handling, and gives the button white text and the
            // active background. Before this the button keeps its layout style.
            @Override
            public void onFinish() {
                tv_submit.setText("申请注销");
                tv_submit.setClickable(true);
                tv_submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_submit.setBackgroundResource(R.drawable.button_text_bg10);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initListeners() {
        // This listener is attached straight away, but taps do nothing until the countdown
        // re-enables clicking.
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }


    /**
     * The request is sent only from the dialog's confirm callback, so cancelling the dialog sends
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                HintDialog hintDialog = new HintDialog(mContext, "账号注销", "是否注销当前账号", "确定", "取消");
                hintDialog.setClickListener(new HintDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.user_log_off();
                    }
                });
                hintDialog.show();
                break;
        }
    }

    /**
     * Supplies the presenter with the transformer from bindToLifecycle for the request.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void getError(int what) {

    }

    /**
     * Called by the presenter only when the server's code is "0". It toasts first, then hands over
     * to App.goLogin.
     */
    @Override
    public void user_log_off() {
        ToastUtil.showShortToast("账号注销成功");
        App.goLogin();
    }
}
