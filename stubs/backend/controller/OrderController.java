// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * order/*: the points shop's orders, rows of "shop_orders" {user_id, order_no, status, total_points,
 * goods_list [{goods_id, goods_title, goods_cover, item_title, goods_points, goods_count,
 * total_points}], realname, phone, province, city, area, address, create_time, is_share}. An
 * order is paid with the user's points when it is made (status 20, waiting to be sent; 10 is one
 * still to be exchanged), and each payment is a "points_records" row {user_id, type "2", points,
 * remarks, create_time}. Sending it is the shop staff's work, outside the app: they set status 30
 * and "logistics" {state, time, context}. The buyer then confirms it (40); 50 is cancelled.
 */
public class OrderController extends Controller {
    static final String TABLE = "shop_orders";
    static final String POINTS = "points_records";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    public OrderController() {
        super("order");
        on("create_goods_order", this::createGoodsOrder);
        on("get_list", this::getList);
        on("get_data", this::getData);
        on("cancel_order", request -> move(request, "10", "50", "该订单不能取消", "取消订单成功"));
        on("confrim_order", request -> move(request, "30", "40", "订单尚未发货", "确认收货成功"));
        on("reminder_for_shipment", this::reminder);
    }

    /** Pays what buy_now buys with the user's points and sends it to the address. */
    private Reply createGoodsOrder(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        List<JsonObject> bought = CartController.bought(user, request.get("buy_now"));
        if (request.get("address_id").isEmpty()) {
            throw new ApiException("请先选择收货地址");
        }
        JsonObject address = AddressController.own(user, request.get("address_id"));
        long total = 0;
        JsonArray goodsList = new JsonArray();
        StringBuilder titles = new StringBuilder();
        for (JsonObject line : bought) {
            JsonObject goods = GoodsController.goods(Store.str(line, "goods_id"));
            long num = RankingController.number(line, "num", 1);
            long points = RankingController.number(goods, "points", 0);
            JsonObject g = new JsonObject();
            g.addProperty("goods_id", Store.str(goods, "id"));
            g.addProperty("goods_title", Store.str(goods, "title"));
            g.addProperty("goods_cover", Store.str(goods, "pic_url"));
            g.addProperty("item_title", Store.str(line, "item_name"));
            g.addProperty("goods_points", String.valueOf(points));
            g.addProperty("goods_count", String.valueOf(num));
            g.addProperty("total_points", String.valueOf(points * num));
            g.addProperty("total_amount", "0");
            goodsList.add(g);
            total += points * num;
            titles.append(titles.length() == 0 ? "" : "、").append(Store.str(goods, "title"));
        }
        long balance = RankingController.number(user, "points", 0);
        if (balance < total) {
            throw new ApiException("积分不足");
        }
        user.addProperty("points", String.valueOf(balance - total));
        long now = System.currentTimeMillis() / 1000;
        JsonObject order = new JsonObject();
        order.addProperty("user_id", Store.str(user, "id"));
        order.addProperty("order_no", "SO" + now + Store.get().nextId("shop_order_no"));
        order.addProperty("status", "20");
        order.addProperty("total_points", String.valueOf(total));
        order.add("goods_list", goodsList);
        order.addProperty("realname", Store.str(address, "name"));
        for (String field : new String[]{"phone", "province", "city", "area", "address"}) {
            order.addProperty(field, Store.str(address, field));
        }
        order.addProperty("is_share", "0");
        order.addProperty("create_time", now);
        Store.get().insert(TABLE, order);
        JsonObject record = new JsonObject();
        record.addProperty("user_id", Store.str(user, "id"));
        record.addProperty("type", "2");
        record.addProperty("points", String.valueOf(total));
        record.addProperty("remarks", "兑换" + titles);
        record.addProperty("create_time", now);
        Store.get().insert(POINTS, record);
        Store.get().delete(CartController.TABLE, c -> bought.contains(c));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", Store.str(order, "id"));
        data.addProperty("order_no", Store.str(order, "order_no"));
        data.addProperty("timestamp", TIME.format(Instant.ofEpochSecond(now)));
        return Reply.ok(data, "兑换成功");
    }

    /** status "0" all, "1" to "4" the orders in 10 to 40; keyword in the order number or a title. */
    private Reply getList(Request request) throws ApiException {
        String userId = Store.str(Users.session(request), "id");
        String status = request.get("status");
        String keyword = request.get("keyword");
        List<JsonObject> orders = Store.get().where(TABLE, o -> userId.equals(Store.str(o, "user_id"))
                && (status.isEmpty() || status.equals("0") || Store.str(o, "status").equals(status + "0"))
                && (keyword.isEmpty() || Store.str(o, "order_no").contains(keyword) || o.get("goods_list").toString().contains(keyword)));
        orders.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "id")), Long.parseLong(Store.str(a, "id"))));
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "order_no", "status", "total_points", "is_share"}) {
                row.addProperty(field, Store.str(o, field));
            }
            row.add("goods_list", o.get("goods_list").deepCopy());
            list.add(row);
        }
        return Reply.ok(Page.of(list, AddressController.page(request.get("page_no"), 1), AddressController.page(request.get("page_size"), 20)));
    }

    private Reply getData(Request request) throws ApiException {
        JsonObject o = own(Users.session(request), request.get("id"));
        JsonObject data = o.deepCopy();
        data.remove("user_id");
        data.addProperty("create_time", TIME.format(Instant.ofEpochSecond(RankingController.seconds(o))));
        data.addProperty("express_amount", "0");
        String status = Store.str(o, "status");
        String[] text;
        switch (status) {
            case "10":
                text = new String[]{"待兑换", "请尽快完成兑换"};
                break;
            case "20":
                text = new String[]{"待发货", "商家正在备货，请耐心等待"};
                break;
            case "30":
                text = new String[]{"待收货", "商品已发出，请注意查收"};
                break;
            case "40":
                text = new String[]{"已完成", "感谢您的兑换"};
                break;
            default:
                text = new String[]{"已取消", "订单已取消"};
        }
        data.addProperty("status_str", text[0]);
        data.addProperty("tips", text[1]);
        if (status.equals("30") || status.equals("40")) {
            JsonObject logistics = o.has("logistics") ? o.getAsJsonObject("logistics").deepCopy() : new JsonObject();
            data.add("logistics_info", logistics);
            data.addProperty("logistics_pic_url", Store.str(logistics, "pic_url"));
            data.addProperty("logistics_url", Store.str(logistics, "url"));
        }
        return Reply.ok(data);
    }

    /** Moves the user's order from status from to to; refused with refusal in any other status. */
    private Reply move(Request request, String from, String to, String refusal, String done) throws ApiException {
        JsonObject o = own(Users.session(request), request.get("id"));
        if (!Store.str(o, "status").equals(from)) {
            throw new ApiException(refusal);
        }
        o.addProperty("status", to);
        Store.get().changed();
        return Reply.ok(new JsonObject(), done);
    }

    /** A reminder to send an order that waits to be sent; the staff see when it was last asked. */
    private Reply reminder(Request request) throws ApiException {
        JsonObject o = own(Users.session(request), request.get("id"));
        if (!Store.str(o, "status").equals("20")) {
            throw new ApiException("该订单无需提醒发货");
        }
        o.addProperty("remind_time", System.currentTimeMillis() / 1000);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "已发送提醒");
    }

    private static JsonObject own(JsonObject user, String id) throws ApiException {
        JsonObject o = Store.get().first(TABLE, r -> id.equals(Store.str(r, "id"))
                && Store.str(user, "id").equals(Store.str(r, "user_id")));
        if (o == null) {
            throw new ApiException("订单不存在");
        }
        return o;
    }
}
