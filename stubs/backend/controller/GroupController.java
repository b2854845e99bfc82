// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.LocalImServer;

import backend.StubBackend;
import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.QrCodes;
import backend.store.Store;
import backend.store.Users;

/**
 * group/*: groups ("groups": id, user_id of the owner, title, pic_url, contents, type, group_type
 * "1" for pals groups, place, join rules, notice) and their members ("group_members": group_id,
 * user_id, is_leader 3 owner / 2 admin / 1 member, status "1" joined / "0" applied,
 * group_nickname, is_top, forbid). The IM group of each group is kept in step through the IM
 * service's server side (LocalImServer), as the real backend does through the IM REST API.
 */
public class GroupController extends Controller {
    public static final String GROUPS = "groups";
    public static final String MEMBERS = "group_members";
    private static final int OWNER = 3;
    private static final int ADMIN = 2;
    private static final int MEMBER = 1;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM").withZone(ZoneId.systemDefault());

    public GroupController() {
        super("group");
        on("get_list", this::getList);
        on("get_data", this::getData);
        on("create_data", this::createData);
        on("update_data", this::updateData);
        on("get_user_list", this::getUserList);
        on("get_group_audit_switch", this::getAuditSwitch);
        on("update_group_nickname", this::updateGroupNickname);
        on("update_notice", this::updateNotice);
        on("create_join_data", this::createJoinData);
        on("update_join_data", this::updateJoinData);
        on("refuse_join_data", this::refuseJoinData);
        on("delete_join_data", this::deleteJoinData);
        on("modify_admin", this::modifyAdmin);
        on("change_group_owner", this::changeGroupOwner);
        on("forbid_send_msg", this::forbidSendMsg);
        on("destroy_group", this::destroyGroup);
        // A member who leaves the IM group in the app leaves the group here too.
        LocalImServer.setQuitListener((groupId, userId) -> {
            Store store = Store.get();
            synchronized (store) {
                store.delete(MEMBERS, m -> groupId.equals(Store.str(m, "group_id")) && userId.equals(Store.str(m, "user_id"))
                        && role(m) < OWNER);
                store.saveIfChanged();
            }
        });
    }

    private static Store store() {
        return Store.get();
    }

    private static JsonObject group(String id) throws ApiException {
        JsonObject group = id.isEmpty() ? null : store().first(GROUPS, g -> id.equals(Store.str(g, "id")));
        if (group == null) {
            throw new ApiException("群组不存在");
        }
        return group;
    }

    /** The user's joined member row of the group, or null. */
    private static JsonObject member(String groupId, String userId) {
        return store().first(MEMBERS, m -> groupId.equals(Store.str(m, "group_id")) && userId.equals(Store.str(m, "user_id"))
                && "1".equals(Store.str(m, "status")));
    }

    private static int role(JsonObject member) {
        return member == null ? 0 : member.get("is_leader").getAsInt();
    }

    private static List<JsonObject> members(String groupId, String status) {
        List<JsonObject> rows = store().where(MEMBERS, m -> groupId.equals(Store.str(m, "group_id")) && status.equals(Store.str(m, "status")));
        rows.sort(Comparator.comparingInt((JsonObject m) -> -role(m)).thenComparing(m -> Store.str(m, "create_time")));
        return rows;
    }

    /** The signed-in user's member row; refused when the user is not at least of the given role. */
    private static JsonObject require(String groupId, JsonObject user, int least) throws ApiException {
        JsonObject member = member(groupId, Store.str(user, "id"));
        if (member == null) {
            throw new ApiException("你不是该群成员");
        }
        if (role(member) < least) {
            throw new ApiException(least == OWNER ? "只有群主可以操作" : "只有群主或管理员可以操作");
        }
        return member;
    }

    private static JsonObject addMember(String groupId, String userId, int role, String status) {
        JsonObject m = new JsonObject();
        m.addProperty("group_id", groupId);
        m.addProperty("user_id", userId);
        m.addProperty("is_leader", role);
        m.addProperty("status", status);
        m.addProperty("group_nickname", "");
        m.addProperty("is_top", "0");
        m.addProperty("forbid", "0");
        m.addProperty("create_time", System.currentTimeMillis() / 1000);
        store().insert(MEMBERS, m);
        if ("1".equals(status)) {
            JsonObject user = Users.byId(userId);
            LocalImServer.setUserProfile(userId, Store.str(user, "nickname"), Store.str(user, "ordinary_avatar"));
            LocalImServer.addMember(groupId, userId);
        }
        return m;
    }

    private static List<String> ids(String commaList) {
        List<String> ids = new ArrayList<>();
        for (String piece : commaList.split(",")) {
            if (!piece.trim().isEmpty() && !ids.contains(piece.trim())) {
                ids.add(piece.trim());
            }
        }
        return ids;
    }

    /** A member as GroupInfoUserEntity reads it. */
    private static JsonObject userView(JsonObject member, JsonObject viewer) {
        JsonObject user = Users.byId(Store.str(member, "user_id"));
        JsonObject v = new JsonObject();
        JsonObject seen = user == null ? new JsonObject() : Users.view(user, viewer);
        v.addProperty("user_id", Store.str(member, "user_id"));
        v.addProperty("nickname", Store.str(seen, "nickname"));
        v.addProperty("ordinary_avatar", Store.str(seen, "ordinary_avatar"));
        v.addProperty("sex", Store.str(seen, "sex"));
        v.addProperty("age", Store.str(seen, "age"));
        v.addProperty("vip_type", seen.has("vip_type") ? seen.get("vip_type").getAsInt() : 0);
        v.addProperty("is_leader", role(member));
        v.addProperty("group_nickname", Store.str(member, "group_nickname"));
        v.addProperty("is_online", "0");
        v.addProperty("distance", "");
        v.addProperty("forbid", Store.str(member, "forbid"));
        v.addProperty("create_time", Store.str(member, "create_time"));
        return v;
    }

    /** A group as the list rows (GroupPostEntity) read it. */
    private static JsonObject listView(JsonObject group, String viewerId) {
        String id = Store.str(group, "id");
        List<JsonObject> joined = members(id, "1");
        JsonArray faces = new JsonArray();
        for (JsonObject m : joined) {
            JsonObject user = Users.byId(Store.str(m, "user_id"));
            if (user != null && faces.size() < 4) {
                faces.add(Store.str(user, "ordinary_avatar"));
            }
        }
        JsonObject v = group.deepCopy();
        v.addProperty("user_num", joined.size());
        v.add("user_pic_url_list", faces);
        v.addProperty("type_name", Store.str(group, "type_name"));
        v.addProperty("is_join", member(id, viewerId) != null ? "1" : "0");
        return v;
    }

    private Reply getList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        String type = request.get("type");
        String groupType = request.get("group_type");
        boolean pals = "1".equals(request.get("is_pals"));
        boolean mine = "1".equals(request.get("is_my"));
        String myType = request.get("my_type");
        String keyword = request.get("keyword");
        String city = request.get("city");
        String month = request.get("date").replaceAll("[^0-9]", "");
        List<JsonObject> rows = store().where(GROUPS, g -> {
            String id = Store.str(g, "id");
            boolean palsGroup = "1".equals(Store.str(g, "group_type"));
            JsonObject member = member(id, me);
            return pals == palsGroup
                    && (groupType.isEmpty() || groupType.equals(Store.str(g, "group_type")))
                    && (type.isEmpty() || type.equals(Store.str(g, "type")))
                    && (!mine || member != null)
                    && (!"1".equals(myType) || role(member) == OWNER)
                    && (!"2".equals(myType) || (member != null && role(member) < OWNER))
                    && (keyword.isEmpty() || Store.str(g, "title").contains(keyword) || keyword.equals(id))
                    && (city.isEmpty() || city.equals(Store.str(g, "city")))
                    && (month.isEmpty() || month.equals(MONTH.format(Instant.ofEpochSecond(g.get("create_time").getAsLong()))));
        });
        rows.sort(Comparator.comparingLong((JsonObject g) -> -g.get("create_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject g : rows) {
            list.add(listView(g, me));
        }
        return Reply.ok(Page.of(list, request));
    }

    /** The group as GroupInfoEntity reads it, seen by the user. */
    private static JsonObject infoView(JsonObject group, JsonObject user) {
        String id = Store.str(group, "id");
        JsonObject member = member(id, Store.str(user, "id"));
        JsonObject v = group.deepCopy();
        v.remove("notice_contents");
        v.remove("notice_user_id");
        v.remove("notice_time");
        v.addProperty("is_leader", role(member));
        v.addProperty("group_nickname", member == null ? "" : Store.str(member, "group_nickname"));
        v.addProperty("is_top", member == null ? "0" : Store.str(member, "is_top"));
        v.addProperty("qr_code", QrCodes.url(StubBackend.root() + "activity/downapp?group_id=" + id, "a" + id + ".png"));
        JsonArray users = new JsonArray();
        for (JsonObject m : members(id, "1")) {
            users.add(userView(m, user));
        }
        v.add("user_list", users);
        if (!Store.str(group, "notice_contents").isEmpty()) {
            JsonObject notice = new JsonObject();
            JsonObject author = Users.byId(Store.str(group, "notice_user_id"));
            notice.addProperty("contents", Store.str(group, "notice_contents"));
            notice.addProperty("nickname", author == null ? "" : Store.str(author, "nickname"));
            notice.addProperty("ordinary_avatar", author == null ? "" : Store.str(author, "ordinary_avatar"));
            notice.addProperty("update_time", TIME.format(Instant.ofEpochSecond(group.get("notice_time").getAsLong())));
            v.add("notice_info", notice);
        }
        return v;
    }

    private Reply getData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        return Reply.ok(infoView(group(request.get("id")), user));
    }

    /**
     * A new group of the signed-in user, with the friends in user_ids as members; the reply
     * carries its id.
     */
    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String title = request.get("title");
        if (title.isEmpty()) {
            throw new ApiException("请输入群名称");
        }
        List<String> invited = ids(request.get("user_ids"));
        for (String id : invited) {
            if (Users.byId(id) == null) {
                throw new ApiException("用户不存在: " + id);
            }
        }
        JsonObject g = new JsonObject();
        for (String field : new String[]{"type", "title", "group_type", "pic_url", "contents", "province", "city",
                "area", "address", "lat", "lng"}) {
            g.addProperty(field, request.get(field));
        }
        g.addProperty("user_id", Store.str(user, "id"));
        g.addProperty("is_automatic", "0");
        for (String field : new String[]{"auto_sex", "auto_min_age", "auto_max_age", "auto_realuser", "auto_vipuser",
                "notice_contents", "notice_user_id", "type_name"}) {
            g.addProperty(field, "");
        }
        g.addProperty("notice_time", 0);
        g.addProperty("create_time", System.currentTimeMillis() / 1000);
        store().insert(GROUPS, g);
        String id = Store.str(g, "id");
        LocalImServer.setGroupProfile(id, title, Store.str(g, "pic_url"));
        addMember(id, Store.str(user, "id"), OWNER, "1");
        for (String userId : invited) {
            if (!userId.equals(Store.str(user, "id"))) {
                addMember(id, userId, MEMBER, "1");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("title", title);
        data.addProperty("pic_url", Store.str(g, "pic_url"));
        return Reply.ok(data, "创建成功");
    }

    /**
     * is_top is the member's own pin; the join rules (is_automatic and the auto_ conditions) can be
     * changed only by the owner or an admin. Answers with the group.
     */
    private Reply updateData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("id"));
        JsonObject member = require(Store.str(group, "id"), user, MEMBER);
        for (String field : new String[]{"is_automatic", "auto_sex", "auto_min_age", "auto_max_age", "auto_realuser", "auto_vipuser"}) {
            String value = request.get(field);
            if (!value.equals(Store.str(group, field))) {
                if (role(member) < ADMIN) {
                    throw new ApiException("只有群主或管理员可以操作");
                }
                group.addProperty(field, value);
            }
        }
        member.addProperty("is_top", "1".equals(request.get("is_top")) ? "1" : "0");
        store().changed();
        return Reply.ok(infoView(group, user), "设置成功");
    }

    /** The joined members, or with is_apply "1" the applications (owner and admins only). */
    private Reply getUserList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String groupId = Store.str(group(request.get("group_id")), "id");
        boolean applications = "1".equals(request.get("is_apply"));
        require(groupId, user, applications ? ADMIN : MEMBER);
        String keyword = request.get("keyword");
        JsonArray list = new JsonArray();
        for (JsonObject m : members(groupId, applications ? "0" : "1")) {
            JsonObject v = userView(m, user);
            if (keyword.isEmpty() || Store.str(v, "nickname").contains(keyword) || Store.str(v, "group_nickname").contains(keyword)) {
                list.add(v);
            }
        }
        return Reply.ok(Page.of(list, 1, Math.max(1, list.size())));
    }

    private Reply getAuditSwitch(Request request) throws ApiException {
        Users.session(request);
        JsonObject group = group(request.get("group_id"));
        JsonObject data = new JsonObject();
        data.addProperty("is_automatic", "1".equals(Store.str(group, "is_automatic")) ? 1 : 0);
        return Reply.ok(data);
    }

    private Reply updateGroupNickname(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject member = require(Store.str(group(request.get("group_id")), "id"), user, MEMBER);
        String nickname = request.get("group_nickname");
        if (nickname.length() > 12) {
            throw new ApiException("群昵称不能超过12个字");
        }
        member.addProperty("group_nickname", nickname);
        store().changed();
        return Reply.ok(new JsonObject(), "修改成功");
    }

    private Reply updateNotice(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("group_id"));
        require(Store.str(group, "id"), user, ADMIN);
        group.addProperty("notice_contents", request.get("contents"));
        group.addProperty("notice_user_id", Store.str(user, "id"));
        group.addProperty("notice_time", System.currentTimeMillis() / 1000);
        store().changed();
        return Reply.ok(new JsonObject(), "发布成功");
    }

    /**
     * Joins at once when the group lets people in without review and the user meets its
     * conditions; else leaves an application for the owner and admins. The reply carries the
     * group's id.
     */
    private Reply createJoinData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("group_id"));
        String groupId = Store.str(group, "id");
        String me = Store.str(user, "id");
        if (member(groupId, me) != null) {
            throw new ApiException("你已在该群组中");
        }
        if (store().first(MEMBERS, m -> groupId.equals(Store.str(m, "group_id")) && me.equals(Store.str(m, "user_id"))) != null) {
            throw new ApiException("已申请，请等待群主审核");
        }
        boolean direct = "1".equals(Store.str(group, "is_automatic")) && meetsConditions(group, Users.view(user, user));
        addMember(groupId, me, MEMBER, direct ? "1" : "0");
        if (!direct) {
            for (JsonObject manager : members(groupId, "1")) {
                if (role(manager) >= ADMIN) {
                    MessageController.notifySystem(Store.str(manager, "user_id"),
                            Store.str(user, "nickname") + "申请加入群组「" + Store.str(group, "title") + "」");
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", groupId);
        data.addProperty("title", Store.str(group, "title"));
        data.addProperty("status", direct ? "1" : "0");
        return Reply.ok(data, direct ? "已加入群组" : "已发送进群申请");
    }

    /** The group's conditions for joining without review: sex, age range, real name, VIP. */
    private static boolean meetsConditions(JsonObject group, JsonObject user) {
        String sex = Store.str(group, "auto_sex");
        // auto_sex "1" lets women in, "2" men, "0" or none everybody.
        if (("1".equals(sex) && !"女".equals(Store.str(user, "sex"))) || ("2".equals(sex) && !"男".equals(Store.str(user, "sex")))) {
            return false;
        }
        String age = Store.str(user, "age");
        String min = Store.str(group, "auto_min_age");
        String max = Store.str(group, "auto_max_age");
        if (!min.isEmpty() && (age.isEmpty() || Integer.parseInt(age) < Integer.parseInt(min))) {
            return false;
        }
        // The highest age the app offers, 40, stands for 40 and above.
        if (!max.isEmpty() && Integer.parseInt(max) < 40 && (age.isEmpty() || Integer.parseInt(age) > Integer.parseInt(max))) {
            return false;
        }
        if ("1".equals(Store.str(group, "auto_realuser")) && Store.str(user, "is_authentication_name").isEmpty()) {
            return false;
        }
        return !"1".equals(Store.str(group, "auto_vipuser")) || (user.has("vip_type") && user.get("vip_type").getAsInt() > 0);
    }

    /** Lets the applicants in user_ids into the group; all applicants when user_ids is empty. */
    private Reply updateJoinData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("group_id"));
        String groupId = Store.str(group, "id");
        require(groupId, user, ADMIN);
        List<String> ids = ids(request.get("user_ids"));
        if (ids.isEmpty()) {
            for (JsonObject application : members(groupId, "0")) {
                ids.add(Store.str(application, "user_id"));
            }
        }
        for (String id : ids) {
            JsonObject application = store().first(MEMBERS, m -> groupId.equals(Store.str(m, "group_id"))
                    && id.equals(Store.str(m, "user_id")) && "0".equals(Store.str(m, "status")));
            if (application == null) {
                throw new ApiException("该申请不存在");
            }
            application.addProperty("status", "1");
            LocalImServer.addMember(groupId, id);
            MessageController.notifySystem(id, "你加入群组「" + Store.str(group, "title") + "」的申请已通过");
        }
        store().changed();
        return Reply.ok(new JsonObject(), "已同意");
    }

    private Reply refuseJoinData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("group_id"));
        String groupId = Store.str(group, "id");
        require(groupId, user, ADMIN);
        List<String> ids = ids(request.get("user_ids"));
        int removed = store().delete(MEMBERS, m -> groupId.equals(Store.str(m, "group_id"))
                && ids.contains(Store.str(m, "user_id")) && "0".equals(Store.str(m, "status")));
        if (removed == 0) {
            throw new ApiException("该申请不存在");
        }
        for (String id : ids) {
            MessageController.notifySystem(id, "你加入群组「" + Store.str(group, "title") + "」的申请未通过");
        }
        return Reply.ok(new JsonObject(), "已拒绝");
    }

    /** Removes the members in user_ids; only members of a lower rank than the remover. */
    private Reply deleteJoinData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String groupId = Store.str(group(request.get("group_id")), "id");
        int mine = role(require(groupId, user, ADMIN));
        for (String id : ids(request.get("user_ids"))) {
            JsonObject target = member(groupId, id);
            if (target == null) {
                throw new ApiException("该用户不是群成员");
            }
            if (role(target) >= mine) {
                throw new ApiException("不能移除该成员");
            }
            store().delete(MEMBERS, m -> m == target);
            LocalImServer.removeMember(groupId, id);
        }
        return Reply.ok(new JsonObject(), "已移除");
    }

    /** op_type "1" makes the member an admin, "2" makes an admin a member again (owner only). */
    private Reply modifyAdmin(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String groupId = Store.str(group(request.get("group_id")), "id");
        require(groupId, user, OWNER);
        JsonObject target = member(groupId, request.get("to_user_id"));
        if (target == null || role(target) == OWNER) {
            throw new ApiException("该用户不是群成员");
        }
        target.addProperty("is_leader", "1".equals(request.get("op_type")) ? ADMIN : MEMBER);
        store().changed();
        return Reply.ok(new JsonObject(), "设置成功");
    }

    private Reply changeGroupOwner(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("group_id"));
        String groupId = Store.str(group, "id");
        JsonObject owner = require(groupId, user, OWNER);
        JsonObject target = member(groupId, request.get("to_user_id"));
        if (target == null || target == owner) {
            throw new ApiException("该用户不是群成员");
        }
        target.addProperty("is_leader", OWNER);
        owner.addProperty("is_leader", MEMBER);
        group.addProperty("user_id", Store.str(target, "user_id"));
        store().changed();
        return Reply.ok(new JsonObject(), "转让成功");
    }

    /** op_type "1" mutes the member in the IM group, any other value lets them speak again. */
    private Reply forbidSendMsg(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String groupId = Store.str(group(request.get("group_id")), "id");
        int mine = role(require(groupId, user, ADMIN));
        JsonObject target = member(groupId, request.get("to_user_id"));
        if (target == null) {
            throw new ApiException("该用户不是群成员");
        }
        if (role(target) >= mine) {
            throw new ApiException("不能禁言该成员");
        }
        boolean mute = "1".equals(request.get("op_type"));
        target.addProperty("forbid", mute ? "1" : "0");
        LocalImServer.mute(groupId, Store.str(target, "user_id"), mute);
        store().changed();
        return Reply.ok(new JsonObject(), mute ? "已禁言" : "已解除禁言");
    }

    /** Removes the group and its members (owner only); the app then dismisses the IM group. */
    private Reply destroyGroup(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject group = group(request.get("group_id"));
        String groupId = Store.str(group, "id");
        require(groupId, user, OWNER);
        store().delete(MEMBERS, m -> groupId.equals(Store.str(m, "group_id")));
        store().delete(GROUPS, g -> g == group);
        return Reply.ok(new JsonObject(), "已解散");
    }
}
