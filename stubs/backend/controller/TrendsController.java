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
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * trends/*: notes. Lists with the filters the app's lists send, one note, posting, editing,
 * deleting and pinning a note, likes and collects, comments and their replies, shares, views,
 * "not interested", the note categories of each kind (seed data, data/trends_categories.json) and
 * the user search of the search screen.
 */
public class TrendsController extends Controller {

    public TrendsController() {
        super("trends");
        on("get_list", this::getList);
        on("get_data", this::getData);
        on("create_data", this::createData);
        on("create_share_data", this::createData);
        on("update_data", this::updateData);
        on("delete_data", this::deleteData);
        on("set_is_top", this::setIsTop);
        on("create_like_data", this::createLikeData);
        on("create_uninterested_data", this::createUninterestedData);
        on("get_comment_list", this::getCommentList);
        on("get_sub_comment_list", this::getSubCommentList);
        on("create_comment_data", this::createCommentData);
        on("create_comment_like_data", this::createCommentLikeData);
        on("delete_comment_data", this::deleteCommentData);
        on("get_trends_category_list", this::getTrendsCategoryList);
        on("create_share", this::createShare);
        on("add_browse_num", this::addBrowseNum);
        on("search_users_only", this::searchUsersOnly);
    }

    private static Store store() {
        return Store.get();
    }

    private static boolean set(String value) {
        return !value.isEmpty() && !value.equals("0");
    }

    /** city names match with or without the trailing 市 ("上海" and "上海市"). */
    private static boolean sameCity(String a, String b) {
        return a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * The notes the viewer may see, filtered by: class (or classs; none: every class but help
     * posts), function_type (the kind; none or 0: all), trends_category_id, keyword (title, content
     * or topics), is_my_collect / is_my_like / is_my (notes the user to_user_id, or the
     * viewer, collected, liked or wrote), else to_user_id (its author), is_follow or filter_type 1
     * (authors the viewer follows), filter_type 2 with city (that city), filter_type 3 (nearest to the
     * viewer first), video (notes with a video), sex (the author's). Newest first; recommend 1 or
     * filter_type 0 puts the most liked, commented and viewed first; one author's own list puts the
     * pinned note first; first_video_id puts that note first. Blocked authors and notes marked "not
     * interested" are left out of the feeds.
     */
    public static List<JsonObject> filter(Request request, JsonObject viewer) {
        return filter(request, viewer, request.get("class").isEmpty() ? request.get("classs") : request.get("class"));
    }

    /** The same, for the notes of class cls (help posts are class 2). */
    public static List<JsonObject> filter(Request request, JsonObject viewer, String cls) {
        String viewerId = Store.str(viewer, "id");
        String functionType = request.get("function_type");
        String category = request.get("trends_category_id");
        String keyword = request.get("keyword");
        String toUserId = request.get("to_user_id");
        String owner = set(toUserId) ? toUserId : viewerId;
        String filterType = request.get("filter_type");
        String city = request.get("city");
        String sex = request.get("sex");
        boolean collected = request.get("is_my_collect").equals("1");
        boolean liked = !collected && request.get("is_my_like").equals("1");
        boolean mine = !collected && !liked && request.get("is_my").equals("1");
        boolean byAuthor = mine || (!collected && !liked && set(toUserId));
        boolean follow = request.get("is_follow").equals("1") || filterType.equals("1");
        boolean feed = !byAuthor && !collected && !liked;
        List<JsonObject> rows = store().where(Trends.TABLE, t -> {
            String id = Store.str(t, "id");
            String author = Store.str(t, "user_id");
            if (!Trends.visible(t, viewer)) {
                return false;
            }
            if (cls.isEmpty() ? Trends.HELP_CLASS.equals(Store.str(t, "class")) : !cls.equals(Store.str(t, "class"))) {
                return false;
            }
            if (set(functionType) && !functionType.equals(Store.str(t, "function_type"))) {
                return false;
            }
            if (set(category) && !category.equals(Store.str(t, "trends_category_id"))) {
                return false;
            }
            if (!keyword.isEmpty() && !matches(t, keyword)) {
                return false;
            }
            if (collected && !marked(id, "1", owner)) {
                return false;
            }
            if (liked && !marked(id, "0", owner)) {
                return false;
            }
            if (byAuthor && !owner.equals(author)) {
                return false;
            }
            if (follow && !Trends.follows(viewerId, author)) {
                return false;
            }
            if (filterType.equals("2") && !city.isEmpty() && !sameCity(city, Store.str(t, "city"))) {
                return false;
            }
            // The square's city page asks with is_follow 0 and its city.
            if (request.get("is_follow").equals("0") && !city.isEmpty() && !sameCity(city, Store.str(t, "city"))) {
                return false;
            }
            if (request.get("video").equals("1") && Store.str(t, "video_url").isEmpty()) {
                return false;
            }
            if (!sex.isEmpty()) {
                JsonObject user = Users.byId(author);
                if (user == null || !sex.equals(Store.str(user, "sex"))) {
                    return false;
                }
            }
            if (feed && !viewerId.equals(author) && (blocked(viewerId, author)
                    || Trends.marked(Trends.UNINTERESTED, "trends_id", id, null, viewer))) {
                return false;
            }
            return true;
        });
        Comparator<JsonObject> order = Comparator.comparingLong(t -> -Long.parseLong(Store.str(t, "create_time")));
        if (request.get("recommend").equals("1") || filterType.equals("0")) {
            order = Comparator.<JsonObject>comparingInt(t -> -heat(t)).thenComparing(order);
        }
        if (filterType.equals("3")) {
            order = Comparator.<JsonObject>comparingDouble(t -> {
                double km = Trends.distance(Store.str(viewer, "lat"), Store.str(viewer, "lng"),
                        Store.str(t, "lat"), Store.str(t, "lng"));
                return km < 0 ? Double.MAX_VALUE : km;
            }).thenComparing(order);
        }
        if (byAuthor) {
            order = Comparator.<JsonObject>comparingInt(t -> Store.str(t, "is_top").equals("1") ? 0 : 1).thenComparing(order);
        }
        String first = request.get("first_video_id");
        if (!first.isEmpty()) {
            order = Comparator.<JsonObject>comparingInt(t -> first.equals(Store.str(t, "id")) ? 0 : 1).thenComparing(order);
        }
        rows.sort(order);
        return rows;
    }

    private static boolean matches(JsonObject trend, String keyword) {
        return Store.str(trend, "title").contains(keyword) || Store.str(trend, "content").contains(keyword)
                || Store.str(trend, "topic_names").contains(keyword);
    }

    private static boolean marked(String trendsId, String type, String userId) {
        return store().first(Trends.LIKES, r -> trendsId.equals(Store.str(r, "trends_id"))
                && type.equals(Store.str(r, "type")) && userId.equals(Store.str(r, "user_id"))) != null;
    }

    /** Either user blocked the other, or the viewer chose not to see the author's notes. */
    private static boolean blocked(String viewerId, String author) {
        return store().first("blacks", b -> (viewerId.equals(Store.str(b, "user_id")) && author.equals(Store.str(b, "to_user_id")))
                || (author.equals(Store.str(b, "user_id")) && viewerId.equals(Store.str(b, "to_user_id")))) != null
                || store().first("notsee", b -> viewerId.equals(Store.str(b, "user_id")) && author.equals(Store.str(b, "to_user_id"))) != null;
    }

    private static int heat(JsonObject trend) {
        String id = Store.str(trend, "id");
        return 2 * Trends.count(Trends.LIKES, "trends_id", id, null) + 3 * Trends.count(Trends.COMMENTS, "trends_id", id, null)
                + number(Store.str(trend, "browse_num"), 0);
    }

    /** One page of views of rows: page_no from 1, page_size (20 when not sent). */
    public static JsonObject page(Request request, List<JsonObject> rows, JsonObject viewer) {
        int pageNo = Math.max(1, number(request.get("page_no"), 1));
        int pageSize = number(request.get("page_size"), 20);
        if (pageSize <= 0) {
            pageSize = 20;
        }
        JsonArray views = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            views.add(Trends.view(rows.get(i), viewer));
        }
        JsonObject page = Page.of(views, 1, pageSize);
        page.getAsJsonObject("page").addProperty("tr", rows.size());
        page.getAsJsonObject("page").addProperty("tp", (rows.size() + pageSize - 1) / pageSize);
        return page;
    }

    private Reply getList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        return Reply.ok(page(request, filter(request, viewer), viewer));
    }

    /** The note, to a viewer who may see it. */
    private static JsonObject visibleNote(Request request, JsonObject viewer, String idField) throws ApiException {
        JsonObject trend = Trends.byId(request.get(idField));
        if (trend == null || !Trends.visible(trend, viewer)) {
            throw new ApiException("笔记不存在或已删除");
        }
        return trend;
    }

    /** The viewer's own note (an admin may act on any). */
    private static JsonObject ownNote(Request request, JsonObject user) throws ApiException {
        JsonObject trend = Trends.byId(request.get("id"));
        if (trend == null) {
            throw new ApiException("笔记不存在或已删除");
        }
        if (!Store.str(trend, "user_id").equals(Store.str(user, "id")) && !Store.str(user, "admin").equals("1")) {
            throw new ApiException("只能操作自己的笔记");
        }
        return trend;
    }

    private Reply getData(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        JsonObject note = visibleNote(request, viewer, "id");
        MessageController.recordVisit(viewer, Store.str(note, "user_id"), "2", Store.str(note, "id"));
        return Reply.ok(Trends.view(note, viewer));
    }

    /**
     * A new note (or a shared card, create_share_data) by the signed-in user: it needs a text, a
     * picture or a video. New topic names (new_topic_names, comma list) become topics.
     */
    private Reply createData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (Store.str(user, "ban_until").length() > 0
                && Long.parseLong(Store.str(user, "ban_until")) > System.currentTimeMillis() / 1000) {
            throw new ApiException("账号已被禁言，暂时不能发布");
        }
        if (request.get("title").isEmpty() && request.get("content").isEmpty() && request.get("pic_url").isEmpty()
                && request.get("video_url").isEmpty()) {
            throw new ApiException("请输入动态内容");
        }
        JsonObject trend = new JsonObject();
        for (String field : Trends.FIELDS) {
            trend.addProperty(field, request.get(field));
        }
        if (trend.get("type").getAsString().isEmpty()) {
            trend.addProperty("type", "1");
        }
        if (trend.get("function_type").getAsString().isEmpty()) {
            trend.addProperty("function_type", "1");
        }
        trend.addProperty("class", request.get("class").isEmpty() ? request.get("classs") : request.get("class"));
        trend.addProperty("user_id", Store.str(user, "id"));
        trend.addProperty("is_top", "0");
        trend.addProperty("browse_num", "0");
        trend.addProperty("share_num", "0");
        trend.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        if (request.get("is_roam").equals("1")) {
            VipController.useRoam(user, trend);
        }
        topics(trend, request.get("new_topic_names"), request.get("exist_topic_ids"));
        store().insert(Trends.TABLE, trend);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(trend, "id"));
        return Reply.ok(data, "发布成功");
    }

    /** Joins the note to its topics, making the new ones, and counts it in their heat. */
    private static void topics(JsonObject trend, String newNames, String existIds) {
        List<String> names = new ArrayList<>();
        for (String name : newNames.split(",")) {
            if (!name.trim().isEmpty() && !names.contains(name.trim())) {
                names.add(name.trim());
            }
        }
        for (String id : existIds.split(",")) {
            JsonObject topic = store().first("topics", t -> id.trim().equals(Store.str(t, "id")));
            if (topic != null && !names.contains(Store.str(topic, "topic_name"))) {
                names.add(Store.str(topic, "topic_name"));
            }
        }
        for (String name : names) {
            JsonObject topic = store().first("topics", t -> name.equals(Store.str(t, "topic_name")));
            if (topic == null) {
                topic = new JsonObject();
                topic.addProperty("topic_name", name);
                topic.addProperty("heat", "0");
                topic.addProperty("recommend", 0);
                store().insert("topics", topic);
            }
            topic.addProperty("heat", String.valueOf(number(Store.str(topic, "heat"), 0) + 1));
        }
        trend.addProperty("topic_names", String.join(",", names));
        store().changed();
    }

    /** The author changes the fields sent (the lost status screen sends extra_status alone). */
    private Reply updateData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject trend = ownNote(request, user);
        for (String field : Trends.FIELDS) {
            if (request.has(field)) {
                trend.addProperty(field, request.get(field));
            }
        }
        if (request.has("class")) {
            trend.addProperty("class", request.get("class"));
        }
        if (request.has("new_topic_names") && !request.get("new_topic_names").equals(Store.str(trend, "topic_names"))) {
            topics(trend, request.get("new_topic_names"), "");
        }
        store().changed();
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(trend, "id"));
        return Reply.ok(data, "修改成功");
    }

    private Reply deleteData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = Store.str(ownNote(request, user), "id");
        store().delete(Trends.TABLE, t -> id.equals(Store.str(t, "id")));
        store().delete(Trends.LIKES, r -> id.equals(Store.str(r, "trends_id")));
        store().delete(Trends.COMMENTS, r -> id.equals(Store.str(r, "trends_id")));
        return Reply.ok(new JsonObject(), "删除成功");
    }

    /** Pins the note on the author's list (one pinned note a user); a pinned note is unpinned. */
    private Reply setIsTop(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject trend = ownNote(request, user);
        boolean top = !Store.str(trend, "is_top").equals("1");
        String author = Store.str(trend, "user_id");
        for (JsonObject t : store().where(Trends.TABLE, t -> author.equals(Store.str(t, "user_id")))) {
            t.addProperty("is_top", "0");
        }
        trend.addProperty("is_top", top ? "1" : "0");
        store().changed();
        JsonObject data = new JsonObject();
        data.addProperty("is_top", top ? "1" : "0");
        return Reply.ok(data, top ? "已置顶" : "已取消置顶");
    }

    /** type 0 likes, 1 collects; a second call takes it back. Answers is_like/is_collect and num. */
    private Reply createLikeData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = Store.str(visibleNote(request, user, "trends_id"), "id");
        String type = request.get("type").equals("1") ? "1" : "0";
        String userId = Store.str(user, "id");
        boolean on = store().delete(Trends.LIKES, r -> id.equals(Store.str(r, "trends_id"))
                && type.equals(Store.str(r, "type")) && userId.equals(Store.str(r, "user_id"))) == 0;
        if (on) {
            JsonObject like = new JsonObject();
            like.addProperty("trends_id", id);
            like.addProperty("user_id", userId);
            like.addProperty("type", type);
            like.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            store().insert(Trends.LIKES, like);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty(type.equals("1") ? "is_collect" : "is_like", on ? "1" : "0");
        data.addProperty("num", String.valueOf(Trends.count(Trends.LIKES, "trends_id", id, type)));
        return Reply.ok(data, on ? (type.equals("1") ? "已收藏" : "已点赞") : (type.equals("1") ? "已取消收藏" : "已取消点赞"));
    }

    private Reply createUninterestedData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = Store.str(visibleNote(request, user, "trends_id"), "id");
        if (!Trends.marked(Trends.UNINTERESTED, "trends_id", id, null, user)) {
            JsonObject row = new JsonObject();
            row.addProperty("trends_id", id);
            row.addProperty("user_id", Store.str(user, "id"));
            store().insert(Trends.UNINTERESTED, row);
        }
        return Reply.ok(new JsonObject(), "将减少此类内容推荐");
    }

    /** A comment as SquareCommentEntity (and its SubListBean) reads it. */
    private static JsonObject commentView(JsonObject comment, JsonObject viewer) {
        JsonObject v = comment.deepCopy();
        JsonObject author = Users.byId(Store.str(comment, "user_id"));
        v.addProperty("nickname", author == null ? "" : Store.str(author, "nickname"));
        v.addProperty("ordinary_avatar", author == null ? "" : Store.str(author, "ordinary_avatar"));
        v.addProperty("vip_type", author == null ? "0" : Store.str(author, "vip_type"));
        v.addProperty("is_authentication_name", author == null ? "0" : Store.str(author, "is_authentication_name"));
        JsonObject repliedTo = Users.byId(Store.str(comment, "to_comment_user_id"));
        String repliedName = repliedTo == null ? "" : Store.str(repliedTo, "nickname");
        v.addProperty("reply_nickname", repliedName);
        v.addProperty("replied_to_user_id", Store.str(comment, "to_comment_user_id"));
        v.addProperty("replied_to_nickname", repliedName);
        String id = Store.str(comment, "id");
        v.addProperty("like_num", String.valueOf(Trends.count(Trends.COMMENT_LIKES, "comment_id", id, null)));
        v.addProperty("is_like", Trends.marked(Trends.COMMENT_LIKES, "comment_id", id, null, viewer) ? "1" : "0");
        v.add("pic_url_list", Trends.pictures(Store.str(comment, "pic_url")));
        v.addProperty("times", Trends.times(Store.str(comment, "create_time")));
        v.addProperty("ip_city", Store.str(comment, "ip_city"));
        return v;
    }

    private static List<JsonObject> replies(String commentId) {
        List<JsonObject> rows = store().where(Trends.COMMENTS, c -> commentId.equals(Store.str(c, "reply_id")));
        rows.sort(Comparator.comparingLong(c -> Long.parseLong(Store.str(c, "id"))));
        return rows;
    }

    /** The note's comments, newest first, each with its first two replies and their count. */
    private Reply getCommentList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        String id = Store.str(visibleNote(request, viewer, "trends_id"), "id");
        List<JsonObject> rows = store().where(Trends.COMMENTS, c -> id.equals(Store.str(c, "trends_id"))
                && Store.str(c, "reply_id").equals("0"));
        rows.sort(Comparator.comparingLong(c -> -Long.parseLong(Store.str(c, "id"))));
        JsonArray views = new JsonArray();
        for (JsonObject comment : rows) {
            JsonObject v = commentView(comment, viewer);
            List<JsonObject> replies = replies(Store.str(comment, "id"));
            JsonArray subList = new JsonArray();
            for (int i = 0; i < replies.size() && i < 2; i++) {
                subList.add(commentView(replies.get(i), viewer));
            }
            v.add("sub_list", subList);
            v.addProperty("sub_list_num", replies.size());
            views.add(v);
        }
        JsonObject data = Page.of(views, Math.max(1, number(request.get("page_no"), 1)), number(request.get("page_size"), 20));
        data.getAsJsonObject("page").addProperty("total_comment_count", Trends.count(Trends.COMMENTS, "trends_id", id, null));
        return Reply.ok(data);
    }

    /** A comment's replies, oldest first, after max_id when it is sent. */
    private Reply getSubCommentList(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        long after = number(request.get("max_id"), 0);
        JsonArray views = new JsonArray();
        for (JsonObject reply : replies(request.get("comment_id"))) {
            if (Long.parseLong(Store.str(reply, "id")) > after) {
                views.add(commentView(reply, viewer));
            }
        }
        return Reply.ok(Page.of(views, Math.max(1, number(request.get("page_no"), 1)), number(request.get("page_size"), 10)));
    }

    /**
     * A comment on the note, or a reply to to_comment_id (reply_id is the comment it hangs under,
     * "0" for a comment of its own). It needs a text or a picture.
     */
    private Reply createCommentData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject note = visibleNote(request, user, "trends_id");
        String trendsId = Store.str(note, "id");
        // Who may comment (comment_type): 1 or none everyone, 2 whom the author follows, 3 the author.
        String author = Store.str(note, "user_id");
        String commentType = Store.str(note, "comment_type");
        if (!author.equals(Store.str(user, "id")) && (commentType.equals("3")
                || commentType.equals("2") && !Trends.follows(author, Store.str(user, "id")))) {
            throw new ApiException("作者设置了评论权限，你暂时不能评论");
        }
        if (request.get("contents").isEmpty() && request.get("pic_url").isEmpty()) {
            throw new ApiException("请输入评论内容");
        }
        String replyId = "0";
        String toCommentId = request.get("to_comment_id");
        if (set(toCommentId)) {
            JsonObject to = store().first(Trends.COMMENTS, c -> toCommentId.equals(Store.str(c, "id")));
            if (to == null) {
                throw new ApiException("评论不存在或已删除");
            }
            replyId = Store.str(to, "reply_id").equals("0") ? toCommentId : Store.str(to, "reply_id");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("trends_id", trendsId);
        comment.addProperty("user_id", Store.str(user, "id"));
        comment.addProperty("contents", request.get("contents"));
        comment.addProperty("pic_url", request.get("pic_url"));
        comment.addProperty("to_comment_id", set(toCommentId) ? toCommentId : "0");
        comment.addProperty("to_comment_user_id", set(toCommentId) ? request.get("to_comment_user_id") : "0");
        comment.addProperty("reply_id", replyId);
        comment.addProperty("json_str", request.get("json_str"));
        comment.addProperty("ip_city", Store.str(user, "city"));
        comment.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        store().insert(Trends.COMMENTS, comment);
        JsonObject v = commentView(comment, user);
        v.add("sub_list", new JsonArray());
        v.addProperty("sub_list_num", 0);
        return Reply.ok(v, "评论成功");
    }

    private Reply createCommentLikeData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String commentId = request.get("comment_id");
        if (store().first(Trends.COMMENTS, c -> commentId.equals(Store.str(c, "id"))) == null) {
            throw new ApiException("评论不存在或已删除");
        }
        String userId = Store.str(user, "id");
        boolean on = store().delete(Trends.COMMENT_LIKES, r -> commentId.equals(Store.str(r, "comment_id"))
                && userId.equals(Store.str(r, "user_id"))) == 0;
        if (on) {
            JsonObject like = new JsonObject();
            like.addProperty("comment_id", commentId);
            like.addProperty("user_id", userId);
            store().insert(Trends.COMMENT_LIKES, like);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", commentId);
        data.addProperty("is_like", on ? "1" : "0");
        data.addProperty("num", String.valueOf(Trends.count(Trends.COMMENT_LIKES, "comment_id", commentId, null)));
        return Reply.ok(data);
    }

    /** The comment's writer or the note's author deletes it, with its replies. */
    private Reply deleteCommentData(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String id = request.get("id");
        JsonObject comment = store().first(Trends.COMMENTS, c -> id.equals(Store.str(c, "id")));
        if (comment == null) {
            throw new ApiException("评论不存在或已删除");
        }
        JsonObject trend = Trends.byId(Store.str(comment, "trends_id"));
        String userId = Store.str(user, "id");
        if (!userId.equals(Store.str(comment, "user_id")) && (trend == null || !userId.equals(Store.str(trend, "user_id")))) {
            throw new ApiException("只能删除自己的评论");
        }
        store().delete(Trends.COMMENTS, c -> id.equals(Store.str(c, "id")) || id.equals(Store.str(c, "reply_id")));
        return Reply.ok(new JsonObject(), "删除成功");
    }

    /** The categories of a kind of note (function_type). */
    private Reply getTrendsCategoryList(Request request) {
        JsonObject all = Seeds.load("trends_categories").getAsJsonObject();
        JsonElement list = all.get(request.get("function_type"));
        return Reply.ok(list == null ? new JsonArray() : list);
    }

    private Reply createShare(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject trend = visibleNote(request, user, "trends_id");
        trend.addProperty("share_num", String.valueOf(number(Store.str(trend, "share_num"), 0) + 1));
        store().changed();
        JsonObject data = new JsonObject();
        data.addProperty("share_num", Store.str(trend, "share_num"));
        return Reply.ok(data);
    }

    private Reply addBrowseNum(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        JsonObject trend = visibleNote(request, user, "id");
        trend.addProperty("browse_num", String.valueOf(number(Store.str(trend, "browse_num"), 0) + 1));
        store().changed();
        JsonObject data = new JsonObject();
        data.addProperty("browse_num", Store.str(trend, "browse_num"));
        return Reply.ok(data);
    }

    /** A user as SearchUserEntity reads it. */
    public static JsonObject userView(JsonObject user, JsonObject viewer) {
        String id = Store.str(user, "id");
        String viewerId = Store.str(viewer, "id");
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("user_id", id);
        v.addProperty("app_id", Store.str(user, "app_id"));
        v.addProperty("nickname", Store.str(user, "nickname"));
        v.addProperty("avatar", Store.str(user, "ordinary_avatar"));
        v.addProperty("ordinary_avatar", Store.str(user, "ordinary_avatar"));
        v.addProperty("sex", Store.str(user, "sex"));
        v.addProperty("age", Users.view(user, viewer).get("age").getAsString());
        v.addProperty("is_follow", Trends.follows(viewerId, id) ? 1 : 0);
        v.addProperty("is_fans", Trends.follows(id, viewerId) ? 1 : 0);
        v.addProperty("trends_count", String.valueOf(store().where(Trends.TABLE, t -> id.equals(Store.str(t, "user_id"))
                && Trends.visible(t, viewer)).size()));
        v.addProperty("followers_count", String.valueOf(store().where(Users.FOLLOWS, f -> id.equals(Store.str(f, "to_user_id"))).size()));
        return v;
    }

    /** Users whose name holds the keyword or whose ID is the keyword, the viewer left out. */
    public static List<JsonObject> users(String keyword, JsonObject viewer) {
        String viewerId = Store.str(viewer, "id");
        return store().where(Users.TABLE, u -> !keyword.isEmpty() && !viewerId.equals(Store.str(u, "id"))
                && !Store.str(u, "nickname").isEmpty()
                && (Store.str(u, "nickname").contains(keyword) || keyword.equals(Store.str(u, "app_id")))
                && !blocked(viewerId, Store.str(u, "id")));
    }

    private Reply searchUsersOnly(Request request) throws ApiException {
        JsonObject viewer = Users.session(request);
        if (request.get("keyword").isEmpty()) {
            throw new ApiException("请输入搜索内容");
        }
        JsonArray views = new JsonArray();
        for (JsonObject user : users(request.get("keyword"), viewer)) {
            views.add(userView(user, viewer));
        }
        return Reply.ok(Page.of(views, Math.max(1, number(request.get("page_no"), 1)), number(request.get("page_size"), 20)));
    }
}
