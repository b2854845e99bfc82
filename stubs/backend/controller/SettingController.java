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

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json),
 * and reports (table "reports"; type 1 reports the user event_id, whom is_black "1" also puts on
 * the reporter's blacklist, table "blacks").
 *
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json);
 * the careers, by trade (seed data, data/careers.json).
 *
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json);
 * the settings screens' lists: signed-in devices.
 */
public class SettingController extends Controller {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    public SettingController() {
        super("setting");
        on("get_numen_list", this::getNumenList);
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
        if (type.equals("1") && request.get("is_black").equals("1")
                && Store.get().first("blacks", b -> userId.equals(Store.str(b, "user_id")) && eventId.equals(Store.str(b, "to_user_id"))) == null) {
            JsonObject black = new JsonObject();
            black.addProperty("user_id", userId);
            black.addProperty("to_user_id", eventId);
            black.addProperty("create_time", System.currentTimeMillis() / 1000);
            Store.get().insert("blacks", black);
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

    private static JsonArray devices(JsonObject user) {
        if (!user.has("devices")) {
            user.add("devices", new JsonArray());
        }
        return user.getAsJsonArray("devices");
    }
}
