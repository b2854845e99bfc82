// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * takeOut/*: the gift shop of the chat's gift sheet. Its tabs hold the gifts (seed data of gift/*,
 * data/gifts.json, sent through gift/create_data), the goods (data/takeout_goods.json) and the
 * user's bag. Goods are bought with coins for a friend or oneself; each is a row of
 * "takeout_orders" {order_no, user_id the buyer, give_user_id the one it is for, goods_id, title,
 * cover, price, status, user_name, user_mobile, user_address, delivery_mode, remind_time,
 * refund_time, create_time}. status: 0 not yet taken by the friend, 1 taken and to be submitted
 * with an address, 2 given back, 3 to be delivered, 4 delivered (the shop's staff set it),
 * 5 done, 6 in the buyer's bag, 7 refunded (the staff refund it, and the coins with it). Coins
 * are only ever taken here.
 */
public class TakeOutController extends Controller {
    static final String TABLE = "takeout_orders";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    public TakeOutController() {
        super("takeOut");
        on("list_type", this::listType);
        on("view", this::view);
        on("create_order", this::createOrder);
        on("bag_gift", this::bagGift);
        on("order_list", this::orderList);
        on("order_view", this::orderView);
        on("order_recevice", this::orderReceive);
        on("return_order", this::returnOrder);
        on("exchange", this::exchange);
        on("confirm", request -> move(request, "4", "5", "商品尚未送达", "已确认收货"));
        on("remind", this::remind);
        on("refund", this::refund);
    }

    /** The sheet's tabs: gifts, goods, and the bag (the user's bought goods not given yet). */
    private Reply listType(Request request) throws ApiException {
        String userId = Store.str(Users.session(request), "id");
        JsonArray gifts = new JsonArray();
        for (JsonElement e : Seeds.load("gifts").getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            gifts.add(item(Store.str(g, "id"), Store.str(g, "gift_name"), Store.str(g, "pic_url"), Store.str(g, "coins"), 0, 0, 0));
            gifts.get(gifts.size() - 1).getAsJsonObject().addProperty("svg_url", Store.str(g, "svg_url"));
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : Seeds.load("takeout_goods").getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            goods.add(item(Store.str(g, "id"), Store.str(g, "title"), Store.str(g, "cover"), Store.str(g, "price"), 1, 0, 0));
        }
        JsonArray bag = new JsonArray();
        for (JsonObject o : Store.get().where(TABLE, o -> userId.equals(Store.str(o, "give_user_id")) && "6".equals(Store.str(o, "status")))) {
            bag.add(item(Store.str(o, "id"), Store.str(o, "title"), Store.str(o, "cover"), Store.str(o, "price"), 1, 1,
                    (int) RankingController.number(o, "goods_id", 0)));
        }
        JsonArray list = new JsonArray();
        list.add(tab("1", "礼物", "0", gifts));
        list.add(tab("2", "好物", "0", goods));
        list.add(tab("3", "我的背包", "1", bag));
        JsonObject data = new JsonObject();
        data.add("datalist", list);
        return Reply.ok(data);
    }

    private static JsonObject tab(String id, String title, String bag, JsonArray list) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", title);
        t.addProperty("bag", bag);
        t.add("list", list);
        return t;
    }

    private static JsonObject item(String id, String title, String cover, String price, int style, int bag, int classId) {
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("title", title);
        i.addProperty("cover", cover);
        i.addProperty("price", price);
        i.addProperty("num", "1");
        i.addProperty("style", style);
        i.addProperty("bag", bag);
        i.addProperty("classid", classId);
        i.addProperty("take_out_type", String.valueOf(style));
        return i;
    }

    private Reply view(Request request) throws ApiException {
        Users.session(request);
        JsonObject g = goods(request.get("id"));
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "title", "price", "pack_price", "delivery_price", "details", "notice"}) {
            data.addProperty(field, Store.str(g, field));
        }
        JsonArray img = new JsonArray();
        JsonObject banner = new JsonObject();
        banner.addProperty("url", Store.str(g, "cover"));
        banner.addProperty("type", 1);
        img.add(banner);
        data.add("img", img);
        data.add("attr", new JsonArray());
        data.addProperty("exchange", "1");
        return Reply.ok(data);
    }

    /** Buys goods with coins for give_user_id (oneself when it is the buyer or empty). */
    private Reply createOrder(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        JsonObject g = goods(request.get("id"));
        String giveUserId = request.get("give_user_id").isEmpty() ? userId : request.get("give_user_id");
        if (Users.byId(giveUserId) == null) {
            throw new ApiException("用户不存在");
        }
        long price = RankingController.number(g, "price", 0);
        long coins = RankingController.number(user, "coins", 0);
        if (coins < price) {
            throw new ApiException("搭币余额不足，请先充值");
        }
        user.addProperty("coins", String.valueOf(coins - price));
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("order_no", "TO" + now + Store.get().nextId("takeout_order_no"));
        o.addProperty("user_id", userId);
        o.addProperty("give_user_id", giveUserId);
        for (String field : new String[]{"title", "cover", "price", "pack_price", "delivery_price", "type_name"}) {
            o.addProperty(field, Store.str(g, field));
        }
        o.addProperty("goods_id", Store.str(g, "id"));
        o.addProperty("status", giveUserId.equals(userId) ? "1" : "0");
        o.addProperty("create_time", now);
        Store.get().insert(TABLE, o);
        return Reply.ok(created(o), "下单成功");
    }

    /** Gives an order from the bag (id) to a friend, who has to take it. */
    private Reply bagGift(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("id");
        JsonObject o = Store.get().first(TABLE, r -> id.equals(Store.str(r, "id")) && "6".equals(Store.str(r, "status"))
                && Store.str(user, "id").equals(Store.str(r, "give_user_id")));
        if (o == null) {
            throw new ApiException("背包中没有该物品");
        }
        if (Users.byId(request.get("give_user_id")) == null) {
            throw new ApiException("用户不存在");
        }
        o.addProperty("user_id", Store.str(user, "id"));
        o.addProperty("give_user_id", request.get("give_user_id"));
        o.addProperty("status", "0");
        Store.get().changed();
        return Reply.ok(created(o), "赠送成功");
    }

    private static JsonObject created(JsonObject o) {
        JsonObject data = new JsonObject();
        data.addProperty("order_no", Store.str(o, "order_no"));
        data.addProperty("type_name", Store.str(o, "type_name"));
        data.addProperty("title", Store.str(o, "title"));
        data.addProperty("cover", Store.str(o, "cover"));
        data.addProperty("receive_status", Store.str(o, "status").equals("0") ? "0" : "1");
        return data;
    }

    /**
     * The user's orders, newest first: order_type 1 given to others, 2 received, 3 bought for
     * oneself, 4 with a refund asked; else all. keywords is in the title or the order number.
     */
    private Reply orderList(Request request) throws ApiException {
        String userId = Store.str(Users.session(request), "id");
        String type = request.get("order_type");
        String keywords = request.get("keywords");
        List<JsonObject> orders = Store.get().where(TABLE, o -> {
            int kind = kind(o, userId);
            return kind > 0 && (type.isEmpty() || type.equals("0") || type.equals(String.valueOf(kind))
                    || (type.equals("4") && o.has("refund_time")))
                    && (Store.str(o, "title").contains(keywords) || Store.str(o, "order_no").contains(keywords));
        });
        orders.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "id")), Long.parseLong(Store.str(a, "id"))));
        int page = AddressController.page(request.get("page"), 1);
        int size = AddressController.page(request.get("page_num"), 20);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < orders.size() && i < page * size; i++) {
            JsonObject o = orders.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("order_no", Store.str(o, "order_no"));
            row.addProperty("order_status_code", Integer.parseInt(Store.str(o, "status")));
            row.addProperty("order_type_status", o.has("refund_time") ? 4 : kind(o, userId));
            row.addProperty("create_time", TIME.format(Instant.ofEpochSecond(RankingController.seconds(o))));
            row.addProperty("num", "1");
            row.addProperty("title", Store.str(o, "title"));
            row.addProperty("cover", Store.str(o, "cover"));
            row.add("order_btn", buttons(o, userId));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return Reply.ok(data);
    }

    /** 1 the user gave it, 2 the user got it, 3 the user bought it for oneself; 0 not the user's. */
    private static int kind(JsonObject o, String userId) {
        boolean bought = userId.equals(Store.str(o, "user_id"));
        boolean forUser = userId.equals(Store.str(o, "give_user_id"));
        return bought && forUser ? 3 : bought ? 1 : forUser ? 2 : 0;
    }

    /** The list's buttons for the one the order is for: take, give back, submit, remind, confirm. */
    private static JsonArray buttons(JsonObject o, String userId) {
        JsonArray buttons = new JsonArray();
        if (userId.equals(Store.str(o, "give_user_id"))) {
            switch (Store.str(o, "status")) {
                case "0":
                    buttons.add(button(1, "领取"));
                    break;
                case "1":
                    if (!userId.equals(Store.str(o, "user_id"))) {
                        buttons.add(button(0, "还给他"));
                    }
                    buttons.add(button(3, "去兑换"));
                    break;
                case "3":
                    buttons.add(button(4, "提醒发货"));
                    break;
                case "4":
                    buttons.add(button(5, "确认收货"));
                    return buttons;
                default:
                    break;
            }
        }
        buttons.add(button(2, "查看详情"));
        return buttons;
    }

    private static JsonObject button(int type, String title) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("title", title);
        return b;
    }

    private Reply orderView(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject o = own(user, request.get("order_no"));
        String userId = Store.str(user, "id");
        String status = Store.str(o, "status");
        JsonObject data = new JsonObject();
        for (String field : new String[]{"order_no", "title", "cover", "price", "pack_price", "delivery_price", "user_name", "user_mobile", "user_address"}) {
            data.addProperty(field, Store.str(o, field));
        }
        data.addProperty("num", "1");
        data.addProperty("gift_type_id", 2);
        data.addProperty("type", 1);
        data.addProperty("delivery_mode", Store.str(o, "delivery_mode").isEmpty() ? "1" : Store.str(o, "delivery_mode"));
        data.addProperty("self", kind(o, userId) == 1 ? 1 : 0);
        data.addProperty("error", 0);
        data.addProperty("count_down", 0);
        data.addProperty("receive_status", status.equals("0") ? "0" : "1");
        // The details screen knows 1 (to submit, the address can change) and 2 (on its way).
        data.addProperty("order_status", status.equals("1") ? 1 : status.equals("3") || status.equals("4") ? 2 : status.equals("5") ? 3 : 0);
        String[] tips = {"等待好友领取", "请填写收货信息并提交", "已退还给赠送人", "商家正在准备配送", "商品已送达，请确认收货", "订单已完成", "在背包中，可以赠送给好友", "已退款"};
        data.addProperty("status_tips", tips[Integer.parseInt(status)]);
        data.addProperty("tips", o.has("refund_time") ? "已申请退款，客服处理后搭币将原路返回" : tips[Integer.parseInt(status)]);
        data.addProperty("notice", Store.str(goods(Store.str(o, "goods_id")), "notice"));
        data.add("attr", new JsonArray());
        data.add("attr_order", new JsonArray());
        data.addProperty("screenshot", "");
        return Reply.ok(data);
    }

    /** The friend takes a gift (status 0 to 1). */
    private Reply orderReceive(Request request) throws ApiException {
        JsonObject o = forUser(Users.session(request), request.get("order_no"));
        if (!Store.str(o, "status").equals("0")) {
            throw new ApiException("该礼物已领取");
        }
        o.addProperty("status", "1");
        Store.get().changed();
        JsonObject data = new JsonObject();
        data.addProperty("order_no", Store.str(o, "order_no"));
        data.addProperty("receive_status", 1);
        data.addProperty("thank_text", "领取成功，快去填写收货信息吧");
        return Reply.ok(data, "领取成功");
    }

    /** The friend gives a taken gift back: it goes to the giver's bag. */
    private Reply returnOrder(Request request) throws ApiException {
        JsonObject o = forUser(Users.session(request), request.get("order_no"));
        if (!Store.str(o, "status").equals("1") || Store.str(o, "user_id").equals(Store.str(o, "give_user_id"))) {
            throw new ApiException("该订单不能退还");
        }
        o.addProperty("give_user_id", Store.str(o, "user_id"));
        o.addProperty("status", "6");
        Store.get().changed();
        return Reply.ok(new JsonObject(), "已退还");
    }

    /** Submits the name, phone and address to deliver to (status 1 to 3). */
    private Reply exchange(Request request) throws ApiException {
        JsonObject o = forUser(Users.session(request), request.get("order_no"));
        if (!Store.str(o, "status").equals("1")) {
            throw new ApiException("该订单已提交");
        }
        String[][] fields = {{"user_name", "请填写收货人"}, {"user_mobile", "请填写联系电话"}, {"user_address", "请填写收货地址"}};
        for (String[] field : fields) {
            if (request.get(field[0]).isEmpty()) {
                throw new ApiException(field[1]);
            }
            o.addProperty(field[0], request.get(field[0]));
        }
        o.addProperty("delivery_mode", request.get("delivery_mode"));
        o.addProperty("status", "3");
        Store.get().changed();
        return Reply.ok(new JsonObject(), "提交成功");
    }

    private Reply remind(Request request) throws ApiException {
        JsonObject o = forUser(Users.session(request), request.get("order_no"));
        if (!Store.str(o, "status").equals("3")) {
            throw new ApiException("该订单无需提醒发货");
        }
        o.addProperty("remind_time", System.currentTimeMillis() / 1000);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "已提醒商家尽快配送");
    }

    /** A refund the staff then make (they return the coins); asked once, before delivery. */
    private Reply refund(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject o = own(user, request.get("order_no"));
        if (!Store.str(user, "id").equals(Store.str(o, "user_id")) || o.has("refund_time")
                || !(Store.str(o, "status").equals("1") || Store.str(o, "status").equals("6"))) {
            throw new ApiException("该订单不能退款");
        }
        o.addProperty("refund_time", System.currentTimeMillis() / 1000);
        Store.get().changed();
        return Reply.ok(new JsonObject(), "已申请退款，客服处理后搭币将原路返回");
    }

    private Reply move(Request request, String from, String to, String refusal, String done) throws ApiException {
        JsonObject o = forUser(Users.session(request), request.get("order_no"));
        if (!Store.str(o, "status").equals(from)) {
            throw new ApiException(refusal);
        }
        o.addProperty("status", to);
        Store.get().changed();
        return Reply.ok(new JsonObject(), done);
    }

    /** The order the user bought or got. */
    private static JsonObject own(JsonObject user, String orderNo) throws ApiException {
        String userId = Store.str(user, "id");
        JsonObject o = Store.get().first(TABLE, r -> orderNo.equals(Store.str(r, "order_no")) && kind(r, userId) > 0);
        if (o == null) {
            throw new ApiException("订单不存在");
        }
        return o;
    }

    /** The order that is for the user. */
    private static JsonObject forUser(JsonObject user, String orderNo) throws ApiException {
        JsonObject o = own(user, orderNo);
        if (!Store.str(user, "id").equals(Store.str(o, "give_user_id"))) {
            throw new ApiException("只有收礼人可以操作");
        }
        return o;
    }

    private static JsonObject goods(String id) throws ApiException {
        for (JsonElement e : Seeds.load("takeout_goods").getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException("商品不存在或已下架");
    }
}
