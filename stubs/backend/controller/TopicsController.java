// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;

/**
 * topics/get_list: the topics notes were posted with ("topics": topic_name, heat the number of
 * notes with it, recommend), made by trends/create_data. recommend 1 asks for the hottest ones;
 * keyword for those whose name holds it.
 */
public class TopicsController extends Controller {

    public TopicsController() {
        super("topics");
        on("get_list", this::getList);
    }

    private static int heat(JsonObject topic) {
        try {
            return Integer.parseInt(Store.str(topic, "heat"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Reply getList(Request request) {
        String keyword = request.get("keyword");
        List<JsonObject> topics = Store.get().where("topics", t -> Store.str(t, "topic_name").contains(keyword));
        topics.sort(Comparator.comparingInt(t -> -heat(t)));
        if (!request.get("recommend").equals("1")) {
            // A search lists the topic named exactly the keyword first.
            topics.sort(Comparator.comparingInt(t -> keyword.equals(Store.str(t, "topic_name")) ? 0 : 1));
        }
        JsonArray list = new JsonArray();
        for (JsonObject topic : topics) {
            JsonObject t = topic.deepCopy();
            t.addProperty("id", Integer.parseInt(Store.str(topic, "id")));
            t.addProperty("recommend", request.get("recommend").equals("1") ? 1 : 0);
            list.add(t);
        }
        int pageNo;
        int pageSize;
        try {
            pageNo = Integer.parseInt(request.get("page_no"));
            pageSize = Integer.parseInt(request.get("page_size"));
        } catch (NumberFormatException e) {
            pageNo = 1;
            pageSize = 20;
        }
        return Reply.ok(Page.of(list, pageNo, pageSize));
    }
}
