/*
 * Application subclass that boots the process-wide SDKs and keeps app-wide static state for the
 * rest of the app. That state includes the current user, screen and VIP data and share targets,
 * plus SPManager-backed getters and setters for identity, location and cities. onCreate
 * initializes SPManager first and stores the application context in mContext, because init,
 * loginTim and goLogin all depend on both. loginTim logs into IM, then registers push and logs
 * into the room engine. A one-time kick-off listener routes to goLogin, which wipes stored
 * identity and restarts at LoginActivity. onTrimMemory escalates cache clearing with the reported
 * memory level.
 */
package com.calvonex.petsns;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.base.small_width.SmallWidthHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.base.ActivityCollector;
import com.calvonex.petsns.base.DownloadCompleteReceiver;
import com.calvonex.petsns.base.UploadManager;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.entity.ScreenEntity;
import com.calvonex.petsns.entity.UserEntity;
import com.calvonex.petsns.entity.UserLoginEntity;
import com.calvonex.petsns.entity.VipBenefitsEntity;
import com.calvonex.petsns.main.gift.util.DelayedHandlerThread;
import com.calvonex.petsns.module.user.LoginActivity;
import com.calvonex.petsns.svga.SVGAManager;
import com.calvonex.petsns.utils.BackgroundTasks;
import com.calvonex.petsns.utils.SPManager;
import com.calvonex.petsns.utils.wxUnit.WeChatShareUtils;
import com.calvonex.petsns.widget.AppFrontBackHelper;
import com.calvonex.petsns.widget.cityPicker.CityPickerView;
import com.ldld.commonlib.utils.LDLogger;
import com.ldld.commonlib.utils.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.util.OnlineMediaPlayerUtil;
import com.callanex.uikit.livekit.common.utils.LiveKitLog;
import com.umeng.commonsdk.UMConfigure;
import com.vachel.editor.PictureEditor;
import com.vachel.editor.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends MultiDexApplication implements ComponentCallbacks2 {
    /**
     * Log tag for the trim-memory and cache-clearing messages at the end of the class.
     */
    private final String TAG = "App";
    // 腾讯云 IM 的 SDKAppID
    private static final int IM_SDK_APP_ID = 0;
    /**
     * list gets ten strings and list2 two, both built in onCreate; before onCreate runs, getList
     * and getList2 return null.
     */
    private static List<String> list;
    private static List<String> list2;
    public static List<String> getList(){
        return list;
    }
    public static List<String> getList2(){
        return list2;
    }

    /**
     * Application context set in onCreate; the static helpers loginTim, goLogin and getContext use
     * it, so they must not run before onCreate.
     */
    private static Context mContext;
    /**
     * Makes sure the IM kick-off listener is added only once per process, even though loginTim can
     * be called on every login.
     */
    private static boolean kickListenerAdded = false;
    /**
     * Static and only appended to: each onCreate adds the WeChat and Moments entries with ids "2"
     * and "3".
     */
    public static List<CategoryEntity> share_group_list = new ArrayList<>();
    public static List<CategoryEntity> jobList = new ArrayList<>();
    public static VipBenefitsEntity vipBenefitsEntity;
    private DownloadCompleteReceiver downloadCompleteReceiver;
    /**
     * Flipped by the foreground and background callbacks registered in init.
     */
    public static boolean isFront = false;

    // 全局设置下拉刷新的默认 Header 与 Footer
    static {
        // Runs when the class loads, before any refresh layout is built, so layouts that set no
        // header or footer of their own get these defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the white primary colour and the c_333 accent colour on the layout that the
                // new header belongs to.
                layout.setPrimaryColorsId(R.color.white, R.color.c_333);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public static List<CategoryEntity> getShareGroupList2(){
        return share_group_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Both lists are rebuilt on every onCreate, holding "数据0" to "数据9" and "数据0" to "数据1".
        list=new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("数据"+i);
        }

        list2=new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list2.add("数据"+i);
        }
        // Must come before init(), which reads the "uminit" preference, and before any IM re-login
        // reads the stored user id and usersig.
        SPManager.init(this);
        share_group_list.add(new CategoryEntity("2", "微信", R.drawable.icon_square_details_share_wx));
        share_group_list.add(new CategoryEntity("3", "朋友圈", R.drawable.icon_square_details_share_wx_circle));

        mContext = getApplicationContext();
        //注册广播
        downloadCompleteReceiver = new DownloadCompleteReceiver();
        // Registered here and unregistered in onTerminate.
        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        init();


        // When a push notification is tapped, passes its "ext" value to SplashActivity as
        // "PushData". NEW_TASK is needed because the activity is started from the application
        // context. init registers a second listener under the same key and subKey, and that one
        // re-logs into IM.
        TUICore.registerEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", new ITUINotification() {
            @Override
            public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
                if("TIMPushNotifyEvent".equals(key) && "TIMPushNotifyEvent".equals(subKey)) {
                    if(param != null) {
                        // 这里可以获取到 Push 扩展字段，并可打开相应界面
                        String data = (String) param.get("ext");
                        Intent intent=new Intent(App.this, SplashActivity.class);
                        intent.putExtra("PushData",data);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.this.startActivity(intent);
                    }
                }
            }
        });

        // From Android P, WebView data cannot be shared between processes. Any process whose name
        // differs from the package name, meaning a secondary process, gets its own data directory
        // suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = App.getProcessName();
            String packageName = getPackageName();
            if (!processName.equals(packageName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }



    /**
     * Uses the public API on P and above. Below P it reflectively calls the hidden
     * ActivityThread.getProcessName with the current pid, and returns null if that reflection
     * fails.
     */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try {
            int pid = android.os.Process.myPid();
            return (String) Class.forName("android.app.ActivityThread").getMethod("getProcessName", int.class).invoke(null, pid);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Several image URLs, each ended by ';'. The two keyword strings below separate their entries
     * with '$'.
     */
    public static String pic_url="https://img0.baidu.com/it/u=643799264,3321845785&fm=253&fmt=auto&app=138&f=JPEG?w=684&h=839;https://inews.gtimg.com/newsapp_bt/0/11307371227/641;https://k.sinaimg.cn/n/sinakd20240326ac/408/w518h690/20240326/23ed-14c402c8302fe742de1efc6e9dbf2eb1.jpg/w700d1q75cms.jpg?by=cms_fixed_width;";
    public static String pic_url_one="https://pic.rmb.bdstatic.com/bjh/4db1831ac99e830182d9eea2b1f86691.jpeg";
    public static String poi_keyword="美食$小区$写字楼$地铁$酒店$马路$公寓$银行$健身";
    public static String poi_keyword1="吃$喝$玩$乐$衣$食$住$行";

    /**
     * Null until saveAsPerson runs; getUserHeadSize and getVipType dereference it, so they need a
     * saved user.
     */
    public static UserEntity userEntity;

    /**
     * The Baidu privacy consent for both the map and location SDKs is given before
     * SDKInitializer.initialize, because the SDK requires consent before it initializes.
     */
    private void init() {
        LDLogger.setIsDeBug(false);
        SVGAManager.getInstance().init(App.this);
        SmallWidthHelper.init(this,375);
        BackgroundTasks.initInstance();
        CityPickerView.getInstance().init(this);
        WeChatShareUtils.initializeInstance(this);
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        com.baidu.location.LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);

        // Editor limits: maximum image scale 10 and sticker scale 3. The crop rectangle keeps a
        // 44dp bottom margin and 16dp elsewhere, converted to pixels for this device.
        PictureEditor.getInstance()
                .setMaxScale(10)
                .setMaxStickerScale(3)
                .setRelativeSavePath("edit/test")
                .setClipRectMarginBottom(Utils.dip2px(this,44))
                .setClipRectMarginNormal(Utils.dip2px(this,16));


            // Tracks app visibility in isFront. On each return to the foreground it turns off push
            // auto-registration and reports foreground state to IM offline push; errors from that
            // report are ignored.
            new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() {
                    isFront = true;
                    Log.e("AppFrontBackHelper", "isFront");
                    // 回到前台时关闭推送的自动注册
                    TIMPushManager.getInstance().disableAutoRegisterPush();
                    V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.e("AppFrontBackHelper","切换到前台");
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                }

                @Override
                public void onBack() {
                    isFront = false;
                    Log.e("AppFrontBackHelper", "isBack");
                }
            });


        // Empty defaults so that getScreenData and getVipBenefitsData return non-null objects
        // before any server data is saved.
        screenEntity = new ScreenEntity();
        vipBenefitsEntity=new VipBenefitsEntity();
        OnlineMediaPlayerUtil.getInstance().init(this);

        // Umeng analytics and UploadManager start only when the stored "uminit" value in the
        // "umeng" store is exactly "1"; the "" default skips both. initUM is the separate entry
        // point, with logging turned on.
        String umeng = SPManager.get("umeng","uminit","");
        if(umeng.equals("1")){
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, null);
            UploadManager.getInstance(this);
        }


        // On a push-notify event, re-logs into IM with the stored credentials, and only when both
        // the user id and the usersig are non-empty; no caller callback is passed.
        TUICore.registerEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", new ITUINotification() {
            @Override
            public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
                if("TIMPushNotifyEvent".equals(key) && "TIMPushNotifyEvent".equals(subKey)) {
                    String userId = SPManager.getUserId();
                    String userSig = SPManager.getImUsersig();
                    if(TextUtils.isEmpty(userSig) || TextUtils.isEmpty(userId))
                        return;
                    loginTim(userId,userSig,null);
                }
            }

        });
    }

    // 调用腾讯IM登录
    public static void loginTim(String userId,String userSig,TUICallback tuiCallback){
        // On success, the caller's callback runs first, then push registration, then room-engine
        // login with the credentials read back from TUILogin. On error, only the code and message
        // are forwarded. tuiCallback may be null.
        TUILogin.login(mContext, IM_SDK_APP_ID, userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                Log.e("TUILogin","login_success ");
                if(tuiCallback != null)
                    tuiCallback.onSuccess();
                TIMPushManager.getInstance().registerPush(mContext, new TIMPushCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }
                });

                TUIRoomEngine.login(mContext, TUILogin.getSdkAppId(), TUILogin.getUserId(), TUILogin.getUserSig(),  new TUIRoomDefine.ActionCallback() {
                    @Override
                    public void onSuccess() {
                        LiveKitLog.info("serviceInitializer login:[Success]");
                    }

                    @Override
                    public void onError(TUICommonDefine.Error error, String s) {
                        LiveKitLog.error("serviceInitializer login:[Error:" + error + ",message:" + s + "]");
                    }
                });


            }

            @Override
            public void onError(int code, String error_message) {
                Log.e("TUILogin","code = "+code+"  error_message = "+error_message);
                if(tuiCallback != null)
                    tuiCallback.onError(code, error_message);
            }
        });


        /*
         * 踢下线监听
         */
        if (!kickListenerAdded) {
        // The listener is added on the first call, whether or not that login succeeds. Being
        // kicked offline shows a toast and then runs goLogin.
        kickListenerAdded = true;
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            /**
             * 账号在其他设备登录，被踢下线
             */
            @Override
            public void onKickedOffline() {
                ToastUtil.showLongToast("您的账号在其他手机登录 您已下线");
                App.goLogin();
            }
        });
        }
    }


    /**
     * Counts filled avatar slots among nine fields: the ordinary avatar, the video avatar pic and
     * pic_url2 to pic_url8. A slot counts only when longer than three characters, so the result is
     * between 0 and 9. For example, an ordinary avatar of "a.jpg" (5 chars) and a pic_url2 of
     * "abc" (3) gives 1.
     */
    public static int getUserHeadSize(){
        int count=0;
        if(!TextUtils.isEmpty(userEntity.getOrdinary_avatar()) && userEntity.getOrdinary_avatar().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getVideo_avatar_pic()) && userEntity.getVideo_avatar_pic().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url2()) && userEntity.getPic_url2().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url3()) && userEntity.getPic_url3().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url4()) && userEntity.getPic_url4().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url5()) && userEntity.getPic_url5().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url6()) && userEntity.getPic_url6().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url7()) && userEntity.getPic_url7().length()>3){
            count+=1;
        }
        if(!TextUtils.isEmpty(userEntity.getPic_url8()) && userEntity.getPic_url8().length()>3){
            count+=1;
        }
        return count;
    }

    public static ScreenEntity screenEntity;

    /**
     * Keeps the full user in memory but persists only app_user_id and id.
     */
    public static void saveAsPerson(UserEntity userEntity) {
        App.userEntity = userEntity;
        SPManager.setAppUserId(userEntity.getApp_user_id());
        SPManager.setUserId(userEntity.getId());
    }
    public static UserEntity getUserData(){
        return userEntity;
    }

    public static List<UserLoginEntity> loginList=new ArrayList<>();
    /**
     * Keeps the stored account list most-recent-first. If nothing is stored, the in-memory
     * loginList from earlier calls is used instead.
     */
    public static void saveUserLogin(UserEntity userEntity) {
        String userLoginList = SPManager.getUserLoginList();
        if(!TextUtils.isEmpty(userLoginList))
            loginList=new Gson().fromJson(userLoginList, new TypeToken<List<UserLoginEntity>>() {}.getType());

        // Drops any entry with the same id before re-inserting it, so one account is not listed
        // twice.
        if(loginList!=null && loginList.size()>0){
            for (int i = 0; i < loginList.size(); i++) {
                if(TextUtils.equals(userEntity.getId(),loginList.get(i).getId())){
                    loginList.remove(i);
                }
            }
        }
        // Puts the new entry at the front; for example, a stored [B, A] with A logging in becomes
        // [A, B].
        loginList.add(0,new UserLoginEntity(userEntity.getApp_user_id(),userEntity.getId(),
                userEntity.getApp_id(),userEntity.getOrdinary_avatar(),
                userEntity.getNickname()));


        // 转换为 JSONArray 字符串
        JSONArray jsonArray = new JSONArray();
        // Writes the same five keys that Gson reads back into UserLoginEntity on the next load.
        for (int i = 0; i < loginList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("app_user_id", loginList.get(i).getApp_user_id());
                jsonObject.put("id", loginList.get(i).getId());
                jsonObject.put("app_id", loginList.get(i).getApp_id());
                jsonObject.put("ordinary_avatar", loginList.get(i).getOrdinary_avatar());
                jsonObject.put("nickname", loginList.get(i).getNickname());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String jsonString = jsonArray.toString();
        SPManager.setUserLoginList(jsonString);
    }

    /**
     * The index refers to the most-recent-first stored order; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static void delUserLogin(int index) {
        String userLoginList = SPManager.getUserLoginList();
        if(!TextUtils.isEmpty(userLoginList))
            loginList=new Gson().fromJson(userLoginList, new TypeToken<List<UserLoginEntity>>() {}.getType());

            loginList.remove(index);


        // 转换为 JSONArray 字符串
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < loginList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("app_user_id", loginList.get(i).getApp_user_id());
                jsonObject.put("id", loginList.get(i).getId());
                jsonObject.put("app_id", loginList.get(i).getApp_id());
                jsonObject.put("ordinary_avatar", loginList.get(i).getOrdinary_avatar());
                jsonObject.put("nickname", loginList.get(i).getNickname());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String jsonString = jsonArray.toString();
        SPManager.setUserLoginList(jsonString);
    }

    /**
     * Starts Umeng with logging on, apart from the preference-gated start in init.
     */
    public static void initUM(Context context) {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY_2", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void saveScreen(ScreenEntity screenEntity) {
        App.screenEntity=screenEntity;
    }
    public static ScreenEntity getScreenData(){
        return screenEntity;
    }

    public static void setJobList(List<CategoryEntity> career) {
        jobList = career;
    }

    public static List<CategoryEntity> getJobList() {
        return jobList;
    }

    public static void saveVipBenefits(VipBenefitsEntity vipBenefitsEntity) {
        App.vipBenefitsEntity=vipBenefitsEntity;
    }
    public static VipBenefitsEntity getVipBenefitsData(){
        return vipBenefitsEntity;
    }

    public static String getAppUserId(){
        return SPManager.getAppUserId();
    }
    /**
     * Returns the stored IM usersig, not a user id.
     */
    public static String getImUserId(){
        return SPManager.getImUsersig();
    }
    public static String getUserId_2(){
        return SPManager.getUserId();
    }
    /**
     * True only when the stored write permission is exactly "1"; any other value, including empty,
     * gives false.
     */
    public static boolean is_read_write(){
        String writePermission = SPManager.getWritePermission();
        if(TextUtils.equals(writePermission,"1"))
            return true;
        else return false;
    }

    /**
     * Logged out means an empty app user id, which is what goLogin stores.
     */
    public static boolean un_login(){
        String appUserId = getAppUserId();
        return TextUtils.isEmpty(appUserId);
    }
    public static String getPicUrl(){
        return pic_url;
    }
    public static String getPicUrlOne(){
        return pic_url_one;
    }
    public static String getPoiKeyword(){
        return poi_keyword;
    }

    public static void setLat(String lat) {
        SPManager.setLat(lat);
    }
    public static String getLat(){
        return SPManager.getLat();
    }
    public static void setLng(String lng) {
        SPManager.setLng(lng);
    }
    public static String getLng(){
        return SPManager.getLng();
    }

    public static void setLocationCity(String name) {
        SPManager.setLocationCity(name);
    }
    /**
     * A manually selected city takes precedence; otherwise the located city is returned.
     */
    public static String getLocationCity(){
        String cityName = SPManager.getSelectCity();
        if(TextUtils.isEmpty(cityName)){
            cityName = SPManager.getLocationCity();
        }
        return cityName;
    }
    public static void setSelectCity(String name) {
        SPManager.setSelectCity(name);
    }

    public static String getHomeCity(){
        String homeCity = SPManager.getHomeCity();
        if(TextUtils.isEmpty(homeCity)){
            homeCity = SPManager.getHomeCity();
        }
        return homeCity;
    }
    public static void setHomeCity(String name) {
        SPManager.setHomeCity(name);
    }

    /**
     * Falls back to the located city, not to the selected city.
     */
    public static String getAddLocationCity(){
        String addLocation = SPManager.getAddLocationCity();
        if(TextUtils.isEmpty(addLocation)){
            addLocation = SPManager.getLocationCity();
        }
        return addLocation;
    }
    public static void setAddLocationCity(String name) {
        SPManager.setAddLocationCity(name);
    }

    public static int getVipType(){
        return userEntity.getVip_type();
    }
    /**
     * Levels 1, 2 and 3 map to badge drawables; any other level returns 0, meaning no drawable.
     */
    public static int getVipTypePic(int level){
        if(level == 1){
            return R.drawable.icon_member_baijin;
        }else if(level == 2){
            return R.drawable.icon_member_heijin;
        }else if(level == 3){
            return R.drawable.icon_member_super;
        }else {
            return 0;
        }
    }

    public static void setChatBackgroundUrl(String url) {
        SPManager.setChatBackgroundUrl(url);
    }
    public static String getChatBackgroundUrl() {
        return SPManager.getChatBackgroundUrl();
    }

    public static String chatBackgroundUrl="";

    /**
     * Whether the IM logout succeeds or fails, it resets four system-message counters and clears
     * the app user id, user id and usersig. It then closes tracked activities and opens
     * LoginActivity. CLEAR_TASK with NEW_TASK starts it from the application context on an empty
     * back stack.
     */
    public static void goLogin(){
        TUILogin.logout(new TUICallback(){
            @Override
            public void onSuccess() {
                SPManager.setSystemMsgHdCount(0);
                SPManager.setSystemMsgGzCount(0);
                SPManager.setSystemMsgPlCount(0);
                SPManager.setSystemMsgSysCount(0);
                SPManager.setAppUserId("");
                SPManager.setUserId("");
                SPManager.setImUsersig("");
                ActivityCollector.removeAllActivity();
                Intent intent=new Intent();
                intent.setClass(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                SPManager.setSystemMsgHdCount(0);
                SPManager.setSystemMsgGzCount(0);
                SPManager.setSystemMsgPlCount(0);
                SPManager.setSystemMsgSysCount(0);
                SPManager.setAppUserId("");
                SPManager.setUserId("");
                SPManager.setImUsersig("");
                ActivityCollector.removeAllActivity();
                Intent intent=new Intent();
                intent.setClass(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }
    public static Context getContext() {
        return mContext;
    }

    /**
     * The platform does not call onTerminate on production devices, so this shutdown and
     * unregister run only in emulated environments.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        DelayedHandlerThread.getInstance().shutdown();
        unregisterReceiver(downloadCompleteReceiver);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files right after the base context attaches, before other app
        // classes load.
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        // Checked from the most severe level down, so each level runs only the first matching
        // branch. 80 and above clears everything; 60 runs a GC and clears the image cache; 40
        // clears the image cache; 20 only logs. Running-state levels below 20 match no branch.
        if (level >= TRIM_MEMORY_COMPLETE) {
            // 系统内存严重不足
            Log.e(TAG, "内存严重不足(TRIM_MEMORY_COMPLETE): " + level);
            clearAllCaches();
        } else if (level >= TRIM_MEMORY_MODERATE) {
            // 系统内存紧张，进程中等可回收
            Log.w(TAG, "内存不足(TRIM_MEMORY_MODERATE): " + level);
            // 触发垃圾回收
            System.gc();
            clearImageCache();
        } else if (level >= TRIM_MEMORY_BACKGROUND) {
            // 应用进入后台，进程可回收
            Log.i(TAG, "应用在后台(TRIM_MEMORY_BACKGROUND): " + level);
            // 后台模式下也清理一部分缓存
            clearImageCache();
        } else if (level >= TRIM_MEMORY_UI_HIDDEN) {
            // UI不可见
            Log.i(TAG, "UI不可见(TRIM_MEMORY_UI_HIDDEN): " + level);
        }
    }
    /**
     * Clears Glide's memory cache on the calling thread and its disk cache on a new thread, since
     * Glide requires a background thread for disk clearing. It then wipes WebStorage and deletes
     * the internal and external cache directories themselves. Any failure before the thread starts
     * is logged and stops the remaining steps.
     */
    private void clearImageCache() {
        // 清理Glide缓存
        try {
            Glide.get(this).clearMemory();
            // 异步清理磁盘缓存
            new Thread(() -> {
                try {
                    Glide.get(this).clearDiskCache();
                } catch (Exception e) {
                    Log.e(TAG, "清除磁盘缓存失败: " + e.getMessage());
                }
            }).start();

            // 清理WebView缓存
            WebStorage.getInstance().deleteAllData();

            // 清理应用内部缓存目录
            File cacheDir = getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                deleteDir(cacheDir);
            }

            // 清理外部缓存目录
            File externalCacheDir = getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                deleteDir(externalCacheDir);
            }
        } catch (Exception e) {
            Log.e(TAG, "清除图片缓存失败: " + e.getMessage());
        }
    }

    // 递归删除目录及其内容
    private boolean deleteDir(File dir) {
        // Depth-first: children are deleted before their parent, and the first failing child stops
        // the walk and returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // Deletes a plain file directly; a directory deletes only once it is empty.
        return dir.delete();
    }

    /**
     * Reacts to the most severe trim level: clears the image caches, stops audio playback and
     * closes every tracked activity.
     */
    private void clearAllCaches() {
        // 清理所有图片缓存
        clearImageCache();

        // 停止音频播放
        OnlineMediaPlayerUtil.getInstance().stopAudio();

        // 释放其他可释放资源
        try {
            // 关闭所有Activity
            ActivityCollector.removeAllActivity();
        } catch (Exception e) {
            Log.e(TAG, "释放资源失败: " + e.getMessage());
        }
    }
}
