// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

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
 * id/*: the special ID numbers for sale (seed data, data/ids.json, in groups), bought with coins.
 * A number is sold ("2") once a user holds it as app_id, discarded ("3") when the seed says so,
 * else for sale ("1"). Each purchase is a row of "id_orders" {user_id, id_no, coins, create_time}.
 */
public class IdController extends Controller {

    public IdController() {
        super("id");
        on("get_list", this::getList);
        on("create_data", this::createData);
    }

    private static String status(JsonObject number) {
        if (Users.byAppId(Store.str(number, "id_no")) != null) {
            return "2";
        }
        return Store.str(number, "status").isEmpty() ? "1" : Store.str(number, "status");
    }

    private Reply getList(Request request) throws ApiException {
        Users.session(request);
        JsonArray groups = new JsonArray();
        for (JsonElement g : Seeds.load("ids").getAsJsonArray()) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            for (JsonElement n : group.getAsJsonArray("list")) {
                n.getAsJsonObject().addProperty("status", status(n.getAsJsonObject()));
            }
            groups.add(group);
        }
        return Reply.ok(Page.of(groups, 1, groups.size()));
    }

    /** The signed-in user buys id_no with coins: it becomes the user's app_id. */
    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String idNo = request.get("id_no");
        JsonObject number = null;
        for (JsonElement g : Seeds.load("ids").getAsJsonArray()) {
            for (JsonElement n : g.getAsJsonObject().getAsJsonArray("list")) {
                if (idNo.equals(Store.str(n.getAsJsonObject(), "id_no"))) {
                    number = n.getAsJsonObject();
                }
            }
        }
        if (number == null) {
            throw new ApiException("该靓号不存在");
        }
        switch (status(number)) {
            case "2":
                throw new ApiException("该靓号已售出");
            case "3":
                throw new ApiException("该靓号已废弃");
            default:
                break;
        }
        long price = Long.parseLong(Store.str(number, "coins"));
        String stored = Store.str(user, "coins");
        long balance = stored.isEmpty() ? 0 : Long.parseLong(stored);
        if (balance < price) {
            throw new ApiException("搭币余额不足，请先充值");
        }
        user.addProperty("coins", String.valueOf(balance - price));
        user.addProperty("app_id", idNo);
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Store.str(user, "id"));
        order.addProperty("id_no", idNo);
        order.addProperty("coins", String.valueOf(price));
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert("id_orders", order);
        return Reply.ok(new JsonObject(), "购买成功");
    }
}
