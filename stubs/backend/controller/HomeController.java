// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * home/*: the kinds of notes the home tabs show (top_function_type_list, seed data
 * data/function_types.json).
 *
 * home/*: the hot search words, the keywords most searched in the post lists (of one post type
 * when type is given).
 */
public class HomeController extends Controller {
    private static final int HOT_WORDS = 10;

    public HomeController() {
        super("home");
        on("top_function_type_list", this::topFunctionTypeList);
        on("search_hot_words", this::searchHotWords);
    }

    private Reply topFunctionTypeList(Request request) {
        return Reply.ok(Seeds.load("function_types"));
    }

    private Reply searchHotWords(Request request) throws ApiException {
        Users.session(request);
        String type = request.get("type");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject s : Store.get().where(PalsController.SEARCHES,
                s -> type.isEmpty() || type.equals(Store.str(s, "type")))) {
            counts.merge(Store.str(s, "keyword"), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> words = new ArrayList<>(counts.entrySet());
        words.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (int i = 0; i < words.size() && i < HOT_WORDS; i++) {
            JsonObject word = new JsonObject();
            word.addProperty("id", String.valueOf(i + 1));
            word.addProperty("title", words.get(i).getKey());
            list.add(word);
        }
        return Reply.ok(Page.of(list, 1, HOT_WORDS));
    }
}
