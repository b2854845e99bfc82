// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Orders;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * vip/*: the membership tiers' prices and privileges (seed data, data/vip.json: type 1 白金,
 * 2 黑金, 3 超级), and the daily allowances that a tier gives (benefits), whose uses are kept in
 * the "benefit_uses" table {user_id, type, date}. Roam notes (seed data, data/roam.json): a
 * tier may post its trends_num of them a day, and anyone may buy more at event_price coins each
 * ("roam_bought" on the user row).
 */
public class VipController extends Controller {
    private static final String USES = "benefit_uses";
    /** The benefit names in the order of their numbers (VipBenefitsEntity's list, from 1). */
    private static final List<String> BENEFITS = List.of("post_pals_num", "day_match_num", "post_room_num",
            "post_group_num", "follow_num", "say_hello_num", "join_group_num");

    public VipController() {
        super("vip");
        on("get_vip_rule_list", this::getVipRuleList);
        on("get_vip_privilege_list", this::getVipPrivilegeList);
        on("get_vip_benefits", this::getVipBenefits);
        on("create_benefits_data", this::createBenefitsData);
        on("vipRoamRule", this::vipRoamRule);
        on("buy_dynamic_remaining", this::buyDynamicRemaining);
        on("get_vip_recharge", this::getVipRecharge);
    }

    private static JsonObject seed() {
        return Seeds.load("vip").getAsJsonObject();
    }

    private static String tier(Request request) throws ApiException {
        String type = request.get("type");
        if (!List.of("1", "2", "3").contains(type)) {
            throw new ApiException("会员类型不存在");
        }
        return type;
    }

    /** The prices of one tier; num is how many privileges the tier has. */
    private Reply getVipRuleList(Request request) throws ApiException {
        Users.session(request);
        String type = tier(request);
        int privileges = privileges(type).size();
        JsonArray list = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("rules")) {
            JsonObject rule = e.getAsJsonObject();
            if (type.equals(Store.str(rule, "type"))) {
                JsonObject row = rule.deepCopy();
                row.addProperty("num", String.valueOf(privileges));
                list.add(row);
            }
        }
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    private Reply getVipPrivilegeList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = privileges(tier(request));
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    /** The privileges of a tier: those of its own and of every lower tier. */
    private static JsonArray privileges(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("privileges")) {
            if (e.getAsJsonObject().get("min_type").getAsInt() <= Integer.parseInt(type)) {
                list.add(e.deepCopy());
            }
        }
        return list;
    }

    /**
     * What is left today of each daily allowance of the user's tier, and how many users the user
     * follows (follow_num) and groups joined (join_group_num, from "group_members" rows of status 1).
     */
    private Reply getVipBenefits(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = Store.str(user, "id");
        JsonObject benefits = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed().getAsJsonObject("benefits").entrySet()) {
            benefits.addProperty(e.getKey(), left(user, e.getKey()));
        }
        benefits.addProperty("follow_num", Store.get().where(Users.FOLLOWS, f -> id.equals(Store.str(f, "user_id"))).size());
        benefits.addProperty("join_group_num", Store.get().where("group_members", m -> id.equals(Store.str(m, "user_id"))
                && "1".equals(Store.str(m, "status"))).size());
        return Reply.ok(benefits);
    }

    /** One use today of a daily allowance, by name or number; refused when none is left. */
    private Reply createBenefitsData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String type = request.get("type");
        if (type.matches("[1-7]")) {
            type = BENEFITS.get(Integer.parseInt(type) - 1);
        }
        if (!seed().getAsJsonObject("benefits").has(type)) {
            throw new ApiException("福利类型不存在");
        }
        if (left(user, type) <= 0) {
            throw new ApiException("今日次数已用完");
        }
        JsonObject use = new JsonObject();
        use.addProperty("user_id", Store.str(user, "id"));
        use.addProperty("type", type);
        use.addProperty("date", LocalDate.now().toString());
        Store.get().insert(USES, use);
        return Reply.ok(new JsonObject());
    }

    /** The user's daily allowance of a benefit, less today's uses. */
    static int left(JsonObject user, String benefit) {
        String vipType = Store.str(user, "vip_type");
        int tier = vipType.isEmpty() ? 0 : Integer.parseInt(vipType);
        int allowance = seed().getAsJsonObject("benefits").getAsJsonArray(benefit).get(tier).getAsInt();
        String id = Store.str(user, "id");
        String today = LocalDate.now().toString();
        int used = Store.get().where(USES, u -> id.equals(Store.str(u, "user_id"))
                && benefit.equals(Store.str(u, "type")) && today.equals(Store.str(u, "date"))).size();
        return Math.max(0, allowance - used);
    }

    /** The roam rule, with how many roam notes the user may still post (can_trends_num). */
    private Reply vipRoamRule(Request request) throws ApiException {
        JsonObject rule = Seeds.load("roam").getAsJsonObject();
        rule.addProperty("can_trends_num", String.valueOf(roamsLeft(Users.session(request))));
        return Reply.ok(rule);
    }

    /** Buys one roam note for event_price coins. */
    private Reply buyDynamicRemaining(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        GiftController.pay(user, Long.parseLong(Store.str(Seeds.load("roam").getAsJsonObject(), "event_price")));
        user.addProperty("roam_bought", roamBought(user) + 1);
        JsonObject data = new JsonObject();
        data.addProperty("can_trends_num", String.valueOf(roamsLeft(user)));
        return Reply.ok(data, "购买成功");
    }

    /**
     * An order for one tier price (rule_id) at its preferential price, paid through pay_type's
     * service: its order string (ali_sign). The service never reports back (Orders), so no tier
     * is granted.
     */
    private Reply getVipRecharge(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject rule = null;
        for (JsonElement e : seed().getAsJsonArray("rules")) {
            if (request.get("rule_id").equals(Store.str(e.getAsJsonObject(), "id"))) {
                rule = e.getAsJsonObject();
            }
        }
        if (rule == null) {
            throw new ApiException("会员套餐不存在");
        }
        JsonObject order = Orders.create("vip_orders", user, Orders.money(Store.str(rule, "preferential_price")),
                request.get("pay_type"), "会员" + Store.str(rule, "month") + "个月");
        order.addProperty("rule_id", Store.str(rule, "id"));
        Store.get().changed();
        return Reply.ok(Orders.payment(order));
    }

    private static int roamBought(JsonObject user) {
        return Store.str(user, "roam_bought").isEmpty() ? 0 : user.get("roam_bought").getAsInt();
    }

    /** Today's roam notes left by the user's tier ("不限": no end), or -1 without a tier. */
    private static int roamsLeftToday(JsonObject user) {
        int tier = Store.str(user, "vip_type").isEmpty() ? 0 : user.get("vip_type").getAsInt();
        if (tier < 1 || tier > 3) {
            return 0;
        }
        String perDay = Store.str(Seeds.load("roam").getAsJsonObject().getAsJsonArray("vip_list").get(tier - 1).getAsJsonObject(), "trends_num");
        if (perDay.equals("不限")) {
            return Integer.MAX_VALUE / 2;
        }
        String userId = Store.str(user, "id");
        long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int used = Store.get().where(Trends.TABLE, t -> userId.equals(Store.str(t, "user_id")) && "1".equals(Store.str(t, "is_roam"))
                && "1".equals(Store.str(t, "roam_of_day")) && Long.parseLong(Store.str(t, "create_time")) >= today).size();
        return Math.max(0, Integer.parseInt(perDay) - used);
    }

    static int roamsLeft(JsonObject user) {
        return roamsLeftToday(user) + roamBought(user);
    }

    /**
     * A roam note is posted: it takes one of today's by the tier (marking the note roam_of_day),
     * else a bought one; refused when none is left.
     */
    public static void useRoam(JsonObject user, JsonObject note) throws ApiException {
        if (roamsLeftToday(user) > 0) {
            note.addProperty("roam_of_day", "1");
        } else if (roamBought(user) > 0) {
            user.addProperty("roam_bought", roamBought(user) - 1);
        } else {
            throw new ApiException("漫游动态次数不足，请先购买");
        }
    }
}
