/*
 * Persists app settings in Android SharedPreferences through a lazily created singleton.
 * init(Context) must run first, because every static helper reaches the files through
 * getInstance(). Each call names a preferences file (the APP file by default) and a key. put picks
 * the typed editor method from the value's runtime type and writes with apply, while get picks the
 * typed reader from the default value's type. Opened files are cached by name, and the typed
 * getters and setters pair a key constant with a default, a few of them storing Gson-encoded maps
 * or lists as strings.
 */
package com.calvonex.petsns.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvonex.petsns.entity.ViolationMsgRegex;
import com.calvonex.petsns.widget.aitEditText.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SharedPreferences 封装工具类
 * 支持多SP文件、Map缓存、Gson对象序列化
 */
public class SPManager {

    // ==================== 默认SP文件 ====================
    public static final String APP = "app_prefs";

    // ==================== Key 常量 ====================
    public static final String USER_ID = "user_id";
    /**
     * Key names inside the APP file; each getter and setter below pairs one of them with a default
     * value.
     */
    public static final String AREA = "area";
    public static final String CITY = "city";
    public static final String IMEI = "imei";
    public static final String VERSION = "versionString";
    public static final String WRITE_PERMISSION = "is_write_permission";
    public static final String SETTINGS = "settings";
    public static final String IM_USERSIG = "im_usersig";
    public static final String USER_LOGIN_LIST = "user_login_list";

    public static final String ADD_LOCATION_CITY = "addLocationCity";
    public static final String CITY_HISTORY_LIST = "city_history_list";
    public static final String POST_HISTORY_LIST = "post_history_list";
    public static final String HAS_GET_INSTALL_PARAMS = "key_Has_Get_InstallParams";
    public static final String INSTALL_PARAMS = "install_params";
    public static final String CHANNEL = "channel";
    public static final String ROOM_HISTORY_LIST = "room_history_list";
    public static final String SQUARE_HISTORY_LIST = "square_history_list";

    public static final String ANDROID_ID = "android_id";
    public static final String OAID = "oaid";
    public static final String APP_USER_ID = "app_user_id";

    // ==================== 单例实现 ====================
    private static volatile SPManager sInstance;
    /**
     * Application context used to open every preferences file.
     */
    private final Context mContext;
    /**
     * Preferences handles keyed by file name and filled lazily by getSp; a concurrent map so
     * helpers called from several threads can share it.
     */
    private final Map<String, SharedPreferences> mSpCache;
    /**
     * One Gson instance reused by put's JSON fallback and by the day-show map encoding and
     * decoding.
     */
    private final Gson mGson;
    public static final String LOCATION_CITY = "locationCity";
    public static final String SELECT_CITY = "selectCity";
    public static final String HOME_CITY = "homeCity";
    public static final String PROVINCE = "province";

    public static final String SHOW_BG = "showBg";
    public static final String VIDEO_PLAY_WIFI = "video_play_wifi";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String SYSTEM_MSG_HD_UNREAD = "isHaveSystemMessageHdUnRead";// 活动是否有未读通知
    public static final String SYSTEM_MSG_UNREAD = "isHaveSystemMessageUnRead";
    public static final String SYSTEM_MSG_HD_READ = "isSystemMessageHdRead";
    public static final String SYSTEM_MSG_READ = "isSystemMessageRead";

    // 通知数量
    public static final String SYSTEM_MSG_HD_COUNT = "systemMessageHdUnReadMessage";// 活动通知数量
    public static final String SYSTEM_MSG_GZ_COUNT = "systemMessageHdGZReadMessage";// 关注通知数量
    public static final String SYSTEM_MSG_PL_COUNT = "systemMessagePLUnReadMessage";// 评论通知数量
    public static final String SYSTEM_MSG_SYS_COUNT = "setSystemMessages";// 系统通知数量
    public static final String MAIN_LOCATION_SHOW="isMainLocationShow";
    public static final String MSG_SOUND="audioUrl";

    public static final String YOUNG_MODE="young_switch_status";

    public static final String IS_FIRST = "isFirst";
    public static final String CHAT_BG_URL="chatBackgroundUrl";
    public static final String PERMISSION_DENIED="permission_denied_READ_PHONE_STATE";//是否提示过读取手机状态权限
    public static final String DOG_SHOW = "dogShow";
    public static final String DAY_DOG_SHOW = "daydogshow";
    public static final String LIMIT_DDLS = "DDLS";
    public static final String VIOLATION_MSG_REGEX = "violation_msg_regex";//  关键字屏蔽

    public static final String AD_SHOWN = "ad_shown"; // 广告是否已显示过

    public static final String PRIVACY_ACCEPTED="privacy_policy_accepted11";// 用户是否同意隐私政策

    public static final String UMENG="umeng";
    public static final String UM_INIT="uminit";
    public static final String UM_LINK="MY_PREFERENCE";



    /**
     * Only the application context is kept, so a short-lived Context passed to init is not held by
     * the singleton.
     */
    private SPManager(Context context) {
        this.mContext = context.getApplicationContext();
        this.mSpCache = new ConcurrentHashMap<>();
        this.mGson = new Gson(); // 初始化 Gson
    }

    // ==================== 初始化 ====================
    public static void init(Context context) {
        // Double-checked locking: the outer check skips the lock once set up, the inner check
        // stops two racing callers from both constructing, and volatile makes the finished
        // instance visible to other threads. After the first call, later init calls are ignored
        // whatever context they pass.
        if (sInstance == null) {
            synchronized (SPManager.class) {
                if (sInstance == null) {
                    sInstance = new SPManager(context);
                }
            }
        }
    }

    public static SPManager getInstance() {
        // Every static helper goes through here, so calling any of them before init throws this
        // IllegalStateException.
        if (sInstance == null) {
            throw new IllegalStateException("SPManager 未初始化，请先调用 init(Context)");
        }
        return sInstance;
    }

    /**
     * Opens a preferences file on first request and caches it by name so later calls skip
     * getSharedPreferences; a name never used before simply gives a file with no keys yet.
     */
    private SharedPreferences getSp(String name) {
        SharedPreferences sp = mSpCache.get(name);
        if (sp == null) {
            sp = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            mSpCache.put(name, sp);
        }
        return sp;
    }

    // ==================== 通用方法 ====================

    /**
     * 保存数据（自动区分基本类型和对象）
     */
    public static void put(String key, Object value) {
        put(APP, key, value);
    }

    public static void put(String spName, String key, Object value) {
        // The branch follows the value's runtime type, so a boxed int goes to putInt. A Double or
        // Short matches none of the typed branches and falls through to Gson: put(key, 1.5) stores
        // the string "1.5", which must later be read with a String default.
        SharedPreferences.Editor editor = getInstance().getSp(spName).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }else if (value == null) {
            // 存 null 时直接删除 Key
            editor.remove(key);
        }
        else {
            // 所有非基本类型（对象/集合）都用 Gson 转换为 JSON 存储
            String json = getInstance().mGson.toJson(value);
            editor.putString(key, json);
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // following get sees the new value but a write failure never reaches the caller.
        editor.apply();
    }

    /**
     * 获取数据（仅支持基本类型，其他类型直接返回默认值）
     */
    public static <T> T get(String key, T defaultValue) {
        return get(APP, key, defaultValue);
    }

    /**
     * The reader is chosen from the default's runtime type, so the default must be non-null and
     * match what was stored. For example, get(key, 0) after put(key, "5") makes SharedPreferences
     * throw ClassCastException rather than convert. A null default or any other type skips the
     * file and returns the default, so values saved as JSON must be read with a String default and
     * parsed by the caller.
     */
    public static <T> T get(String spName, String key, T defaultValue) {
        SharedPreferences sp = getInstance().getSp(spName);

        // 处理基本类型
        if (defaultValue instanceof String) {
            return (T) sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // The default is unboxed for getInt and the result re-boxed; the unchecked cast to T
            // relies on T matching the default's type.
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
        }

        return defaultValue;
    }

    /**
     * 快速删除单个 Key
     */
    public static void remove(String key) {
        remove(APP, key);
    }

    public static void remove(String spName, String key) {
        getInstance().getSp(spName).edit().remove(key).apply();
    }

    /**
     * 清空 SP 文件
     */
    public static void clear() {
        clear(APP);
    }

    public static void clear(String spName) {
        // Removes every key in the named file, including keys written by other callers of the same
        // file name.
        getInstance().getSp(spName).edit().clear().apply();
    }

    /**
     * 检查某个 Key 是否存在
     */
    public static boolean contains(String key) {
        return contains(APP, key);
    }

    public static boolean contains(String spName, String key) {
        return getInstance().getSp(spName).contains(key);
    }

    /**
     * 获取 SP 中所有的 key-value
     */
    public static Map<String, ?> getAll() {
        return getAll(APP);
    }

    public static Map<String, ?> getAll(String spName) {
        SharedPreferences sp = getInstance().getSp(spName);
        // Values come back with the types they were stored under, so objects saved through put's
        // JSON fallback appear here as plain strings.
        return sp.getAll();
    }

    // ==================== Getter/Setter ====================
    public static String getAppUserId() { return get(APP_USER_ID, ""); }
    public static void setAppUserId(String user_id) { put(APP_USER_ID, user_id); }
    public static String getUserId() { return get(USER_ID, ""); }
    public static void setUserId(String user_id) { put(USER_ID, user_id); }

    public static String getImUsersig() { return get(IM_USERSIG, ""); }
    public static void setImUsersig(String sig) { put(IM_USERSIG, sig); }

    /**
     * Defaults to true, so a fresh install or a cleared file reads as a first launch until
     * setIsFirst(false) is stored.
     */
    public static boolean getIsFirst() {
        return get(IS_FIRST, true);
    }

    public static void setIsFirst(boolean isFirst) {
        put(IS_FIRST, isFirst);
    }

    public static String getDogShow() {
        return get(DOG_SHOW, "");
    }

    public static void setDogShow(String showtime) {
        put(DOG_SHOW, showtime);
    }

    public static boolean getLimitDDLS() {
        return get(LIMIT_DDLS, false);
    }

    public static void setLimitDDLS(boolean isLimit) {
        put(LIMIT_DDLS, isLimit);
    }

    public static String getWritePermission() { return get(WRITE_PERMISSION, ""); }
    public static void setWritePermission(String isPermission) { put(WRITE_PERMISSION, isPermission); }
    public static String getUserLoginList() { return get(USER_LOGIN_LIST, ""); }
    public static void setUserLoginList(String userArray) { put(USER_LOGIN_LIST, userArray); }

    public static boolean getShowBg() {
        return get(SHOW_BG, false);
    }

    public static void setShowBg(boolean showBg) {
        put(SHOW_BG, showBg);
    }

    public static boolean getVideoPlayWifi() {
        return get(VIDEO_PLAY_WIFI, false);
    }

    public static void setVideoPlayWifi(boolean show) {
        put(VIDEO_PLAY_WIFI, show);
    }


    public static String getRoomHistoryList() {
        return get(ROOM_HISTORY_LIST, "");
    }

    public static void setRoomHistoryList(String roomList) {
        put(ROOM_HISTORY_LIST, roomList);
    }


    public static String getPostHistoryList() {
        return get(POST_HISTORY_LIST, "");
    }

    public static void setPostHistoryList(String roomList) {
        put(POST_HISTORY_LIST, roomList);
    }

    public static String getCityHistoryList() {
        return get(CITY_HISTORY_LIST, "");
    }

    public static void setCityHistoryList(String roomList) {
        put(CITY_HISTORY_LIST, roomList);
    }

    public static String getSquareHistoryList() {
        return get(SQUARE_HISTORY_LIST, "");
    }

    public static void setSquareHistoryList(String roomList) {
        put(SQUARE_HISTORY_LIST, roomList);
    }

    public static String getProvince() {
        return get(PROVINCE, "");
    }

    public static void setProvince(String province) { put(PROVINCE, province); }

    public static String getCityValue() {
        return get(CITY, "");
    }

    public static void setCityValue(String city) { put(CITY, city); }

    public static String getArea() {
        return get(AREA, "");
    }

    public static void setArea(String area) {
        put(AREA, area);
    }

    /**
     * Coordinates are kept as strings, so they come back exactly as written and any numeric
     * parsing is left to the caller.
     */
    public static String getLat() {
        return get(LAT, "");
    }

    public static void setLat(String lat) {
        put(LAT, lat);
    }

    public static String getLng() {
        return get(LNG, "");
    }

    public static void setLng(String lng) {
        put(LNG, lng);
    }

    /**
     * Falls back to a fixed city name when no location has been saved; getAddLocationCity uses the
     * same fallback and getHomeCity its own fixed label.
     */
    public static String getLocationCity() {
        return get(LOCATION_CITY, "上海市");
    }

    public static void setLocationCity(String locationCity) { put(LOCATION_CITY, locationCity); }

    public static String getAddLocationCity() {
        return get(ADD_LOCATION_CITY, "上海市");
    }

    public static void setAddLocationCity(String add_locationCity) { put(ADD_LOCATION_CITY, add_locationCity); }

    public static String getSelectCity() {
        return get(SELECT_CITY, "");
    }

    public static void setSelectCity(String selectCity) { put(SELECT_CITY, selectCity); }

    public static String getHomeCity() {
        return get(HOME_CITY, "全部");
    }

    public static void setHomeCity(String homeCity) {
        put(HOME_CITY, homeCity);
    }

    public static String getChatBackgroundUrl() {
        return get(CHAT_BG_URL, "");
    }

    public static void setChatBackgroundUrl(String url) {
        put(CHAT_BG_URL, url);
    }

    /**
     * Falls back to a built-in sound URL until another one is saved.
     */
    public static String getMessageSound() {
        return get(MSG_SOUND, "https://api.app.example/static/voice/baozangdingding.MP3");
    }

    public static void setMessageSound(String url) {
        put(MSG_SOUND, url);
    }

    public static String getVersion() {
        return get(VERSION, "");
    }

    public static void setVersion(String ver) {
        put(VERSION,ver);
    }

    public static boolean getSystemMsgHdUnread() {
        return get(SYSTEM_MSG_HD_UNREAD, false);
    }

    public static void setSystemMsgHdUnread(boolean unread) { put(SYSTEM_MSG_HD_UNREAD, unread); }

    /**
     * Counts are saved as ints through autoboxing, so they must be read with an int default such
     * as this 0; a Long default would make the read throw.
     */
    public static int getSystemMsgHdCount() {
        return get(SYSTEM_MSG_HD_COUNT,0);
    }

    public static void setSystemMsgHdCount(int count) {
        put(SYSTEM_MSG_HD_COUNT,count);
    }

    public static int getSystemMsgGzCount() {
        return get(SYSTEM_MSG_GZ_COUNT,0);
    }

    public static void setSystemMsgGzCount(int count) {
        put(SYSTEM_MSG_GZ_COUNT,count);
    }

    public static int getSystemMsgPlCount() {
        return get(SYSTEM_MSG_PL_COUNT,0);
    }

    public static void setSystemMsgPlCount(int count) {
        put(SYSTEM_MSG_PL_COUNT,count);
    }

    public static int getSystemMsgSysCount() {
        return get(SYSTEM_MSG_SYS_COUNT,0);
    }

    public static void setSystemMsgSysCount(int count) {
        put(SYSTEM_MSG_SYS_COUNT,count);
    }

    public static boolean getSystemMsgUnread() {
        return get(SYSTEM_MSG_UNREAD, false);
    }

    public static void setSystemMsgUnread(boolean unread) { put(SYSTEM_MSG_UNREAD, unread); }

    /**
     * Unlike the unread flags, these read markers are stored and returned as strings.
     */
    public static String getSystemMsgHdRead() {
        return get(SYSTEM_MSG_HD_READ, "");
    }

    public static void setSystemMsgHdRead(String unread) { put(SYSTEM_MSG_HD_READ, unread); }

    public static String getSystemMsgRead() {
        return get(SYSTEM_MSG_READ, "");
    }

    public static void setSystemMsgRead(String unread) { put(SYSTEM_MSG_READ, unread); }

    public static boolean getMainLocationShow() {
        return get(MAIN_LOCATION_SHOW, false);
    }

    public static void setMainLocationShow(boolean show) {
        put(MAIN_LOCATION_SHOW, show);
    }

    /**
     * Decodes the JSON object stored under DAY_DOG_SHOW into a new map. An empty string makes Gson
     * return null and malformed JSON throws, and both cases yield an empty map, so callers always
     * get a map they may change without touching storage.
     */
    public static HashMap<String,String> getDayDogShowMap() {
        String map = get(DAY_DOG_SHOW, "");

        HashMap<String, String> map_user;
        try {
            map_user = getInstance().mGson.fromJson(map, new TypeToken<HashMap<String, String>>() {}.getType());
            if (map_user == null) {
                return new HashMap<>();// 避免 null-pointer-exception
            }
        } catch (Exception e) {
            return new HashMap<>();
        }

        return map_user;
    }

    /**
     * Entries are scoped by the stored user id: with user id "42" and type "home" the lookup key
     * is "42_home", and with no user id stored it becomes "_home". A missing entry returns an
     * empty string.
     */
    public static String getDayDogShow(String type) {
        HashMap<String,String> map = getDayDogShowMap();
        String user_show = getUserId() + "_" + type;
        if (map.containsKey(user_show)) {
            return map.get(user_show);
        }
        else
            return "";
    }

    /**
     * Rereads the whole map, sets one entry and writes the map back as JSON, so entries for other
     * users and types are kept.
     */
    public static void setDayDogShow(String type,String value) {
        HashMap<String,String> map = getDayDogShowMap();
        // The key joins user id and type, matching the lookup in getDayDogShow.
        map.put(getUserId() + "_" + type,value);

        put(DAY_DOG_SHOW, getInstance().mGson.toJson(map));
    }

    /**
     * 保存敏感词
     */
    public static void saveViolationMsgRegex(String list) {
        put(VIOLATION_MSG_REGEX, list);
    }

    /**
     * 获取敏感词
     */
    public static List<ViolationMsgRegex> getViolationMsgRegex() {
        // An unset key returns the empty default and gives an empty list without parsing;
        // otherwise the JSON saved by saveViolationMsgRegex is parsed by GsonUtil.
        String value = get(VIOLATION_MSG_REGEX, "");
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        return GsonUtil.fromJson(value, new TypeToken<List<ViolationMsgRegex>>() {});
    }

    /**
     * 存储弹窗显示时间
     * @param key 弹窗对应的 Key
     */
    public static void saveViolationMsgDialogShowTime(String key,long time) {
        // The caller picks the key, which lands in the default APP file; the long is boxed, so put
        // stores it with putLong.
        put(key, time);
    }

    /**
     * 获取弹窗显示时间
     * @param key 弹窗对应的 Key
     */
    public static long getViolationMsgDialogShowTime(String key) {
        // The 0L default makes get use getLong and return 0 when no time has been saved under that
        // key.
        return get(key, 0L);
    }
}
