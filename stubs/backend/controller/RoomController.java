// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * room/*: the voice rooms, rows of "rooms" {user_id the owner, title, category_id, category_name,
 * room_background_id, pic_url, create_time}. Their kinds, theme titles and backgrounds are seed data
 * (data/rooms.json). Making a room uses one of the owner's daily rooms (vip/* post_room_num). Who
 * is in a room is the voice-room service's business, not this server's.
 */
public class RoomController extends Controller {
    static final String TABLE = "rooms";
    private static final Random RANDOM = new Random();

    public RoomController() {
        super("room");
        on("get_category_list", request -> seedPage(request, "categories"));
        on("get_theme_gift", request -> seedPage(request, "themes"));
        on("get_background_gift", this::getBackgroundGift);
        on("get_list", this::getList);
        on("create_data", this::createData);
        on("get_match_data", this::getMatchData);
        on("destroy_im_room", this::destroyImRoom);
    }

    private static JsonObject seed() {
        return Seeds.load("rooms").getAsJsonObject();
    }

    private Reply seedPage(Request request, String name) throws ApiException {
        Users.session(request);
        JsonArray list = seed().getAsJsonArray(name);
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    /** The classic (free) backgrounds and the fine ones, which cost coins. */
    private Reply getBackgroundGift(Request request) throws ApiException {
        Users.session(request);
        JsonObject data = new JsonObject();
        data.add("datalist1", new JsonArray());
        data.add("datalist2", new JsonArray());
        for (JsonElement e : seed().getAsJsonArray("backgrounds")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(b, "id"));
            row.addProperty("pic_url", Store.str(b, "pic_url"));
            row.addProperty("coins", b.get("coins").getAsInt());
            row.addProperty("type", b.get("coins").getAsInt() == 0 ? "1" : "0");
            row.addProperty("status", "0");
            data.getAsJsonArray("datalist" + Store.str(b, "kind")).add(row);
        }
        return Reply.ok(data);
    }

    /**
     * The rooms of a kind (category_id), newest first: type "1" all, "2" those of users the viewer
     * follows, "3" those of owners in the viewer's city, "4" the viewer's own.
     */
    private Reply getList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String viewerId = Store.str(viewer, "id");
        String type = request.get("type");
        String category = request.get("category_id");
        List<JsonObject> rooms = Store.get().where(TABLE, r -> {
            String owner = Store.str(r, "user_id");
            JsonObject ownerRow = Users.byId(owner);
            boolean kind = type.equals("2") ? Store.get().first(Users.FOLLOWS, f -> viewerId.equals(Store.str(f, "user_id"))
                    && owner.equals(Store.str(f, "to_user_id"))) != null
                    : type.equals("3") ? !Store.str(viewer, "city").isEmpty() && ownerRow != null
                    && Store.str(viewer, "city").equals(Store.str(ownerRow, "city"))
                    : !type.equals("4") || owner.equals(viewerId);
            return kind && (category.isEmpty() || category.equals(Store.str(r, "category_id")));
        });
        rooms.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "id")), Long.parseLong(Store.str(a, "id"))));
        JsonArray list = new JsonArray();
        rooms.forEach(r -> list.add(view(r)));
        return Reply.ok(Page.of(list, AddressController.page(request.get("page_no"), 1), AddressController.page(request.get("page_size"), 20)));
    }

    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (request.get("title").isEmpty()) {
            throw new ApiException("请输入或者随机选择房间主题");
        }
        JsonObject category = find("categories", request.get("type"), "请选择房间类型");
        JsonObject background = find("backgrounds", request.get("room_background_id"), "请选择房间背景");
        if (VipController.left(user, "post_room_num") <= 0) {
            throw new ApiException("当日创建聊天室次数已用完");
        }
        JsonObject use = new JsonObject();
        use.addProperty("user_id", Store.str(user, "id"));
        use.addProperty("type", "post_room_num");
        use.addProperty("date", java.time.LocalDate.now().toString());
        Store.get().insert("benefit_uses", use);
        JsonObject room = new JsonObject();
        room.addProperty("user_id", Store.str(user, "id"));
        room.addProperty("title", request.get("title"));
        room.addProperty("category_id", Store.str(category, "id"));
        room.addProperty("category_name", Store.str(category, "title"));
        room.addProperty("room_background_id", Store.str(background, "id"));
        room.addProperty("pic_url", Store.str(background, "pic_url"));
        room.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(TABLE, room);
        return Reply.ok(view(room), "创建成功");
    }

    /** A room picked at random among the others' rooms; null when there is none. */
    private Reply getMatchData(Request request) throws ApiException {
        String viewerId = Store.str(Users.session(request), "id");
        List<JsonObject> rooms = Store.get().where(TABLE, r -> !viewerId.equals(Store.str(r, "user_id")));
        return Reply.ok(rooms.isEmpty() ? JsonNull.INSTANCE : view(rooms.get(RANDOM.nextInt(rooms.size()))));
    }

    /** The owner closed the room (room_id): it is listed no more. */
    private Reply destroyImRoom(Request request) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        Store.get().delete(TABLE, r -> request.get("room_id").equals(Store.str(r, "id")) && me.equals(Store.str(r, "user_id")));
        return Reply.ok(JsonNull.INSTANCE);
    }

    private static JsonObject find(String seed, String id, String missing) throws ApiException {
        for (JsonElement e : seed().getAsJsonArray(seed)) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException(missing);
    }

    private static JsonObject view(JsonObject room) {
        JsonObject v = new JsonObject();
        for (String field : new String[]{"id", "title", "category_name", "pic_url"}) {
            v.addProperty(field, Store.str(room, field));
        }
        JsonObject owner = Users.byId(Store.str(room, "user_id"));
        JsonArray pictures = new JsonArray();
        pictures.add(owner == null ? "" : Store.str(owner, "ordinary_avatar"));
        v.add("user_pic_url_list", pictures);
        v.addProperty("user_num", "1");
        return v;
    }
}
