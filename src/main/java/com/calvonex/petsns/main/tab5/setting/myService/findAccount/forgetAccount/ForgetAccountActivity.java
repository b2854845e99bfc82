/*
 * Screen for users who forgot their account: a WebView set up to show page content, a one-time
 * helpful or not-helpful vote, and an entry to online support chat. status holds the vote. onClick
 * moves it from "0" to "1" or "2" once, then changeBg restyles both vote buttons from that value.
 * In the shown handlers a vote only shows a toast and changes the button styles. initViews
 * configures the WebView settings, while initListeners and initData leave everything as it is.
 */
package com.calvonex.petsns.main.tab5.setting.myService.findAccount.forgetAccount;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.ldld.commonlib.utils.ToastUtil;

/**
 * 忘记账号 页
 */

public class ForgetAccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mToolbar)
    Toolbar  mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.iv_zan)
    ImageView    iv_zan;
    @BindView(R.id.tv_zan)
    TextView     tv_zan;
    @BindView(R.id.ll_cai)
    LinearLayout ll_cai;
    @BindView(R.id.iv_cai)
    ImageView    iv_cai;
    @BindView(R.id.tv_cai)
    TextView     tv_cai;
    @BindView(R.id.mWebView)
    WebView mWebView;
    /*     0     1     2
        没选中  选赞  选踩
     */
    private String status = "0";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("忘记账号");
    }

    @Override
    public void initViews() {
        mWebView.getSettings().setJavaScriptEnabled(true);//设置webview支持javascript

        // File-scheme pages may not use JavaScript to read other files or content from any other
        // origin.
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //允许js打开新的窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        mWebView.getSettings().setAllowContentAccess(true);//允许WebView访问内容提供者的数据
        // Transparent so the layout's background shows behind page content.
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        /*********** 支持缩放 ****************/
        mWebView.getSettings().setSupportZoom(true);
        //使用WebView内置的缩放组件
        mWebView.getSettings().setBuiltInZoomControls(true);
        // 支持viewport宽度
        mWebView.getSettings().setUseWideViewPort(true);
        // Wide viewport with overview mode loads pages zoomed out to the screen width;
        // SINGLE_COLUMN narrows content columns to fit the screen.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Geolocation and DOM storage are enabled for pages that request them.
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        //使页面获取焦点
        mWebView.requestFocus();
        //开启混合模式加载
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //允许加载图片
        mWebView.getSettings().setLoadsImagesAutomatically(true);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zan:
                // 点赞
                if (TextUtils.equals(status, "0")) {
                    status = "1";
                    ToastUtil.showShortToast("感谢您的反馈");

                    // Must follow the status change, since changeBg styles purely from status.
                    changeBg();
                } else {
                    ToastUtil.showShortToast("请勿重复提交");
                }
                break;
            case R.id.ll_cai:
                // 踩
                if (TextUtils.equals(status, "0")) {
                    status = "2";
                    ToastUtil.showShortToast("感谢您的反馈");
                    changeBg();
                } else {
                    ToastUtil.showShortToast("请勿重复提交");
                }
                break;
            // Support chat opens whatever the vote state.
            case R.id.tv_line_service:
                // 在线客服
                ActivityStartUtils.startServiceChatDetails(mContext);
                break;
        }
    }

    /**
     * 根据点赞、点踩状态改变按钮背景样式
     */
    private void changeBg() {
        // Every branch sets all six views, so the look depends on status alone; the chosen button
        // gets the text_bg colour, the non-grey icon and the text-line background.
        if (TextUtils.equals(status, "0")) {
            ll_zan.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan_gray);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
            ll_cai.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan_gray);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
        } else if (TextUtils.equals(status, "1")) {
            ll_zan.setBackgroundResource(R.drawable.button_white_text_line_bg5);
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
            ll_cai.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan_gray);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
        } else if (TextUtils.equals(status, "2")) {
            ll_zan.setBackgroundResource(R.drawable.button_white_line_bg5);
            iv_zan.setImageResource(R.drawable.icon_setting_question_zan_gray);
            tv_zan.setTextColor(ContextCompat.getColor(mContext, R.color.translucent_30_black_color));
            ll_cai.setBackgroundResource(R.drawable.button_white_text_line_bg5);
            iv_cai.setImageResource(R.drawable.icon_setting_question_un_zan);
            tv_cai.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));
        }
    }

    /**
     * No presenter or view layer is created for this screen.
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
    public int getLayoutId() {
        // This layout must contain every id looked up in ForgetAccountActivity_ViewBinding.
        return R.layout.activity_tab5_forget_account;
    }
}
