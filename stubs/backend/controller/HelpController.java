// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.List;

import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * help/*: help posts (a lost pet, a sick one...), kept as notes of class 2 so that likes,
 * collects and comments work on them as on any note. help_type is the kind of help (1 to 5),
 * help_pet_type the kind of pet.
 */
public class HelpController extends Controller {

    public HelpController() {
        super("help");
        on("get_list", this::getList);
        on("create_data", this::createData);
    }

    /**
     * The help posts, newest first: of one help_type and help_pet_type when not 0, with keyword,
     * is_my, is_my_like and is_my_collect as trends/get_list takes them.
     */
    private Reply getList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String helpType = request.get("help_type");
        String petType = request.get("help_pet_type");
        List<JsonObject> rows = TrendsController.filter(request, viewer, Trends.HELP_CLASS);
        rows.removeIf(t -> (!helpType.isEmpty() && !helpType.equals("0") && !helpType.equals(Store.str(t, "help_type")))
                || (!petType.isEmpty() && !petType.equals("0") && !petType.equals(Store.str(t, "help_pet_type"))));
        return Reply.ok(TrendsController.page(request, rows, viewer));
    }

    /** A help post needs its kind, the pet's kind, a title and a text. */
    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (!request.get("help_type").matches("[1-5]")) {
            throw new ApiException("请选择求助类型");
        }
        if (request.get("help_pet_type").isEmpty() || request.get("help_pet_type").equals("0")) {
            throw new ApiException("请选择宠物类型");
        }
        if (request.get("title").isEmpty()) {
            throw new ApiException("请输入标题");
        }
        if (request.get("content").isEmpty()) {
            throw new ApiException("请输入求助内容");
        }
        JsonObject post = new JsonObject();
        for (String field : Trends.FIELDS) {
            post.addProperty(field, request.get(field));
        }
        post.addProperty("type", "1");
        post.addProperty("class", Trends.HELP_CLASS);
        post.addProperty("user_id", Store.str(user, "id"));
        post.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        Store.get().insert(Trends.TABLE, post);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(post, "id"));
        return Reply.ok(data, "发布成功");
    }
}
