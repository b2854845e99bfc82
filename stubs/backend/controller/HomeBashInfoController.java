// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * home_bash_info/*: pet centres (rescue bases), one a user ("home_bash_info" rows). A centre is
 * approved when it is sent with its details (this server has no reviewer): status 2. It becomes
 * certified (auth_status 1) once Trends.AUTH_NEED other users vouched for it ("home_bash_auth":
 * home_bash_info_id, user_id); only then can it be given love value.
 */
public class HomeBashInfoController extends Controller {
    public static final String TABLE = "home_bash_info";

    /** The details create takes, as PetCenterInfo names them. */
    private static final String[] FIELDS = {"avatar", "name", "address", "person_in_charge", "phone", "adopt_count",
            "square_measure", "base_location", "province", "city", "area", "lng", "lat", "id_card_photo",
            "proof_materials"};

    public HomeBashInfoController() {
        super("home_bash_info");
        on("create", this::create);
        on("info", this::info);
        on("get_auth_user_list", this::getAuthUserList);
        on("help_auth_user", this::helpAuthUser);
    }

    private static List<JsonObject> auths(String centreId) {
        return Trends.centreAuths(centreId);
    }

    private static JsonObject view(JsonObject centre, JsonObject viewer) {
        return Trends.petCenterView(centre, viewer);
    }

    /** The signed-in user's centre, sent again to change it; name, address and phone are needed. */
    private Reply create(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (request.get("name").isEmpty()) {
            throw new ApiException("请输入基地名称");
        }
        if (request.get("address").isEmpty()) {
            throw new ApiException("请输入基地地址");
        }
        if (!request.get("phone").matches("1\\d{10}")) {
            throw new ApiException("请输入正确的联系电话");
        }
        JsonObject centre = Trends.petCenter(Store.str(user, "id"));
        boolean isNew = centre == null;
        if (isNew) {
            centre = new JsonObject();
            centre.addProperty("user_id", Store.str(user, "id"));
            centre.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
        for (String field : FIELDS) {
            centre.addProperty(field, request.get(field));
        }
        centre.addProperty("status", "2");
        if (isNew) {
            Store.get().insert(TABLE, centre);
        } else {
            Store.get().changed();
        }
        return Reply.ok(view(centre, user), "提交成功");
    }

    /** The centre of user_id, or the signed-in user's own when it is not sent. */
    private Reply info(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String userId = request.get("user_id").isEmpty() ? Store.str(viewer, "id") : request.get("user_id");
        JsonObject centre = Trends.petCenter(userId);
        return Reply.ok(centre == null ? new JsonObject() : view(centre, viewer));
    }

    private static JsonObject centre(Request request) throws ApiException {
        String id = request.get("home_bash_info_id");
        JsonObject centre = Store.get().first(TABLE, c -> id.equals(Store.str(c, "id")));
        if (centre == null) {
            throw new ApiException("基地不存在");
        }
        return centre;
    }

    /** The users who vouched for the centre, as PetCertificationHelpInfo reads them. */
    private Reply getAuthUserList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        JsonObject centre = centre(request);
        JsonArray list = new JsonArray();
        for (JsonObject auth : auths(Store.str(centre, "id"))) {
            JsonObject user = Users.byId(Store.str(auth, "user_id"));
            if (user != null) {
                list.add(UserLoveValueController.helpUser(user, ""));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(list.size()));
        data.addProperty("my_to_auth", view(centre, viewer).get("my_to_auth").getAsString());
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The signed-in user vouches for another's centre, once. */
    private Reply helpAuthUser(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject centre = centre(request);
        String userId = Store.str(user, "id");
        if (userId.equals(Store.str(centre, "user_id"))) {
            throw new ApiException("不能为自己的基地认证");
        }
        String centreId = Store.str(centre, "id");
        if (Store.get().first(Trends.CENTRE_AUTHS, a -> centreId.equals(Store.str(a, "home_bash_info_id"))
                && userId.equals(Store.str(a, "user_id"))) != null) {
            throw new ApiException("您已为该基地认证");
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("home_bash_info_id", centreId);
        auth.addProperty("user_id", userId);
        Store.get().insert(Trends.CENTRE_AUTHS, auth);
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(auths(centreId).size()));
        return Reply.ok(data, "认证成功");
    }
}
