// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Page;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Pals;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Users;

/**
 * pals/*: the partner posts of tab 2 (see Pals for their rows), enrolling and agreeing, comments
 * with replies and likes, evaluations after an activity, and each user's activity messages
 * ("pals_messages" {user_id, from_user_id, pals_id, title, is_read, create_time}). The categories
 * are seed data (data/pals_categories.json). get_best_list and get_best_plas serve tab 1's partner
 * match.
 */
public class PalsController extends Controller {
    static final String COMMENTS = "pals_comments";
    static final String LIKES = "pals_comment_likes";
    static final String MESSAGES = "pals_messages";
    /** Keywords searched in the post lists {keyword, type, create_time}; home/search_hot_words ranks them. */
    static final String SEARCHES = "pals_searches";

    /** The post fields create_data and update_data take, as ApiService sends them. */
    private static final String[] FIELDS = {"type", "title", "describe", "num", "address", "start_time", "end_time",
            "price_type", "pic_url", "video_url", "pic_ask", "age_min", "age_max", "height_min", "height_max",
            "weight_min", "weight_max", "sex_ask", "career_type_ask", "wages_ask", "marriage_ask", "children_ask",
            "housing_ask", "deal_location", "education_ask", "constellation_ask", "animals_ask", "province", "city",
            "area", "lat", "lng", "career_type_ask2", "deal_location2"};

    public PalsController() {
        super("pals");
        on("get_category_list", this::getCategoryList);
        on("get_best_list", this::getBestList);
        on("get_best_plas", this::getBestPlas);
        on("get_category_data", this::getCategoryData);
        on("get_pals_sort_data", this::getSortData);
        on("get_list", this::getList);
        on("get_data", this::getData);
        on("add_browse_num", this::addBrowseNum);
        on("create_data", this::createData);
        on("update_data", this::updateData);
        on("delete_data", this::deleteData);
        on("cancel_data", this::cancelData);
        on("update_hot", this::updateHot);
        on("get_pals_unused_num", this::getUnusedNum);
        on("get_my_num", this::getMyNum);
        on("create_join_data", this::createJoinData);
        on("get_join_list", this::getJoinList);
        on("update_join_data", this::updateJoinData);
        on("get_comment_list", this::getCommentList);
        on("get_sub_comment_list", this::getSubCommentList);
        on("create_comment_data", this::createCommentData);
        on("deletePalsComment", this::deleteComment);
        on("create_like_data", this::createLikeData);
        on("get_evaluate_list", this::getEvaluateList);
        on("create_evaluate_data", this::createEvaluateData);
        on("delete_evaluate_data", this::deleteEvaluateData);
        on("get_gift_list", this::getGiftList);
        on("get_message_list", this::getMessageList);
        on("delete_message_data", this::deleteMessageData);
    }

    private static Store store() {
        return Store.get();
    }

    private static JsonArray categories() {
        return Seeds.load("pals_categories").getAsJsonArray();
    }

    private static int page(Request request, String field, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(request.get(field)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject post(Request request, String field) throws ApiException {
        JsonObject pals = Pals.byId(request.get(field));
        if (pals == null) {
            throw new ApiException("活动不存在或已删除");
        }
        return pals;
    }

    private static boolean isPublisher(JsonObject pals, JsonObject user) {
        return Store.str(pals, "user_id").equals(Store.str(user, "id"));
    }

    /** A message to a user about a post. */
    private static void message(String toUserId, JsonObject from, JsonObject pals, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", toUserId);
        m.addProperty("from_user_id", Store.str(from, "id"));
        m.addProperty("pals_id", Store.str(pals, "id"));
        m.addProperty("title", title);
        m.addProperty("is_read", "0");
        m.addProperty("create_time", Pals.now());
        store().insert(MESSAGES, m);
    }

    // ---- categories ----

    private Reply getCategoryList(Request request) throws ApiException {
        Users.session(request);
        JsonArray list = new JsonArray();
        for (JsonElement e : categories()) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("tips");
            for (String pic : new String[]{"pic_index", "pic_small", "pic_release_background", "pic_release_icon"}) {
                c.addProperty(pic, "");
            }
            list.add(c);
        }
        return Reply.ok(Page.of(list, 1, list.size()));
    }

    /** A category's name and tips, with the avatars of up to five users who posted in it lately. */
    private Reply getCategoryData(Request request) throws ApiException {
        Users.session(request);
        JsonObject category = Pals.category(request.get("id"));
        if (category == null) {
            throw new ApiException("分类不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", Store.str(category, "name"));
        data.addProperty("tips", Store.str(category, "tips"));
        data.addProperty("pic_category", "");
        JsonArray users = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<JsonObject> posts = store().where(Pals.TABLE, p -> Store.str(p, "type").equals(request.get("id")));
        posts.sort(Comparator.comparingLong(Pals::created).reversed());
        for (JsonObject p : posts) {
            JsonObject u = Users.byId(Store.str(p, "user_id"));
            if (u != null && !seen.contains(Store.str(u, "id")) && seen.size() < 5) {
                seen.add(Store.str(u, "id"));
                JsonObject a = new JsonObject();
                a.addProperty("ordinary_avatar", Store.str(u, "ordinary_avatar"));
                users.add(a);
            }
        }
        data.add("user_list", users);
        return Reply.ok(data);
    }

    /** The category strip above the lists; type picks the category shown as chosen. No banners are kept here. */
    private Reply getSortData(Request request) {
        JsonArray sorts = new JsonArray();
        for (JsonElement e : categories()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("id", Integer.parseInt(Store.str(c, "id")));
            s.addProperty("name", Store.str(c, "name"));
            s.addProperty("icon", "");
            s.addProperty("icon_selected", "");
            s.addProperty("select", Store.str(c, "id").equals(request.get("type")));
            sorts.add(s);
        }
        JsonObject data = new JsonObject();
        data.add("sort_list", sorts);
        data.add("banner_list", new JsonArray());
        return Reply.ok(data);
    }

    // ---- the lists ----

    private static boolean between(String value, String min, String max) {
        double v;
        try {
            v = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            // A publisher who has not given the value is not filtered out.
            return true;
        }
        try {
            if (!min.isEmpty() && v < Double.parseDouble(min)) {
                return false;
            }
            return max.isEmpty() || v <= Double.parseDouble(max);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static String cityName(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** The metres of a distance choice of the list filter: 1 500 m, 2 1 km, 3 2 km, 4 5 km; 0 none. */
    private static double radius(String position) {
        switch (position) {
            case "1":
                return 500;
            case "2":
                return 1000;
            case "3":
                return 2000;
            case "4":
                return 5000;
            default:
                return 0;
        }
    }

    /**
     * The posts that pass the filters: type (a category, "0" or empty for all); my_data "1" the
     * user's own, "2" those the user enrolled in, with date (yyyy-MM when they were published); is_my "1" or
     * to_user_id for one publisher; keyword in title, text or address; the publisher's age, height,
     * weight, career, sex and photo check; online (signed in within the last half hour), new (a
     * week old); position (a distance from lat, lng) and city. Sort 0 heated first then newest, 1
     * newest, 2 most viewed, 3 name-verified first.
     */
    private Reply getList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String viewerId = Store.str(viewer, "id");
        String type = request.get("type");
        String myData = request.get("my_data");
        String date = request.get("date");
        String keyword = request.get("keyword");
        String toUserId = "1".equals(request.get("is_my")) ? viewerId : request.get("to_user_id");
        // Without a point, distances are measured from where the user last was (user/update_user_data).
        String lat = request.get("lat").isEmpty() ? Store.str(viewer, "lat") : request.get("lat");
        String lng = request.get("lng").isEmpty() ? Store.str(viewer, "lng") : request.get("lng");
        double radius = radius(request.get("position"));
        String city = cityName(request.get("city"));
        long now = Pals.now();
        boolean mine = myData.equals("1") || myData.equals("2") || !toUserId.isEmpty();
        if (!keyword.isEmpty()) {
            JsonObject search = new JsonObject();
            search.addProperty("keyword", keyword);
            search.addProperty("type", type);
            search.addProperty("create_time", now);
            store().insert(SEARCHES, search);
        }
        List<JsonObject> rows = store().where(Pals.TABLE, p -> {
            if (!type.isEmpty() && !type.equals("0") && !type.equals(Store.str(p, "type"))) {
                return false;
            }
            if (myData.equals("1") && !viewerId.equals(Store.str(p, "user_id"))) {
                return false;
            }
            if (myData.equals("2") && Pals.join(Store.str(p, "id"), viewerId) == null) {
                return false;
            }
            if (!date.isEmpty() && !Pals.format(Pals.created(p)).startsWith(date)) {
                return false;
            }
            if (!toUserId.isEmpty() && !toUserId.equals(Store.str(p, "user_id"))) {
                return false;
            }
            // Cancelled posts show only in the user's own lists.
            if (!mine && Pals.cancelled(p)) {
                return false;
            }
            if (!keyword.isEmpty() && !(Store.str(p, "title").contains(keyword)
                    || Store.str(p, "describe").contains(keyword) || Store.str(p, "address").contains(keyword))) {
                return false;
            }
            if (!city.isEmpty() && !cityName(Store.str(p, "city")).equals(city)) {
                return false;
            }
            if (radius > 0 && !(Pals.distance(lat, lng, Store.str(p, "lat"), Store.str(p, "lng")) >= 0
                    && Pals.distance(lat, lng, Store.str(p, "lat"), Store.str(p, "lng")) <= radius)) {
                return false;
            }
            JsonObject u = Users.byId(Store.str(p, "user_id"));
            if (u == null) {
                return false;
            }
            if (!between(Users.view(u, null).get("age").getAsString(), request.get("age_min"), request.get("age_max"))
                    || !between(Store.str(u, "height"), request.get("height_min"), request.get("height_max"))
                    || !between(Store.str(u, "weight"), request.get("weight_min"), request.get("weight_max"))) {
                return false;
            }
            if (!request.get("career").isEmpty() && !request.get("career").equals(Store.str(u, "career"))) {
                return false;
            }
            if (!request.get("sex").isEmpty() && !request.get("sex").equals(Store.str(u, "sex"))) {
                return false;
            }
            if ("1".equals(request.get("is_real_head")) && !"1".equals(Store.str(u, "is_real_pic"))) {
                return false;
            }
            if ("1".equals(request.get("is_new_user")) && now - Pals.created(u) > 7 * 86400) {
                return false;
            }
            return !"1".equals(request.get("is_online")) || now - lastLogin(u) <= 1800;
        });
        Comparator<JsonObject> newest = Comparator.comparingLong(Pals::created).reversed();
        switch (request.get("sort")) {
            case "1":
                rows.sort(newest);
                break;
            case "2":
                rows.sort(Comparator.comparingLong((JsonObject p) -> number(Store.str(p, "browse_num"))).reversed().thenComparing(newest));
                break;
            case "3":
                rows.sort(Comparator.comparing((JsonObject p) -> {
                    JsonObject u = Users.byId(Store.str(p, "user_id"));
                    return u != null && "1".equals(Store.str(u, "is_authentication_name")) ? 0 : 1;
                }).thenComparing(newest));
                break;
            default:
                rows.sort(Comparator.comparingLong((JsonObject p) -> number(Store.str(p, "hot_time"))).reversed().thenComparing(newest));
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : rows) {
            list.add(Pals.listView(p, lat, lng));
        }
        return Reply.ok(Page.of(list, page(request, "page_no", 1), page(request, "page_size", 20)));
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long lastLogin(JsonObject user) {
        long last = 0;
        if (user.has("devices")) {
            for (JsonElement d : user.getAsJsonArray("devices")) {
                last = Math.max(last, number(Store.str(d.getAsJsonObject(), "login_time")));
            }
        }
        return last;
    }

    /** One post; a look by anyone but its publisher counts as a view. */
    private Reply getData(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        JsonObject pals = post(request, "id");
        if (!isPublisher(pals, viewer)) {
            pals.addProperty("browse_num", String.valueOf(number(Store.str(pals, "browse_num")) + 1));
            store().changed();
        }
        MessageController.recordVisit(viewer, Store.str(pals, "user_id"), "3", Store.str(pals, "id"));
        return Reply.ok(Pals.detailsView(pals, viewer));
    }

    private Reply addBrowseNum(Request request) throws ApiException {
        Users.session(request);
        JsonObject pals = post(request, "id");
        pals.addProperty("browse_num", String.valueOf(number(Store.str(pals, "browse_num")) + 1));
        store().changed();
        return Reply.ok(new JsonObject());
    }

    // ---- publishing ----

    private static int postsToday(JsonObject user) {
        long dayStart = Pals.seconds(Pals.format(Pals.now()).substring(0, 10) + " 00:00");
        String id = Store.str(user, "id");
        return store().where(Pals.TABLE, p -> id.equals(Store.str(p, "user_id")) && Pals.created(p) >= dayStart).size();
    }

    private static int tier(JsonObject user) {
        return (int) Math.max(0, Math.min(3, number(Store.str(user, "vip_type"))));
    }

    /** Posts a day for the user's membership tier (seed data/vip.json, post_pals_num). */
    private static int daily(JsonObject user) {
        return Seeds.load("vip").getAsJsonObject().getAsJsonObject("benefits").getAsJsonArray("post_pals_num")
                .get(tier(user)).getAsInt();
    }

    /** The checks a post's fields must pass, for a new post and an edit alike. */
    private static void check(Request request) throws ApiException {
        if (request.get("title").isEmpty()) {
            throw new ApiException("请输入活动标题");
        }
        if (request.get("describe").isEmpty()) {
            throw new ApiException("请输入活动内容");
        }
        if (Pals.category(request.get("type")) == null) {
            throw new ApiException("请选择搭子类型");
        }
        if (number(request.get("num")) < 1) {
            throw new ApiException("请填写搭子人数");
        }
        if (request.get("address").isEmpty()) {
            throw new ApiException("请选择活动地点");
        }
        long start = Pals.seconds(request.get("start_time"));
        long end = Pals.seconds(request.get("end_time"));
        if (start < 0 || end < 0) {
            throw new ApiException("请选择活动时间");
        }
        if (end <= start) {
            throw new ApiException("结束时间不能小于开始时间");
        }
        if (request.get("pic_url").isEmpty() && request.get("video_url").isEmpty()) {
            throw new ApiException("请先上传图片");
        }
    }

    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        check(request);
        if (postsToday(user) >= daily(user)) {
            throw new ApiException("今日发布次数已用完");
        }
        JsonObject pals = new JsonObject();
        for (String f : FIELDS) {
            pals.addProperty(f, request.get(f));
        }
        pals.addProperty("user_id", Store.str(user, "id"));
        pals.addProperty("status", "");
        pals.addProperty("browse_num", "0");
        pals.addProperty("hot_time", "0");
        pals.addProperty("create_time", Pals.now());
        store().insert(Pals.TABLE, pals);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(pals, "id"));
        return Reply.ok(data, "发布成功");
    }

    private Reply updateData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "id");
        if (!isPublisher(pals, user)) {
            throw new ApiException("只能编辑自己发布的活动");
        }
        if (Pals.ended(pals)) {
            throw new ApiException("活动已结束");
        }
        check(request);
        for (String f : FIELDS) {
            pals.addProperty(f, request.get(f));
        }
        store().changed();
        return Reply.ok(new JsonObject(), "修改成功");
    }

    private static void remove(String palsId) {
        List<String> comments = new ArrayList<>();
        for (JsonObject c : store().where(COMMENTS, c -> palsId.equals(Store.str(c, "pals_id")))) {
            comments.add(Store.str(c, "id"));
        }
        store().delete(LIKES, l -> comments.contains(Store.str(l, "comment_id")));
        store().delete(COMMENTS, c -> palsId.equals(Store.str(c, "pals_id")));
        store().delete(Pals.JOINS, j -> palsId.equals(Store.str(j, "pals_id")));
        store().delete(Pals.EVALUATES, e -> palsId.equals(Store.str(e, "pals_id")));
        store().delete(MESSAGES, m -> palsId.equals(Store.str(m, "pals_id")));
        store().delete(Pals.TABLE, p -> palsId.equals(Store.str(p, "id")));
    }

    /** The publisher deletes a post; an admin may delete anyone's. */
    private Reply deleteData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "id");
        if (!isPublisher(pals, user) && !"1".equals(Store.str(user, "admin"))) {
            throw new ApiException("只能删除自己发布的活动");
        }
        remove(Store.str(pals, "id"));
        return Reply.ok(new JsonObject(), "删除成功");
    }

    /** admin_user/banPals: an admin takes a post down (AdminUserController sends it here). */
    static Reply banPals(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (!"1".equals(Store.str(user, "admin"))) {
            throw new ApiException("没有权限");
        }
        remove(Store.str(post(request, "id"), "id"));
        return Reply.ok(new JsonObject(), "操作成功");
    }

    /** The publisher calls an activity off before it ends; everyone enrolled is told. */
    private Reply cancelData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "id");
        if (!isPublisher(pals, user)) {
            throw new ApiException("只能取消自己发布的活动");
        }
        if (Pals.ended(pals)) {
            throw new ApiException("活动已结束，无法取消");
        }
        pals.addProperty("status", "cancelled");
        pals.addProperty("cancel_remarks", request.get("cancel_remarks"));
        store().changed();
        for (JsonObject j : Pals.joins(Store.str(pals, "id"), false)) {
            message(Store.str(j, "user_id"), user, pals, "取消了活动：" + request.get("cancel_remarks"));
        }
        return Reply.ok(new JsonObject(), "取消成功");
    }

    /** Heating puts the post first in the default order, once a day. */
    private Reply updateHot(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "id");
        if (!isPublisher(pals, user)) {
            throw new ApiException("只能加热自己发布的活动");
        }
        if (Pals.now() - number(Store.str(pals, "hot_time")) < 86400) {
            throw new ApiException("今天已经加热过了");
        }
        pals.addProperty("hot_time", String.valueOf(Pals.now()));
        store().changed();
        return Reply.ok(new JsonObject(), "已加热");
    }

    /** The posts left today, and the roams a member's tier gives (seed data/roam.json). */
    private Reply getUnusedNum(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject data = new JsonObject();
        data.addProperty("unused_num", String.valueOf(Math.max(0, daily(user) - postsToday(user))));
        data.addProperty("unused_num_roam", tier(user) == 0 ? "0" : Store.str(Seeds.load("roam").getAsJsonObject()
                .getAsJsonArray("vip_list").get(tier(user) - 1).getAsJsonObject(), "pals_num"));
        data.addProperty("tips", "每天可发布" + daily(user) + "次搭帖，开通会员可发布更多");
        return Reply.ok(data);
    }

    /** The counts of the four tabs of my activities, my groups and my unread activity messages. */
    private Reply getMyNum(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = Store.str(user, "id");
        JsonObject data = new JsonObject();
        data.addProperty("plas_num1", store().where(Pals.TABLE, p -> id.equals(Store.str(p, "user_id"))).size());
        data.addProperty("plas_num2", store().where(Pals.JOINS, j -> id.equals(Store.str(j, "user_id"))).size());
        data.addProperty("plas_num3", store().where(Pals.EVALUATES, e -> id.equals(Store.str(e, "user_id"))).size());
        data.addProperty("plas_num4", store().where(Pals.EVALUATES, e -> id.equals(Store.str(e, "to_user_id"))).size());
        // Partner groups ("groups" with group_type "1") the user owns, and joined.
        int owned = 0;
        int joined = 0;
        for (JsonObject m : store().where(GroupController.MEMBERS, m -> id.equals(Store.str(m, "user_id"))
                && "1".equals(Store.str(m, "status")))) {
            JsonObject g = store().first(GroupController.GROUPS, r -> Store.str(r, "id").equals(Store.str(m, "group_id")));
            if (g != null && "1".equals(Store.str(g, "group_type"))) {
                if ("3".equals(Store.str(m, "is_leader"))) {
                    owned++;
                } else {
                    joined++;
                }
            }
        }
        data.addProperty("group_num1", owned);
        data.addProperty("group_num2", joined);
        data.addProperty("message_num", store().where(MESSAGES, m -> id.equals(Store.str(m, "user_id"))
                && !"1".equals(Store.str(m, "is_read"))).size());
        return Reply.ok(data);
    }

    // ---- enrolling ----

    private Reply createJoinData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "pals_id");
        String palsId = Store.str(pals, "id");
        if (isPublisher(pals, user)) {
            throw new ApiException("不能报名自己发布的活动");
        }
        if (Pals.ended(pals)) {
            throw new ApiException("活动已结束");
        }
        if (Pals.join(palsId, Store.str(user, "id")) != null) {
            throw new ApiException("您已报名该活动");
        }
        if (Pals.joins(palsId, true).size() >= number(Store.str(pals, "num"))) {
            throw new ApiException("活动已满员");
        }
        JsonObject join = new JsonObject();
        join.addProperty("pals_id", palsId);
        join.addProperty("user_id", Store.str(user, "id"));
        join.addProperty("status", "0");
        join.addProperty("create_time", Pals.now());
        store().insert(Pals.JOINS, join);
        message(Store.str(pals, "user_id"), user, pals, "报名了你的活动");
        return Reply.ok(new JsonObject(), "报名成功");
    }

    /**
     * The enrolled: status "1" the agreed, "2" all; an empty status (other members looking) the
     * agreed. Each with the good evaluations they were given and the activities they joined.
     */
    private Reply getJoinList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        JsonObject pals = post(request, "pals_id");
        String palsId = Store.str(pals, "id");
        boolean all = "2".equals(request.get("status"));
        JsonArray list = new JsonArray();
        for (JsonObject j : Pals.joins(palsId, !all)) {
            JsonObject u = Users.byId(Store.str(j, "user_id"));
            if (u == null) {
                continue;
            }
            String uid = Store.str(u, "id");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", uid);
            row.addProperty("nickname", Store.str(u, "nickname"));
            row.addProperty("ordinary_avatar", Store.str(u, "ordinary_avatar"));
            row.addProperty("ip_city", Store.str(u, "city"));
            row.addProperty("good_num", String.valueOf(store().where(Pals.EVALUATES,
                    e -> uid.equals(Store.str(e, "to_user_id")) && "1".equals(Store.str(e, "star"))).size()));
            row.addProperty("other_user_num", String.valueOf(store().where(Pals.JOINS,
                    o -> uid.equals(Store.str(o, "user_id")) && "1".equals(Store.str(o, "status"))).size()));
            row.addProperty("is_fans", store().first(Users.FOLLOWS, f -> Store.str(viewer, "id").equals(Store.str(f, "user_id"))
                    && uid.equals(Store.str(f, "to_user_id"))) != null ? "1" : "0");
            row.addProperty("status", Store.str(j, "status"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("datalist", list);
        data.addProperty("join_num", String.valueOf(Pals.joins(palsId, false).size()));
        data.addProperty("pass_num", String.valueOf(Pals.joins(palsId, true).size()));
        return Reply.ok(data);
    }

    /** The publisher agrees to the enrolled users of user_ids (a comma list), up to the number wanted. */
    private Reply updateJoinData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "pals_id");
        String palsId = Store.str(pals, "id");
        if (!isPublisher(pals, user)) {
            throw new ApiException("只有搭主可以同意报名");
        }
        List<JsonObject> agree = new ArrayList<>();
        for (String piece : request.get("user_ids").split(",")) {
            JsonObject join = Pals.join(palsId, piece.trim());
            if (join != null && !"1".equals(Store.str(join, "status"))) {
                agree.add(join);
            }
        }
        if (agree.isEmpty()) {
            throw new ApiException("请先选择人员");
        }
        if (Pals.joins(palsId, true).size() + agree.size() > number(Store.str(pals, "num"))) {
            throw new ApiException("超出活动人数，最多" + Store.str(pals, "num") + "人");
        }
        for (JsonObject join : agree) {
            join.addProperty("status", "1");
            message(Store.str(join, "user_id"), user, pals, "同意了你的报名");
        }
        store().changed();
        return Reply.ok(new JsonObject(), "已同意");
    }

    // ---- comments ----

    private static JsonObject commentView(JsonObject c, String viewerId) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "user_id", "pals_id", "contents", "pic_url", "to_comment_id", "to_comment_user_id"}) {
            v.addProperty(f, Store.str(c, f));
        }
        long created = Pals.created(c);
        v.addProperty("create_time", Pals.format(created));
        v.addProperty("times", Pals.ago(created));
        JsonObject u = Users.byId(Store.str(c, "user_id"));
        JsonObject user = u == null ? new JsonObject() : u;
        v.addProperty("nickname", Store.str(user, "nickname"));
        v.addProperty("ordinary_avatar", Store.str(user, "ordinary_avatar"));
        v.addProperty("vip_type", (int) number(Store.str(user, "vip_type")));
        v.addProperty("is_authentication_name", "1".equals(Store.str(user, "is_authentication_name")) ? "1" : "0");
        JsonArray pictures = new JsonArray();
        if (!Store.str(c, "pic_url").isEmpty()) {
            pictures.add(Store.str(c, "pic_url"));
        }
        v.add("pic_url_list", pictures);
        String id = Store.str(c, "id");
        v.addProperty("like_num", store().where(LIKES, l -> id.equals(Store.str(l, "comment_id"))).size());
        v.addProperty("is_like", store().first(LIKES, l -> id.equals(Store.str(l, "comment_id"))
                && viewerId.equals(Store.str(l, "user_id"))) != null ? "1" : "0");
        JsonObject to = Users.byId(Store.str(c, "to_comment_user_id"));
        v.addProperty("reply_nickname", to == null ? "" : Store.str(to, "nickname"));
        return v;
    }

    private static List<JsonObject> replies(String rootId) {
        List<JsonObject> list = store().where(COMMENTS, c -> rootId.equals(Store.str(c, "root_id")));
        list.sort(Comparator.comparingLong(c -> number(Store.str(c, "id"))));
        return list;
    }

    /** Top comments, newest first, each with its first reply and the count of all its replies. */
    private Reply getCommentList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String palsId = Store.str(post(request, "pals_id"), "id");
        String viewerId = Store.str(viewer, "id");
        List<JsonObject> top = store().where(COMMENTS, c -> palsId.equals(Store.str(c, "pals_id")) && Store.str(c, "root_id").isEmpty());
        top.sort(Comparator.comparingLong((JsonObject c) -> number(Store.str(c, "id"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : top) {
            JsonObject v = commentView(c, viewerId);
            List<JsonObject> replies = replies(Store.str(c, "id"));
            JsonArray sub = new JsonArray();
            if (!replies.isEmpty()) {
                sub.add(commentView(replies.get(0), viewerId));
            }
            v.add("sub_list", sub);
            v.addProperty("sub_list_num", replies.size());
            list.add(v);
        }
        JsonObject data = Page.of(list, page(request, "page_no", 1), page(request, "page_size", 20));
        data.getAsJsonObject("page").addProperty("total_comment_count",
                store().where(COMMENTS, c -> palsId.equals(Store.str(c, "pals_id"))).size());
        return Reply.ok(data);
    }

    /** The replies under a top comment (comment_id), oldest first, page_size a page. */
    private Reply getSubCommentList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        JsonArray list = new JsonArray();
        for (JsonObject c : replies(request.get("comment_id"))) {
            list.add(commentView(c, Store.str(viewer, "id")));
        }
        return Reply.ok(Page.of(list, page(request, "page_no", 1), page(request, "page_size", 10)));
    }

    /** A comment with text, a picture or both; to_comment_id makes it a reply under that comment's top comment. */
    private Reply createCommentData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "pals_id");
        if (request.get("contents").isEmpty() && request.get("pic_url").isEmpty()) {
            throw new ApiException("请输入您的评论");
        }
        String root = "";
        String toCommentId = request.get("to_comment_id");
        if (!toCommentId.isEmpty()) {
            JsonObject to = store().first(COMMENTS, c -> toCommentId.equals(Store.str(c, "id")));
            if (to == null || !Store.str(to, "pals_id").equals(Store.str(pals, "id"))) {
                throw new ApiException("评论不存在或已删除");
            }
            root = Store.str(to, "root_id").isEmpty() ? Store.str(to, "id") : Store.str(to, "root_id");
        }
        JsonObject c = new JsonObject();
        c.addProperty("pals_id", Store.str(pals, "id"));
        c.addProperty("user_id", Store.str(user, "id"));
        c.addProperty("contents", request.get("contents"));
        c.addProperty("pic_url", request.get("pic_url"));
        c.addProperty("to_comment_id", toCommentId);
        c.addProperty("to_comment_user_id", request.get("to_comment_user_id"));
        c.addProperty("root_id", root);
        c.addProperty("create_time", Pals.now());
        store().insert(COMMENTS, c);
        return Reply.ok(commentView(c, Store.str(user, "id")), "评论成功");
    }

    /** A comment goes with its replies; its writer, the post's publisher or an admin may delete it. */
    private Reply deleteComment(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("id");
        JsonObject c = store().first(COMMENTS, r -> id.equals(Store.str(r, "id")));
        if (c == null) {
            throw new ApiException("评论不存在或已删除");
        }
        JsonObject pals = Pals.byId(Store.str(c, "pals_id"));
        if (!Store.str(c, "user_id").equals(Store.str(user, "id")) && !"1".equals(Store.str(user, "admin"))
                && (pals == null || !isPublisher(pals, user))) {
            throw new ApiException("只能删除自己的评论");
        }
        store().delete(LIKES, l -> id.equals(Store.str(l, "comment_id")));
        store().delete(COMMENTS, r -> id.equals(Store.str(r, "id")) || id.equals(Store.str(r, "root_id")));
        return Reply.ok(new JsonObject(), "删除成功");
    }

    /** Likes a comment, or takes the like back; answers with is_like and the count. */
    private Reply createLikeData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("comment_id");
        if (store().first(COMMENTS, c -> id.equals(Store.str(c, "id"))) == null) {
            throw new ApiException("评论不存在或已删除");
        }
        String userId = Store.str(user, "id");
        boolean liked = store().delete(LIKES, l -> id.equals(Store.str(l, "comment_id")) && userId.equals(Store.str(l, "user_id"))) > 0;
        if (!liked) {
            JsonObject like = new JsonObject();
            like.addProperty("comment_id", id);
            like.addProperty("user_id", userId);
            store().insert(LIKES, like);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("is_like", liked ? "0" : "1");
        data.addProperty("num", String.valueOf(store().where(LIKES, l -> id.equals(Store.str(l, "comment_id"))).size()));
        return Reply.ok(data);
    }

    // ---- evaluations ----

    /** The gift the evaluator gave on the post (gift_records), as name, icon and number. */
    private static void gift(JsonObject v, JsonObject evaluate) {
        String palsId = Store.str(evaluate, "pals_id");
        String userId = Store.str(evaluate, "user_id");
        JsonObject record = store().first("gift_records", g -> palsId.equals(Store.str(g, "pals_id"))
                && userId.equals(Store.str(g, "user_id")));
        v.addProperty("gift_name", record == null ? "" : Store.str(record, "gift_name"));
        v.addProperty("gift_icon", record == null ? "" : Store.str(record, "pic_url"));
        v.addProperty("gift_num", record == null ? "" : Store.str(record, "num"));
    }

    private static JsonObject evaluateView(JsonObject e) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "pals_id", "user_id", "contents"}) {
            v.addProperty(f, Store.str(e, f));
        }
        v.addProperty("star_text", "1".equals(Store.str(e, "star")) ? "好评" : "差评");
        v.addProperty("times", Pals.ago(Pals.created(e)));
        JsonObject u = Users.byId(Store.str(e, "user_id"));
        v.addProperty("nickname", u == null ? "" : Store.str(u, "nickname"));
        v.addProperty("ordinary_avatar", u == null ? "" : Store.str(u, "ordinary_avatar"));
        JsonArray pictures = new JsonArray();
        for (String url : Store.str(e, "pic_url").split(";")) {
            if (!url.trim().isEmpty()) {
                pictures.add(url.trim());
            }
        }
        v.add("pic_url_list", pictures);
        gift(v, e);
        return v;
    }

    /** A post's evaluations (id), or the user's: type "1" written, "2" received; date is yyyy-MM. */
    private Reply getEvaluateList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        String palsId = request.get("id");
        String type = request.get("type");
        String date = request.get("date");
        List<JsonObject> rows = store().where(Pals.EVALUATES, e -> (palsId.isEmpty() || palsId.equals(Store.str(e, "pals_id")))
                && (!type.equals("1") || userId.equals(Store.str(e, "user_id")))
                && (!type.equals("2") || userId.equals(Store.str(e, "to_user_id")))
                && (date.isEmpty() || Pals.format(Pals.created(e)).startsWith(date)));
        rows.sort(Comparator.comparingLong(Pals::created).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject e : rows) {
            list.add(evaluateView(e));
        }
        return Reply.ok(Page.of(list, page(request, "page_no", 1), page(request, "page_size", 20)));
    }

    /** An agreed member evaluates an activity once it is over: star "1" good or "2" bad. */
    private Reply createEvaluateData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject pals = post(request, "pals_id");
        String palsId = Store.str(pals, "id");
        String userId = Store.str(user, "id");
        JsonObject join = Pals.join(palsId, userId);
        if (join == null || !"1".equals(Store.str(join, "status"))) {
            throw new ApiException("只有参加了活动的搭子才能评价");
        }
        if (Pals.cancelled(pals) || Pals.now() < Pals.seconds(Store.str(pals, "end_time"))) {
            throw new ApiException("活动结束后才能评价");
        }
        if (Pals.evaluated(palsId, userId)) {
            throw new ApiException("您已评价过该活动");
        }
        if (!request.get("star").equals("1") && !request.get("star").equals("2")) {
            throw new ApiException("请先评价搭主");
        }
        if (request.get("contents").isEmpty()) {
            throw new ApiException("请输入你对本次活动的想法");
        }
        JsonObject e = new JsonObject();
        e.addProperty("pals_id", palsId);
        e.addProperty("user_id", userId);
        e.addProperty("to_user_id", Store.str(pals, "user_id"));
        e.addProperty("star", request.get("star"));
        e.addProperty("contents", request.get("contents"));
        e.addProperty("pic_url", request.get("pic_url"));
        e.addProperty("create_time", Pals.now());
        store().insert(Pals.EVALUATES, e);
        message(Store.str(pals, "user_id"), user, pals, "评价了你的活动");
        return Reply.ok(new JsonObject(), "评价成功");
    }

    private Reply deleteEvaluateData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("id");
        JsonObject e = store().first(Pals.EVALUATES, r -> id.equals(Store.str(r, "id")));
        if (e == null) {
            throw new ApiException("评价不存在或已删除");
        }
        if (!Store.str(e, "user_id").equals(Store.str(user, "id"))) {
            throw new ApiException("只能删除自己的评价");
        }
        store().delete(Pals.EVALUATES, r -> id.equals(Store.str(r, "id")));
        return Reply.ok(new JsonObject(), "删除成功");
    }

    /** The gifts given on a post (gift_records with its pals_id), newest first. */
    private Reply getGiftList(Request request) throws ApiException {
        Users.session(request);
        String palsId = Store.str(post(request, "pals_id"), "id");
        List<JsonObject> rows = store().where("gift_records", g -> palsId.equals(Store.str(g, "pals_id")));
        rows.sort(Comparator.comparingLong(Pals::created).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject g : rows) {
            JsonObject u = Users.byId(Store.str(g, "user_id"));
            JsonObject v = new JsonObject();
            v.addProperty("nickname", u == null ? "" : Store.str(u, "nickname"));
            v.addProperty("ordinary_avatar", u == null ? "" : Store.str(u, "ordinary_avatar"));
            v.addProperty("gift_name", Store.str(g, "gift_name"));
            v.addProperty("pic_url", Store.str(g, "pic_url"));
            v.addProperty("create_time", Pals.format(Pals.created(g)));
            list.add(v);
        }
        return Reply.ok(Page.of(list, page(request, "page_no", 1), page(request, "page_size", 20)));
    }

    // ---- messages ----

    /** The user's activity messages, newest first. */
    private Reply getMessageList(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String userId = Store.str(user, "id");
        List<JsonObject> rows = store().where(MESSAGES, m -> userId.equals(Store.str(m, "user_id")));
        rows.sort(Comparator.comparingLong((JsonObject m) -> number(Store.str(m, "id"))).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject m : rows) {
            JsonObject pals = Pals.byId(Store.str(m, "pals_id"));
            JsonObject from = Users.byId(Store.str(m, "from_user_id"));
            JsonObject v = new JsonObject();
            v.addProperty("id", Store.str(m, "id"));
            v.addProperty("title", Store.str(m, "title"));
            v.addProperty("is_read", Store.str(m, "is_read"));
            v.addProperty("create_time", Pals.format(Pals.created(m)));
            v.addProperty("nickname", from == null ? "" : Store.str(from, "nickname"));
            v.addProperty("ordinary_avatar", from == null ? "" : Store.str(from, "ordinary_avatar"));
            JsonObject data = new JsonObject();
            for (String f : new String[]{"id", "title", "address", "start_time", "end_time", "type"}) {
                data.addProperty(f, pals == null ? "" : Store.str(pals, f));
            }
            JsonObject category = pals == null ? null : Pals.category(Store.str(pals, "type"));
            data.addProperty("type_name", category == null ? "" : Store.str(category, "name"));
            JsonArray pictures = pals == null ? new JsonArray() : Pals.pictures(pals);
            data.addProperty("pic_url", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
            v.add("pals_data", data);
            all.add(v);
        }
        return Reply.ok(Page.of(all, page(request, "page_no", 1), page(request, "page_size", 20)));
    }

    /** Marks a message read once the user opened it; id "0" marks all the user's messages read. */
    private Reply deleteMessageData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("id");
        List<JsonObject> rows = store().where(MESSAGES, m -> Store.str(user, "id").equals(Store.str(m, "user_id"))
                && (id.equals("0") || id.equals(Store.str(m, "id"))));
        if (rows.isEmpty() && !id.equals("0")) {
            throw new ApiException("消息不存在或已删除");
        }
        for (JsonObject m : rows) {
            m.addProperty("is_read", "1");
        }
        store().changed();
        return Reply.ok(new JsonObject(), "已读");
    }

    // ---- partner matching (tab 1) ----

    /**
     * The users a partner match may meet, by the match screen's filters (a user without a field
     * passes its filter), newest first or the most visited first.
     */
    private Reply getBestList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String viewerId = Store.str(viewer, "id");
        long weekAgo = Pals.now() - 7 * 86400;
        List<JsonObject> users = store().where(Users.TABLE, u -> !Store.str(u, "id").equals(viewerId)
                && !Store.str(u, "nickname").isEmpty()
                && between(Users.age(Store.str(u, "birthday")), request.get("age_min"), request.get("age_max"))
                && between(Store.str(u, "height"), request.get("height_min"), request.get("height_max"))
                && between(Store.str(u, "weight"), request.get("weight_min"), request.get("weight_max"))
                && matches(Store.str(u, "career"), request.get("career"))
                && matches(Store.str(u, "sex"), request.get("sex"))
                && matches(Store.str(u, "city"), request.get("city"))
                && (!request.get("is_real_head").equals("1") || Store.str(u, "is_real_pic").equals("1"))
                && (!request.get("is_new_user").equals("1") || Pals.created(u) >= weekAgo));
        Comparator<JsonObject> newest = Comparator.comparingLong(u -> -number(Store.str(u, "id")));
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

    /** The most browsed open post of the city, not the viewer's own, for a post match; null when none. */
    private Reply getBestPlas(Request request) throws ApiException {
        String viewerId = Store.str(Users.session(request), "id");
        String city = cityName(request.get("city"));
        JsonObject best = null;
        for (JsonObject p : store().where(Pals.TABLE, p -> !Store.str(p, "user_id").equals(viewerId) && !Pals.ended(p)
                && (city.isEmpty() || cityName(Store.str(p, "city")).equals(city)))) {
            if (best == null || number(Store.str(p, "browse_num")) > number(Store.str(best, "browse_num"))) {
                best = p;
            }
        }
        if (best == null) {
            return Reply.ok(com.google.gson.JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(best, "id"));
        return Reply.ok(data);
    }

    private static long visits(String userId) {
        return store().where("visits", v -> userId.equals(Store.str(v, "to_user_id"))).size();
    }

    private static boolean matches(String value, String wanted) {
        return wanted.isEmpty() || value.isEmpty() || cityName(value).equals(cityName(wanted));
    }
}
