/*
 * Hosts an H5 page in a WebView and connects it to native screens. Page script calls methods on
 * the object injected as "android"; these start activities, open share or pet-type popups, pick
 * and upload an image, or request an Alipay auth code. Results go back into the page through
 * evaluateJavascript calls such as getImgUrlArr, accept_auth_token and handleAppCallback. Recharge
 * and real-name launchers set a flag and reload the page, and onPageFinished then clears the flag
 * and calls a matching page function. isPageLoaded gates every push into the page, and
 * MyWebViewClient decides whether each link loads in place, opens a new instance, or leaves the
 * app.
 */
package com.calvonex.petsns.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.OpenAuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.calvonex.petsns.App;
import com.calvonex.petsns.MainActivity;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.OssService;
import com.calvonex.petsns.base.UploadCallback;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.H5ToDetailCallbackInfo;
import com.calvonex.petsns.entity.ShareH5Data;
import com.calvonex.petsns.entity.ShareH5Data2;
import com.calvonex.petsns.entity.UploadEntity;
import com.calvonex.petsns.eventbus.DownLoadEvent;
import com.calvonex.petsns.main.tab1.chatRoom.rankingList.RankingListActivity;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsMoreFriendAdapter;
import com.calvonex.petsns.main.tab3.adapter.SquareDetailsShareAdapter;
import com.calvonex.petsns.main.tab5.otherHomepage.OtherHomepageActivity;
import com.calvonex.petsns.main.tab5.recharge.RechargeActivity;
import com.calvonex.petsns.main.tab5.setting.accountSecurity.realnameAuthentication.RealNameAuthenticationActivity;
import com.calvonex.petsns.module.note.add.AddNoteActivity;
import com.calvonex.petsns.module.note.detail.image.ImageNoteDetailsActivity;
import com.calvonex.petsns.module.note.detail.video.VideoPlayListActivity;
import com.calvonex.petsns.module.note.list.wander.WanderListActivity;
import com.calvonex.petsns.module.search.activity.NoteSearchActivity;
import com.calvonex.petsns.module.user.ModifyChongWuActivity;
import com.calvonex.petsns.utils.ActivityStartUtils;
import com.calvonex.petsns.utils.CallPhoneUtil;
import com.calvonex.petsns.utils.CopyUtils;
import com.calvonex.petsns.utils.PostUrlCallBack;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.SendCustomMessageUtils;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import io.reactivex.ObservableTransformer;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts both as the MVP view for MyH5Presenter and as the UploadCallback handed to OssService. An
 * upload finished by either path therefore reaches the page through the same getImgUrlArr call.
 */
public class MyH5Activity extends BaseActivity<MyH5Contract.View, MyH5Contract.Presenter> implements MyH5Contract.View, UploadCallback {

    private static String TAG = "MyH5Activity";
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    private PopupWindow moreMinePopupWindow;
    private PopupWindow morePopupWindow;
    private PopupWindow sharePopupWindow;
    /**
     * Set by the matching activity-result callback just before it reloads the page. onPageFinished
     * reads and clears it, so its follow-up page call runs once, on the load that follows the
     * return, and not on later reloads.
     */
    private boolean isRechargeReload = false;
    private boolean isRealNameAuthenIntent = false;
    private boolean isMemberCenterIntent = false;
    /**
     * Starts as the intent's url extra. MyWebViewClient overwrites it whenever it keeps a gift,
     * turntable, sign or exchange link in this WebView, so later keyword checks compare against
     * the last page kept that way.
     */
    private String url = "";
    /**
     * When this is empty, the toolbar is hidden and MyWebChromeClient may fill the title text from
     * the page itself.
     */
    private String mTitle = "";
    private boolean isTitle = false;
    private ActivityResultLauncher<Intent> choossImageIntent, rechargeIntent, realNameAuthenIntent, memberCenterIntent;
    /**
     * A single instance reused for every auth attempt. doAliLogin overwrites both fields before
     * each send, so no value from an earlier attempt reaches the page.
     */
    private AlipayData alipayData = new AlipayData();
    /**
     * Becomes true at the first onPageFinished and is never reset. Until then, onResume and
     * skipDetailLauncher call nothing in the page.
     */
    private boolean isPageLoaded = false;

    /**
     * Receives results from the picture and video detail screens opened by skipPictureDetail and
     * skipVideoDetail. An H5ToDetailCallbackInfo extra returned with RESULT_OK is serialized by
     * Gson and passed to the page's handleAppCallback as one single-quoted string argument. Any
     * other Parcelable, a non-OK result or a page that has not loaded yet is ignored.
     */
    ActivityResultLauncher<Intent> skipDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult o) {
            if (o != null && o.getData() != null && o.getResultCode() == Activity.RESULT_OK) {
                // 处理返回数据
                Parcelable parcelable = o.getData().getParcelableExtra("H5ToDetailCallbackInfo");
                if (parcelable != null && parcelable instanceof H5ToDetailCallbackInfo && isPageLoaded && mWebView != null) {
                    String userPetDetailStr = new Gson().toJson(parcelable);
                    mWebView.post(() -> {
                        String javascript = "handleAppCallback(" + "'" + userPetDetailStr + "');";
                        mWebView.evaluateJavascript(javascript, null);
                    });
                }
            }
        }
    });

    /**
     * Carries no title extra, so initData hides the toolbar and the page's own title is shown.
     */
    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, MyH5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * With a non-empty title, the toolbar is shown with that text and page titles never replace
     * it.
     */
    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, MyH5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public MyH5Contract.Presenter createPresenter() {
        return new MyH5Presenter(mContext);
    }

    @Override
    public MyH5Contract.View createView() {
        return this;
    }

    /**
     * titleBar keeps the toolbar clear of the status bar, and the status bar gets dark icons. The
     * back icon goes through onBackPressed, so it steps back in WebView history before it closes
     * the screen.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initListeners() {
    }

    /**
     * Configures the WebView, injects the bridge and registers the result launchers. This all
     * happens before initData loads any URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        //启用javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Pages loaded from file URLs can read neither other file URLs nor content from any other
        // origin.
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Lets page script open windows through window.open without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowContentAccess(true);

        mWebView.setBackgroundColor(Color.TRANSPARENT);

        mWebView.getSettings().setSupportZoom(true);
        // With no cache, every load and every reload after a returning activity fetches the page
        // again from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置了自适应
        mWebView.getSettings().setLoadWithOverviewMode(true);//设置了自适应
        mWebView.getSettings().setGeolocationEnabled(true);  //允许定位
        // Turns on localStorage and sessionStorage for the H5 page.
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.requestFocus();

        MJavascriptInterface mji = new MJavascriptInterface(this);
        // Every @JavascriptInterface method of MJavascriptInterface becomes callable from page
        // script as window.android. These methods run on a WebView background thread, which is why
        // the bridge methods that touch views wrap that work in runOnUiThread.
        mWebView.addJavascriptInterface(mji, "android");   //将 java 对象注入到 Js 上下文中

        //支持混合内容
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setLoadsImagesAutomatically(true);

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        // Receives the gallery pick started by openPic. The content URI is resolved to a file path
        // and handed to OssService with this activity as the callback, and onUploadSuccess then
        // forwards the uploaded file name to the page.
        choossImageIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String picPath = getImagePathFromUri(result.getData().getData());
                OssService ossService = new OssService(MyH5Activity.this);
                String videoId = UUID.randomUUID().toString();
                ossService.uploadVideo(this, picPath, this);
            }
        });

        // Only RESULT_OK triggers the reload. The flag makes onPageFinished call the page's
        // showGiftBox once the reloaded page has finished.
        rechargeIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                isRechargeReload = true;
                mWebView.reload();
            }
        });
        // Same pattern as rechargeIntent: a RESULT_OK return reloads the page, and the reloaded
        // page then receives sendMarriage.
        realNameAuthenIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                isRealNameAuthenIntent = true;
                mWebView.reload();
            }
        });
        memberCenterIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                isMemberCenterIntent = true;
                mWebView.reload();
            }
        });
    }

    /**
     * Content URIs are queried for the MediaStore DATA column of the first row. File URIs give
     * their path directly. Any other scheme, a null cursor or an empty result returns null, and
     * that null is what reaches the upload.
     */
    private String getImagePathFromUri(Uri uri) {
        String imagePath = null;

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    // Closed in finally so the cursor is released even when getColumnIndexOrThrow
                    // throws because the provider lacks the DATA column.
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }

        return imagePath;
    }

    /**
     * Runs the Alipay OpenAuthTask account-auth flow. Every outcome, success or failure, is
     * reported to the page through accept_auth_token with the JSON text built by
     * AlipayData.toString.
     */
    private void doAliLogin() {
        Map<String, String> params = new HashMap<>();
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        params.put("url", url);
        WeakReference<Activity> weakActivity = new WeakReference<>(this);
        new OpenAuthTask(this).execute("__calvonex__", OpenAuthTask.BizType.AccountAuth, params,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int code, String msg, Bundle bundle) {
                        // Only code 9000 counts as success. On success, an auth_code sends code
                        // "0" with that value, while an empty auth_code sends "1" with the
                        // authStatus value. Any other result code sends "1", sends a failure
                        // message and also shows it as a toast.
                        if (code == 9000) {
                            String auth_code = bundle.getString("auth_code");
                            if (TextUtils.isEmpty(auth_code)) {
                                String authStatus = bundle.getString("authStatus");
                                alipayData.setCode("1");
                                alipayData.setData(authStatus);
                            } else {
                                alipayData.setCode("0");
                                alipayData.setData(auth_code);
                            }
                        } else {
                            alipayData.setCode("1");
                            alipayData.setData("授权失败");
                            ToastUtil.showShortToast("授权失败");
                        }
                        // Posted to the WebView so evaluateJavascript runs on its UI thread,
                        // whichever thread delivers the auth callback.
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, auth code abc produces
                                // accept_auth_token({"code":"0","data":"abc"});, an object literal
                                // and not a quoted string.
                                mWebView.evaluateJavascript("accept_auth_token(" + alipayData.toString() + ");", null);
                            }
                        });
                    }
                },
                true);
    }

    private List<Uri> getUriListFromClipData(ClipData clipData) {
        List<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            uriList.add(item.getUri());
        }
        return uriList;
    }

    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Without a url extra, the method shows a toast and returns before setting up the toolbar or
     * loading anything, so the WebView stays blank.
     */
    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShortToast("url为空");
            return;
        }
        url = url.replaceAll("//", "/");
        mTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(mTitle)) {
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        }
        loadUrl();
    }

    /**
     * Loads whatever url currently holds, including a value that MyWebViewClient has stored since
     * creation.
     */
    public void loadUrl() {
        mWebView.loadUrl(url);
    }

    @Override
    public void getError(int code) {

    }

    /**
     * Back first steps through the WebView's own history and closes the activity only when none is
     * left. The toolbar icon and the page's AppGoBack both go through here.
     */
    @Override
    public void onBackPressed() {
        Log.d("sqqq", "canGoBack:" + mWebView.canGoBack());
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else super.onBackPressed();

    }

    /**
     * Asks PermissionHelper for two permission groups in turn, identified only by 2 and 3. The
     * second request starts only after the first is granted. Only when both are granted does it
     * record the write-permission flag in SPManager and move on to openPic. A denial at either
     * step shows the same toast.
     */
    protected void openChooseImages() {
        PermissionHelper.requestPermission(2, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        SPManager.setWritePermission("1");
                        openPic();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtil.showShortToast("您未同意App访问相册中的图片或视频,需要您同意APP获取存储空间权限");
            }
        });
    }

    /**
     * Additionally requires camera and read-storage through EasyPermissions. If either is missing,
     * it requests them with request code 101 and returns. The picker is then not opened on this
     * call, and the page has to call selectPhoto again.
     */
    private void openPic() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "您未同意App读取存储权限", 101, perms);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        choossImageIntent.launch(intent);
    }

    /**
     * On every return to this screen after a page has loaded, asks the page to refresh the user's
     * pets by calling updateUserPet with an empty string. This lets data changed in screens opened
     * from here, such as the add-pet flow, appear.
     */
    @Override
    public void onResume() {
        WebViewLifecycleUtils.onResume(mWebView);

        if (isPageLoaded && mWebView != null) {
            // 执行刷新用户宠物的方法
            mWebView.post(() -> {
                String javascript = "updateUserPet('');";
                mWebView.evaluateJavascript(javascript, null);
            });
        }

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

    /**
     * Wraps the single file name in a one-element JS array literal. For example, file name a.jpg
     * produces getImgUrlArr(['a.jpg']);. An empty or null name sends nothing.
     */
    @Override
    public void onUploadSuccess(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            String temStr = "['" + fileName + "']";
            // 确保 evaluateJavascript 调用在主线程执行
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("getImgUrlArr(" + temStr + ");", null);
                }
            });
        }
    }

    /**
     * Gives the presenter the base class's lifecycle transformer, so its Rx streams are tied to
     * this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * The presenter's upload result. It uses the same page callback as onUploadSuccess, with the
     * entity's pic_url in place of a file name.
     */
    @Override
    public void files_upload(UploadEntity entity) {
        if (entity != null) {
            String temStr = "['" + entity.getPic_url() + "']";
            // 确保 evaluateJavascript 调用在主线程执行
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("getImgUrlArr(" + temStr + ");", null);
                }
            });
        }
    }

    @Override
    public void onUploadFailure(String errorInfo) {

    }

    /**
     * Holds the result passed to accept_auth_token. toString builds the JSON by concatenation,
     * with both values inside double quotes. A field that was never set is therefore written as
     * the text "null", for example {"code":"null","data":"null"}.
     */
    public class AlipayData {
        String code;
        String data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        @Override
        public String toString() {
            StringBuilder stringbBuilder = new StringBuilder();
            stringbBuilder.append("{\"code\":\"" + code + "\",");
            stringbBuilder.append("\"data\":\"" + data + "\"}");
            return stringbBuilder.toString();
        }

    }

    public class MJavascriptInterface {

        /**
         * Inside this class, mContext means this field, the activity passed to the constructor,
         * and not the activity's own mContext. Intents, copying and calling all use it.
         */
        private Activity mContext;

        public MJavascriptInterface(Activity context) {
            this.mContext = context;
        }

        /**
         * The data argument is ignored. The screen is started from the UI thread.
         */
        @JavascriptInterface
        public void openWanderingHome(String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(MyH5Activity.this, WanderListActivity.class);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void gotoVipCenter(String data) {
        }

        /**
         * onBackPressed reads and changes WebView history, so the call is moved from the bridge
         * thread to the UI thread.
         */
        @JavascriptInterface
        public void AppGoBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        /**
         * An empty or null string only shows a failure toast. Any other string, not just a phone
         * number, is handed to CopyUtils.
         */
        @JavascriptInterface
        public void AppCopy(String phoneNumber) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.showShortToast("复制失败");
            } else {
                CopyUtils.copy(mContext, phoneNumber);
            }
        }

        /**
         * An empty number shows a toast instead of calling CallPhoneUtil.
         */
        @JavascriptInterface
        public void AppCall(String phoneNumber) {
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.showShortToast("获取号码失败");
            } else {
                CallPhoneUtil.callPhone(mContext, phoneNumber);
            }
        }

        /**
         * The argument is ignored. This starts the permission chain in openChooseImages, and the
         * uploaded image eventually returns to the page through getImgUrlArr.
         */
        @JavascriptInterface
        public void selectPhoto(String data) {
            openChooseImages();
        }

        /**
         * Launched through rechargeIntent, so a RESULT_OK return reloads the page and then calls
         * showGiftBox.
         */
        @JavascriptInterface
        public void AppRecharge() {
            rechargeIntent.launch(new Intent(mContext, RechargeActivity.class).putExtra("isH5", true));
        }

        /**
         * Expects JSON with a to_user_id key. Malformed JSON or a missing key is caught and only
         * printed, so no screen opens.
         */
        @JavascriptInterface
        public void goToUserPage(String userData) {
            try {
                JSONObject jsonObject = new JSONObject(userData);
                String user_id = jsonObject.getString("to_user_id");
                startActivity(new Intent(mContext, OtherHomepageActivity.class).putExtra("user_id", user_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void AppMemberCenter() {

        }

        /**
         * A RESULT_OK return from the authentication screen reloads the page, and sendMarriage is
         * called on it after it loads.
         */
        @JavascriptInterface
        public void gotoRealNameAuthentication() {
            realNameAuthenIntent.launch(new Intent(mContext, RealNameAuthenticationActivity.class).putExtra("isH5", true));
        }

        /**
         * The integer from the page is passed unchanged as the count extra.
         */
        @JavascriptInterface
        public void AppRankingList(int data) {
            startActivity(new Intent(mContext, RankingListActivity.class).putExtra("count", data));
        }

        /**
         * The topic string from the page, possibly null, is forwarded as-is to the note editor.
         */
        @JavascriptInterface
        public void publicDynamic(String topic) {
            startActivity(new Intent(mContext, AddNoteActivity.class).putExtra("topic", topic));
        }

        /**
         * Launched through skipDetailLauncher instead of startActivity, so that an
         * H5ToDetailCallbackInfo returned by the detail screen reaches handleAppCallback.
         */
        @JavascriptInterface
        public void skipPictureDetail(String noteId) {
            Intent intent = new Intent(mContext, ImageNoteDetailsActivity.class);
            intent.putExtra("id", noteId);
            intent.putExtra("from", "h5");
            skipDetailLauncher.launch(intent);
        }

        /**
         * Same return path as skipPictureDetail, but opens the video play list.
         */
        @JavascriptInterface
        public void skipVideoDetail(String noteId) {
            Intent intent = new Intent(mContext, VideoPlayListActivity.class);
            intent.putExtra("id", noteId);
            intent.putExtra("from", "h5");
            skipDetailLauncher.launch(intent);
        }

        /**
         * Needs to_user_id, nickname and avatar keys. Unlike goToUserPage, the JSONException is
         * declared and not caught, so a missing key or bad JSON ends the call before any chat
         * opens.
         */
        @JavascriptInterface
        public void AppC2CChatDetails(String userInfo) throws JSONException {
            JSONObject data = new JSONObject(userInfo);
            String userId = data.getString("to_user_id");
            String userName = data.getString("nickname");
            String userIcon = data.getString("avatar");
            ActivityStartUtils.startC2CChatDetails(mContext, userId, userName, userIcon);
        }

        @JavascriptInterface
        public void AppLogin() {
            App.goLogin();
        }

        /**
         * CLEAR_TOP together with SINGLE_TOP returns to an existing MainActivity. The activities
         * above it, including this one, are finished, and the intent is delivered to the existing
         * instance instead of a new one.
         */
        @JavascriptInterface
        public void AppGoHome() {
            Intent intent = new Intent(MyH5Activity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        /**
         * The argument is ignored. The search screen always opens empty.
         */
        @JavascriptInterface
        public void skipSearch(String data) {
            startActivity(new Intent(mContext, NoteSearchActivity.class));
        }

        /**
         * Routes by a plain substring test on the raw text. Text containing both "page" and
         * "share" anywhere, in keys or in values, opens the full share sheet parsed as
         * ShareH5Data. Anything else goes straight to a WeChat share parsed as ShareH5Data2. Empty
         * or null text does nothing.
         */
        @JavascriptInterface
        public void competitionShare(String shareData) {
            if (TextUtils.isEmpty(shareData)) {
                return;
            }
            if (shareData.contains("page") && shareData.contains("share")) {
                runOnUiThread(() -> showMoreDialog(shareData));
            } else {
                runOnUiThread(() -> shareLaxin(shareData));
            }
        }

        /**
         * Always takes the direct WeChat route. The shareLaxin type field picks between chat and
         * Moments.
         */
        @JavascriptInterface
        public void handleShareToFriend(String shareToFriendData) {
            runOnUiThread(() -> shareLaxin(shareToFriendData));
        }

        /**
         * urls is a semicolon-separated list, and each part becomes a CategoryEntity with only its
         * first field set. next is the starting index and defaults to 0. For example,
         * "a.jpg;b.jpg" with next "1" previews two images starting at b.jpg. A non-numeric next
         * throws NumberFormatException out of the bridge call.
         */
        @JavascriptInterface
        public void AppShowPic(String urls, String next) {
            if (!TextUtils.isEmpty(urls)) {
                List data = Arrays.asList(urls.split(";"));
                List<CategoryEntity> pics = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    pics.add(new CategoryEntity((String) data.get(i), "", "", ""));
                }
                int in = 0;
                if (!TextUtils.isEmpty(next)) {
                    in = Integer.parseInt(next);
                }
                LookPictureUtils.previewPhoto(mContext, pics, in);
            }
        }

        /**
         * The argument is ignored. The popup has to be built on the UI thread.
         */
        @JavascriptInterface
        public void skipAddPet(String s) {
            runOnUiThread(() -> showPetTypeDialog());
        }

        /**
         * Starts the auth flow directly from the bridge thread. The page receives the outcome
         * later through accept_auth_token, not as a return value.
         */
        @JavascriptInterface
        public void getAliToken() {
            doAliLogin();
        }

        @JavascriptInterface
        public void AppUploadImage(String key, String value) {
        }

        /**
         * Posts DownLoadEvent with type 0. The download itself is left to whichever EventBus
         * subscriber handles that event.
         */
        @JavascriptInterface
        public void handleSaveImage(String posterUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new DownLoadEvent(0, posterUrl));
                }
            });
        }

        /**
         * Like handleSaveImage, but the page chooses the media type passed in the event.
         */
        @JavascriptInterface
        public void saveMedia(int type, String posterUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new DownLoadEvent(type, posterUrl));
                }
            });
        }
    }

    /**
     * Builds the bottom share sheet from ShareH5Data. It has a horizontal friend list that sends
     * the entry as an in-app message and a horizontal list of share targets taken from
     * App.getShareGroupList2. It also has hot and not-recommended rows whose section is visible
     * only to admins. Each call creates a new popup and replaces morePopupWindow.
     */
    private void showMoreDialog(String shareData) {

        ShareH5Data mShareBean = new Gson().fromJson(shareData, ShareH5Data.class);

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_square_more, null);
        // Created focusable, so the popup takes key events and Back closes it.
        morePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popupWindow = contentView.findViewById(R.id.popupwindow);
        // A tap on the root container closes the sheet.
        popupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morePopupWindow.dismiss();
            }
        });
        RecyclerView rvFriend = (RecyclerView) contentView.findViewById(R.id.rv_friend);
        SquareDetailsMoreFriendAdapter friendAdapter = new SquareDetailsMoreFriendAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rvFriend.setLayoutManager(layoutManager);
        rvFriend.setAdapter(friendAdapter);
        friendAdapter.setClickListener(new SquareDetailsMoreFriendAdapter.ClickListener() {
            @Override
            public void onClick(boolean isCall, String id, String name) {            //分享
                // Sends the entry to the chosen friend, built from the share image, nickname,
                // avatar and path in the parsed data. The sheet closes only when the send reports
                // success. An error leaves it open.
                SendCustomMessageUtils.sendH5(mContext,
                        "20",
                        isCall,
                        id,
                        name,
                        mShareBean.getId() + "",
                        mShareBean.getTitle(),
                        mShareBean.getTitle(),
                        mShareBean.getShare().getImgUrl(),
                        "",
                        "参赛作品",
                        mShareBean.getNickname(),
                        mShareBean.getAvatar(),
                        mShareBean.getPath(),
                        new PostUrlCallBack() {
                            @Override
                            public void onSuccess() {
                                // The dismissal is moved to the UI thread whatever thread reports
                                // success, and it is skipped if the sheet is already closed.
                                runOnUiThread(() -> {
                                    if (morePopupWindow != null && morePopupWindow.isShowing())
                                        morePopupWindow.dismiss();
                                });
                            }

                            @Override
                            public void onError() {
                            }
                        });
            }
        });
        RecyclerView rvShare = (RecyclerView) contentView.findViewById(R.id.rv_share);
        LinearLayout llBottom = (LinearLayout) contentView.findViewById(R.id.ll_bottom);
        llBottom.setVisibility(View.GONE);
        SquareDetailsShareAdapter shareAdapter = new SquareDetailsShareAdapter(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rvShare.setLayoutManager(layoutManager1);
        rvShare.setAdapter(shareAdapter);

        List<CategoryEntity> shareGroupList2 = App.getShareGroupList2();
        if (shareGroupList2!=null && !TextUtils.isEmpty(mShareBean.getUrl())) {
            // Iterates from the end, so removing index a leaves the indexes still to be visited
            // unchanged. Every entry with id "6" is removed, not just the first.
            for (int a = shareGroupList2.size() - 1; a >= 0; a--) {
                if ("6".equals(shareGroupList2.get(a).getId())) {
                    shareGroupList2.remove(a);
                }
            }
        }
        shareAdapter.setList(shareGroupList2);
        shareAdapter.setShowBianJi(!TextUtils.isEmpty(mShareBean.getUrl()));
        shareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryEntity item = (CategoryEntity) adapter.getData().get(position);

                // Ids "2" and "3" share the data's share block to WeChat with scene 0 or 1. Id "6"
                // opens the data's url in a new MyH5Activity. Ids "4" and "5" do nothing. Every
                // tap on an item's ll_layout closes the sheet.
                if (view.getId() == R.id.ll_layout) {
                    String id = item.getId();
                    if (id.equals("2")) { //微信好友
                        to_share(0, mShareBean.getShare().getTitle(), mShareBean.getShare().getDesc(), mShareBean.getShare().getUrl(), mShareBean.getShare().getImgUrl());
                    } else if (id.equals("3")) {//微信朋友圈
                        to_share(1, mShareBean.getShare().getTitle(), mShareBean.getShare().getDesc(), mShareBean.getShare().getUrl(), mShareBean.getShare().getImgUrl());
                    } else if (id.equals("4")) {//审核不过去
                    } else if (id.equals("5")) {//标记不宜推荐
                    } else if (id.equals("6")) {//编辑

                        if (!TextUtils.isEmpty(mShareBean.getUrl())) {
                            startAction(mContext, mShareBean.getUrl());
                        }
                    }
                    morePopupWindow.dismiss();
                }
            }
        });

        // ll_edit is looked up inside the root container rather than contentView and is always
        // hidden.
        View llEdit = popupWindow.findViewById(R.id.ll_edit);
        View llHot = contentView.findViewById(R.id.ll_hot);
        View llDel = contentView.findViewById(R.id.ll_del);
        llEdit.setVisibility(View.GONE);
        //加热
        llHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showLongToast("已加热");

                morePopupWindow.dismiss();
            }
        });
        LinearLayout ll_fj = (LinearLayout) contentView.findViewById(R.id.ll_fj);
        // The fj section is shown only when the current user's admin value is exactly "1".
        if (App.getUserData().getAdmin().equals("1")) {
            ll_fj.setVisibility(View.VISIBLE);
        } else {
            ll_fj.setVisibility(View.GONE);
        }
        //不宜推荐
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showLongToast("操作成功，将减少此类内容");

                morePopupWindow.dismiss();
            }
        });

        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        morePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        // Shown anchored to the bottom of the decor view, so the sheet spans the full width at the
        // screen's bottom edge.
        morePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Set after the popup is showing, so the style applies only on the next show or update,
        // which is why update is called at the end.
        morePopupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        morePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        morePopupWindow.update();
    }

    /**
     * A type of 0 shares to a WeChat chat with scene 0. Any other type shares to Moments with
     * scene 1, using the title, description, url and image from the parsed data.
     */
    private void shareLaxin(String shareData) {
        ShareH5Data2 data = new Gson().fromJson(shareData, ShareH5Data2.class);
        if (data.getType() == 0) {
            //分享
            to_share(0, data.getTitle(), data.getDesc(), data.getUrl(), data.getImgUrl());
        } else {
            //朋友圈
            to_share(1, data.getTitle(), data.getDesc(), data.getUrl(), data.getImgUrl());
        }
    }

    //微信分享
    public void to_share(final int scene, final String share_title, final String share_content, final String share_url, String imgUrl) {
        // Each call starts a new thread. WeChatShareUtils first checks that the installed WeChat
        // supports sharing, and if not, a toast is shown and nothing is shared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WeChatShareUtils.getInstance().isSupportWX()) {
                    WeChatShareUtils.getInstance().shareUrl1(share_url, share_title, imgUrl, share_content, scene);
                } else {
                    ToastUtil.showShortToast("手机上微信版本不支持分享功能");
                }
            }
        }).start();
    }

    /**
     * Replaced each time showPetTypeDialog runs.
     */
    private PopupWindow petTypeDialog;
    /**
     * -1 means nothing chosen, and 0 or 1 follows the two radio buttons. It is reset on every show
     * and on close, so a previous choice never carries into a new dialog.
     */
    private int petType = -1;

    /**
     * Shows a centered pet-type picker over a translucent dim view added directly to the decor
     * view. The dim view is removed in the dismiss listener, so it goes away however the popup
     * closes.
     */
    private void showPetTypeDialog() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_pet_type, null);
        petTypeDialog = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View shadowView = new View(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        shadowView.setLayoutParams(params);
        shadowView.setBackgroundColor(Color.parseColor("#88000000"));
        ((ViewGroup) getWindow().getDecorView()).addView(shadowView);

        petTypeDialog.setOnDismissListener(() -> {
            // The parent check keeps removal from running on a view that has already been
            // detached.
            if (shadowView.getParent() != null) {
                ((ViewGroup) shadowView.getParent()).removeView(shadowView);
            }
        });
        petType = -1;
        RelativeLayout popupWindow = contentView.findViewById(R.id.popupwindow);
        // An empty click listener makes the container consume taps, so they do not fall through to
        // the dim layer or the page behind.
        popupWindow.setOnClickListener(v -> {
        });
        RadioGroup radioGroupPetType = contentView.findViewById(R.id.radioGroupPetType);
        RadioButton rb_pet_sex_boy = contentView.findViewById(R.id.rb_pet_sex_boy);
        RadioButton rb_pet_sex_girl = contentView.findViewById(R.id.rb_pet_sex_girl);
        // The checked id is compared with each button's id. The chosen button takes its highlight
        // colour and the other is reset, which sets petType to 0 or 1.
        radioGroupPetType.setOnCheckedChangeListener((group, checkedId) -> {
            if (rb_pet_sex_boy.getId() == checkedId) {
                rb_pet_sex_boy.setTextColor(ContextCompat.getColor(this, R.color.text_dd));
                rb_pet_sex_girl.setTextColor(ContextCompat.getColor(this, R.color.c_333_80));
                petType = 0;
            } else if (rb_pet_sex_girl.getId() == checkedId) {
                rb_pet_sex_girl.setTextColor(ContextCompat.getColor(this, R.color.text_mm));
                rb_pet_sex_boy.setTextColor(ContextCompat.getColor(this, R.color.c_333_80));
                petType = 1;
            }
        });
        //关闭
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                petType = -1;
                petTypeDialog.dismiss();
            }
        });
        //确定
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Confirming without a selection only shows a toast and leaves the dialog open.
            // Otherwise the chosen type is passed to ModifyChongWuActivity.
            if (petType == -1) {
                ToastUtils.showShort("请选择宠物类型");
                return;
            }
            Intent intent = new Intent(mContext, ModifyChongWuActivity.class);
            intent.putExtra("petType", petType);
            startActivity(intent);
            petTypeDialog.dismiss();
        });


        petTypeDialog.setBackgroundDrawable(new ColorDrawable(0));
        petTypeDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        petTypeDialog.setFocusable(true);
        // Touches outside do not close this popup. Only the close button or a valid confirm
        // dismisses it.
        petTypeDialog.setOutsideTouchable(false);
        petTypeDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        petTypeDialog.update();
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {//载入进度改变而触发
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title != null && title.indexOf("http") <= 0 && title.indexOf("demo") <= 0 && TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            String scheme = Uri.parse(url).getScheme();
            if (scheme != null) {
                scheme = scheme.toLowerCase();
            }

            LDLogger.e(TAG, "scheme= " + scheme + " url--" + url);

            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                // A link whose host or scheme differs from the current page opens in an external
                // ACTION_VIEW handler. A missing handler is caught and only logged.
                if (!isSameOrigin(view.getUrl(), url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        LDLogger.e(TAG, "open url failed: " + url);
                    }
                    return true;
                }
                // A same-origin link stays in this WebView only when the stored url and the target
                // share a keyword after position 0. For example, stored .../gift/list and target
                // .../gift/detail loads in place and updates url, but a target containing
                // gift4_info opens a new MyH5Activity. Every other same-origin link also opens a
                // new MyH5Activity, stacking screens.
                if (MyH5Activity.this.url.indexOf("gift") > 0 && url.indexOf("gift") > 0) {
                    if (url.indexOf("gift4_info") > 0) {
                        startAction(MyH5Activity.this.mContext, url);
                    } else {
                        MyH5Activity.this.url = url;
                        mWebView.loadUrl(url);
                    }
                } else if (MyH5Activity.this.url.indexOf("turntable") > 0 && url.indexOf("turntable") > 0) {
                    MyH5Activity.this.url = url;
                    mWebView.loadUrl(url);
                } else if (MyH5Activity.this.url.indexOf("sign") > 0 && url.indexOf("sign") > 0) {
                    MyH5Activity.this.url = url;
                    mWebView.loadUrl(url);
                } else if (MyH5Activity.this.url.indexOf("exchange") > 0 && url.indexOf("exchange") > 0) {
                    MyH5Activity.this.url = url;
                    mWebView.loadUrl(url);
                } else startAction(MyH5Activity.this.mContext, url);
            }

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Compares host and scheme case-insensitively and ignores ports and paths. A null
         * argument, or a null host or scheme on the current page, counts as a different origin.
         */
        private boolean isSameOrigin(String current, String target) {
            if (current == null || target == null) {
                return false;
            }
            Uri a = Uri.parse(current);
            Uri b = Uri.parse(target);
            return a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                    && a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme());
        }

        /**
         * Runs after every finished load, including reloads and in-place keyword loads. It marks
         * the page loaded, asks it to refresh pets, and then, for each flag that is set, clears it
         * and calls the matching page function 100 ms later.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            isPageLoaded = true;
            // 执行刷新用户宠物的方法
            view.post(() -> {
                String javascript = "updateUserPet('');";
                view.evaluateJavascript(javascript, null);
            });
            if (isRechargeReload) {
                isRechargeReload = false;
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript("showGiftBox();", null);
                    }
                }, 100);
            }
            if (isRealNameAuthenIntent) {
                isRealNameAuthenIntent = false;
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript("sendMarriage();", null);
                    }
                }, 100);
            }
            if (isMemberCenterIntent) {
                isMemberCenterIntent = false;
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript("showMatchPop();", null);
                    }
                }, 100);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }


}
