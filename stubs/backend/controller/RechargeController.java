// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.math.BigDecimal;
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
import backend.store.Orders;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * recharge/*: the coin packages (seed data, data/recharge.json) and coin orders. An order is a
 * row of "recharge_orders" {trade_no, user_id payer, to_user_id receiver ("" for oneself), money,
 * coins, pay_type, status "0" unpaid, create_time}; payment is the payment service's, which never
 * tells this server of one, so no order is paid and no coins are credited. The transaction
 * records (get_receive_list) are the user's paid coin and membership orders.
 */
public class RechargeController extends Controller {
    public static final String ORDERS = "recharge_orders";
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    public RechargeController() {
        super("recharge");
        on("get_list", this::getList);
        on("recharge_money", this::rechargeMoney);
        on("get_receive_list", this::getReceiveList);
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

    /**
     * The user's paid orders in the month date (yyyy-MM), the latest first: coin orders (types
     * "2") and membership orders ("vip_orders", types "1").
     */
    private Reply getReceiveList(Request request) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String month = request.get("date");
        List<JsonObject> paid = new ArrayList<>();
        for (String table : new String[] {ORDERS, SettingController.VIP_ORDERS}) {
            paid.addAll(Store.get().where(table, o -> me.equals(Store.str(o, "user_id")) && Store.str(o, "status").equals("1")
                    && MONTH.format(Instant.ofEpochSecond(o.get("create_time").getAsLong())).equals(month)));
        }
        paid.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject order : paid) {
            JsonObject row = new JsonObject();
            row.addProperty("types", order.has("coins") ? "2" : "1");
            String subject = Store.str(order, "subject");
            row.addProperty("remarks", !subject.isEmpty() ? subject : "会员" + Store.str(order, "month") + "个月");
            row.addProperty("money", Store.str(order, "money"));
            row.addProperty("create_time", TIME.format(Instant.ofEpochSecond(order.get("create_time").getAsLong())));
            list.add(row);
        }
        return Reply.ok(Page.of(list, Integer.parseInt(request.get("page_no")), Integer.parseInt(request.get("page_size"))));
    }
}
