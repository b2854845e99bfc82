// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * cart/*: the points shop's cart, rows of "carts" {user_id, goods_id, item_id, item_name, num,
 * selected "1" or "0", buy_now "1" for the one line a user is buying at once (kept apart from the
 * cart), create_time}. Every change answers with the whole cart; get_cart_settle sums what is
 * bought: the selected lines, or the buy-now line.
 */
public class CartController extends Controller {
    static final String TABLE = "carts";

    public CartController() {
        super("cart");
        on("add_cart", this::addCart);
        on("get_list", request -> Reply.ok(cart(Users.session(request))));
        on("do_select", this::doSelect);
        on("add_num", request -> changeNum(request, 1));
        on("minus_num", request -> changeNum(request, -1));
        on("edit_item", this::editItem);
        on("delete_cart", this::deleteCart);
        on("get_cart_settle", this::getCartSettle);
    }

    /** Adds goods (of the kind item_id, which goods with kinds need) to the cart, or buys it at once. */
    private Reply addCart(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        JsonObject goods = GoodsController.goods(request.get("goods_id"));
        String itemName = itemName(goods, request.get("item_id"));
        long num = RankingController.number(request.get("num"), 1);
        if (num < 1) {
            throw new ApiException("数量不能小于1");
        }
        boolean buyNow = request.get("buy_now").equals("1");
        JsonObject line = buyNow ? null : Store.get().first(TABLE, c -> userId.equals(Store.str(c, "user_id"))
                && !"1".equals(Store.str(c, "buy_now")) && Store.str(c, "goods_id").equals(Store.str(goods, "id"))
                && Store.str(c, "item_id").equals(request.get("item_id")));
        if (buyNow) {
            Store.get().delete(TABLE, c -> userId.equals(Store.str(c, "user_id")) && "1".equals(Store.str(c, "buy_now")));
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("user_id", userId);
            line.addProperty("goods_id", Store.str(goods, "id"));
            line.addProperty("item_id", request.get("item_id"));
            line.addProperty("item_name", itemName);
            line.addProperty("num", 0);
            line.addProperty("selected", "1");
            line.addProperty("buy_now", buyNow ? "1" : "0");
            line.addProperty("create_time", System.currentTimeMillis() / 1000);
            Store.get().insert(TABLE, line);
        }
        line.addProperty("num", RankingController.number(line, "num", 0) + num);
        Store.get().changed();
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(line, "id"));
        data.addProperty("num", String.valueOf(lines(userId).size()));
        return Reply.ok(data, buyNow ? "success" : "成功加入购物车");
    }

    /** ids (a comma list) become the selected lines; the others are not selected. */
    private Reply doSelect(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        List<String> ids = Arrays.asList(request.get("ids").split(","));
        for (JsonObject line : lines(Store.str(user, "id"))) {
            line.addProperty("selected", ids.contains(Store.str(line, "id")) ? "1" : "0");
        }
        Store.get().changed();
        return Reply.ok(cart(user));
    }

    private Reply changeNum(Request request, int sign) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject line = own(user, request.get("id"));
        long num = RankingController.number(line, "num", 1) + sign * Math.max(1, RankingController.number(request.get("num"), 1));
        if (num < 1) {
            throw new ApiException("数量不能小于1");
        }
        line.addProperty("num", num);
        Store.get().changed();
        return Reply.ok(cart(user));
    }

    /** Another kind of the same goods; a line of that kind already in the cart takes the count. */
    private Reply editItem(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject line = own(user, request.get("id"));
        JsonObject goods = GoodsController.goods(Store.str(line, "goods_id"));
        String itemId = request.get("item_id");
        String itemName = itemName(goods, itemId);
        JsonObject same = Store.get().first(TABLE, c -> c != line && Store.str(c, "user_id").equals(Store.str(line, "user_id"))
                && !"1".equals(Store.str(c, "buy_now")) && Store.str(c, "goods_id").equals(Store.str(line, "goods_id"))
                && Store.str(c, "item_id").equals(itemId));
        if (same != null) {
            same.addProperty("num", RankingController.number(same, "num", 0) + RankingController.number(line, "num", 0));
            Store.get().delete(TABLE, c -> c == line);
        } else {
            line.addProperty("item_id", itemId);
            line.addProperty("item_name", itemName);
        }
        Store.get().changed();
        return Reply.ok(cart(user));
    }

    private Reply deleteCart(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        List<String> ids = Arrays.asList(request.get("ids").split(","));
        String userId = Store.str(user, "id");
        if (Store.get().delete(TABLE, c -> userId.equals(Store.str(c, "user_id")) && ids.contains(Store.str(c, "id"))) == 0) {
            throw new ApiException("请先选择商品");
        }
        return Reply.ok(cart(user));
    }

    /** What buy_now would buy, the user's points and the default address ("0" when none). */
    private Reply getCartSettle(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        List<JsonObject> bought = bought(user, request.get("buy_now"));
        JsonObject data = new JsonObject();
        JsonObject address = AddressController.defaultOf(Store.str(user, "id"));
        data.addProperty("address_id", address == null ? "0" : Store.str(address, "id"));
        if (address != null) {
            data.add("address", AddressController.view(address));
        }
        data.addProperty("user_points", RankingController.number(user, "points", 0));
        long total = 0;
        JsonArray goodsList = new JsonArray();
        for (JsonObject line : bought) {
            JsonObject goods = GoodsController.goods(Store.str(line, "goods_id"));
            long num = RankingController.number(line, "num", 1);
            long points = RankingController.number(goods, "points", 0);
            JsonObject g = new JsonObject();
            g.addProperty("title", Store.str(goods, "title"));
            g.addProperty("cover", Store.str(goods, "pic_url"));
            g.addProperty("attributes_value", Store.str(line, "item_name"));
            g.addProperty("num", String.valueOf(num));
            g.addProperty("points", String.valueOf(points));
            g.addProperty("total_points", String.valueOf(points * num));
            g.addProperty("total_amount", "0");
            goodsList.add(g);
            total += points * num;
        }
        data.addProperty("total_points", total);
        data.addProperty("freight", "0");
        data.add("goods_list", goodsList);
        return Reply.ok(data);
    }

    /** The lines buy_now ("1" the buy-now line, else the selected cart lines) buys; refused when none. */
    static List<JsonObject> bought(JsonObject user, String buyNow) throws ApiException {
        String userId = Store.str(user, "id");
        List<JsonObject> bought = "1".equals(buyNow)
                ? Store.get().where(TABLE, c -> userId.equals(Store.str(c, "user_id")) && "1".equals(Store.str(c, "buy_now")))
                : new ArrayList<>(lines(userId));
        bought.removeIf(c -> !"1".equals(buyNow) && !"1".equals(Store.str(c, "selected")));
        if (bought.isEmpty()) {
            throw new ApiException("请先选择商品");
        }
        return bought;
    }

    /** The user's cart lines (not the buy-now one), oldest first. */
    private static List<JsonObject> lines(String userId) {
        return Store.get().where(TABLE, c -> userId.equals(Store.str(c, "user_id")) && !"1".equals(Store.str(c, "buy_now")));
    }

    /** The whole cart as the cart page reads it. */
    private static JsonObject cart(JsonObject user) throws ApiException {
        JsonArray list = new JsonArray();
        long selectedPoints = 0;
        boolean all = true;
        List<JsonObject> lines = lines(Store.str(user, "id"));
        for (JsonObject line : lines) {
            JsonObject goods = GoodsController.goods(Store.str(line, "goods_id"));
            long num = RankingController.number(line, "num", 1);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(line, "id"));
            row.addProperty("goods_id", Store.str(goods, "id"));
            row.addProperty("title", Store.str(goods, "title"));
            row.addProperty("cover", Store.str(goods, "pic_url"));
            row.addProperty("points", Store.str(goods, "points"));
            row.addProperty("num", num);
            row.addProperty("attribute_id", Store.str(line, "item_id"));
            row.addProperty("attributes_value", Store.str(line, "item_name"));
            row.addProperty("selected", Store.str(line, "selected"));
            row.add("item_list", goods.get("item_list").deepCopy());
            list.add(row);
            if ("1".equals(Store.str(line, "selected"))) {
                selectedPoints += num * RankingController.number(goods, "points", 0);
            } else {
                all = false;
            }
        }
        JsonObject data = new JsonObject();
        data.add("datalist", list);
        data.addProperty("is_all", all && !lines.isEmpty() ? "1" : "0");
        data.addProperty("select_total_points", String.valueOf(selectedPoints));
        return data;
    }

    /** The name of the goods' kind item_id; goods with kinds need one. */
    private static String itemName(JsonObject goods, String itemId) throws ApiException {
        JsonArray items = goods.getAsJsonArray("item_list");
        if (items.size() == 0) {
            return "";
        }
        for (JsonElement e : items) {
            if (Store.str(e.getAsJsonObject(), "id").equals(itemId)) {
                return Store.str(e.getAsJsonObject(), "item_name");
            }
        }
        throw new ApiException("请先选择属性");
    }

    private static JsonObject own(JsonObject user, String id) throws ApiException {
        JsonObject line = Store.get().first(TABLE, c -> id.equals(Store.str(c, "id"))
                && Store.str(user, "id").equals(Store.str(c, "user_id")));
        if (line == null) {
            throw new ApiException("购物车中没有该商品");
        }
        return line;
    }
}
