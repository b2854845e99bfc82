// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * pals/*: get_best_list, the users a partner match may meet (the filters of the match screen; a
 * user without a field passes its filter), and get_best_plas, the most browsed open partner post
 * ("pals" rows: user_id, city, browse_num, status, end_time) of the city for a post match.
 */
public class PalsController extends Controller {

    public PalsController() {
        super("pals");
        on("get_best_list", this::getBestList);
        on("get_best_plas", this::getBestPlas);
    }

    private Reply getBestList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String viewerId = Store.str(viewer, "id");
        long weekAgo = System.currentTimeMillis() / 1000 - 7 * 86400;
        List<JsonObject> users = Store.get().where(Users.TABLE, u -> !Store.str(u, "id").equals(viewerId)
                && !Store.str(u, "nickname").isEmpty()
                && within(Users.age(Store.str(u, "birthday")), request.get("age_min"), request.get("age_max"))
                && within(Store.str(u, "height"), request.get("height_min"), request.get("height_max"))
                && within(Store.str(u, "weight"), request.get("weight_min"), request.get("weight_max"))
                && matches(Store.str(u, "career"), request.get("career"))
                && matches(Store.str(u, "sex"), request.get("sex"))
                && matches(Store.str(u, "city"), request.get("city"))
                && (!request.get("is_real_head").equals("1") || Store.str(u, "is_real_pic").equals("1"))
                && (!request.get("is_new_user").equals("1") || RankingController.seconds(u) >= weekAgo));
        Comparator<JsonObject> newest = Comparator.comparingLong(u -> -Long.parseLong(Store.str(u, "id")));
        if (request.get("is_most_popular").equals("1")) {
            users.sort(Comparator.comparingLong((JsonObject u) -> -visits(Store.str(u, "id"))).thenComparing(newest));
        } else {
            users.sort(newest);
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : users) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Store.str(u, "id"));
            row.addProperty("nickname", Store.str(u, "nickname"));
            row.addProperty("ordinary_avatar", Store.str(u, "ordinary_avatar"));
            list.add(row);
        }
        return Reply.ok(Page.of(list, 1, 20));
    }

    private Reply getBestPlas(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String viewerId = Store.str(viewer, "id");
        String city = cityName(request.get("city"));
        JsonObject best = null;
        for (JsonObject p : Store.get().where("pals", p -> !Store.str(p, "user_id").equals(viewerId)
                && !"cancelled".equals(Store.str(p, "status")) && !ended(p)
                && (city.isEmpty() || cityName(Store.str(p, "city")).equals(city)))) {
            if (best == null || RankingController.number(p, "browse_num", 0) > RankingController.number(best, "browse_num", 0)) {
                best = p;
            }
        }
        if (best == null) {
            return Reply.ok(JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(best, "id"));
        return Reply.ok(data);
    }

    private static long visits(String userId) {
        return Store.get().where("visits", v -> userId.equals(Store.str(v, "to_user_id"))).size();
    }

    private static boolean ended(JsonObject pals) {
        try {
            return LocalDateTime.parse(Store.str(pals, "end_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .atZone(ZoneId.systemDefault()).toEpochSecond() <= System.currentTimeMillis() / 1000;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** Whether value lies in [min, max]; an empty bound or value passes. */
    private static boolean within(String value, String min, String max) {
        try {
            double v = Double.parseDouble(value);
            return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v <= Double.parseDouble(max));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean matches(String value, String wanted) {
        return wanted.isEmpty() || value.isEmpty() || cityName(value).equals(cityName(wanted));
    }
}
