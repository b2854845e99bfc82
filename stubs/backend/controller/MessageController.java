// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * message/*: the visit records (table "visits": user_id the visitor, to_user_id the visited,
 * type 1 a profile, 2 a note, 3 a post, event_id the note or post, create_time). get_visit_list
 * types 1 to 3 list who visited the user's profile, notes or posts, type 4 whose profiles the user
 * visited; delete_visite clears one of these lists for the user alone.
 * The interaction notices of a user are computed from what others did to them (follows, likes and
 * comments of their notes), beside the system notices the server sent them ("system_notices":
 * user_id, title, create_time); the ones the user opened are kept in "notice_reads" (user_id,
 * notice_id). get_match_user tells how well two users match.
 */
public class MessageController extends Controller {
    public static final String VISITS = "visits";
    private static final String READS = "notice_reads";
    private static final String SYSTEM = "system_notices";
    /** The IM account system notices come from; the app shows its conversation as system notices. */
    private static final String SYSTEM_ACCOUNT = "administrator";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault());

    public MessageController() {
        super("message");
        on("get_visit_list", this::getVisitList);
        on("delete_visite", this::deleteVisite);
        on("get_dynamics_list", this::getDynamicsList);
        on("read_message", this::readMessage);
        on("get_match_user", this::getMatchUser);
        on("delete_user_visite", this::deleteUserVisite);
    }


    /** Notes a visit of visitor to the profile (type 1), note (2) or post (3) eventId of owner. */
    public static void recordVisit(JsonObject visitor, String ownerId, String type, String eventId) {
        String visitorId = Store.str(visitor, "id");
        if (visitorId.equals(ownerId)) {
            return;
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("user_id", visitorId);
        visit.addProperty("to_user_id", ownerId);
        visit.addProperty("type", type);
        visit.addProperty("event_id", eventId);
        visit.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(VISITS, visit);
    }

    /** The visits of one list of the user's, not cleared by the user. */
    private static List<JsonObject> visits(String userId, String type) {
        boolean mine = type.equals("4");
        String visitType = mine ? "1" : type;
        return Store.get().where(VISITS, v -> visitType.equals(Store.str(v, "type"))
                && userId.equals(Store.str(v, mine ? "user_id" : "to_user_id"))
                && !Store.str(v, mine ? "visitor_cleared" : "visited_cleared").equals("1"));
    }

    /**
     * One row per other person (and note or post), newest first: the other person's profile, how
     * often and when last. As the app reads the rows, user_id is the visited and to_user_id the
     * visitor.
     */
    private Reply getVisitList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        String type = request.get("type");
        if (!type.matches("[1-4]")) {
            throw new ApiException("类型错误");
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        List<JsonObject> rows = visits(userId, type);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject v = rows.get(i);
            String other = Store.str(v, type.equals("4") ? "to_user_id" : "user_id");
            groups.computeIfAbsent(other + "/" + Store.str(v, "event_id"), k -> new ArrayList<>()).add(v);
        }
        JsonArray list = new JsonArray();
        for (List<JsonObject> group : groups.values()) {
            JsonObject last = group.get(0);
            JsonObject other = Users.byId(Store.str(last, type.equals("4") ? "to_user_id" : "user_id"));
            if (other == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Store.str(last, "to_user_id"));
            row.addProperty("to_user_id", Store.str(last, "user_id"));
            row.addProperty("nickname", Store.str(other, "nickname"));
            row.addProperty("ordinary_avatar", Store.str(other, "ordinary_avatar"));
            row.addProperty("sex", Store.str(other, "sex"));
            row.addProperty("vip_type", Store.str(other, "vip_type").isEmpty() ? 0 : other.get("vip_type").getAsInt());
            row.addProperty("is_online", Users.online(other) ? "1" : "0");
            double km = Store.str(other, "hide_distance").equals("1") ? -1 : Trends.distance(Store.str(user, "lat"), Store.str(user, "lng"), Store.str(other, "lat"), Store.str(other, "lng"));
            row.addProperty("distance", km < 0 ? "" : String.format("%.1fkm", km));
            row.addProperty("count_num", String.valueOf(group.size()));
            row.addProperty("times", Trends.times(Store.str(last, "create_time")));
            String eventId = Store.str(last, "event_id");
            row.addProperty("visit_id", eventId);
            JsonObject note = type.equals("2") ? Trends.byId(eventId) : null;
            JsonArray pictures = Trends.pictures(note == null ? "" : Store.str(note, "pic_url"));
            row.addProperty("pic_url", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
            row.addProperty("trends_type", note == null || Store.str(note, "video_url").isEmpty() ? 0 : 1);
            list.add(row);
        }
        JsonObject data = Page.of(list, request);
        for (int t = 1; t <= 4; t++) {
            data.addProperty("num" + t, visits(userId, String.valueOf(t)).size());
        }
        return Reply.ok(data);
    }

    private Reply deleteVisite(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String type = request.get("type");
        if (!type.matches("[1-4]")) {
            throw new ApiException("类型错误");
        }
        for (JsonObject v : visits(Store.str(user, "id"), type)) {
            v.addProperty(type.equals("4") ? "visitor_cleared" : "visited_cleared", "1");
        }
        Store.get().changed();
        return Reply.ok(new JsonObject(), "已清除");
    }

    /** Sends the user a system notice: kept for the notice list and sent as an IM message. */
    public static void notifySystem(String userId, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("title", title);
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(SYSTEM, row);
        LocalImServer.setUserProfile(SYSTEM_ACCOUNT, "系统通知", "");
        LocalImServer.sendText(SYSTEM_ACCOUNT, userId, title);
    }

    /** A notice row as NoticeInteractionEntity reads it; actor null for a system notice. */
    private static JsonObject notice(String id, String type, JsonObject actor, JsonObject user, String title,
                                     long time, Set<String> read) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("message_type", type);
        n.addProperty("to_user_id", actor == null ? "" : Store.str(actor, "id"));
        n.addProperty("nickname", actor == null ? "系统通知" : Store.str(actor, "nickname"));
        n.addProperty("ordinary_avatar", actor == null ? "" : Store.str(actor, "ordinary_avatar"));
        n.addProperty("is_follow", actor == null ? "" : Store.str(Users.view(actor, user), "is_follow"));
        n.addProperty("is_fans", actor == null ? "" : Store.str(Users.view(actor, user), "is_fans"));
        n.addProperty("title", title);
        n.addProperty("create_time", time);
        n.addProperty("times", TIME.format(Instant.ofEpochSecond(time)));
        n.addProperty("is_read", read.contains(id) ? "1" : "0");
        n.addProperty("is_look", read.contains(id) ? 1 : 0);
        for (String empty : new String[]{"trends_id", "trends_type", "pals_id", "comment_id", "pic_url"}) {
            n.addProperty(empty, "");
        }
        return n;
    }

    /** A notice about one of the user's notes: its id, kind (video "1") and first picture. */
    private static JsonObject aboutTrend(JsonObject n, JsonObject trend) {
        n.addProperty("trends_id", Store.str(trend, "id"));
        n.addProperty("trends_type", Store.str(trend, "video_url").isEmpty() ? "0" : "1");
        JsonArray pictures = Trends.pictures(Store.str(trend, "pic_url"));
        n.addProperty("pic_url", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
        return n;
    }

    /**
     * The user's notices, newest first: follows (message_type "3"), likes of their notes ("1"),
     * comments on their notes or replies to their comments ("2"), and system notices ("0").
     */
    private static List<JsonObject> notices(JsonObject user) {
        String me = Store.str(user, "id");
        Set<String> read = new HashSet<>();
        for (JsonObject r : Store.get().where(READS, r -> me.equals(Store.str(r, "user_id")))) {
            read.add(Store.str(r, "notice_id"));
        }
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject follow : Store.get().where(Users.FOLLOWS, f -> me.equals(Store.str(f, "to_user_id")))) {
            JsonObject fan = Users.byId(Store.str(follow, "user_id"));
            if (fan != null) {
                notices.add(notice("follow-" + Store.str(follow, "id"), "3", fan, user, "关注了你", time(follow), read));
            }
        }
        for (JsonObject like : Store.get().where(Trends.LIKES, l -> "0".equals(Store.str(l, "type")) && !me.equals(Store.str(l, "user_id")))) {
            JsonObject trend = Trends.byId(Store.str(like, "trends_id"));
            JsonObject fan = Users.byId(Store.str(like, "user_id"));
            if (trend != null && fan != null && me.equals(Store.str(trend, "user_id"))) {
                notices.add(aboutTrend(notice("like-" + Store.str(like, "id"), "1", fan, user, "赞了你的笔记", time(like), read), trend));
            }
        }
        for (JsonObject comment : Store.get().where(Trends.COMMENTS, c -> !me.equals(Store.str(c, "user_id")))) {
            JsonObject trend = Trends.byId(Store.str(comment, "trends_id"));
            JsonObject author = Users.byId(Store.str(comment, "user_id"));
            boolean toMe = me.equals(Store.str(comment, "to_comment_user_id"))
                    || ("0".equals(Store.str(comment, "to_comment_user_id")) && trend != null && me.equals(Store.str(trend, "user_id")));
            if (trend != null && author != null && toMe) {
                JsonObject n = aboutTrend(notice("comment-" + Store.str(comment, "id"), "2", author, user,
                        "评论了你：" + Store.str(comment, "contents"), time(comment), read), trend);
                n.addProperty("comment_id", Store.str(comment, "id"));
                notices.add(n);
            }
        }
        for (JsonObject system : Store.get().where(SYSTEM, r -> me.equals(Store.str(r, "user_id")))) {
            notices.add(notice("system-" + Store.str(system, "id"), "0", null, user, Store.str(system, "title"), time(system), read));
        }
        notices.sort(Comparator.comparingLong((JsonObject n) -> -n.get("create_time").getAsLong()));
        return notices;
    }

    private static long time(JsonObject row) {
        String time = Store.str(row, "create_time");
        return time.matches("[0-9]+") ? Long.parseLong(time) : 0;
    }

    /** type "0": all interactions; "1": follows; "2": comments; "3": system notices. */
    private Reply getDynamicsList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String type = request.get("type");
        JsonArray list = new JsonArray();
        for (JsonObject n : notices(user)) {
            String kind = Store.str(n, "message_type");
            if ("3".equals(type) != "0".equals(kind)) {
                continue;
            }
            if (type.isEmpty() || "0".equals(type) || "3".equals(type) || ("1".equals(type) && "3".equals(kind))
                    || ("2".equals(type) && ("2".equals(kind) || "5".equals(kind)))) {
                list.add(n);
            }
        }
        return Reply.ok(Page.of(list, request));
    }

    /** Marks one of the user's notices read. */
    private Reply readMessage(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        String id = request.get("id");
        boolean known = false;
        for (JsonObject n : notices(user)) {
            known |= id.equals(Store.str(n, "id"));
        }
        if (!known) {
            throw new ApiException("消息不存在");
        }
        if (Store.get().first(READS, r -> me.equals(Store.str(r, "user_id")) && id.equals(Store.str(r, "notice_id"))) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me);
            row.addProperty("notice_id", id);
            Store.get().insert(READS, row);
        }
        return Reply.ok(new JsonObject());
    }

    /**
     * How well the two users match: the share of interest tags they have in common (of the tags
     * either has), and what they share.
     */
    private Reply getMatchUser(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject other = Users.byId(request.get("to_user_id"));
        if (other == null) {
            throw new ApiException("用户不存在");
        }
        Set<String> mine = tags(user);
        Set<String> theirs = tags(other);
        Set<String> both = new HashSet<>(mine);
        both.retainAll(theirs);
        Set<String> either = new HashSet<>(mine);
        either.addAll(theirs);
        int rate = either.isEmpty() ? 0 : both.size() * 100 / either.size();
        List<String> names = new ArrayList<>();
        for (JsonElement e : Seeds.load("tags").getAsJsonArray()) {
            if (both.contains(Store.str(e.getAsJsonObject(), "id"))) {
                names.add(Store.str(e.getAsJsonObject(), "name"));
            }
        }
        JsonObject me = Users.view(user, user);
        JsonObject seen = Users.view(other, user);
        JsonObject data = new JsonObject();
        data.addProperty("match_rate", rate + "%");
        data.addProperty("my_ordinary_avatar", Store.str(me, "ordinary_avatar"));
        data.addProperty("to_user_ordinary_avatar", Store.str(seen, "ordinary_avatar"));
        data.addProperty("my_vip_type", me.has("vip_type") ? me.get("vip_type").getAsInt() : 0);
        data.addProperty("to_user_vip_type", seen.has("vip_type") ? seen.get("vip_type").getAsInt() : 0);
        data.addProperty("match_tips1", names.isEmpty() ? "你们还没有共同的兴趣" : "你们都喜欢" + String.join("、", names));
        String sign = Store.str(seen, "constellation");
        data.addProperty("match_tips2", sign.isEmpty() ? "" : "TA是" + sign);
        return Reply.ok(data);
    }

    private static Set<String> tags(JsonObject user) {
        Set<String> ids = new HashSet<>();
        if (user.has("tag_ids")) {
            for (JsonElement e : user.getAsJsonArray("tag_ids")) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    /** Clears the signed-in user's footprints at to_user_id: the visits to that user's pages. */
    private Reply deleteUserVisite(Request request) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String toUserId = request.get("to_user_id");
        Store.get().delete(VISITS, v -> me.equals(Store.str(v, "user_id")) && toUserId.equals(Store.str(v, "to_user_id")));
        return Reply.ok(new JsonObject(), "已清除");
    }
}
