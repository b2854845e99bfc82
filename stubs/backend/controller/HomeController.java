// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;

/**
 * home/*: the kinds of notes the home tabs show (top_function_type_list, seed data
 * data/function_types.json).
 */
public class HomeController extends Controller {

    public HomeController() {
        super("home");
        on("top_function_type_list", this::topFunctionTypeList);
    }

    private Reply topFunctionTypeList(Request request) {
        return Reply.ok(Seeds.load("function_types"));
    }
}
