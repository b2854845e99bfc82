// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Users;

/**
 * search/index: the search screen's results for keyword: "trends", the notes as trends/get_list
 * finds them (function_type the kind, 0 all), and "user", the users whose name holds the keyword
 * or whose ID it is: on every page of the users tab (function_type 6), on the first page of the
 * all tab (search_type 0).
 */
public class SearchController extends Controller {
    /** The users tab of the search screen (PetConstant.TYPE_USER). */
    private static final String USERS = "6";

    public SearchController() {
        super("search");
        on("index", this::index);
    }

    private Reply index(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        if (request.get("keyword").isEmpty()) {
            throw new ApiException("请输入搜索内容");
        }
        boolean usersTab = USERS.equals(request.get("function_type"));
        JsonObject data = new JsonObject();
        data.add("trends", usersTab ? Page.of(new JsonArray(), 1, 20)
                : TrendsController.page(request, TrendsController.filter(request, viewer), viewer));
        JsonArray users = new JsonArray();
        if (usersTab || (request.get("search_type").equals("0") && request.get("page_no").equals("1"))) {
            for (JsonObject user : TrendsController.users(request.get("keyword"), viewer)) {
                users.add(TrendsController.userView(user, viewer));
            }
        }
        int pageNo = usersTab ? Math.max(1, parse(request.get("page_no"))) : 1;
        data.add("user", Page.of(users, pageNo, usersTab ? 20 : 3));
        return Reply.ok(data);
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
