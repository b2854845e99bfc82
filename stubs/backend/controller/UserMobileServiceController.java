// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * user_mobile_service/*: the accounts that may be switched to on the account management screen,
 * which are the accounts signed in on a device the user signed in on (the user among them), the
 * latest sign-in first.
 */
public class UserMobileServiceController extends Controller {

    public UserMobileServiceController() {
        super("user_mobile_service");
        on("sub_account_list", this::subAccountList);
    }

    private Reply subAccountList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        List<String> codes = new ArrayList<>();
        for (JsonElement e : devices(user)) {
            codes.add(Store.str(e.getAsJsonObject(), "device_code"));
        }
        Map<JsonObject, Long> lastLogin = new HashMap<>();
        for (JsonElement e : Store.get().table(Users.TABLE)) {
            JsonObject other = e.getAsJsonObject();
            for (JsonElement d : devices(other)) {
                JsonObject device = d.getAsJsonObject();
                if (codes.contains(Store.str(device, "device_code"))) {
                    lastLogin.merge(other, device.get("login_time").getAsLong(), Math::max);
                }
            }
        }
        List<JsonObject> accounts = new ArrayList<>(lastLogin.keySet());
        accounts.sort((a, b) -> Long.compare(lastLogin.get(b), lastLogin.get(a)));
        JsonArray list = new JsonArray();
        for (JsonObject account : accounts) {
            JsonObject row = new JsonObject();
            for (String field : new String[] {"id", "app_id", "app_user_id", "nickname", "ordinary_avatar"}) {
                row.addProperty(field, Store.str(account, field));
            }
            list.add(row);
        }
        return Reply.ok(Page.of(list, 1, Math.max(1, list.size())));
    }

    private static JsonArray devices(JsonObject user) {
        return user.has("devices") ? user.getAsJsonArray("devices") : new JsonArray();
    }
}
