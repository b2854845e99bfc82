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
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json);
 * the settings screens' lists: signed-in devices.
 */
public class SettingController extends Controller {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    public SettingController() {
        super("setting");
        on("get_numen_list", this::getNumenList);
        on("get_device_list", this::getDeviceList);
        on("delete_device_data", this::deleteDeviceData);
    }

    private Reply getNumenList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("numen").getAsJsonArray();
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
