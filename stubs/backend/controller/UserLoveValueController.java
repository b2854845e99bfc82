// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Love;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * user_love_value/*: giving love value to a stray pet's note (taken from the giver's love_value,
 * kept in "love_records"), the givers' ranking, a note's givers, what a pet centre received, and
 * rewarding a note's author with coins (taken from the giver's coins, added to the author's).
 */
public class UserLoveValueController extends Controller {

    public UserLoveValueController() {
        super("user_love_value");
        on("love_value_rank", this::loveValueRank);
        on("donate_love_value", this::donateLoveValue);
        on("get_love_value_records", this::getLoveValueRecords);
        on("get_base_received_donate_list", this::getBaseReceivedDonateList);
        on("reward_coins", this::rewardCoins);
    }

    /** A user as HelpUserInfo reads it, with the love value given. */
    public static JsonObject helpUser(JsonObject user, String loveValue) {
        JsonObject v = new JsonObject();
        v.addProperty("user_id", Store.str(user, "id"));
        v.addProperty("app_id", Store.str(user, "app_id"));
        v.addProperty("nickname", Store.str(user, "nickname"));
        v.addProperty("ordinary_avatar", Store.str(user, "ordinary_avatar"));
        v.addProperty("love_value", loveValue);
        return v;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * The givers of the period (type day, week or month) holding date (yyyy-MM-dd, today when not
     * sent), most first, on notes of city (notes naming no city count for every city), with the
     * signed-in user's own place.
     */
    private Reply loveValueRank(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        LocalDate day;
        try {
            day = request.get("date").isEmpty() ? LocalDate.now() : LocalDate.parse(request.get("date"));
        } catch (DateTimeParseException e) {
            throw new ApiException("日期格式错误");
        }
        LocalDate from;
        LocalDate to;
        switch (request.get("type")) {
            case "week":
                from = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                to = from.plusWeeks(1);
                break;
            case "month":
                from = day.withDayOfMonth(1);
                to = from.plusMonths(1);
                break;
            default:
                from = day;
                to = day.plusDays(1);
        }
        long start = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long end = to.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        String city = request.get("city").replaceAll("市$", "");
        List<JsonObject> records = Love.records(start, null, null);
        records.removeIf(r -> {
            if (Love.number(Store.str(r, "create_time")) >= end) {
                return true;
            }
            JsonObject note = Trends.byId(Store.str(r, "trends_id"));
            String noteCity = note == null ? "" : Store.str(note, "city").replaceAll("市$", "");
            return !city.isEmpty() && !noteCity.isEmpty() && !city.equals(noteCity);
        });
        JsonArray list = new JsonArray();
        JsonObject mine = helpUser(viewer, "0");
        mine.addProperty("total_love_value", "0");
        mine.addProperty("rank", "未上榜");
        int rank = 0;
        for (Map.Entry<String, Long> e : Love.totals(records, "user_id")) {
            JsonObject user = Users.byId(e.getKey());
            if (user == null) {
                continue;
            }
            JsonObject row = helpUser(user, String.valueOf(e.getValue()));
            row.addProperty("total_love_value", String.valueOf(e.getValue()));
            row.addProperty("rank", String.valueOf(++rank));
            list.add(row);
            if (e.getKey().equals(Store.str(viewer, "id"))) {
                mine = row.deepCopy();
            }
        }
        JsonObject data = new JsonObject();
        data.add("ranking_list", list);
        data.add("user_ranking", mine);
        return Reply.ok(data);
    }

    /** Gives love_value (a whole number, at most what the giver has) to a certified centre's note. */
    private Reply donateLoveValue(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject note = Trends.byId(request.get("trends_id"));
        if (note == null) {
            throw new ApiException("笔记不存在或已删除");
        }
        int value = number(request.get("love_value"), 0);
        if (value <= 0) {
            throw new ApiException("请输入捐赠的爱心值");
        }
        long has = Love.number(Store.str(user, "love_value"));
        if (value > has) {
            throw new ApiException("爱心值不足");
        }
        String author = Store.str(note, "user_id");
        JsonObject centre = Trends.petCenter(author);
        if (centre == null || !"1".equals(Trends.petCenterView(centre, user).get("auth_status").getAsString())) {
            throw new ApiException("该基地尚未完成认证");
        }
        user.addProperty("love_value", has - value);
        JsonObject gift = new JsonObject();
        gift.addProperty("user_id", Store.str(user, "id"));
        gift.addProperty("trends_id", Store.str(note, "id"));
        gift.addProperty("to_user_id", author);
        gift.addProperty("love_value", String.valueOf(value));
        gift.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        Store.get().insert(Love.RECORDS, gift);
        JsonObject data = new JsonObject();
        data.addProperty("love_value", String.valueOf(has - value));
        return Reply.ok(data, "捐赠成功");
    }

    /** A note's givers, most given first, a page (page, page_size) and how many are left after it. */
    private Reply getLoveValueRecords(Request request) {
        List<Map.Entry<String, Long>> givers = Love.totals(Love.records(0, "trends_id", request.get("trends_id")), "user_id");
        int page = Math.max(1, number(request.get("page"), 1));
        int size = Math.max(1, number(request.get("page_size"), 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < givers.size() && i < page * size; i++) {
            JsonObject user = Users.byId(givers.get(i).getKey());
            if (user != null) {
                list.add(helpUser(user, String.valueOf(givers.get(i).getValue())));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("remaining_count", String.valueOf(Math.max(0, givers.size() - page * size)));
        return Reply.ok(data);
    }

    /** Who gave love value to the notes of to_user_id (a pet centre's owner), most first. */
    private Reply getBaseReceivedDonateList(Request request) throws ApiException {
        Users.session(request);
        List<JsonObject> records = Love.records(0, "to_user_id", request.get("to_user_id"));
        List<Map.Entry<String, Long>> givers = Love.totals(records, "user_id");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : givers) {
            JsonObject user = Users.byId(e.getKey());
            if (user != null) {
                list.add(helpUser(user, String.valueOf(e.getValue())));
            }
        }
        JsonObject page = Page.of(list, Math.max(1, number(request.get("page"), 1)), Math.max(1, number(request.get("page_size"), 20)));
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(givers.size()));
        data.add("list", page.get("datalist"));
        return Reply.ok(data);
    }

    /** Moves coins (a whole number, at most the giver's) from the giver to the note's author. */
    private Reply rewardCoins(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject note = Trends.byId(request.get("trends_id"));
        if (note == null) {
            throw new ApiException("笔记不存在或已删除");
        }
        int coins = number(request.get("coins"), 0);
        if (coins <= 0) {
            throw new ApiException("请输入打赏金额");
        }
        long has = Love.number(Store.str(user, "coins"));
        if (coins > has) {
            throw new ApiException("宠币余额不足");
        }
        JsonObject author = Users.byId(Store.str(note, "user_id"));
        if (author == null || Store.str(author, "id").equals(Store.str(user, "id"))) {
            throw new ApiException("不能打赏自己");
        }
        user.addProperty("coins", String.valueOf(has - coins));
        author.addProperty("coins", String.valueOf(Love.number(Store.str(author, "coins")) + coins));
        JsonObject reward = new JsonObject();
        reward.addProperty("user_id", Store.str(user, "id"));
        reward.addProperty("to_user_id", Store.str(author, "id"));
        reward.addProperty("trends_id", Store.str(note, "id"));
        reward.addProperty("coins", String.valueOf(coins));
        reward.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        Store.get().insert("coin_rewards", reward);
        JsonObject data = new JsonObject();
        data.addProperty("coins", String.valueOf(has - coins));
        return Reply.ok(data, "打赏成功");
    }
}
