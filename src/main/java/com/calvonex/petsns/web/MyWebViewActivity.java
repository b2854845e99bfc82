/*
 * Shows a web page in a WebView whose URL, and optionally a fixed title, comes from the launching
 * Intent, and gives the app's own pages an "android" JavaScript bridge. startAction builds the
 * Intent; initData reads its extras and calls loadUrl, which removes the bridge for other hosts
 * before loading. MyWebViewClient takes over every link click, and it reads and updates the shared
 * url field as the page moves within a section. MyWebChromeClient fills the toolbar title from the
 * page only when no title was passed. The lifecycle callbacks pass the WebView to
 * WebViewLifecycleUtils before calling super.
 */
package com.calvonex.petsns.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.api.Api;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.WebNoteDetailBean;
import com.calvonex.petsns.entity.WebNoteGameBean;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.wander.util.NoteActivityJumpUtil;
import com.calvonex.petsns.module.wander.util.PetConstant;
import com.calvonex.petsns.utils.CallPhoneUtil;
import com.calvonex.petsns.utils.CopyUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyWebViewActivity extends BaseActivity {

    /**
     * Tag for the link-interception log in shouldOverrideUrlLoading.
     */
    private static String TAG = MyWebViewActivity.class.getSimpleName();

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mWebView)
    WebView mWebView;

    /**
     * URL of the page now shown; link interception compares its host and path keywords against
     * each clicked link, and in-section links replace it.
     */
    private String url = "";
    /**
     * Fixed toolbar title from the Intent; while it is empty, page titles from onReceivedTitle are
     * shown instead.
     */
    private String mTitle = "";

    /**
     * Starts the screen without a title, so mTitle is read as null and the page's own title fills
     * the toolbar.
     */
    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is created; the screen drives the WebView directly.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        // The bridge registered below stays only if loadUrl finds the page on one of the app's web
        // hosts.
        mWebView.getSettings().setJavaScriptEnabled(true);//支持js
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);//禁用文件URL
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);//禁用跨文件源
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        mWebView.setBackgroundColor(Color.TRANSPARENT); //可不设置
        mWebView.getSettings().setSupportZoom(true);//支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);//设置缩放工具
        mWebView.getSettings().setUseWideViewPort(true);//自适应屏幕
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.getSettings().setGeolocationEnabled(true);//启用地理定位
        mWebView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebView.requestFocus();//设置焦点，设置了，获取焦点后才能处理，点击事件
        //js与android交互相关设置。
        MJavascriptInterface mji = new MJavascriptInterface(this);
        mWebView.addJavascriptInterface(mji, "android");
        /*
         * 开启混合模式加载
         */
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

    }

    //js与android交互相关设置。
    public class MJavascriptInterface {
        private Activity mContext;

        public MJavascriptInterface(Activity context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void AppGoBack() {//返回上一页
            finish();
        }

        @JavascriptInterface
        public void AppCopy(String content) {//复制内容
            // Null or empty text shows a short failure toast instead of copying.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShortToast("复制失败");
            } else {
                CopyUtils.copy(mContext, content);
            }
        }

        @JavascriptInterface
        public void goToUserPage(String userId) {
            // The id string is passed through as the "user_id" extra without any check.
            startActivity(new Intent(mContext, OtherHomepageActivity.class).putExtra("user_id", userId));
        }

        @JavascriptInterface
        public void skipUserProfile(String param) {
            try {
                // Gson returns null for null or empty input, so a missing or malformed payload
                // ends in the catch below and no screen opens.
                WebNoteGameBean bean = new Gson().fromJson(param, WebNoteGameBean.class);
                startActivity(new Intent(mContext, OtherHomepageActivity.class).putExtra("user_id", bean.getUserId()));
            } catch (Exception e) {

            }
        }

        @JavascriptInterface
        public void skipNoteDetail(String param) {
            try {
                WebNoteDetailBean bean = new Gson().fromJson(param, WebNoteDetailBean.class);
                // Only the material types "image" and "video" open a screen; any other type does
                // nothing.
                if ("image".equals(bean.getMaterialType())) {
                    Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                } else if ("video".equals(bean.getMaterialType())) {
                    Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        }

        @JavascriptInterface
        public void petCompetitionPublish(String categoryId) {
            // Opens the add-note flow with the PetConstant.TYPE_PEY_SHOW note type.
            NoteActivityJumpUtil.goAddNoteActivity(mContext, PetConstant.TYPE_PEY_SHOW);
        }

        @JavascriptInterface
        public void AppCall(String phoneNum) {//拨打电话
            // A null or empty number shows a toast instead of starting a call.
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.showShortToast("获取号码失败");
            } else {
                CallPhoneUtil.callPhone(mContext, phoneNum);
            }
        }

        @JavascriptInterface
        public void AppLogin() {
            App.goLogin();
        }

        @JavascriptInterface
        public void AppGoHome() {
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity, finishing the screens
            // above it, this one included, and reuses that instance instead of creating a new one.
            Intent intent = new Intent(MyWebViewActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        @JavascriptInterface
        public void AppShowPic(String pics, String currentIndex) {
            // pics is a semicolon-separated URL list; for example "a.jpg;b.jpg" with currentIndex
            // "1" builds two entries and opens the preview on b.jpg, and trailing semicolons add
            // no empty entries because split drops trailing empty strings.
            if (!TextUtils.isEmpty(pics)) {
                List<String> listUrl = Arrays.asList(pics.split(";"));
                List<CategoryEntity> categoryEntities = new ArrayList<>();
                for (int i = 0; i < listUrl.size(); i++) {
                    categoryEntities.add(new CategoryEntity(listUrl.get(i), "", "", ""));
                }
                // An empty or null currentIndex starts the preview at the first picture.
                int index=0;
                if (!TextUtils.isEmpty(currentIndex)) {
                    index=Integer.parseInt(currentIndex);
                }
                LookPictureUtils.previewPhoto(mContext, categoryEntities, index);
            }
        }

    }

    @Override
    public void initData() {
        // Both extras may be absent, in which case the fields become null.
        url = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");

        mTvTitle.setText(mTitle);

        loadUrl();
    }

    public void loadUrl() {
        // Only the app's own web hosts get the android bridge; other hosts' pages are shown without it.
        String host = Uri.parse(url == null ? "" : url).getHost();
        // && binds tighter than ||, so the bridge is removed when the host is null or matches
        // neither HOST_H5 nor HOST_WEB; a null url parses as "" and has no host, so it loses the
        // bridge too.
        if (host == null || !host.equalsIgnoreCase(Uri.parse(Api.HOST_H5).getHost()) && !host.equalsIgnoreCase(Uri.parse(Api.HOST_WEB).getHost())) {
            mWebView.removeJavascriptInterface("android");
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onResume() {
        // The WebView is resumed before the base class handles its own resume.
        WebViewLifecycleUtils.onResume(mWebView);
        super.onResume();
    }

    @Override
    public void onPause() {
        WebViewLifecycleUtils.onPause(mWebView);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        WebViewLifecycleUtils.onDestroy(mWebView);
        super.onDestroy();
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Always returns true, so the WebView never follows a clicked link by itself: each link is
         * loaded here, handed to another app, opened in a new instance of this screen, or dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) scheme = scheme.toLowerCase();
            LDLogger.e(TAG, "scheme= " + scheme + " url--" + url);
            // Links with any other scheme, or none, fall through to return true and are ignored.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                String currentHost = Uri.parse(MyWebViewActivity.this.url).getHost();
                // A link whose host differs from the current page's host goes to an external
                // ACTION_VIEW handler; failures such as no matching app are ignored.
                if (currentHost == null || !currentHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception ex) {
                    }
                    return true;
                }
                if (MyWebViewActivity.this.url.indexOf("gift") > 0 && url.indexOf("gift") > 0) {
                    if(url.indexOf("gift4_info")>0){
                        startAction(mContext, url);
                    }else{
                        // url is updated before loading so the next click is compared against this
                        // page.
                        MyWebViewActivity.this.url = url;
                        mWebView.loadUrl(url);
                    }
                } else if (MyWebViewActivity.this.url.indexOf("turntable") > 0 && url.indexOf("turntable") > 0) {
                    MyWebViewActivity.this.url = url;
                    mWebView.loadUrl(url);
                } else if (MyWebViewActivity.this.url.indexOf("sign") > 0 && url.indexOf("sign") > 0) {
                    MyWebViewActivity.this.url = url;
                    mWebView.loadUrl(url);
                } else if (MyWebViewActivity.this.url.indexOf("exchange") > 0 && url.indexOf("exchange") > 0) {
                    MyWebViewActivity.this.url = url;
                    mWebView.loadUrl(url);
                } else {
                    // Same-host links outside a shared section open in a new instance of this
                    // screen.
                    startAction(mContext, url);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // indexOf <= 0 accepts a title that lacks "http" and "demo" or has them only at its
            // very start; "My pet demo" is rejected, while "Pet Show" is shown when no fixed title
            // was passed.
            if (title != null && title.indexOf("http")<=0 && title.indexOf("demo")<=0) {
                if(TextUtils.isEmpty(mTitle)){
                    mTvTitle.setText(title);
                }
            }
        }
    }
}
