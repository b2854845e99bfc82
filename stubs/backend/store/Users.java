// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;

/**
 * The users table. A user row holds id (numeric, for IM and user_id parameters), app_id (the
 * 8-digit number shown to people), app_user_id (the session key the app sends with its calls),
 * im_usersig, phone and the profile fields under the names of the app's UserEntity. Follow
 * relations are read from the "follows" table (rows with user_id and to_user_id).
 */
public final class Users {
    public static final String TABLE = "users";
    public static final String FOLLOWS = "follows";
    /** A user's pin ("1") and mute ("2") settings for another user's chat: user_id, to_user_id, type. */
    public static final String PRIVACY = "user_privacy";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Fields never sent to the app. */
    private static final Set<String> HIDDEN = Set.of("password_hash", "password_salt", "tag_ids",
            "devices", "invite_code", "channel_one_level", "channel_two_level", "channel_three_level",
            "imei", "oaid", "android_model", "ban_until", "ban_message", "create_time", "log_off_phone",
            "log_off_time");
    /** Fields sent only to the user themself. */
    private static final Set<String> PRIVATE = Set.of("app_user_id", "im_usersig", "phone", "idcode",
            "realname", "union_id", "ali_user_id", "wechat", "alipay", "wx_nickname", "ali_nickname",
            "lat", "lng");

    private Users() {
    }

    private static Store store() {
        return Store.get();
    }

    private static JsonObject by(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return store().first(TABLE, u -> value.equals(Store.str(u, field)));
    }

    public static JsonObject byId(String id) {
        return by("id", id);
    }

    public static JsonObject byPhone(String phone) {
        return by("phone", phone);
    }

    public static JsonObject byAppUserId(String appUserId) {
        return by("app_user_id", appUserId);
    }

    public static JsonObject byAppId(String appId) {
        return by("app_id", appId);
    }

    public static JsonObject byField(String field, String value) {
        return by(field, value);
    }

    /** A new user with this phone and an empty profile, which the app sends to profile completion. */
    public static JsonObject create(String phone) {
        store().seqBase(TABLE, 10000);
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(store().nextId(TABLE)));
        u.addProperty("app_id", newAppId());
        u.addProperty("app_user_id", randomHex(16));
        u.addProperty("im_usersig", randomHex(32));
        u.addProperty("phone", phone);
        u.addProperty("nickname", "");
        u.addProperty("sex", "");
        u.addProperty("ordinary_avatar", "");
        u.addProperty("birthday", "");
        u.addProperty("signature", "");
        u.addProperty("background_image", "");
        // Unbound WeChat and Alipay identities are empty strings, which the app signs and sends.
        for (String identity : new String[] {"union_id", "wx_nickname", "ali_user_id", "ali_nickname"}) {
            u.addProperty(identity, "");
        }
        // The settings screens' defaults: every notice on, do-not-disturb off, anyone may comment,
        // share and mention ("1" anyone, "2" followed, "3" nobody), recommendations on.
        for (String setting : new String[] {"video_voice_notice", "message_notice", "chat_room_notice",
                "share_notice", "dada_mate", "group_notice", "trends_notice", "comment_notice", "like_notice",
                "is_comments", "is_share", "is_aite", "is_phone_contacts", "is_content_recommend",
                "is_ad_recommend"}) {
            u.addProperty(setting, "1");
        }
        // collect_show "0": the collections are public.
        for (String setting : new String[] {"not_disturb", "is_stealth", "collect_show"}) {
            u.addProperty(setting, "0");
        }
        u.addProperty("admin", "0");
        u.addProperty("status", "0");
        u.addProperty("vip_type", 0);
        u.addProperty("coins", "0");
        u.addProperty("points", "0");
        u.addProperty("love_value", 0);
        u.addProperty("hide_distance", "0");
        u.addProperty("hide_distance_num", "0");
        u.addProperty("create_time", System.currentTimeMillis() / 1000);
        return store().insert(TABLE, u);
    }

    /** The user whose app_user_id the request carries; code 2 when there is none or it is unknown. */
    public static JsonObject session(Request request) throws ApiException {
        JsonObject user = byAppUserId(request.get("app_user_id"));
        if (user == null) {
            throw new ApiException(Reply.SESSION_EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }

    public static void setPassword(JsonObject user, String password) {
        String salt = randomHex(8);
        user.addProperty("password_salt", salt);
        user.addProperty("password_hash", sha256(salt + password));
        store().changed();
    }

    public static boolean passwordMatches(JsonObject user, String password) {
        String hash = Store.str(user, "password_hash");
        return !hash.isEmpty() && hash.equals(sha256(Store.str(user, "password_salt") + password));
    }

    /** Keeps the device a user signed in from (name, code, last time) on the user row. */
    public static void noteDevice(JsonObject user, String deviceName, String deviceCode) {
        if (deviceCode.isEmpty() && deviceName.isEmpty()) {
            return;
        }
        if (!user.has("devices")) {
            user.add("devices", new JsonArray());
        }
        JsonArray devices = user.getAsJsonArray("devices");
        for (int i = devices.size() - 1; i >= 0; i--) {
            JsonObject d = devices.get(i).getAsJsonObject();
            if (Store.str(d, "device_code").equals(deviceCode) && Store.str(d, "device_name").equals(deviceName)) {
                devices.remove(i);
            }
        }
        JsonObject device = new JsonObject();
        device.addProperty("device_name", deviceName);
        device.addProperty("device_code", deviceCode);
        device.addProperty("login_time", System.currentTimeMillis() / 1000);
        devices.add(device);
        store().changed();
    }

    /**
     * The user as the app's UserEntity reads it, seen by viewer (null: nobody signed in). Another
     * user's session key, phone and identity fields are left out.
     */
    public static JsonObject view(JsonObject user, JsonObject viewer) {
        boolean self = viewer != null && Store.str(viewer, "id").equals(Store.str(user, "id"));
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (HIDDEN.contains(e.getKey()) || (!self && PRIVATE.contains(e.getKey()))) {
                continue;
            }
            v.add(e.getKey(), e.getValue().deepCopy());
        }
        String id = Store.str(user, "id");
        String birthday = Store.str(user, "birthday");
        v.addProperty("age", age(birthday));
        if (Store.str(user, "constellation").isEmpty()) {
            v.addProperty("constellation", constellation(birthday));
        }
        v.addProperty("follow_num", String.valueOf(store().where(FOLLOWS, f -> id.equals(Store.str(f, "user_id"))).size()));
        v.addProperty("fans_num", String.valueOf(store().where(FOLLOWS, f -> id.equals(Store.str(f, "to_user_id"))).size()));
        v.addProperty("order_num", String.valueOf(store().where("shop_orders", o -> id.equals(Store.str(o, "user_id"))).size()));
        v.addProperty("address_num", String.valueOf(store().where("addresses", a -> id.equals(Store.str(a, "user_id"))).size()));
        int likeCollect = 0;
        for (JsonObject note : store().where(Trends.TABLE, t -> id.equals(Store.str(t, "user_id")))) {
            likeCollect += Trends.count(Trends.LIKES, "trends_id", Store.str(note, "id"), null);
        }
        v.addProperty("like_collect_total", String.valueOf(likeCollect));
        if (viewer != null && !self) {
            String viewerId = Store.str(viewer, "id");
            v.addProperty("is_follow", follows(viewerId, id) ? "1" : "0");
            v.addProperty("is_fans", follows(id, viewerId) ? "1" : "0");
            v.addProperty("trends_notsee", store().first("notsee", n -> viewerId.equals(Store.str(n, "user_id"))
                    && id.equals(Store.str(n, "to_user_id"))) != null ? "1" : "0");
            v.addProperty("is_top_up", privacy(viewerId, id, "1") ? "1" : "0");
            v.addProperty("is_not_disturb", privacy(viewerId, id, "2") ? "1" : "0");
        }
        if (self) {
            // The user's card: scanning it opens the app's download page with the user's ID.
            String appId = Store.str(user, "app_id");
            v.addProperty("qr_code", QrCodes.url(backend.StubBackend.root() + "activity/downapp?app_id=" + appId, "0" + appId + ".png"));
        }
        JsonObject ban = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        // self_* tells of the viewer's own ban, other_* of the viewed user's.
        ban.addProperty("self_banned", viewer != null && banUntil(viewer) > now);
        ban.addProperty("self_ban_countdown", viewer == null ? "0" : String.valueOf(Math.max(0, banUntil(viewer) - now)));
        ban.addProperty("self_violation_message", viewer == null ? "" : Store.str(viewer, "ban_message"));
        ban.addProperty("other_banned", !self && banUntil(user) > now);
        ban.addProperty("other_ban_countdown", self ? "0" : String.valueOf(Math.max(0, banUntil(user) - now)));
        ban.addProperty("other_violation_message", self ? "" : Store.str(user, "ban_message"));
        v.add("ban_status", ban);
        v.add("user_home_base_info", Trends.petCenterView(Trends.petCenter(id), viewer));
        return v;
    }

    private static boolean follows(String userId, String toUserId) {
        return Follows.row(userId, toUserId) != null;
    }

    private static boolean privacy(String userId, String toUserId, String type) {
        return store().first(PRIVACY, p -> userId.equals(Store.str(p, "user_id"))
                && toUserId.equals(Store.str(p, "to_user_id")) && type.equals(Store.str(p, "type"))) != null;
    }

    private static long banUntil(JsonObject user) {
        String until = Store.str(user, "ban_until");
        return until.isEmpty() ? 0 : Long.parseLong(until);
    }

    /** Whole years since birthday (yyyy-MM-dd), "" when there is none. */
    public static String age(String birthday) {
        try {
            return birthday.isEmpty() ? "" : String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    /** The star sign of birthday (yyyy-MM-dd), with the same day ranges as the app's profile screen. */
    static String constellation(String birthday) {
        LocalDate date;
        try {
            if (birthday.isEmpty()) {
                return "";
            }
            date = LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            return "";
        }
        int month = date.getMonthValue();
        int day = date.getDayOfMonth();
        // names[m] begins on day start[m - 1] of month m; earlier days keep names[m - 1].
        int[] start = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        return day >= start[month - 1] ? names[month] : names[month - 1];
    }

    private static String newAppId() {
        String appId;
        do {
            appId = String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000));
        } while (byAppId(appId) != null);
        return appId;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x & 0xff));
        }
        return hex.toString();
    }

    private static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte x : d) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signed in (from a device) within the last half hour. */
    public static boolean online(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        if (user.has("devices")) {
            for (JsonElement d : user.getAsJsonArray("devices")) {
                if (now - d.getAsJsonObject().get("login_time").getAsLong() < 1800) {
                    return true;
                }
            }
        }
        return false;
    }
}
