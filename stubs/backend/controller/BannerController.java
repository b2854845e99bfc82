// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.StubBackend;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;

/**
 * banner/get_list: the banners of a place in the app (position, "0" when not sent), seed data
 * (data/banners.json) whose picture and link paths are on this server.
 */
public class BannerController extends Controller {

    public BannerController() {
        super("banner");
        on("get_list", this::getList);
    }

    private Reply getList(Request request) {
        String position = request.get("position").isEmpty() ? "0" : request.get("position");
        JsonArray list = new JsonArray();
        for (JsonElement e : Seeds.load("banners").getAsJsonArray()) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            if (position.equals(banner.get("position").getAsString())) {
                banner.addProperty("pic_url", StubBackend.root() + banner.get("pic_url").getAsString());
                banner.addProperty("skip_url", StubBackend.root() + banner.get("skip_url").getAsString());
                list.add(banner);
            }
        }
        return Reply.ok(Page.of(list, 1, Math.max(1, list.size())));
    }
}
