// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json);
 * the careers, by trade (seed data, data/careers.json).
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json),
 * and reports (table "reports"; type 1 reports the user event_id, whom is_black "1" also puts on
 * the reporter's blacklist, table "blacks").
 */
public class SettingController extends Controller {

    public SettingController() {
        super("setting");
        on("get_numen_list", this::getNumenList);
        on("get_career_list", this::getCareerList);
        on("create_report_data", this::createReportData);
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
}
