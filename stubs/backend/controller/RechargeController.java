// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.math.BigDecimal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Orders;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * recharge/*: the coin packages (seed data, data/recharge.json) and coin orders. An order is a
 * row of "recharge_orders" {trade_no, user_id payer, to_user_id receiver ("" for oneself), money,
 * coins, pay_type, status "0" unpaid, create_time}; payment is the payment service's, which never
 * tells this server of one, so no order is paid and no coins are credited.
 */
public class RechargeController extends Controller {
    public static final String ORDERS = "recharge_orders";

    public RechargeController() {
        super("recharge");
        on("get_list", this::getList);
        on("recharge_money", this::rechargeMoney);
    }

    private Reply getList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("recharge").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    /**
     * An order for money yuan of coins, for oneself or for the friend to_user_id: a package's
     * coins when money is its price, else ten coins a yuan. Answers the order for the payment
     * service (ali_sign).
     */
    private Reply rechargeMoney(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        BigDecimal money = Orders.money(request.get("money"));
        String coins = money.multiply(BigDecimal.TEN).toBigInteger().toString();
        for (JsonElement e : Seeds.load("recharge").getAsJsonArray()) {
            if (money.compareTo(new BigDecimal(Store.str(e.getAsJsonObject(), "buy_price"))) == 0) {
                coins = Store.str(e.getAsJsonObject(), "dacoin");
            }
        }
        String toUserId = request.get("to_user_id");
        if (!toUserId.isEmpty() && (Users.byId(toUserId) == null || toUserId.equals(Store.str(user, "id")))) {
            throw new ApiException("请选择要赠送的好友");
        }
        JsonObject order = Orders.create(ORDERS, user, money, request.get("pay_type"), coins + "搭币");
        order.addProperty("to_user_id", toUserId);
        order.addProperty("coins", coins);
        return Reply.ok(Orders.payment(order));
    }
}
