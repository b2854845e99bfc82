// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * user/*: a user's data, the profile update that profile completion and the settings screens send,
 * and the interest tags (the tag list is seed data, data/tags.json). The greetings a user sends
 * when a chat starts are rows of "user_calls" {user_id, contents, is_default "1" or "2",
 * create_time}; at most one of a user's is the default.
 */
public class UserController extends Controller {

    /** The profile fields user/update_user_data may set (its ApiService form fields). */
    private static final Set<String> PROFILE_FIELDS = Set.of("person_avatar", "pic_url1", "pic_url2",
            "pic_url3", "pic_url4", "pic_url5", "pic_url6", "pic_url7", "pic_url8", "nickname", "sex",
            "birthday", "device", "income", "height", "weight", "career", "hometown", "interest",
            "numen_id", "numen_name", "ordinary_avatar", "moods", "career1", "hometown1", "hometown2",
            "wechat", "alipay", "realname", "idcode", "login_protect", "not_disturb",
            "not_disturb_start_time", "not_disturb_end_time", "video_voice_notice", "message_notice",
            "trends_notice", "comment_notice", "like_notice", "chat_room_notice", "share_notice",
            "dada_mate", "group_notice", "signature", "is_comments", "is_share", "is_aite", "is_stealth",
            "is_phone_contacts", "lat", "lng", "is_show_gift", "constellation", "is_content_recommend",
            "is_ad_recommend", "is_freeze_login_time", "hide_location", "hide_age", "hide_vip",
            "hide_distance", "hide_distance_num", "is_hide_device", "is_real_pic",
            "is_authentication_name", "voice_id", "video_avatar", "video_avatar_pic", "collect_show",
            "background_image");

    public UserController() {
        super("user");
        on("get_user_data", this::getUserData);
        on("update_user_data", this::updateUserData);
        on("tag_list", this::tagList);
        on("user_tag_list", this::userTagList);
        on("set_user_tag", this::setUserTag);
        on("get_call_list", this::getCallList);
        on("create_call_data", this::createCallData);
        on("update_call_data", this::updateCallData);
        on("delete_call_data", this::deleteCallData);
        on("set_call_default", this::setCallDefault);
    }

    /** user_id "0" (or none) is the signed-in user; else the user with that id. */
    private Reply getUserData(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String userId = request.get("user_id");
        JsonObject user = userId.isEmpty() || userId.equals("0") ? viewer : Users.byId(userId);
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        return Reply.ok(Users.view(user, viewer));
    }

    /**
     * Sets each profile field sent with a value; the app sends every other field empty, and an
     * empty field keeps what is stored. Answers with the updated user.
     */
    private Reply updateUserData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        for (String field : PROFILE_FIELDS) {
            String value = request.get(field);
            if (!value.isEmpty()) {
                user.addProperty(field, value);
            }
        }
        Store.get().changed();
        return Reply.ok(Users.view(user, user), "修改成功");
    }

    /** The interest tags, of one type when type is given; select marks the user's own. */
    private Reply tagList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String type = request.get("type");
        List<Integer> mine = tagIds(user);
        JsonArray list = new JsonArray();
        for (JsonElement e : Seeds.load("tags").getAsJsonArray()) {
            JsonObject tag = e.getAsJsonObject();
            if (!type.isEmpty() && !type.equals(tag.get("type").getAsString())) {
                continue;
            }
            JsonObject t = tag.deepCopy();
            t.addProperty("select", mine.contains(tag.get("id").getAsInt()));
            list.add(t);
        }
        return Reply.ok(list);
    }

    /** The user's own tags, in the order they were set. */
    private Reply userTagList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonArray tags = Seeds.load("tags").getAsJsonArray();
        JsonArray list = new JsonArray();
        for (int id : tagIds(user)) {
            for (JsonElement e : tags) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    t.addProperty("select", true);
                    list.add(t);
                }
            }
        }
        return Reply.ok(list);
    }

    /** tag_ids is a comma list of tag ids, which replaces the user's tags. */
    private Reply setUserTag(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonArray tags = Seeds.load("tags").getAsJsonArray();
        JsonArray ids = new JsonArray();
        for (String piece : request.get("tag_ids").split(",")) {
            String p = piece.trim();
            if (p.isEmpty()) {
                continue;
            }
            int id;
            try {
                id = Integer.parseInt(p);
            } catch (NumberFormatException e) {
                throw new ApiException("标签不存在: " + p);
            }
            boolean known = false;
            for (JsonElement t : tags) {
                known |= t.getAsJsonObject().get("id").getAsInt() == id;
            }
            if (!known) {
                throw new ApiException("标签不存在: " + p);
            }
            if (!ids.contains(new JsonPrimitive(id))) {
                ids.add(id);
            }
        }
        user.add("tag_ids", ids);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "设置成功");
    }

    private static final String CALLS = "user_calls";

    /** The user's greetings, the default first, then the newest. */
    private Reply getCallList(Request request) throws ApiException {
        String userId = Store.str(Users.session(request), "id");
        List<JsonObject> calls = Store.get().where(CALLS, c -> userId.equals(Store.str(c, "user_id")));
        calls.sort(java.util.Comparator.comparing((JsonObject c) -> Store.str(c, "is_default"))
                .thenComparing(c -> -Long.parseLong(Store.str(c, "id"))));
        JsonArray list = new JsonArray();
        calls.forEach(list::add);
        return Reply.ok(backend.http.Page.of(list, pageNumber(request.get("page_no"), 1), pageNumber(request.get("page_size"), 20)));
    }

    private Reply createCallData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject call = new JsonObject();
        call.addProperty("user_id", Store.str(user, "id"));
        call.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(CALLS, call);
        writeCall(user, call, request);
        return Reply.ok(call, "添加成功");
    }

    private Reply updateCallData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject call = ownCall(user, request.get("id"));
        writeCall(user, call, request);
        return Reply.ok(call, "编辑成功");
    }

    private Reply deleteCallData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject call = ownCall(user, request.get("id"));
        Store.get().delete(CALLS, c -> c == call);
        return Reply.ok(new JsonObject(), "删除成功");
    }

    private Reply setCallDefault(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject call = ownCall(user, request.get("id"));
        makeDefault(user, call, request.get("is_default").equals("1"));
        return Reply.ok(call, "设置成功");
    }

    /** Sets contents (refused when empty) and is_default from the request. */
    private static void writeCall(JsonObject user, JsonObject call, Request request) throws ApiException {
        String contents = request.get("contents");
        if (contents.isEmpty()) {
            throw new ApiException("请输入招呼语");
        }
        if (contents.length() > 300) {
            throw new ApiException("招呼语不能超过300字");
        }
        call.addProperty("contents", contents);
        makeDefault(user, call, request.get("is_default").equals("1"));
    }

    /** Marks the greeting default ("1", the user's others "2") or not default. */
    private static void makeDefault(JsonObject user, JsonObject call, boolean isDefault) {
        if (isDefault) {
            for (JsonObject other : Store.get().where(CALLS, c -> Store.str(user, "id").equals(Store.str(c, "user_id")))) {
                other.addProperty("is_default", "2");
            }
        }
        call.addProperty("is_default", isDefault ? "1" : "2");
        Store.get().changed();
    }

    private static JsonObject ownCall(JsonObject user, String id) throws ApiException {
        JsonObject call = Store.get().first(CALLS, c -> id.equals(Store.str(c, "id"))
                && Store.str(user, "id").equals(Store.str(c, "user_id")));
        if (call == null) {
            throw new ApiException("招呼语不存在");
        }
        return call;
    }

    private static int pageNumber(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static List<Integer> tagIds(JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        if (user.has("tag_ids")) {
            for (JsonElement e : user.getAsJsonArray("tag_ids")) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }
}
