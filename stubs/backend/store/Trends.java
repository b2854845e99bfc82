// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The notes ("trends" table) and what hangs on them: likes and collects ("trends_likes": trends_id,
 * user_id, type 0 like / 1 collect), comments ("trends_comments"), comment likes, the notes a user
 * is not interested in, and the help posts, which are notes of class 2. A note row keeps the fields
 * the app sends (title, content, pic_url joined by ";", video_url, type for who may see it,
 * function_type for its kind, trends_category_id, place, extra_* of a pet) with user_id, is_top,
 * browse_num, share_num and create_time.
 */
public final class Trends {
    public static final String TABLE = "trends";
    public static final String LIKES = "trends_likes";
    public static final String COMMENTS = "trends_comments";
    public static final String COMMENT_LIKES = "trends_comment_likes";
    public static final String UNINTERESTED = "trends_uninterested";
    public static final String HELP_CLASS = "2";
    /** Users vouching for a pet centre (home_bash_info_id, user_id); AUTH_NEED certify it. */
    public static final String CENTRE_AUTHS = "home_bash_auth";
    public static final int AUTH_NEED = 10;
    /** The fields create_data and update_data keep as sent; a view has each, "" when unset. */
    public static final Set<String> FIELDS = Set.of("title", "content", "pic_url", "video_url", "type",
            "address", "comment_type", "user_ids", "province", "city", "area", "lng", "lat", "is_roam", "width",
            "height", "function_type", "trends_category_id", "extra_variety", "extra_color", "extra_status",
            "extra_age", "extra_sex", "extra_loss_location", "extra_reward_money", "extra_animal_type",
            "share_type", "share_id", "help_type", "help_pet_type");

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());

    private Trends() {
    }

    private static Store store() {
        return Store.get();
    }

    public static JsonObject byId(String id) {
        return id == null || id.isEmpty() ? null : store().first(TABLE, t -> id.equals(Store.str(t, "id")));
    }

    /**
     * Whether viewer may see the note by its type: 1 everyone, 2 and 6 the author only, 3 and 5
     * only the users in user_ids, 4 everyone but them. The author always sees it; nobody else sees a
     * note an administrator took down.
     */
    public static boolean visible(JsonObject trend, JsonObject viewer) {
        String viewerId = viewer == null ? "" : Store.str(viewer, "id");
        if (viewerId.equals(Store.str(trend, "user_id"))) {
            return true;
        }
        if ("1".equals(Store.str(trend, "banned"))) {
            return false;
        }
        boolean listed = List.of(Store.str(trend, "user_ids").split(",")).contains(viewerId);
        switch (Store.str(trend, "type")) {
            case "2":
            case "6":
                return false;
            case "3":
            case "5":
                return listed;
            case "4":
                return !listed;
            default:
                return true;
        }
    }

    /** How many rows of a like table hold this note (or comment) and type. */
    public static int count(String table, String field, String id, String type) {
        return store().where(table, r -> id.equals(Store.str(r, field))
                && (type == null || type.equals(Store.str(r, "type")))).size();
    }

    public static boolean marked(String table, String field, String id, String type, JsonObject viewer) {
        if (viewer == null) {
            return false;
        }
        String userId = Store.str(viewer, "id");
        return store().first(table, r -> id.equals(Store.str(r, field)) && userId.equals(Store.str(r, "user_id"))
                && (type == null || type.equals(Store.str(r, "type")))) != null;
    }

    public static boolean follows(String userId, String toUserId) {
        return store().first(Users.FOLLOWS, f -> userId.equals(Store.str(f, "user_id"))
                && toUserId.equals(Store.str(f, "to_user_id"))) != null;
    }

    /** The pictures of pic_url, which the app joins with ";" (older notes with ","). */
    public static JsonArray pictures(String picUrl) {
        JsonArray list = new JsonArray();
        for (String url : picUrl.split("[;,]")) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    /** "刚刚", "N分钟前", "N小时前", "N天前", then the day. */
    public static String times(String createTime) {
        long then = createTime.isEmpty() ? 0 : Long.parseLong(createTime);
        long ago = System.currentTimeMillis() / 1000 - then;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        } else if (ago < 7 * 86400) {
            return ago / 86400 + "天前";
        }
        return DAY.format(Instant.ofEpochSecond(then));
    }

    /** Kilometres between two points given as text; -1 when one is missing. */
    public static double distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLat = a2 - a1;
            double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** The pet centre of a user (home_bash_info row), or null. */
    public static JsonObject petCenter(String userId) {
        return store().first("home_bash_info", h -> userId.equals(Store.str(h, "user_id")));
    }

    public static List<JsonObject> centreAuths(String centreId) {
        return store().where(CENTRE_AUTHS, a -> centreId.equals(Store.str(a, "home_bash_info_id")));
    }

    /**
     * A pet centre as PetCenterInfo reads it, seen by viewer: its vouchers (auth_user_count, and
     * auth_status 1 once AUTH_NEED vouched), whether the viewer vouched, the love value received.
     */
    public static JsonObject petCenterView(JsonObject centre, JsonObject viewer) {
        if (centre == null) {
            return null;
        }
        JsonObject v = centre.deepCopy();
        List<JsonObject> auths = centreAuths(Store.str(centre, "id"));
        v.addProperty("auth_user_count", String.valueOf(auths.size()));
        v.addProperty("auth_need_count", String.valueOf(AUTH_NEED));
        v.addProperty("auth_status", auths.size() >= AUTH_NEED ? "1" : "0");
        String viewerId = viewer == null ? "" : Store.str(viewer, "id");
        v.addProperty("my_to_auth", auths.stream().anyMatch(a -> viewerId.equals(Store.str(a, "user_id"))) ? "1" : "0");
        long received = 0;
        for (JsonObject r : Love.records(0, "to_user_id", Store.str(centre, "user_id"))) {
            received += Love.number(Store.str(r, "love_value"));
        }
        v.addProperty("received_love_value", String.valueOf(received));
        return v;
    }

    /**
     * The note as the app's SquareListEntity and SquareDetailsEntity read it, seen by viewer: the
     * stored fields with the author's name and avatar, counts, the viewer's like, collect and follow
     * marks, the pictures as a list, the share card and the author's pet centre.
     */
    public static JsonObject view(JsonObject trend, JsonObject viewer) {
        JsonObject v = trend.deepCopy();
        for (String field : FIELDS) {
            if (!v.has(field)) {
                v.addProperty(field, "");
            }
        }
        for (String count : new String[]{"is_top", "browse_num", "share_num"}) {
            if (Store.str(v, count).isEmpty()) {
                v.addProperty(count, "0");
            }
        }
        String id = Store.str(trend, "id");
        String userId = Store.str(trend, "user_id");
        JsonObject author = Users.byId(userId);
        String nickname = author == null ? "" : Store.str(author, "nickname");
        String avatar = author == null ? "" : Store.str(author, "ordinary_avatar");
        v.addProperty("nickname", nickname);
        v.addProperty("ordinary_avatar", avatar);
        v.addProperty("vip_type", author == null || Store.str(author, "vip_type").isEmpty() ? 0 : author.get("vip_type").getAsInt());
        v.addProperty("is_authentication_name", author == null ? "0" : Store.str(author, "is_authentication_name"));
        v.addProperty("is_real_pic", author == null ? "0" : Store.str(author, "is_real_pic"));
        v.addProperty("classType", Store.str(trend, "class").isEmpty() ? 0 : Integer.parseInt(Store.str(trend, "class")));
        v.addProperty("width", Store.str(trend, "width").isEmpty() ? 0 : (int) Double.parseDouble(Store.str(trend, "width")));
        v.addProperty("height", Store.str(trend, "height").isEmpty() ? 0 : (int) Double.parseDouble(Store.str(trend, "height")));
        JsonArray pictures = pictures(Store.str(trend, "pic_url"));
        v.add("pic_url_list", pictures);
        v.addProperty("thumb_pic", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
        v.addProperty("video_url_watermark", Store.str(trend, "video_url"));
        v.addProperty("like_num", String.valueOf(count(LIKES, "trends_id", id, "0")));
        v.addProperty("collect_num", String.valueOf(count(LIKES, "trends_id", id, "1")));
        v.addProperty("comment_num", String.valueOf(count(COMMENTS, "trends_id", id, null)));
        v.addProperty("is_like", marked(LIKES, "trends_id", id, "0", viewer) ? "1" : "0");
        v.addProperty("is_collect", marked(LIKES, "trends_id", id, "1", viewer) ? "1" : "0");
        v.addProperty("is_uninterested", marked(UNINTERESTED, "trends_id", id, null, viewer) ? 1 : 0);
        String viewerId = viewer == null ? "" : Store.str(viewer, "id");
        v.addProperty("is_follow", !viewerId.isEmpty() && follows(viewerId, userId) ? "1" : "0");
        v.addProperty("times", times(Store.str(trend, "create_time")));
        double km = viewer == null ? -1 : distance(Store.str(viewer, "lat"), Store.str(viewer, "lng"),
                Store.str(trend, "lat"), Store.str(trend, "lng"));
        v.addProperty("distance", km < 0 ? "" : String.format("%.1fkm", km));
        v.add("user_home_base_info", petCenterView(petCenter(userId), viewer));
        v.addProperty("status", "1".equals(Store.str(trend, "banned")) ? "2" : "1");
        v.addProperty("check_res", "1".equals(Store.str(trend, "banned")) ? "该笔记违规，已被屏蔽" : "");
        v.addProperty("share_h5_url", backend.StubBackend.root() + "share/trends?id=" + id);
        JsonObject share = new JsonObject();
        share.addProperty("title", Store.str(trend, "title").isEmpty() ? nickname + "的笔记" : Store.str(trend, "title"));
        String content = Store.str(trend, "content");
        share.addProperty("desc", content.length() > 40 ? content.substring(0, 40) : content);
        share.addProperty("url", backend.StubBackend.root() + "share/trends?id=" + id);
        share.addProperty("imgUrl", pictures.size() > 0 ? pictures.get(0).getAsString() : avatar);
        v.add("share", share);
        // Every note has share_info (the square's list reads it): share_type 0 for one of its own.
        {
            JsonObject info = new JsonObject();
            String shareType = Store.str(trend, "share_type");
            info.addProperty("share_type", shareType.isEmpty() ? 0 : Integer.parseInt(shareType));
            info.addProperty("share_id", Store.str(trend, "share_id"));
            JsonObject shared = byId(Store.str(trend, "share_id"));
            // A repost (share type 4) shows the reposted note's title on its card.
            info.addProperty("share_title", Store.str("4".equals(shareType) && shared != null ? shared : trend, "title"));
            info.addProperty("share_pic_url", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
            JsonObject sharedAuthor = shared == null ? null : Users.byId(Store.str(shared, "user_id"));
            info.addProperty("share_user_name", sharedAuthor == null ? "" : Store.str(sharedAuthor, "nickname"));
            info.add("share_user_pic_list", new JsonArray());
            info.addProperty("share_user_num", "0");
            v.add("share_info", info);
        }
        v.add("ban_status", Users.view(author == null ? viewer : author, viewer).get("ban_status"));
        return v;
    }
}
