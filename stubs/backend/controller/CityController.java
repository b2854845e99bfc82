// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonArray;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;
import backend.store.Users;

/**
 * city/*: the provinces with their cities (seed data, data/provinces.json).
 */
public class CityController extends Controller {

    public CityController() {
        super("city");
        on("get_province_list", this::getProvinceList);
    }

    private Reply getProvinceList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("provinces").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }
}
