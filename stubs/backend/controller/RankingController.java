// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Love;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * ranking/*: the rankings, counted from stored rows. Charm (大饼分) is the value of the gifts a
 * user received ("gift_records": to_user_id, and coins, the price paid, else num), wealth (荣耀分)
 * of the gifts sent (user_id), popularity the visits to a user's page ("visits": to_user_id),
 * trends and pals the browse_num of the user's own "trends" and "pals" rows. type picks the
 * period: "2" today, "1" this week, "3" this month; a row's create_time (seconds, milliseconds
 * or "yyyy-MM-dd HH:mm:ss") places it. get_notice_list is the square's header of yesterday's
 * rankings (type 0): the users whose notes got the most likes, and those who gained the most fans.
 */
public class RankingController extends Controller {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** One ranking: the table it counts and the rows' user field. */
    private enum Kind {
        CHARM("gift_records", "to_user_id"),
        WEALTH("gift_records", "user_id"),
        POPULARITY("visits", "to_user_id"),
        TRENDS("trends", "user_id"),
        PALS("pals", "user_id");

        final String table;
        final String userField;

        Kind(String table, String userField) {
            this.table = table;
            this.userField = userField;
        }

        long value(JsonObject row) {
            switch (this) {
                case CHARM:
                case WEALTH:
                    return row.has("coins") ? number(row, "coins", 0) : number(row, "num", 1);
                case POPULARITY:
                    return 1;
                default:
                    return number(row, "browse_num", 0);
            }
        }
    }

    public RankingController() {
        super("ranking");
        on("get_home_info", this::getHomeInfo);
        on("get_home_list", this::getHomeList);
        on("get_charm_list", request -> list(request, Kind.CHARM));
        on("get_wealth_list", request -> list(request, Kind.WEALTH));
        on("get_popularity_list", request -> list(request, Kind.POPULARITY));
        on("get_trends_list", request -> list(request, Kind.TRENDS));
        on("get_pals_list", request -> list(request, Kind.PALS));
        on("get_notice_list", this::getNoticeList);
        on("get_history", this::getHistory);
    }

    /** The signed-in user's own place today on the charm ranking (num, and id the rank). */
    private Reply getHomeInfo(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        Map<String, Long> scores = scores(Kind.CHARM, start("2"), Long.MAX_VALUE);
        JsonObject info = new JsonObject();
        info.addProperty("num", String.valueOf(scores.getOrDefault(Store.str(user, "id"), 0L)));
        info.addProperty("id", String.valueOf(rankOf(scores, Store.str(user, "id"))));
        return Reply.ok(info);
    }

    /**
     * Today's first of the three rankings the home page shows: rank_wealth the square (trends)
     * ranking, rank_charm the charm ranking, rank_popularity the member (pals) ranking, in the
     * order the page's three entries open them; null where nobody is ranked yet.
     */
    private Reply getHomeList(Request request) throws ApiException {
        // The new home page asks with no user: rank_love and tips are its love value notices.
        if (request.has("app_user_id")) {
            Users.session(request);
        }
        long from = start("2");
        JsonObject data = new JsonObject();
        data.add("rank_wealth", first(Kind.TRENDS, from));
        data.add("rank_charm", first(Kind.CHARM, from));
        data.add("rank_popularity", first(Kind.PALS, from));
        data.add("rank_love", Love.homeNotices());
        data.addProperty("tips", Love.homeTips());
        return Reply.ok(data);
    }

    private static JsonElement first(Kind kind, long from) {
        List<Map.Entry<String, Long>> ranked = sorted(scores(kind, from, Long.MAX_VALUE));
        if (ranked.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        JsonObject user = Users.byId(ranked.get(0).getKey());
        JsonObject rank = userFields(user, ranked.get(0).getKey());
        rank.addProperty("num", String.valueOf(ranked.get(0).getValue()));
        return rank;
    }

    /** The ranked users of the period (most first), and the signed-in user's own place. */
    private Reply list(Request request, Kind kind) throws ApiException {
        JsonObject viewer = Users.session(request);
        Map<String, Long> scores = scores(kind, start(request.get("type")), Long.MAX_VALUE);
        JsonArray list = new JsonArray();
        int rank = 0;
        for (Map.Entry<String, Long> e : sorted(scores)) {
            JsonObject row = userFields(Users.byId(e.getKey()), e.getKey());
            row.addProperty("num", String.valueOf(e.getValue()));
            row.addProperty("rank", ++rank);
            row.addProperty("distance", "");
            list.add(row);
        }
        String viewerId = Store.str(viewer, "id");
        JsonObject mine = userFields(viewer, viewerId);
        int place = rankOf(scores, viewerId);
        mine.addProperty("rank", place == 0 ? "未上榜" : String.valueOf(place));
        mine.addProperty("num", String.valueOf(scores.getOrDefault(viewerId, 0L)));
        JsonObject data = new JsonObject();
        data.add("datalist", list);
        data.add("user_info", mine);
        return Reply.ok(data);
    }

    /**
     * The first three of each past period, newest period first: type "0" the daily and "1" the
     * weekly wealth ranking, "2" the weekly square (trends) ranking, "3" the daily and "4" the
     * monthly charm ranking. date (yyyy-MM-dd) keeps only the period holding that day.
     */
    private Reply getHistory(Request request) throws ApiException {
        Users.session(request);
        String type = request.get("type");
        Kind kind = type.equals("0") || type.equals("1") ? Kind.WEALTH : type.equals("2") ? Kind.TRENDS : Kind.CHARM;
        ChronoUnit unit = type.equals("1") || type.equals("2") ? ChronoUnit.WEEKS : type.equals("4") ? ChronoUnit.MONTHS : ChronoUnit.DAYS;
        String title = unit == ChronoUnit.WEEKS ? "周榜" : unit == ChronoUnit.MONTHS ? "月榜" : "日榜";
        LocalDate today = LocalDate.now(ZONE);
        LocalDate oldest = today.minusYears(1);
        if (!request.get("date").isEmpty()) {
            try {
                today = LocalDate.parse(request.get("date"), DAY);
                oldest = today;
            } catch (DateTimeParseException e) {
                throw new ApiException("日期格式错误");
            }
        }
        JsonArray periods = new JsonArray();
        for (LocalDate day = periodStart(today, unit); !day.isBefore(periodStart(oldest, unit)); day = day.minus(1, unit)) {
            long from = day.atStartOfDay(ZONE).toEpochSecond();
            long to = day.plus(1, unit).atStartOfDay(ZONE).toEpochSecond();
            List<Map.Entry<String, Long>> ranked = sorted(scores(kind, from, to));
            if (ranked.isEmpty()) {
                continue;
            }
            JsonArray users = new JsonArray();
            for (int i = 0; i < ranked.size() && i < 3; i++) {
                JsonObject row = userFields(Users.byId(ranked.get(i).getKey()), ranked.get(i).getKey());
                row.addProperty("create_time", i == 0 ? DAY.format(day) : "");
                row.addProperty("rank_icon", "");
                row.addProperty("award_title", title + "第" + (i + 1) + "名");
                row.addProperty("price", String.valueOf(ranked.get(i).getValue()));
                row.addProperty("num", "");
                row.addProperty("num_title", "");
                row.addProperty("is_authentication_name", number(row, "is_authentication_name", 0));
                users.add(row);
            }
            JsonObject period = new JsonObject();
            period.add("user", users);
            periods.add(period);
        }
        return Reply.ok(periods);
    }

    private static LocalDate periodStart(LocalDate day, ChronoUnit unit) {
        if (unit == ChronoUnit.WEEKS) {
            return day.minusDays(day.getDayOfWeek().getValue() - 1);
        }
        return unit == ChronoUnit.MONTHS ? day.withDayOfMonth(1) : day;
    }

    /** The first second of the period of type ("2" today, "1" this week, "3" this month), else 0. */
    private static long start(String type) {
        LocalDate today = LocalDate.now(ZONE);
        switch (type) {
            case "2":
                return today.atStartOfDay(ZONE).toEpochSecond();
            case "1":
                return periodStart(today, ChronoUnit.WEEKS).atStartOfDay(ZONE).toEpochSecond();
            case "3":
                return today.withDayOfMonth(1).atStartOfDay(ZONE).toEpochSecond();
            default:
                return 0;
        }
    }

    /** Each user's total in [from, to), users with a total above 0 only. */
    private static Map<String, Long> scores(Kind kind, long from, long to) {
        Map<String, Long> scores = new LinkedHashMap<>();
        for (JsonObject row : Store.get().where(kind.table, r -> true)) {
            long time = seconds(row);
            String userId = Store.str(row, kind.userField);
            if (time < from || time >= to || userId.isEmpty()) {
                continue;
            }
            scores.merge(userId, kind.value(row), Long::sum);
        }
        scores.values().removeIf(v -> v <= 0);
        return scores;
    }

    private static List<Map.Entry<String, Long>> sorted(Map<String, Long> scores) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(scores.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** The 1-based place of userId, 0 when not ranked. */
    private static int rankOf(Map<String, Long> scores, String userId) {
        List<Map.Entry<String, Long>> ranked = sorted(scores);
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).getKey().equals(userId)) {
                return i + 1;
            }
        }
        return 0;
    }

    private static JsonObject userFields(JsonObject user, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", user == null ? "" : Store.str(user, "nickname"));
        row.addProperty("ordinary_avatar", user == null ? "" : Store.str(user, "ordinary_avatar"));
        row.addProperty("is_authentication_name", user == null || Store.str(user, "is_authentication_name").isEmpty()
                ? "0" : Store.str(user, "is_authentication_name"));
        row.addProperty("vip_type", user == null ? 0 : number(user, "vip_type", 0));
        return row;
    }

    /** A row's create_time in seconds: a number of seconds or milliseconds, or a date text. */
    static long seconds(JsonObject row) {
        String time = Store.str(row, "create_time");
        try {
            long t = Long.parseLong(time);
            return t > 100_000_000_000L ? t / 1000 : t;
        } catch (NumberFormatException e) {
            try {
                return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZONE).toEpochSecond();
            } catch (DateTimeParseException e2) {
                return 0;
            }
        }
    }

    static long number(JsonObject row, String field, long otherwise) {
        return number(Store.str(row, field), otherwise);
    }

    /** A whole number from text, otherwise when it is none. */
    static long number(String value, long otherwise) {
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private Reply getNoticeList(Request request) throws ApiException {
        Users.session(request);
        long to = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
        long from = to - 24 * 3600;
        Map<String, Long> likes = new LinkedHashMap<>();
        for (JsonObject like : Store.get().where(Trends.LIKES, l -> "0".equals(Store.str(l, "type")) && seconds(l) >= from && seconds(l) < to)) {
            JsonObject note = Trends.byId(Store.str(like, "trends_id"));
            if (note != null) {
                likes.merge(Store.str(note, "user_id"), 1L, Long::sum);
            }
        }
        Map<String, Long> fans = new LinkedHashMap<>();
        for (JsonObject follow : Store.get().where(Users.FOLLOWS, f -> seconds(f) >= from && seconds(f) < to)) {
            fans.merge(Store.str(follow, "to_user_id"), 1L, Long::sum);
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
        data.add("user_rank_one", noticeRanks(likes, "个赞"));
        data.add("user_rank_two", noticeRanks(fans, "位新粉丝"));
        return Reply.ok(data);
    }

    /** The top three of scores as RankingNoticeListEntity.UserRankOneBean. */
    private static JsonArray noticeRanks(Map<String, Long> scores, String unit) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Long> e : sorted(scores)) {
            JsonObject user = Users.byId(e.getKey());
            if (user == null || list.size() == 3) {
                continue;
            }
            JsonObject rank = userFields(user, e.getKey());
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
