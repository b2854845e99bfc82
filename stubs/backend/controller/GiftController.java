// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.StubBackend;
import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Follows;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * gift/*: the gifts (seed data, data/gifts.json) and the pet feedings (data/pets.json) a user can
 * give for the coins ("coins" on the user row); each gift given is a row of "gift_records"
 * (user_id the giver, to_user_id, gift_id, num, coins paid, gift_name, pic_url, room_id, pals_id,
 * create_time), each feeding a row of "pet_records".
 */
public class GiftController extends Controller {
    public static final String RECORDS = "gift_records";
    public static final String PET_RECORDS = "pet_records";
    /** The app compares this message to offer recharging. */
    private static final String NO_COINS = "搭币余额不足，请先充值";

    public GiftController() {
        super("gift");
        on("get_list", this::getList);
        on("create_data", this::createData);
        on("get_pet_list", this::getPetList);
        on("create_pet_data", this::createPetData);
        on("get_today_pet", this::getTodayPet);
        on("get_gift_wall", this::getGiftWall);
        on("get_give_list", this::getGiveList);
        on("get_receive_list", this::getReceiveList);
        on("get_numen_gift", this::getNumenGift);
    }

    private static JsonObject find(String seed, String id) throws ApiException {
        for (JsonElement e : Seeds.load(seed).getAsJsonArray()) {
            if (id.equals(Store.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException("礼物不存在");
    }

    /** Takes the coins from the user; refused with NO_COINS when there are not enough. */
    static void pay(JsonObject user, long coins) throws ApiException {
        String stored = Store.str(user, "coins");
        long balance = stored.isEmpty() ? 0 : Long.parseLong(stored);
        if (balance < coins) {
            throw new ApiException(NO_COINS);
        }
        user.addProperty("coins", String.valueOf(balance - coins));
        Store.get().changed();
    }

    private Reply getList(Request request) throws ApiException {
        Users.session(request);
        return Reply.ok(Page.of(Seeds.load("gifts").getAsJsonArray(), request));
    }

    /** Gives num of the gift to each user in to_user_ids (a comma list), paying for all at once. */
    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject gift = find("gifts", request.get("gift_id"));
        // A gift given with no number (from a post or its evaluation) is one gift.
        String numText = request.get("num").isEmpty() ? "1" : request.get("num");
        if (!numText.matches("[1-9][0-9]{0,3}")) {
            throw new ApiException("请选择礼物数量");
        }
        int num = Integer.parseInt(numText);
        List<String> receivers = new ArrayList<>();
        for (String id : request.get("to_user_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                if (Users.byId(id.trim()) == null) {
                    throw new ApiException("用户不存在");
                }
                receivers.add(id.trim());
            }
        }
        if (receivers.isEmpty()) {
            throw new ApiException("请选择送礼对象");
        }
        long each = gift.get("coins").getAsLong() * num;
        pay(user, each * receivers.size());
        for (String to : receivers) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Store.str(user, "id"));
            row.addProperty("to_user_id", to);
            row.addProperty("gift_id", Store.str(gift, "id"));
            row.addProperty("gift_name", Store.str(gift, "gift_name"));
            row.addProperty("pic_url", Store.str(gift, "pic_url"));
            row.addProperty("num", num);
            row.addProperty("coins", each);
            row.addProperty("room_id", request.get("room_id"));
            row.addProperty("pals_id", request.get("pals_id"));
            row.addProperty("create_time", System.currentTimeMillis() / 1000);
            Store.get().insert(RECORDS, row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("coins", Store.str(user, "coins"));
        return Reply.ok(data, "赠送成功");
    }

    private Reply getPetList(Request request) throws ApiException {
        Users.session(request);
        JsonArray pets = Seeds.load("pets").getAsJsonArray().deepCopy();
        for (JsonElement e : pets) {
            e.getAsJsonObject().addProperty("svg_url", StubBackend.root() + Store.str(e.getAsJsonObject(), "svg_url"));
        }
        return Reply.ok(Page.of(pets, 1, 100));
    }

    /** Feeds the other user's pet with one of the pet gifts, paid with coins. */
    private Reply createPetData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String to = request.get("to_user_id");
        if (Users.byId(to) == null || to.equals(Store.str(user, "id"))) {
            throw new ApiException("用户不存在");
        }
        JsonObject pet = find("pets", request.get("gift_id"));
        pay(user, pet.get("coins").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Store.str(user, "id"));
        row.addProperty("to_user_id", to);
        row.addProperty("gift_id", Store.str(pet, "id"));
        row.addProperty("coins", pet.get("coins").getAsLong());
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(PET_RECORDS, row);
        return Reply.ok(new JsonObject(), "投喂成功");
    }

    /** is_give "1" when the user fed the other user's pet today. */
    private Reply getTodayPet(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        String to = request.get("to_user_id");
        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        boolean given = Store.get().first(PET_RECORDS, r -> me.equals(Store.str(r, "user_id"))
                && to.equals(Store.str(r, "to_user_id")) && r.get("create_time").getAsLong() >= dayStart) != null;
        JsonObject data = new JsonObject();
        data.addProperty("is_give", given ? "1" : "0");
        return Reply.ok(data);
    }

    /** How many of each gift (by name) the user received, from the gift records. */
    private static Map<String, Integer> received(String userId) {
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject r : Store.get().where(RECORDS, r -> userId.equals(Store.str(r, "to_user_id")))) {
            counts.merge(Store.str(r, "gift_name"), r.get("num").getAsInt(), Integer::sum);
        }
        return counts;
    }

    /** Every gift with how many of it the user received: all, the lit ones, the unlit ones. */
    private static JsonArray[] wallLists(String userId) {
        Map<String, Integer> counts = received(userId);
        JsonArray all = new JsonArray();
        JsonArray lit = new JsonArray();
        JsonArray unlit = new JsonArray();
        for (JsonElement e : Seeds.load("gifts").getAsJsonArray()) {
            JsonObject gift = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("gift_name", Store.str(gift, "gift_name"));
            row.addProperty("pic_url", Store.str(gift, "pic_url"));
            row.addProperty("black_pic_url", Store.str(gift, "pic_url"));
            int num = counts.getOrDefault(Store.str(gift, "gift_name"), 0);
            row.addProperty("num", num);
            all.add(row);
            (num > 0 ? lit : unlit).add(row);
        }
        return new JsonArray[]{all, lit, unlit};
    }

    /** A user's data as the person pages show it: the gifts, and how many kinds of them were received. */
    public static void addGiftSummary(JsonObject view, String userId) {
        JsonArray[] lists = wallLists(userId);
        view.add("gift_list", lists[0]);
        view.addProperty("receive_gift_num", String.valueOf(lists[1].size()));
        view.addProperty("total_gift_num", String.valueOf(lists[0].size()));
    }

    /**
     * The signed-in user's gift wall: every gift with how many were received (lit when any), the
     * totals received and given, and the charm (coins' worth received).
     */
    private Reply getGiftWall(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String me = Store.str(user, "id");
        JsonArray[] lists = wallLists(me);
        long charm = 0;
        int receivedNum = 0;
        for (JsonObject r : Store.get().where(RECORDS, r -> me.equals(Store.str(r, "to_user_id")))) {
            charm += r.get("coins").getAsLong();
            receivedNum += r.get("num").getAsInt();
        }
        int given = 0;
        for (JsonObject r : Store.get().where(RECORDS, r -> me.equals(Store.str(r, "user_id")))) {
            given += r.get("num").getAsInt();
        }
        JsonObject wall = new JsonObject();
        wall.add("gift_list", lists[0]);
        wall.add("receive_list", lists[1]);
        wall.add("not_receive_list", lists[2]);
        wall.addProperty("nickname", Store.str(user, "nickname"));
        wall.addProperty("ordinary_avatar", Store.str(user, "ordinary_avatar"));
        wall.addProperty("gift_num", String.valueOf(receivedNum));
        wall.addProperty("give_gift_num", String.valueOf(given));
        wall.addProperty("charm_num", String.valueOf(charm));
        wall.addProperty("is_show_gift", Store.str(user, "is_show_gift"));
        return Reply.ok(wall);
    }

    /** Gifts the signed-in user gave, in the month date (yyyy-MM), newest first, with receivers. */
    private Reply getGiveList(Request request) throws ApiException {
        return Reply.ok(Page.of(records(request, "user_id", "to_user_id"), request));
    }

    /** Gifts the signed-in user received, in the month date (yyyy-MM), newest first, with givers. */
    private Reply getReceiveList(Request request) throws ApiException {
        return Reply.ok(Page.of(records(request, "to_user_id", "user_id"), request));
    }

    /** The user's gift records (the user in field mine) of the month asked for, each with the other side. */
    private static JsonArray records(Request request, String mine, String other) throws ApiException {
        String me = Store.str(Users.session(request), "id");
        String month = request.get("date");
        List<JsonObject> rows = Store.get().where(RECORDS, r -> me.equals(Store.str(r, mine)));
        Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            String time = Follows.time(r);
            if (!time.startsWith(month)) {
                continue;
            }
            JsonObject person = Users.byId(Store.str(r, other));
            JsonObject row = new JsonObject();
            row.addProperty("nickname", person == null ? "" : Store.str(person, "nickname"));
            row.addProperty("ordinary_avatar", person == null ? "" : Store.str(person, "ordinary_avatar"));
            row.addProperty("gift_name", Store.str(r, "gift_name"));
            row.addProperty("pic_url", Store.str(r, "pic_url"));
            row.addProperty("create_time", time);
            list.add(row);
        }
        return list;
    }

    /** The guardians' gifts (data/numen.json) with how many of each the signed-in user received. */
    private Reply getNumenGift(Request request) throws ApiException {
        Map<String, Integer> counts = received(Store.str(Users.session(request), "id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Seeds.load("numen").getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("num", String.valueOf(counts.getOrDefault(Store.str(row, "gift_name"), 0)));
            list.add(row);
        }
        return Reply.ok(Page.of(list, 1, list.size()));
    }
}
