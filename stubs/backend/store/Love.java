// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Love value: each user row holds love_value, what the user may still give; "love_records" rows
 * (user_id the giver, trends_id the stray pet note, to_user_id its author, love_value, create_time)
 * are the gifts. The totals rank the givers; the authors' pet centres count what they received.
 */
public final class Love {
    public static final String RECORDS = "love_records";

    private Love() {
    }

    private static Store store() {
        return Store.get();
    }

    public static long number(String text) {
        try {
            return text.isEmpty() ? 0 : (long) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first second of the period: "day" today, "week" this week (from Monday), "month", else all time. */
    public static long since(String period) {
        LocalDate today = LocalDate.now();
        LocalDate from;
        switch (period) {
            case "day":
                from = today;
                break;
            case "week":
                from = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                break;
            case "month":
                from = today.withDayOfMonth(1);
                break;
            default:
                return 0;
        }
        return from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The records from since on that pass the filter (field equal to value; null field: all). */
    public static List<JsonObject> records(long since, String field, String value) {
        return store().where(RECORDS, r -> number(Store.str(r, "create_time")) >= since
                && (field == null || value.equals(Store.str(r, field))));
    }

    /** Total love value of each user in the records by field (user_id: given), most first. */
    public static List<Map.Entry<String, Long>> totals(List<JsonObject> records, String field) {
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject r : records) {
            sums.merge(Store.str(r, field), number(Store.str(r, "love_value")), Long::sum);
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return ranked;
    }

    /** The home page's notices: this week's first three givers, as HomeRankEntity reads them. */
    public static JsonArray homeNotices() {
        JsonArray list = new JsonArray();
        List<Map.Entry<String, Long>> ranked = totals(records(since("week"), null, null), "user_id");
        for (int i = 0; i < ranked.size() && i < 3; i++) {
            JsonObject user = Users.byId(ranked.get(i).getKey());
            if (user == null) {
                continue;
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("notify_start", "恭喜");
            notice.addProperty("nickname", Store.str(user, "nickname"));
            notice.addProperty("avatar", Store.str(user, "ordinary_avatar"));
            notice.addProperty("sex", Store.str(user, "sex"));
            notice.addProperty("notify_end", "登上本周爱心榜第" + (i + 1) + "名，捐赠" + ranked.get(i).getValue() + "爱心值");
            list.add(notice);
        }
        return list;
    }

    /** The home page's line on this week's gifts, in HTML; "" when there are none. */
    public static String homeTips() {
        List<JsonObject> week = records(since("week"), null, null);
        if (week.isEmpty()) {
            return "";
        }
        long sum = 0;
        for (JsonObject r : week) {
            sum += number(Store.str(r, "love_value"));
        }
        return "本周已有<b>" + totals(week, "user_id").size() + "</b>位爱心人士为流浪动物捐赠了<b>" + sum + "</b>爱心值";
    }
}
