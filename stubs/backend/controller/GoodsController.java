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
 * goods/*: the points shop's goods (seed data, data/goods.json: id, title, points, amount, sale_num,
 * contents, pic_url, pic_url_list, item_list of the kinds to pick). A title holding keyword
 * matches a search; sale_num adds the goods' count in the orders made.
 */
public class GoodsController extends Controller {

    public GoodsController() {
        super("goods");
        on("get_list", this::getList);
        on("get_title_list", this::getTitleList);
        on("get_data", this::getData);
    }

    private Reply getList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = new JsonArray();
        for (JsonObject g : matching(request.get("keyword"))) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "title", "points", "pic_url"}) {
                row.addProperty(field, Store.str(g, field));
            }
            list.add(row);
        }
        return Reply.ok(Page.of(list, AddressController.page(request.get("page_no"), 1), AddressController.page(request.get("page_size"), 20)));
    }

    private Reply getTitleList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = new JsonArray();
        for (JsonObject g : matching(request.get("keyword"))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(g, "id"));
            row.addProperty("title", Store.str(g, "title"));
            list.add(row);
        }
        return Reply.ok(Page.of(list, 1, 20));
    }

    /** The goods with the sales so far and the user's default address to deliver to. */
    private Reply getData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject g = goods(request.get("id")).deepCopy();
        long sold = 0;
        for (JsonObject order : Store.get().where(OrderController.TABLE, o -> true)) {
            for (JsonElement line : order.getAsJsonArray("goods_list")) {
                if (Store.str(line.getAsJsonObject(), "goods_id").equals(Store.str(g, "id"))) {
                    sold += RankingController.number(line.getAsJsonObject(), "goods_count", 0);
                }
            }
        }
        g.addProperty("sale_num", String.valueOf(RankingController.number(g, "sale_num", 0) + sold));
        JsonObject address = AddressController.defaultOf(Store.str(user, "id"));
        if (address != null) {
            g.add("address", AddressController.view(address));
        }
        return Reply.ok(g);
    }

    private static java.util.List<JsonObject> matching(String keyword) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : Seeds.load("goods").getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "title").contains(keyword)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The goods with this id; refused when there is none. */
    static JsonObject goods(String id) throws ApiException {
        for (JsonElement e : Seeds.load("goods").getAsJsonArray()) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException("商品不存在或已下架");
    }
}
