// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.StubBackend;
import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Follows;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json);
 * the careers, by trade (seed data, data/careers.json); reports (table "reports"; type 1 reports
 * the user event_id, whom is_black "1" also puts on the reporter's blacklist, table "blacks");
 * the settings screens' lists: signed-in devices; the service questions (seed data,
 * data/questions.json) with each user's answer whether one solved the problem (table "solves");
 * the user's punishments and appeals (table "punishments"); paid membership orders ("vip_orders");
 * the message sounds (seed data, data/voices.json; the stub has no sound files, so their URLs find
 * nothing to play).
 */
public class SettingController extends Controller {
    static final String PUNISHMENTS = "punishments";
    /** Membership orders: {trade_no, user_id, money, pay_type, status ("1" paid), rule_type, month, create_time}. */
    static final String VIP_ORDERS = "vip_orders";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    public SettingController() {
        super("setting");
        on("get_numen_list", this::getNumenList);
        on("get_question_list", this::getQuestionList);
        on("get_question_data", this::getQuestionData);
        on("create_solve_data", this::createSolveData);
        on("get_punish_list", this::getPunishList);
        on("get_punish_data", this::getPunishData);
        on("update_punish_data", this::updatePunishData);
        on("get_vip_order_data", this::getVipOrderData);
        on("get_voice_list", this::getVoiceList);
        on("create_report_data", this::createReportData);
        on("get_career_list", this::getCareerList);
        on("get_device_list", this::getDeviceList);
        on("delete_device_data", this::deleteDeviceData);
    }

    private Reply createReportData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String type = request.get("type");
        String title = request.get("title");
        String eventId = request.get("event_id");
        if (title.isEmpty()) {
            throw new ApiException("请选择举报理由");
        }
        String userId = Store.str(user, "id");
        if (type.equals("1")) {
            if (Users.byId(eventId) == null) {
                throw new ApiException("举报的用户不存在");
            }
            if (eventId.equals(userId)) {
                throw new ApiException("不能举报自己");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", userId);
        for (String field : new String[] {"type", "event_id", "title", "sub_title", "link_url", "contents", "pic_url", "is_black", "phone"}) {
            report.addProperty(field, request.get(field));
        }
        report.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("reports", report);
        if (type.equals("1") && request.get("is_black").equals("1") && !Follows.blocked(userId, eventId)) {
            Follows.block(userId, eventId);
        }
        return Reply.ok(new JsonObject(), "举报成功");
    }

    private Reply getNumenList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("numen").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    private Reply getCareerList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("careers").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    /**
     * The devices the user signed in on (noted at each sign-in), the latest first; a device's id
     * is its device code.
     */
    private Reply getDeviceList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement e : devices(user)) {
            devices.add(e.getAsJsonObject());
        }
        devices.sort((a, b) -> Long.compare(b.get("login_time").getAsLong(), a.get("login_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject device : devices) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(device, "device_code"));
            row.addProperty("device_name", Store.str(device, "device_name"));
            row.addProperty("create_time", TIME.format(Instant.ofEpochSecond(device.get("login_time").getAsLong())));
            list.add(row);
        }
        return Reply.ok(Page.of(list, 1, Math.max(1, list.size())));
    }

    private Reply deleteDeviceData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("id");
        JsonArray devices = devices(user);
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (Store.str(devices.get(i).getAsJsonObject(), "device_code").equals(id)) {
                devices.remove(i);
                Store.get().changed();
                return Reply.ok(new JsonObject(), "删除成功");
            }
        }
        throw new ApiException("设备不存在");
    }

    private Reply getQuestionList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = new JsonArray();
        for (JsonElement e : Seeds.load("questions").getAsJsonArray()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(e.getAsJsonObject(), "id"));
            row.addProperty("title", Store.str(e.getAsJsonObject(), "title"));
            list.add(row);
        }
        return Reply.ok(Page.of(list, Integer.parseInt(request.get("page_no")), Integer.parseInt(request.get("page_size"))));
    }

    /** A question with solve_status: "0" unanswered, "1" solved, "2" not solved for this user. */
    private Reply getQuestionData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject question = question(request.get("id"));
        JsonObject solve = solve(Store.str(user, "id"), request.get("id"));
        JsonObject data = question.deepCopy();
        data.addProperty("solve_status", solve == null ? "0" : Store.str(solve, "status"));
        return Reply.ok(data);
    }

    private Reply createSolveData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String questionId = request.get("question_id");
        question(questionId);
        String status = request.get("status");
        if (!status.equals("1") && !status.equals("2")) {
            throw new ApiException("请选择是否解决");
        }
        if (solve(Store.str(user, "id"), questionId) != null) {
            throw new ApiException("请勿重复提交");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.str(user, "id"));
        row.addProperty("question_id", questionId);
        row.addProperty("status", status);
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("solves", row);
        return Reply.ok(new JsonObject(), "感谢您的反馈");
    }

    private static JsonObject question(String id) throws ApiException {
        for (JsonElement e : Seeds.load("questions").getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException("问题不存在");
    }

    private static JsonObject solve(String userId, String questionId) {
        return Store.get().first("solves", r -> userId.equals(Store.str(r, "user_id"))
                && questionId.equals(Store.str(r, "question_id")));
    }

    /**
     * The user's punishments, newest first. A mute (the user's ban_until and ban_message, set
     * when the user was punished) is one punishment, recorded here the first time it is seen.
     * status: "0" not appealed, "1" appeal under review, "2" reviewed.
     */
    private Reply getPunishList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        String banUntil = Store.str(user, "ban_until");
        if (!banUntil.isEmpty() && Store.get().first(PUNISHMENTS, p -> userId.equals(Store.str(p, "user_id"))
                && banUntil.equals(Store.str(p, "ban_until"))) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("ban_until", banUntil);
            String message = Store.str(user, "ban_message");
            row.addProperty("title", message.isEmpty() ? "违反社区规范，禁言处罚" : message);
            row.addProperty("status", "0");
            row.addProperty("create_time", System.currentTimeMillis() / 1000);
            Store.get().insert(PUNISHMENTS, row);
        }
        List<JsonObject> rows = Store.get().where(PUNISHMENTS, p -> userId.equals(Store.str(p, "user_id")));
        java.util.Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(punishment(row));
        }
        return Reply.ok(Page.of(list, Integer.parseInt(request.get("page_no")), Integer.parseInt(request.get("page_size"))));
    }

    private Reply getPunishData(Request request) throws ApiException {
        return Reply.ok(punishment(punishmentOf(Users.session(request), request.get("id"))));
    }

    /** The appeal of a punishment: its reasons and pictures (URLs joined by ";"), once. */
    private Reply updatePunishData(Request request) throws ApiException {
        JsonObject row = punishmentOf(Users.session(request), request.get("id"));
        if (request.get("appeal_contents").isEmpty()) {
            throw new ApiException("申诉理由不能为空");
        }
        if (!Store.str(row, "status").equals("0")) {
            throw new ApiException("已提交申诉，请勿重复提交");
        }
        row.addProperty("appeal_contents", request.get("appeal_contents"));
        row.addProperty("pic_url", request.get("appeal_pic_url"));
        row.addProperty("status", "1");
        row.addProperty("update_time", System.currentTimeMillis() / 1000);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "提交成功");
    }

    private static JsonObject punishmentOf(JsonObject user, String id) throws ApiException {
        JsonObject row = Store.get().first(PUNISHMENTS, p -> id.equals(Store.str(p, "id"))
                && Store.str(user, "id").equals(Store.str(p, "user_id")));
        if (row == null) {
            throw new ApiException("处罚记录不存在");
        }
        return row;
    }

    /** A punishment as AppealEntity reads it, its times as text. */
    private static JsonObject punishment(JsonObject row) {
        JsonObject p = new JsonObject();
        for (String field : new String[] {"id", "title", "appeal_contents", "pic_url", "status"}) {
            p.addProperty(field, Store.str(row, field));
        }
        for (String field : new String[] {"create_time", "update_time", "audit_time"}) {
            String seconds = Store.str(row, field);
            p.addProperty(field, seconds.isEmpty() ? "" : TIME.format(Instant.ofEpochSecond(Long.parseLong(seconds))));
        }
        return p;
    }

    /** A paid membership order of the user, by the payment service's trade number. */
    private Reply getVipOrderData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String tradeNo = request.get("trade_no");
        JsonObject order = Store.get().first(VIP_ORDERS, o -> tradeNo.equals(Store.str(o, "trade_no"))
                && Store.str(user, "id").equals(Store.str(o, "user_id")) && Store.str(o, "status").equals("1"));
        if (order == null) {
            throw new ApiException("订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_no", tradeNo);
        data.addProperty("rule_type", Integer.parseInt(Store.str(order, "rule_type")));
        data.addProperty("month", Store.str(order, "month"));
        data.addProperty("pay_type", Store.str(order, "pay_type"));
        data.addProperty("buy_price", Store.str(order, "money"));
        data.addProperty("create_time", TIME.format(Instant.ofEpochSecond(Long.parseLong(Store.str(order, "create_time")))));
        return Reply.ok(data);
    }

    private Reply getVoiceList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = new JsonArray();
        for (JsonElement e : Seeds.load("voices").getAsJsonArray()) {
            JsonObject voice = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(voice, "id"));
            row.addProperty("title", Store.str(voice, "title"));
            row.addProperty("mp3_url", StubBackend.root() + "files/" + Store.str(voice, "file"));
            list.add(row);
        }
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    private static JsonArray devices(JsonObject user) {
        if (!user.has("devices")) {
            user.add("devices", new JsonArray());
        }
        return user.getAsJsonArray("devices");
    }
}
