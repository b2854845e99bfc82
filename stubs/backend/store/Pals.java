// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The partner posts ("pals", the activities of tab 2) and what hangs on them: a post row holds the
 * fields pals/create_data sends, user_id (the publisher), create_time, browse_num, hot_time and
 * status ("" open, "cancelled"); "pals_joins" rows {pals_id, user_id, status "0" waiting or "1"
 * agreed, create_time}; "pals_evaluates" rows {pals_id, user_id, to_user_id, star "1" good or "2"
 * bad, contents, pic_url, create_time}. Times are "yyyy-MM-dd HH:mm" in the server's zone.
 */
public final class Pals {
    public static final String TABLE = "pals";
    public static final String JOINS = "pals_joins";
    public static final String EVALUATES = "pals_evaluates";

    /** An activity "starts soon" within this many seconds before its start. */
    public static final long SOON = 3600;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private Pals() {
    }

    private static Store store() {
        return Store.get();
    }

    public static JsonObject byId(String id) {
        return id.isEmpty() ? null : store().first(TABLE, p -> id.equals(Store.str(p, "id")));
    }

    /** The category of a type id (seed data, data/pals_categories.json), or null. */
    public static JsonObject category(String type) {
        for (JsonElement e : Seeds.load("pals_categories").getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "id").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Seconds since the epoch of a "yyyy-MM-dd HH:mm" time; -1 when it is not one. */
    public static long seconds(String time) {
        try {
            return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** "2026-12-14 08:30" for a time in seconds. */
    public static String format(long seconds) {
        return LocalDateTime.ofEpochSecond(seconds, 0, ZoneId.systemDefault().getRules()
                .getOffset(java.time.Instant.ofEpochSecond(seconds))).format(TIME);
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", or the date for older times. */
    public static String ago(long seconds) {
        long d = now() - seconds;
        if (d < 60) {
            return "刚刚";
        }
        if (d < 3600) {
            return d / 60 + "分钟前";
        }
        if (d < 86400) {
            return d / 3600 + "小时前";
        }
        if (d < 30 * 86400) {
            return d / 86400 + "天前";
        }
        return format(seconds).substring(0, 10);
    }

    public static boolean cancelled(JsonObject pals) {
        return "cancelled".equals(Store.str(pals, "status"));
    }

    public static boolean ended(JsonObject pals) {
        return cancelled(pals) || now() >= seconds(Store.str(pals, "end_time"));
    }

    public static JsonObject join(String palsId, String userId) {
        return store().first(JOINS, j -> palsId.equals(Store.str(j, "pals_id")) && userId.equals(Store.str(j, "user_id")));
    }

    public static List<JsonObject> joins(String palsId, boolean agreedOnly) {
        return store().where(JOINS, j -> palsId.equals(Store.str(j, "pals_id"))
                && (!agreedOnly || "1".equals(Store.str(j, "status"))));
    }

    public static boolean evaluated(String palsId, String userId) {
        return store().first(EVALUATES, e -> palsId.equals(Store.str(e, "pals_id")) && userId.equals(Store.str(e, "user_id"))) != null;
    }

    /**
     * The publisher's state: 1 enrolling, 2 full, 3 starts within the hour, 4 started, 5 ended,
     * 6 cancelled.
     */
    public static String publisherStatus(JsonObject pals) {
        long now = now();
        if (cancelled(pals)) {
            return "6";
        }
        if (now >= seconds(Store.str(pals, "end_time"))) {
            return "5";
        }
        long start = seconds(Store.str(pals, "start_time"));
        if (now >= start) {
            return "4";
        }
        if (start - now <= SOON) {
            return "3";
        }
        return joins(Store.str(pals, "id"), true).size() >= number(Store.str(pals, "num")) ? "2" : "1";
    }

    /**
     * Another user's state, in threes by phase (enrolling 1-3, starting soon 4-6, started 7-9):
     * not enrolled, waiting for the publisher, agreed; ended 10 (not enrolled) or 11 (not agreed),
     * 12 evaluated, 13 to evaluate; 14 cancelled.
     */
    public static String viewerStatus(JsonObject pals, String userId) {
        if (cancelled(pals)) {
            return "14";
        }
        String id = Store.str(pals, "id");
        JsonObject join = join(id, userId);
        int step = join == null ? 0 : "1".equals(Store.str(join, "status")) ? 2 : 1;
        long now = now();
        if (now >= seconds(Store.str(pals, "end_time"))) {
            if (step == 2) {
                return evaluated(id, userId) ? "12" : "13";
            }
            return step == 0 ? "10" : "11";
        }
        long start = seconds(Store.str(pals, "start_time"));
        int phase = now >= start ? 6 : start - now <= SOON ? 3 : 0;
        return String.valueOf(phase + step + 1);
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The row's create_time, in seconds. */
    public static long created(JsonObject row) {
        try {
            return Long.parseLong(Store.str(row, "create_time"));
        } catch (NumberFormatException e) {
            return now();
        }
    }

    public static JsonArray pictures(JsonObject pals) {
        JsonArray list = new JsonArray();
        for (String url : Store.str(pals, "pic_url").split(";")) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    /** The avatars of the agreed members, as {ordinary_avatar, user_id, sex, age} rows. */
    private static JsonArray members(String palsId) {
        JsonArray list = new JsonArray();
        for (JsonObject j : joins(palsId, true)) {
            JsonObject u = Users.byId(Store.str(j, "user_id"));
            if (u != null) {
                JsonObject m = new JsonObject();
                m.addProperty("user_id", Store.str(u, "id"));
                m.addProperty("ordinary_avatar", Store.str(u, "ordinary_avatar"));
                m.addProperty("sex", Store.str(u, "sex"));
                m.addProperty("age", Users.age(Store.str(u, "birthday")));
                list.add(m);
            }
        }
        return list;
    }

    /** Distance in metres between two points, or -1 when a coordinate is missing. */
    public static double distance(String lat1, String lng1, String lat2, String lng2) {
        double km = Trends.distance(lat1, lng1, lat2, lng2);
        return km < 0 ? -1 : km * 1000;
    }

    /** "850m" or "3.2km"; "" when unknown. */
    static String distanceText(double metres) {
        if (metres < 0) {
            return "";
        }
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    /** The post's list state: "0" enrolling, "1" under way, "2" over (ended or cancelled). */
    private static String listStatus(JsonObject pals) {
        if (ended(pals)) {
            return "2";
        }
        return now() >= seconds(Store.str(pals, "start_time")) ? "1" : "0";
    }

    /** The fields every view of a post has, with its publisher's. */
    private static JsonObject base(JsonObject pals) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "user_id", "type", "title", "describe", "num", "address", "start_time",
                "end_time", "price_type", "video_url", "province", "city", "area", "lat", "lng"}) {
            v.addProperty(f, Store.str(pals, f));
        }
        JsonObject category = category(Store.str(pals, "type"));
        v.addProperty("type_name", category == null ? "" : Store.str(category, "name"));
        v.addProperty("type_color", category == null ? "#6AB7D7" : Store.str(category, "color"));
        v.add("pic_url_list", pictures(pals));
        JsonObject user = Users.byId(Store.str(pals, "user_id"));
        JsonObject u = user == null ? new JsonObject() : user;
        v.addProperty("nickname", Store.str(u, "nickname"));
        v.addProperty("ordinary_avatar", Store.str(u, "ordinary_avatar"));
        v.addProperty("sex", Store.str(u, "sex"));
        v.addProperty("age", Users.age(Store.str(u, "birthday")));
        v.addProperty("is_authentication_name", Store.str(u, "is_authentication_name").equals("1") ? "1" : "0");
        v.addProperty("vip_type", number(Store.str(u, "vip_type")));
        return v;
    }

    /** A post as the app's PostListEntity reads it, seen from the point (lat, lng). */
    public static JsonObject listView(JsonObject pals, String lat, String lng) {
        JsonObject v = base(pals);
        JsonArray members = members(Store.str(pals, "id"));
        v.addProperty("user_num", members.size());
        v.add("user_list", members);
        v.addProperty("distance", distanceText(distance(lat, lng, Store.str(pals, "lat"), Store.str(pals, "lng"))));
        long start = seconds(Store.str(pals, "start_time"));
        if (start > 0) {
            LocalDateTime t = LocalDateTime.parse(Store.str(pals, "start_time"), TIME);
            v.addProperty("week", WEEK[t.getDayOfWeek().getValue() - 1]);
            v.addProperty("time", t.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
        } else {
            v.addProperty("week", "");
            v.addProperty("time", "");
        }
        v.addProperty("status", listStatus(pals));
        v.addProperty("times", ago(created(pals)));
        return v;
    }

    /** The share of good evaluations a user's posts had, "100%" when there are none. */
    public static String goodRate(String userId) {
        List<JsonObject> all = store().where(EVALUATES, e -> userId.equals(Store.str(e, "to_user_id")));
        if (all.isEmpty()) {
            return "100%";
        }
        long good = all.stream().filter(e -> "1".equals(Store.str(e, "star"))).count();
        return Math.round(good * 100.0 / all.size()) + "%";
    }

    /** A post as the app's PostDetailsEntity reads it, for viewer. */
    public static JsonObject detailsView(JsonObject pals, JsonObject viewer) {
        JsonObject v = base(pals);
        for (String f : new String[]{"pic_ask", "age_min", "age_max", "height_min", "height_max", "weight_min",
                "weight_max", "sex_ask", "career_type_ask", "wages_ask", "marriage_ask", "children_ask", "housing_ask",
                "deal_location", "education_ask", "constellation_ask", "animals_ask", "career_type_ask2",
                "deal_location2", "group_id"}) {
            v.addProperty(f, Store.str(pals, f));
        }
        String id = Store.str(pals, "id");
        String viewerId = Store.str(viewer, "id");
        boolean publisher = viewerId.equals(Store.str(pals, "user_id"));
        JsonArray members = members(id);
        v.add("user_list", members);
        v.addProperty("user_num", String.valueOf(members.size()));
        v.addProperty("pass_num", String.valueOf(members.size()));
        v.addProperty("join_num", String.valueOf(joins(id, false).size()));
        v.addProperty("browse_num", String.valueOf(number(Store.str(pals, "browse_num"))));
        v.addProperty("is_publisher", publisher ? "1" : "0");
        v.addProperty("publisher_status", publisherStatus(pals));
        v.addProperty("pals_status", publisher ? "" : viewerStatus(pals, viewerId));
        JsonObject join = join(id, viewerId);
        v.addProperty("join_status", join != null && "1".equals(Store.str(join, "status")) ? "1" : "0");
        long wait = seconds(Store.str(pals, "start_time")) - now();
        v.addProperty("wait_time", (int) Math.max(0, Math.min(wait, Integer.MAX_VALUE)));
        // No one reviews posts here: each one is published as passed.
        v.addProperty("audit_status", "2");
        v.addProperty("check_res", "");
        JsonObject user = Users.byId(Store.str(pals, "user_id"));
        JsonObject u = user == null ? new JsonObject() : user;
        JsonObject info = new JsonObject();
        info.addProperty("user_id", Store.str(u, "id"));
        info.addProperty("ordinary_avatar", Store.str(u, "ordinary_avatar"));
        info.addProperty("nickname", Store.str(u, "nickname"));
        info.addProperty("good_rate", goodRate(Store.str(u, "id")));
        info.addProperty("is_authentication_name", Store.str(u, "is_authentication_name").equals("1") ? "1" : "0");
        info.addProperty("vip_type", number(Store.str(u, "vip_type")));
        info.addProperty("app_id", Store.str(u, "app_id"));
        v.add("user_info", info);
        JsonObject share = new JsonObject();
        share.addProperty("title", Store.str(pals, "title"));
        share.addProperty("desc", Store.str(pals, "describe"));
        share.addProperty("url", System.getProperty("petsns.h5.host", "") + "/pals/detail?id=" + id);
        JsonArray pictures = pictures(pals);
        share.addProperty("imgUrl", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
        v.add("share", share);
        return v;
    }
}
