// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * message/*: the visit records (table "visits": user_id the visitor, to_user_id the visited,
 * type 1 a profile, 2 a note, 3 a post, event_id the note or post, create_time). get_visit_list
 * types 1 to 3 list who visited the user's profile, notes or posts, type 4 whose profiles the user
 * visited; delete_visite clears one of these lists for the user alone.
 */
public class MessageController extends Controller {
    public static final String VISITS = "visits";

    public MessageController() {
        super("message");
        on("get_visit_list", this::getVisitList);
        on("delete_visite", this::deleteVisite);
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
}
