// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * address/*: a user's delivery addresses, rows of "addresses" {user_id, name, phone, province,
 * city, area, address, is_default "1" or "0", create_time}. At most one is the default; a user's
 * first address becomes it.
 */
public class AddressController extends Controller {
    static final String TABLE = "addresses";

    /** The fields create_data and update_data take. */
    private static final String[] FIELDS = {"name", "phone", "province", "city", "area", "address"};

    public AddressController() {
        super("address");
        on("get_list", this::getList);
        on("get_data", this::getData);
        on("get_default_address", this::getDefaultAddress);
        on("create_data", this::createData);
        on("update_data", this::updateData);
        on("delete_data", this::deleteData);
        on("set_default", this::setDefault);
    }

    /** The default address first, then the newest. */
    private Reply getList(Request request) throws ApiException {
        List<JsonObject> rows = addresses(Store.str(Users.session(request), "id"));
        rows.sort(Comparator.comparing((JsonObject a) -> !"1".equals(Store.str(a, "is_default")))
                .thenComparing(a -> -Long.parseLong(Store.str(a, "id"))));
        JsonArray list = new JsonArray();
        rows.forEach(a -> list.add(view(a)));
        return Reply.ok(Page.of(list, page(request.get("page_no"), 1), page(request.get("page_size"), 20)));
    }

    private Reply getData(Request request) throws ApiException {
        return Reply.ok(view(own(Users.session(request), request.get("id"))));
    }

    /** The default address as the gift shop shows it (address_detail in one line); null when none. */
    private Reply getDefaultAddress(Request request) throws ApiException {
        JsonObject a = defaultOf(Store.str(Users.session(request), "id"));
        if (a == null) {
            return Reply.ok(JsonNull.INSTANCE);
        }
        JsonObject data = view(a);
        data.addProperty("address_detail", line(a));
        return Reply.ok(data);
    }

    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        boolean first = addresses(userId).isEmpty();
        JsonObject a = new JsonObject();
        a.addProperty("user_id", userId);
        write(a, request);
        a.addProperty("is_default", "0");
        a.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(TABLE, a);
        if (first || request.get("is_default").equals("1")) {
            makeDefault(a);
        }
        return Reply.ok(view(a), "添加成功");
    }

    private Reply updateData(Request request) throws ApiException {
        JsonObject a = own(Users.session(request), request.get("id"));
        write(a, request);
        if (request.get("is_default").equals("1")) {
            makeDefault(a);
        } else {
            a.addProperty("is_default", "0");
        }
        Store.get().changed();
        return Reply.ok(view(a), "编辑成功");
    }

    private Reply deleteData(Request request) throws ApiException {
        JsonObject a = own(Users.session(request), request.get("id"));
        Store.get().delete(TABLE, r -> r == a);
        return Reply.ok(new JsonObject(), "删除成功");
    }

    private Reply setDefault(Request request) throws ApiException {
        JsonObject a = own(Users.session(request), request.get("id"));
        makeDefault(a);
        return Reply.ok(view(a), "设置成功");
    }

    /** Every field is required; the phone must be a mobile number. */
    private static void write(JsonObject a, Request request) throws ApiException {
        String[] missing = {"请输入收货人姓名", "请输入手机号码", "请选择所在地区", "请选择所在地区", "请选择所在地区", "请输入详细地址"};
        for (int i = 0; i < FIELDS.length; i++) {
            if (request.get(FIELDS[i]).isEmpty()) {
                throw new ApiException(missing[i]);
            }
        }
        if (!request.get("phone").matches("1[0-9]{10}")) {
            throw new ApiException("请输入正确的手机号码");
        }
        for (String field : FIELDS) {
            a.addProperty(field, request.get(field));
        }
    }

    private static void makeDefault(JsonObject a) {
        for (JsonObject other : addresses(Store.str(a, "user_id"))) {
            other.addProperty("is_default", "0");
        }
        a.addProperty("is_default", "1");
        Store.get().changed();
    }

    static List<JsonObject> addresses(String userId) {
        return Store.get().where(TABLE, a -> userId.equals(Store.str(a, "user_id")));
    }

    static JsonObject defaultOf(String userId) {
        return Store.get().first(TABLE, a -> userId.equals(Store.str(a, "user_id")) && "1".equals(Store.str(a, "is_default")));
    }

    /** The user's own address with this id; refused when there is none. */
    static JsonObject own(JsonObject user, String id) throws ApiException {
        JsonObject a = Store.get().first(TABLE, r -> id.equals(Store.str(r, "id"))
                && Store.str(user, "id").equals(Store.str(r, "user_id")));
        if (a == null) {
            throw new ApiException("收货地址不存在");
        }
        return a;
    }

    /** "省 市 区 详细地址" in one line. */
    static String line(JsonObject a) {
        return Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "area") + Store.str(a, "address");
    }

    static JsonObject view(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("user_id");
        v.addProperty("show_area", Store.str(a, "province") + "-" + Store.str(a, "city") + "-" + Store.str(a, "area"));
        return v;
    }

    static int page(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
