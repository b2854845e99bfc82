// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.http.Page;
import backend.store.Store;
import backend.store.Users;

/**
 * city/get_list: the cities (seed data, data/cities.json) grouped under their initial letter,
 * with the hot ones apart; city_name keeps the cities whose name holds it. city/get_province_list:
 * the provinces with their cities (seed data, data/provinces.json).
 */
public class CityController extends Controller {

    public CityController() {
        super("city");
        on("get_list", this::getList);
        on("get_province_list", this::getProvinceList);
    }

    private Reply getList(Request request) throws ApiException {
        String name = request.get("city_name");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        JsonArray hot = new JsonArray();
        for (JsonElement e : Seeds.load("cities").getAsJsonArray()) {
            JsonObject city = e.getAsJsonObject();
            if (!Store.str(city, "city_name").contains(name)) {
                continue;
            }
            JsonObject c = new JsonObject();
            for (String field : new String[]{"id", "city_name", "lat", "lng"}) {
                c.addProperty(field, Store.str(city, field));
            }
            groups.computeIfAbsent(Store.str(city, "letter"), k -> new JsonArray()).add(c);
            if (city.get("hot").getAsBoolean()) {
                hot.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("letter", group.getKey());
            g.add("city_list", group.getValue());
            list.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("datalist", list);
        data.add("hot_list", hot);
        return Reply.ok(data);
    }

    private Reply getProvinceList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("provinces").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }
}
