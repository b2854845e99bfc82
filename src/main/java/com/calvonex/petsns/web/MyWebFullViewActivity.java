/*
 * Shows one web page full-screen in a WebView under a transparent status bar, loading the address
 * passed in the "url" extra. initViews sets up the WebView, a JavaScript bridge exposed to pages
 * as window.android, and custom page and chrome clients. initData then reads the extras and loads
 * the page, so that setup must already be in place for the first page. MyWebViewClient decides
 * where each tapped http(s) link goes: back into this WebView, into a new instance of this screen,
 * or out to an external viewer. The shared url field holds the current page address that this
 * decision reads. Lifecycle callbacks hand the WebView to WebViewLifecycleUtils.
 */
package com.calvonex.petsns.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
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

public class MyWebFullViewActivity extends BaseActivity {
    /**
     * Used only to tag the log line in shouldOverrideUrlLoading.
     */
    private static String TAG="MyWebViewActivity";


    @BindView(R.id.mWebView)
    WebView mWebView;


    /**
     * url is the page now shown: its host decides which links stay inside, and the client
     * overwrites it whenever it loads a keyword-matched link in place. mTitle holds the optional
     * "title" extra.
     */
    private String url = "",mTitle="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_full;
    }
    /**
     * Puts no "title" extra, so initData reads null into mTitle.
     */
    public static void startAction(Context context,String url) {
        Intent intent = new Intent(context, MyWebFullViewActivity.class);
        intent.putExtra("url", url);

        context.startActivity(intent);
    }

    public static void startAction(Context context,String url, String title) {
        Intent intent = new Intent(context, MyWebFullViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentStatusBar().init();
        // Added on top of ImmersionBar's transparent bar so the page can draw behind the status
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void initViews() {

        WebSettings webSettings = mWebView.getSettings();
        // The bridge below and the popstate script injected in onPageFinished both need JavaScript
        // on.
        webSettings.setJavaScriptEnabled(true);                 //支持js功能
        webSettings.setAllowFileAccessFromFileURLs(false);      //禁止在file域下的js读取其他目录资源:
        webSettings.setAllowUniversalAccessFromFileURLs(false); //禁止在file域下的js访问http/https资源
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        webSettings.setSupportZoom(true);                 //支持缩放
        webSettings.setBuiltInZoomControls(true);         //启用内置缩放装置
        webSettings.setUseWideViewPort(true);             //将图片调整到适合WebView的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//优先使用单列
        webSettings.setLoadWithOverviewMode(true);        //自适应屏幕
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        mWebView.requestFocus();
        /*
         * 通过addJavascriptInterface(Object obj, String interfaceName)定义一个JavaScript的接口。
         *
         * obj是JavaScript所调用函数所在的对象
         *
         * interfaceName是一个名字，这个名字用来在JavaScript中代表obj这个对象，
         * 这里在js中可以通过window.android调用MJavascriptInterface中的方法。
         */
        MJavascriptInterface mji=new MJavascriptInterface(this);
        mWebView.addJavascriptInterface(mji, "android");

        // Compatibility mode lets an https page load some http sub-resources instead of blocking
        // all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLoadsImagesAutomatically(true);

        mWebView.setWebViewClient(new MyWebViewClient());

        mWebView.setWebChromeClient(new MyWebChromeClient());


    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {


        url = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");

        // Loads whatever the "url" extra held; the clients installed in initViews handle every
        // later navigation.
        loadUrl();

    }

    public class MJavascriptInterface {
        private Activity mContext;

        public MJavascriptInterface(Activity context) {
            this.mContext = context;
        }

        //关闭当前页面
        @JavascriptInterface
        public void AppGoBack( ) {
            // Closes the hosting activity; the popstate listener injected in onPageFinished also
            // ends up here.
            finish();
        }
     
        @JavascriptInterface
        public void AppCopy( String content) {

            // A null or empty string shows a toast and leaves the clipboard untouched.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShortToast("复制失败");
                return ;
            }

            CopyUtils.copy(mContext, content);

        }

        //进入个人主页
        @JavascriptInterface
        public void goToUserPage(String id){
            // The id goes through as a String under "user_id", the same key skipUserProfile uses.
            startActivity(new Intent(mContext, OtherHomepageActivity.class).putExtra("user_id",id));
        }

        /**选美比赛--进入个人主页
         * 参数为 {"userId":"..."} 格式
         * **/
        @JavascriptInterface
        public void skipUserProfile(
                String jsonStr) {
            // Any exception, such as malformed JSON, ends the call without opening a screen.
            try {
                Gson gson = new Gson();
                WebNoteGameBean replyBean = gson.fromJson(jsonStr, WebNoteGameBean.class);
                startActivity(new Intent(mContext, OtherHomepageActivity.class)
                        .putExtra("user_id", replyBean.getUserId()));
            } catch (Exception ex) {
            }
        }
        /**选美比赛--进入笔记详情
         * 根据materialType为image或video打开对应的笔记详情
         * **/
        @JavascriptInterface
        public void skipNoteDetail(
                String jsonStr) {
            try {
                Gson gson = new Gson();
                WebNoteDetailBean replyBean = gson.fromJson(jsonStr, WebNoteDetailBean.class);
                // Example: {"materialType":"video","id":"42"} opens VideoPlayListActivity with id
                // 42. Any type other than "image" or "video" opens nothing.
                if ("image".equals(replyBean.getMaterialType())) {
                    Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
                    intent.putExtra("id", replyBean.getId());
                    startActivity(intent);
                } else if ("video".equals(replyBean.getMaterialType())) {
                    Intent intent = new Intent(mContext, VideoPlayListActivity.class);
                    intent.putExtra("id", replyBean.getId());
                    startActivity(intent);
                }
            } catch (Exception ex) {
            }
        }


        /**选美比赛--发布笔记
         * **/
        @JavascriptInterface
        public void petCompetitionPublish(String jsonStr) {//发布笔记
            // Opens the add-note screen with the PetConstant.TYPE_PEY_SHOW note type.
            NoteActivityJumpUtil.goAddNoteActivity(mContext, PetConstant.TYPE_PEY_SHOW);
        }

        //拨打电话
        @JavascriptInterface
        public void AppCall(String phone) {
            // A null or empty number shows a toast and dials nothing.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("获取号码失败");
                return ;
            }

            CallPhoneUtil.callPhone(mContext,phone);
        }

        @JavascriptInterface
        public void AppLogin(){
            App.goLogin();
        }

       @JavascriptInterface
        public void AppGoHome() {
            Intent intent=new Intent(MyWebFullViewActivity.this,MainActivity.class);
            // If MainActivity is already in the task, the activities above it, this one included,
            // are closed and that instance gets the intent instead of a new one being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        }

        @JavascriptInterface
        public void AppShowPic(String urls, String position) {
            if (!TextUtils.isEmpty(urls)) {
                // urls is a semicolon-separated list. Example: "a.jpg;b.jpg" with position "1"
                // builds two entries and opens the preview on the second. An empty position starts
                // at 0.
                List<String> imageUrlS = Arrays.asList(urls.split(";"));

                List<CategoryEntity> imgs = new ArrayList<>();
                for (int i = 0; i < imageUrlS.size(); i++) {
                    // Only the first CategoryEntity argument carries the image address; the other
                    // three are empty.
                    imgs.add(new CategoryEntity(imageUrlS.get(i), "", "", ""));
                }
                int cur = 0;
                if (!TextUtils.isEmpty(position)) {
                    cur = Integer.parseInt(position);
                }
                LookPictureUtils.previewPhoto(mContext, imgs, cur);
            }
        }

    }

    public void loadUrl(){
        mWebView.loadUrl(url);
    }



    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 可通过该方法拦截url 实现对应操作.
            String scheme = Uri.parse(url).getScheme();
            if(scheme!=null){
                scheme= scheme.toLowerCase();
            }
            LDLogger.e(TAG,"scheme= "+scheme+" url--"+url);
            // Links with any other scheme skip this block and reach the final return true, so they
            // are neither loaded nor sent out.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                String currentHost = Uri.parse(MyWebFullViewActivity.this.url).getHost();
                if (currentHost == null || !currentHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception ex) {
                    }
                    return true;
                }
                //特殊处理
                if (MyWebFullViewActivity.this.url.indexOf("gift") > 0 && url.indexOf("gift") > 0) {
                    if(url.indexOf("gift4_info")>0){
                        // A gift4_info link opens in a new instance of this screen, so the current
                        // gift page stays underneath.
                        MyWebFullViewActivity.startAction(MyWebFullViewActivity.this.mContext,url);
                    }else {
                        MyWebFullViewActivity.this.url = url;
                        mWebView.loadUrl(url);
                    }

                } else if (MyWebFullViewActivity.this.url.indexOf("turntable") > 0 && url.indexOf("turntable") > 0) {
                    MyWebFullViewActivity.this.url = url;
                   mWebView.loadUrl(url);
                }  else if (MyWebFullViewActivity.this.url.indexOf("sign") > 0 && url.indexOf("sign") > 0) {
                    MyWebFullViewActivity.this.url = url;
                    mWebView.loadUrl(url);
                }  else if (MyWebFullViewActivity.this.url.indexOf("exchange") > 0 && url.indexOf("exchange") > 0) {
                    MyWebFullViewActivity.this.url = url;
                    mWebView.loadUrl(url);
                }else {
                    // A same-host link that shares none of the keywords with the current page
                    // opens in a new instance of this screen.
                    MyWebFullViewActivity.startAction(MyWebFullViewActivity.this.mContext, url);
                }
            }
            // Returning true stops the WebView from navigating on its own, so every page change
            // goes through the loadUrl or startAction calls above.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            /*
            注入下面的js，监听h5的popstate事件
             */

            String jsCode;

            // Runs again after every finished page, so each loaded page gets the listener. A
            // history step back in the page then calls AppGoBack and closes the activity.
            jsCode = "window.addEventListener('popstate', function(){android.AppGoBack();});";
            mWebView.evaluateJavascript(jsCode, null);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }

    private class MyWebChromeClient extends WebChromeClient {



        @Override
        public void onReceivedTitle(WebView view, String title) {

            if (title == null || title.indexOf("http") > 0 || title.indexOf("demo")>0) {

            } else {

            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }


    }

    @Override
    public void onResume() {
        // Each lifecycle callback hands the WebView to WebViewLifecycleUtils before the superclass
        // method runs.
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

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter or view layer; both factory methods return null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
