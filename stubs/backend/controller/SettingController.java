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
 * setting/*: the guardian list that profile completion picks from (seed data, data/numen.json);
 * the careers, by trade (seed data, data/careers.json).
 */
public class SettingController extends Controller {

    public SettingController() {
        super("setting");
        on("get_numen_list", this::getNumenList);
        on("get_career_list", this::getCareerList);
    }

    private Reply getNumenList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("numen").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    private Reply getCareerList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = Seeds.load("careers").getAsJsonArray();
        return Reply.ok(Page.of(list, 1, list.size()));
    }
}
