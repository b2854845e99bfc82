// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * ranking/*: get_notice_list, the square's header of yesterday's rankings (type 0): the users whose
 * notes got the most likes yesterday, and those who gained the most fans yesterday, three each.
 */
public class RankingController extends Controller {
    private static final int TOP = 3;

    public RankingController() {
        super("ranking");
        on("get_notice_list", this::getNoticeList);
    }

    private Reply getNoticeList(Request request) throws ApiException {
        Users.session(request);
        long dayEnd = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long dayStart = dayEnd - 24 * 3600;
        Map<String, Integer> likes = new LinkedHashMap<>();
        for (JsonObject like : Store.get().where("trends_likes", l -> Store.str(l, "type").equals("0") && yesterday(l, dayStart, dayEnd))) {
            JsonObject trend = Store.get().first("trends", t -> Store.str(t, "id").equals(Store.str(like, "trends_id")));
            if (trend != null) {
                likes.merge(Store.str(trend, "user_id"), 1, Integer::sum);
            }
        }
        Map<String, Integer> fans = new LinkedHashMap<>();
        for (JsonObject follow : Store.get().where(Users.FOLLOWS, f -> yesterday(f, dayStart, dayEnd))) {
            fans.merge(Store.str(follow, "to_user_id"), 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", 0);
        data.addProperty("title_rank_one", "昨日获赞榜");
        data.addProperty("title_rank_one_icon", "");
        data.addProperty("title_rank_two", "昨日人气榜");
        data.addProperty("title_rank_two_icon", "");
        data.addProperty("content_image", "");
        data.addProperty("url_type_rank_one", 0);
        data.addProperty("url_type_rank_two", 0);
        data.add("user_rank_one", ranks(likes, "个赞"));
        data.add("user_rank_two", ranks(fans, "位新粉丝"));
        return Reply.ok(data);
    }

    private static boolean yesterday(JsonObject row, long dayStart, long dayEnd) {
        String time = Store.str(row, "create_time");
        return !time.isEmpty() && Long.parseLong(time) >= dayStart && Long.parseLong(time) < dayEnd;
    }

    /** The TOP users with the highest counts, as RankingNoticeListEntity.UserRankOneBean. */
    private static JsonArray ranks(Map<String, Integer> counts, String unit) {
        List<Map.Entry<String, Integer>> sorted = new java.util.ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted) {
            JsonObject user = Users.byId(e.getKey());
            if (user == null || list.size() == TOP) {
                continue;
            }
            JsonObject rank = new JsonObject();
            rank.addProperty("id", list.size() + 1);
            rank.addProperty("user_id", Integer.parseInt(e.getKey()));
            rank.addProperty("nickname", Store.str(user, "nickname"));
            rank.addProperty("ordinary_avatar", Store.str(user, "ordinary_avatar"));
            rank.addProperty("rank", list.size() + 1);
            rank.addProperty("rank_icon", "");
            rank.addProperty("reward_icon", "");
            rank.addProperty("reward_title", "第" + (list.size() + 1) + "名");
            rank.addProperty("reward_desc", e.getValue() + unit);
            list.add(rank);
        }
        return list;
    }
}
