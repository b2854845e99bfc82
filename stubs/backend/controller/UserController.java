// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.LocalImServer;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Follows;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * user/*: a user's data, the profile update that profile completion and the settings screens send,
 * the interest tags (the tag list is seed data, data/tags.json), and the users nearby. The
 * greetings a user sends when a chat starts are rows of "user_calls" {user_id, contents,
 * is_default "1" or "2", create_time}; at most one of a user's is the default.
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

    /** Rows {user_id, to_user_id, create_time}: user_id is hidden from to_user_id. */
    public static final String STEALTH = "stealth";
    /** Rows {user_id, to_user_id, create_time}: user_id does not see to_user_id's posts. */
    public static final String NOTSEE = "notsee";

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
        on("get_points_list", this::getPointsList);
        on("create_feedback_data", this::createFeedbackData);
        on("get_vicinity_user_list", this::getVicinityUserList);
        on("update_phone", this::updatePhone);
        on("verify_phone", this::verifyPhone);
        on("log_off", this::logOff);
        on("bind_wx", this::bindWx);
        on("get_user_appid", this::getUserAppid);
        on("update_phone_appid", this::updatePhoneAppid);
        on("get_list", this::getList);
        on("get_black_list", this::getBlackList);
        on("delete_black_data", this::deleteBlackData);
        on("get_stealth_list", r -> relationList(r, STEALTH));
        on("create_stealth_data", r -> createRelation(r, STEALTH));
        on("delete_stealth_data", r -> deleteRelation(r, STEALTH));
        on("get_notsee_list", r -> relationList(r, NOTSEE));
        on("create_notsee_data", r -> createRelation(r, NOTSEE));
        on("delete_notsee_data", r -> deleteRelation(r, NOTSEE));
        on("create_fans_data", this::createFansData);
        on("delete_follow_data", this::deleteFollowData);
        on("delete_fans_data", this::deleteFansData);
        on("get_follow_list", this::getFollowList);
        on("get_fans_list", this::getFansList);
        on("remark_fans_data", this::remarkFansData);
        on("create_black_data", this::createBlackData);
        on("get_friend_list", this::getFriendList);
        on("id_search", this::idSearch);
        on("get_words_list", this::getWordsList);
        on("create_user_privacy", this::createUserPrivacy);
        on("verify_password", this::verifyPassword);
        on("get_user_balance", this::getUserBalance);
        on("real_name_authenticated", this::realNameAuthenticated);
    }

    /** user_id "0" (or none) is the signed-in user; else the user with that id. */
    private Reply getUserData(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String userId = request.get("user_id");
        JsonObject user = userId.isEmpty() || userId.equals("0") ? viewer : Users.byId(userId);
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        MessageController.recordVisit(viewer, Store.str(user, "id"), "1", "");
        LocalImServer.setUserProfile(Store.str(user, "id"), Store.str(user, "nickname"), Store.str(user, "ordinary_avatar"));
        JsonObject view = Users.view(user, viewer);
        GiftController.addGiftSummary(view, Store.str(user, "id"));
        return Reply.ok(view);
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

    /**
     * The user's points records ("points_records", see OrderController) of type ("1" got, "2"
     * spent) in the month date ("yyyy-MM"), newest first.
     */
    private Reply getPointsList(Request request) throws ApiException {
        String userId = Store.str(Users.session(request), "id");
        String type = request.get("type");
        String month = request.get("date");
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .withZone(java.time.ZoneId.systemDefault());
        JsonArray list = new JsonArray();
        List<JsonObject> records = Store.get().where("points_records", r -> userId.equals(Store.str(r, "user_id"))
                && (type.isEmpty() || type.equals(Store.str(r, "type"))));
        java.util.Collections.reverse(records);
        for (JsonObject r : records) {
            String created = time.format(java.time.Instant.ofEpochSecond(Long.parseLong(Store.str(r, "create_time"))));
            if (!created.startsWith(month)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("remarks", Store.str(r, "remarks"));
            row.addProperty("points", Store.str(r, "points"));
            row.addProperty("create_time", created);
            list.add(row);
        }
        return Reply.ok(backend.http.Page.of(list, pageNumber(request.get("page_no"), 1), pageNumber(request.get("page_size"), 20)));
    }

    /** A feedback {user_id, type, contents, pic_url (";" between pictures), phone} for the staff. */
    private Reply createFeedbackData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (request.get("contents").isEmpty()) {
            throw new ApiException("反馈或建议不能为空");
        }
        if (!request.get("phone").matches("1[0-9]{10}")) {
            throw new ApiException("请输入正确的手机号");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("user_id", Store.str(user, "id"));
        for (String field : new String[]{"type", "contents", "pic_url", "phone"}) {
            feedback.addProperty(field, request.get(field));
        }
        feedback.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("feedbacks", feedback);
        return Reply.ok(new JsonObject(), "提交成功");
    }

    private static int pageNumber(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Binds the phone the SMS code was sent to; a phone bound to another account is refused. */
    private Reply updatePhone(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String phone = SmsController.checkPhone(request.get("phone"));
        JsonObject owner = Users.byPhone(phone);
        if (owner != null && owner != user) {
            throw new ApiException("该手机号已绑定其他账号");
        }
        SmsController.useCode(phone, request.get("code"));
        user.addProperty("phone", phone);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "修改成功");
    }

    /** Checks the SMS code last sent to the phone (and uses it up). */
    private Reply verifyPhone(Request request) throws ApiException {
        Users.session(request);
        String phone = SmsController.checkPhone(request.get("phone"));
        SmsController.useCode(phone, request.get("code"));
        return Reply.ok(new JsonObject(), "验证成功");
    }

    /**
     * The account to find again, by its ID number (app_id): its phone and the identity it was
     * verified with, which the app compares with what the user enters. Only an account with a
     * verified identity can be found this way.
     */
    private Reply getUserAppid(Request request) throws ApiException {
        Users.session(request);
        JsonObject account = Users.byAppId(request.get("app_id"));
        if (account == null) {
            throw new ApiException("账号不存在");
        }
        if (!Store.str(account, "is_authentication_name").equals("1")) {
            throw new ApiException("该账号未实名认证，无法找回");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[] {"app_id", "phone", "realname", "idcode"}) {
            data.addProperty(field, Store.str(account, field));
        }
        return Reply.ok(data);
    }

    /** Binds the phone verified on the find-account screens to the account found (app_id). */
    private Reply updatePhoneAppid(Request request) throws ApiException {
        Users.session(request);
        JsonObject account = Users.byAppId(request.get("app_id"));
        if (account == null) {
            throw new ApiException("账号不存在");
        }
        String phone = SmsController.checkPhone(request.get("phone"));
        JsonObject owner = Users.byPhone(phone);
        if (owner != null && owner != account) {
            throw new ApiException("该手机号已绑定其他账号");
        }
        account.addProperty("phone", phone);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "修改成功");
    }

    /** The accounts verified with the ID card number idcode (the real-name query). */
    private Reply getList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String idcode = request.get("idcode");
        JsonArray list = new JsonArray();
        for (JsonObject user : Store.get().where(Users.TABLE, u -> !idcode.isEmpty()
                && idcode.equalsIgnoreCase(Store.str(u, "idcode")) && Store.str(u, "is_authentication_name").equals("1"))) {
            list.add(Users.view(user, viewer));
        }
        return Reply.ok(Page.of(list, Integer.parseInt(request.get("page_no")), Integer.parseInt(request.get("page_size"))));
    }

    /** The users one blocked, the latest first; id is the block's. */
    private Reply getBlackList(Request request) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        JsonArray list = new JsonArray();
        for (JsonObject block : newestFirst(Store.get().where(Follows.BLACKS, b -> me.equals(Store.str(b, "user_id"))))) {
            JsonObject blocked = Users.byId(Store.str(block, "to_user_id"));
            if (blocked != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(block, "id"));
                row.addProperty("nickname", Store.str(blocked, "nickname"));
                row.addProperty("ordinary_avatar", Store.str(blocked, "ordinary_avatar"));
                row.addProperty("create_time", Follows.time(block));
                list.add(row);
            }
        }
        return Reply.ok(Page.of(list, Integer.parseInt(request.get("page_no")), Integer.parseInt(request.get("page_size"))));
    }

    private Reply deleteBlackData(Request request) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String id = request.get("id");
        if (Store.get().delete(Follows.BLACKS, b -> id.equals(Store.str(b, "id")) && me.equals(Store.str(b, "user_id"))) == 0) {
            throw new ApiException("该用户不在黑名单中");
        }
        return Reply.ok(new JsonObject(), "已移出黑名单");
    }

    /**
     * The users of a relation of the user ("stealth": whom one is hidden from, "notsee": whose
     * posts one does not see), the latest first, as the privacy lists read them.
     */
    private Reply relationList(Request request, String table) throws ApiException {
        JsonObject viewer = Users.session(request);
        String me = Store.str(viewer, "id");
        JsonArray list = new JsonArray();
        for (JsonObject relation : newestFirst(Store.get().where(table, r -> me.equals(Store.str(r, "user_id"))))) {
            JsonObject other = Users.byId(Store.str(relation, "to_user_id"));
            if (other != null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me);
                row.addProperty("to_user_id", Store.str(other, "id"));
                row.addProperty("nickname", Store.str(other, "nickname"));
                row.addProperty("ordinary_avatar", Store.str(other, "ordinary_avatar"));
                row.addProperty("remark", Follows.remark(me, Store.str(other, "id")));
                row.addProperty("create_time", Follows.time(relation));
                list.add(row);
            }
        }
        return Reply.ok(Page.of(list, Integer.parseInt(request.get("page_no")), Integer.parseInt(request.get("page_size"))));
    }

    /** to_user_id is one user id or a comma list of them; those already in the relation stay once. */
    private Reply createRelation(Request request, String table) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        List<String> ids = new ArrayList<>();
        for (String piece : request.get("to_user_id").split(",")) {
            String id = piece.trim();
            if (id.isEmpty()) {
                continue;
            }
            if (Users.byId(id) == null || id.equals(me)) {
                throw new ApiException("请选择其他用户");
            }
            ids.add(id);
        }
        if (ids.isEmpty()) {
            throw new ApiException("请选择用户");
        }
        for (String id : ids) {
            if (Store.get().first(table, r -> me.equals(Store.str(r, "user_id")) && id.equals(Store.str(r, "to_user_id"))) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me);
                row.addProperty("to_user_id", id);
                row.addProperty("create_time", System.currentTimeMillis() / 1000);
                Store.get().insert(table, row);
            }
        }
        return Reply.ok(new JsonObject(), "设置成功");
    }

    private Reply deleteRelation(Request request, String table) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String id = request.get("to_user_id");
        if (Store.get().delete(table, r -> me.equals(Store.str(r, "user_id")) && id.equals(Store.str(r, "to_user_id"))) == 0) {
            throw new ApiException("该用户不在列表中");
        }
        return Reply.ok(new JsonObject(), "已移除");
    }

    /**
     * Cancels the account: it can no longer sign in (session, phone and WeChat/Alipay identities
     * are taken off it), and its phone may register a new one. The row stays, with the phone it
     * had and the time, as the record of the cancellation.
     */
    private Reply logOff(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        user.addProperty("log_off_phone", Store.str(user, "phone"));
        user.addProperty("log_off_time", System.currentTimeMillis() / 1000);
        for (String field : new String[] {"app_user_id", "phone", "union_id", "ali_user_id"}) {
            user.addProperty(field, "");
        }
        Store.get().changed();
        return Reply.ok(new JsonObject(), "注销成功");
    }

    /**
     * Sets the WeChat identity (unbind "1": union_id and its nickname) or the Alipay one (unbind
     * "2": ali_user_id); an empty value unbinds it. An identity is bound to one account at a time.
     */
    private Reply bindWx(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String unbind = request.get("unbind");
        String field = unbind.equals("1") ? "union_id" : unbind.equals("2") ? "ali_user_id" : null;
        if (field == null) {
            throw new ApiException("绑定类型错误");
        }
        String value = request.get(field);
        JsonObject owner = Users.byField(field, value);
        if (owner != null && owner != user) {
            throw new ApiException(field.equals("union_id") ? "该微信已绑定其他账号" : "该支付宝已绑定其他账号");
        }
        user.addProperty(field, value);
        if (field.equals("union_id")) {
            user.addProperty("wx_nickname", value.isEmpty() ? "" : request.get("nickname"));
        } else if (value.isEmpty()) {
            user.addProperty("ali_nickname", "");
        }
        Store.get().changed();
        return Reply.ok(new JsonObject(), value.isEmpty() ? "解绑成功" : "绑定成功");
    }

    /**
     * Other users with a profile, nearest first (those without a stored place after them, newest
     * first), or the most followed first with is_most_popular 1. Filters: keyword (nickname), sex,
     * age, height and weight ranges (a user without that value passes), career, is_online,
     * is_real_head, is_new_user (joined in the last 7 days). Blocked users are left out.
     */
    private Reply getVicinityUserList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String viewerId = Store.str(viewer, "id");
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : Store.get().where(Users.TABLE, u -> !Store.str(u, "nickname").isEmpty())) {
            String id = Store.str(user, "id");
            JsonObject v = Users.view(user, viewer);
            if (id.equals(viewerId) || Follows.blocked(viewerId, id) || Follows.blocked(id, viewerId)
                    || !Store.str(user, "nickname").contains(request.get("keyword"))
                    || !request.get("sex").isEmpty() && !request.get("sex").equals(Store.str(user, "sex"))
                    || !inRange(Store.str(v, "age"), request.get("age_min"), request.get("age_max"))
                    || !inRange(Store.str(user, "height"), request.get("height_min"), request.get("height_max"))
                    || !inRange(Store.str(user, "weight"), request.get("weight_min"), request.get("weight_max"))
                    || !request.get("career").isEmpty() && !request.get("career").equals(Store.str(user, "career"))
                    || request.get("is_online").equals("1") && !Users.online(user)
                    || request.get("is_real_head").equals("1") && !Store.str(user, "is_real_pic").equals("1")
                    || request.get("is_new_user").equals("1") && now - user.get("create_time").getAsLong() > 7 * 24 * 3600) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id);
            for (String field : new String[] {"nickname", "ordinary_avatar", "signature", "sex", "age", "is_follow", "is_fans", "fans_num"}) {
                row.addProperty(field, Store.str(v, field));
            }
            row.add("vip_type", v.get("vip_type"));
            row.addProperty("is_online", Users.online(user) ? "1" : "0");
            double km = Store.str(user, "hide_distance").equals("1") ? -1 : Trends.distance(Store.str(viewer, "lat"), Store.str(viewer, "lng"), Store.str(user, "lat"), Store.str(user, "lng"));
            row.addProperty("distance", km < 0 ? "" : String.format("%.1fkm", km));
            row.addProperty("times", lastSeen(user));
            row.addProperty("km", km < 0 ? Double.MAX_VALUE : km);
            row.addProperty("remark", Follows.remark(viewerId, id));
            row.addProperty("create_time", Store.str(user, "create_time"));
            rows.add(row);
        }
        Comparator<JsonObject> order = request.get("is_most_popular").equals("1")
                ? Comparator.comparingInt((JsonObject r) -> -Integer.parseInt(Store.str(r, "fans_num")))
                : Comparator.comparingDouble((JsonObject r) -> r.get("km").getAsDouble());
        rows.sort(order.thenComparing((JsonObject r) -> -Long.parseLong(Store.str(r, "create_time"))));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return Reply.ok(Page.of(list, request));
    }

    /** value (its leading number, "170cm" is 170) within min and max; an empty value or bound passes. */
    private static boolean inRange(String value, String min, String max) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\d+(\\.\\d+)?").matcher(value);
        if (!m.find()) {
            return true;
        }
        double v = Double.parseDouble(m.group());
        try {
            return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v <= Double.parseDouble(max));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * The follow button: the signed-in user follows to_user_id, or stops following when already
     * following; is_following tells which.
     */
    private Reply createFansData(Request request) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String toUserId = request.get("to_user_id");
        boolean following = Follows.row(me, toUserId) == null;
        if (following) {
            Follows.follow(me, toUserId);
        } else {
            Follows.unfollow(me, toUserId, "未关注该用户");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_following", following);
        return Reply.ok(answer, following ? "关注成功" : "已取消关注");
    }

    /** The signed-in user stops following to_user_id. */
    private Reply deleteFollowData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        Follows.unfollow(Store.str(user, "id"), request.get("to_user_id"), "未关注该用户");
        return Reply.ok(new JsonObject(), "已取消关注");
    }

    /** Removes the fan to_user_id: that user no longer follows the signed-in user. */
    private Reply deleteFansData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        Follows.unfollow(request.get("to_user_id"), Store.str(user, "id"), "对方不是你的粉丝");
        return Reply.ok(new JsonObject(), "已移除");
    }

    /** Whom the signed-in user follows, newest first, as AttentionEntity rows. */
    private Reply getFollowList(Request request) throws ApiException {
        return Reply.ok(Page.of(related(request, true), request));
    }

    /** Who follows the signed-in user, newest first, as FansEntity rows. */
    private Reply getFansList(Request request) throws ApiException {
        return Reply.ok(Page.of(related(request, false), request));
    }

    /**
     * The users the signed-in user follows (following) or is followed by, each with the signed-in
     * user's remark and whether the follow goes both ways (is_friend on the one list, is_follow
     * on the other).
     */
    private static JsonArray related(Request request, boolean following) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String mine = following ? "user_id" : "to_user_id";
        String theirs = following ? "to_user_id" : "user_id";
        JsonArray list = new JsonArray();
        for (JsonObject f : newestFirst(Store.get().where(Users.FOLLOWS, f -> me.equals(Store.str(f, mine))))) {
            String other = Store.str(f, theirs);
            JsonObject user = Users.byId(other);
            JsonObject row = new JsonObject();
            row.addProperty(theirs, other);
            row.addProperty("nickname", user == null ? "" : Store.str(user, "nickname"));
            row.addProperty("ordinary_avatar", user == null ? "" : Store.str(user, "ordinary_avatar"));
            row.addProperty("times", Follows.time(f));
            row.addProperty("remark", Follows.remark(me, other));
            boolean both = following ? Follows.row(other, me) != null : Follows.row(me, other) != null;
            row.addProperty(following ? "is_friend" : "is_follow", both ? "1" : "0");
            list.add(row);
        }
        return list;
    }

    /** The signed-in user's name for to_user_id; an empty remark shows the nickname again. */
    private Reply remarkFansData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        Follows.setRemark(Store.str(user, "id"), request.get("to_user_id"), request.get("remark").trim());
        return Reply.ok(new JsonObject(), "设置成功");
    }

    private Reply createBlackData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        Follows.block(Store.str(user, "id"), request.get("to_user_id"));
        return Reply.ok(new JsonObject(), "已加入黑名单");
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        return sorted;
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

    /** A user's last sign-in as the friend list shows it ("3分钟前"), "" when never seen. */
    private static String lastSeen(JsonObject user) {
        long last = 0;
        if (user.has("devices")) {
            for (JsonElement d : user.getAsJsonArray("devices")) {
                last = Math.max(last, d.getAsJsonObject().get("login_time").getAsLong());
            }
        }
        return last == 0 ? "" : Trends.times(String.valueOf(last));
    }

    /**
     * Friends are the users the signed-in user follows who follow back and are not blocked, newest
     * first; keyword matches the nickname, the remark or the app id. remark is the one the user
     * gave them.
     */
    private Reply getFriendList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        String keyword = request.get("keyword");
        List<JsonObject> follows = Store.get().where(Users.FOLLOWS, f -> me.equals(Store.str(f, "user_id")));
        JsonArray list = new JsonArray();
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject follow = follows.get(i);
            String other = Store.str(follow, "to_user_id");
            JsonObject friend = Users.byId(other);
            if (friend == null || Follows.row(other, me) == null || Follows.blocked(me, other)) {
                continue;
            }
            LocalImServer.setUserProfile(other, Store.str(friend, "nickname"), Store.str(friend, "ordinary_avatar"));
            String remark = Follows.remark(me, other);
            if (!keyword.isEmpty() && !Store.str(friend, "nickname").contains(keyword) && !remark.contains(keyword)
                    && !keyword.equals(Store.str(friend, "app_id"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", other);
            row.addProperty("app_id", Store.str(friend, "app_id"));
            row.addProperty("nickname", Store.str(friend, "nickname"));
            row.addProperty("ordinary_avatar", Store.str(friend, "ordinary_avatar"));
            row.addProperty("signature", Store.str(friend, "signature"));
            row.addProperty("remark", remark);
            row.addProperty("times", lastSeen(friend));
            row.addProperty("distance", "");
            list.add(row);
        }
        return Reply.ok(Page.of(list, request));
    }

    /** Other users whose app id is the keyword or whose nickname holds it (SearchUserEntity). */
    private Reply idSearch(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        String keyword = request.get("keyword");
        if (keyword.isEmpty()) {
            throw new ApiException("请输入关键词进行搜索");
        }
        JsonArray list = new JsonArray();
        for (JsonObject found : Store.get().where(Users.TABLE, u -> !me.equals(Store.str(u, "id"))
                && (keyword.equals(Store.str(u, "app_id")) || Store.str(u, "nickname").contains(keyword)))) {
            JsonObject seen = Users.view(found, user);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(found, "id"));
            row.addProperty("user_id", Store.str(found, "id"));
            row.addProperty("app_id", Store.str(found, "app_id"));
            row.addProperty("nickname", Store.str(found, "nickname"));
            row.addProperty("ordinary_avatar", Store.str(found, "ordinary_avatar"));
            row.addProperty("avatar", Store.str(found, "ordinary_avatar"));
            row.addProperty("sex", Store.str(found, "sex"));
            row.addProperty("age", Store.str(seen, "age"));
            row.addProperty("is_follow", Integer.parseInt(Store.str(seen, "is_follow")));
            row.addProperty("is_fans", Integer.parseInt(Store.str(seen, "is_fans")));
            row.addProperty("followers_count", Store.str(seen, "fans_num"));
            list.add(row);
        }
        return Reply.ok(Page.of(list, request));
    }

    /** The greetings offered above an empty chat (seed data, data/words.json). */
    private Reply getWordsList(Request request) throws ApiException {
        Users.session(request);
        if (Users.byId(request.get("to_user_id")) == null) {
            throw new ApiException("用户不存在");
        }
        JsonObject data = new JsonObject();
        data.add("word_list", Seeds.load("words"));
        return Reply.ok(data);
    }

    /**
     * Turns one of the signed-in user's settings for another user on or off ("user_privacy":
     * user_id, to_user_id, type): type "1" pins the chat, "2" mutes its reminders. Users.view
     * reads them as is_top_up and is_not_disturb.
     */
    private Reply createUserPrivacy(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        String to = request.get("to_user_id");
        String type = request.get("type");
        if (Users.byId(to) == null) {
            throw new ApiException("用户不存在");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiException("类型错误");
        }
        boolean on = Store.get().delete(Users.PRIVACY, p -> me.equals(Store.str(p, "user_id"))
                && to.equals(Store.str(p, "to_user_id")) && type.equals(Store.str(p, "type"))) == 0;
        if (on) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me);
            row.addProperty("to_user_id", to);
            row.addProperty("type", type);
            Store.get().insert(Users.PRIVACY, row);
        }
        return Reply.ok(new JsonObject(), on ? "已开启" : "已关闭");
    }

    /** Checks the user's login password. */
    private Reply verifyPassword(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (request.get("password").isEmpty()) {
            throw new ApiException("请输入密码");
        }
        if (!Users.passwordMatches(user, request.get("password"))) {
            throw new ApiException("密码错误");
        }
        return Reply.ok(new JsonObject(), "验证成功");
    }

    /** The signed-in user's love value and coins. */
    private Reply getUserBalance(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject data = new JsonObject();
        data.addProperty("love_value", Store.str(user, "love_value").isEmpty() ? "0" : Store.str(user, "love_value"));
        data.addProperty("coins", Store.str(user, "coins").isEmpty() ? "0" : Store.str(user, "coins"));
        return Reply.ok(data);
    }

    /**
     * Real-name certification: realname and an 18-digit ID number whose last character is its
     * check digit (GB 11643); the number may serve one user only.
     */
    private Reply realNameAuthenticated(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String name = request.get("realname");
        String id = request.get("idcode").toUpperCase();
        if (name.length() < 2) {
            throw new ApiException("请输入真实姓名");
        }
        if (!id.matches("\\d{17}[0-9X]")) {
            throw new ApiException("身份证号码格式错误");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) {
            throw new ApiException("身份证号码格式错误");
        }
        JsonObject other = Users.byField("idcode", id);
        if (other != null && !Store.str(other, "id").equals(Store.str(user, "id"))) {
            throw new ApiException("该身份证已认证其他账号");
        }
        user.addProperty("realname", name);
        user.addProperty("idcode", id);
        user.addProperty("is_authentication_name", "1");
        Store.get().changed();
        return Reply.ok(Users.view(user, user), "认证成功");
    }
}
