// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonObject;

import backend.http.ApiException;

/**
 * Who follows and who blocks whom. A "follows" row {user_id, to_user_id, remark, create_time}
 * says that user_id follows to_user_id; its remark is user_id's name for to_user_id. A fan one
 * does not follow back gets one's remark on the fan's own row, as fans_remark. A "blacks" row
 * {user_id, to_user_id, create_time} says that user_id blocked to_user_id.
 */
public final class Follows {
    public static final String BLACKS = "blacks";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.systemDefault());

    private Follows() {
    }

    /** The row saying that userId follows toUserId, or null. */
    public static JsonObject row(String userId, String toUserId) {
        return Store.get().first(Users.FOLLOWS, f -> userId.equals(Store.str(f, "user_id"))
                && toUserId.equals(Store.str(f, "to_user_id")));
    }

    public static boolean blocked(String userId, String toUserId) {
        return Store.get().first(BLACKS, b -> userId.equals(Store.str(b, "user_id"))
                && toUserId.equals(Store.str(b, "to_user_id"))) != null;
    }

    /** userId follows toUserId; refused for oneself, twice, or across a block. */
    public static JsonObject follow(String userId, String toUserId) throws ApiException {
        if (userId.equals(toUserId)) {
            throw new ApiException("不能关注自己");
        }
        if (Users.byId(toUserId) == null) {
            throw new ApiException("用户不存在");
        }
        if (row(userId, toUserId) != null) {
            throw new ApiException("已关注");
        }
        if (blocked(toUserId, userId) || blocked(userId, toUserId)) {
            throw new ApiException("你们之间存在拉黑关系，无法关注");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("to_user_id", toUserId);
        row.addProperty("remark", "");
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        return Store.get().insert(Users.FOLLOWS, row);
    }

    /** Ends the follow of userId to toUserId; refused when there is none. */
    public static void unfollow(String userId, String toUserId, String refusal) throws ApiException {
        if (Store.get().delete(Users.FOLLOWS, f -> userId.equals(Store.str(f, "user_id"))
                && toUserId.equals(Store.str(f, "to_user_id"))) == 0) {
            throw new ApiException(refusal);
        }
    }

    /** userId's name for otherId: the remark on userId's follow row, else on otherId's row to userId. */
    public static String remark(String userId, String otherId) {
        JsonObject mine = row(userId, otherId);
        if (mine != null && !Store.str(mine, "remark").isEmpty()) {
            return Store.str(mine, "remark");
        }
        JsonObject theirs = row(otherId, userId);
        return theirs == null ? "" : Store.str(theirs, "fans_remark");
    }

    /** Sets userId's name for otherId, who must be followed by or a fan of userId. */
    public static void setRemark(String userId, String otherId, String remark) throws ApiException {
        JsonObject mine = row(userId, otherId);
        JsonObject theirs = row(otherId, userId);
        if (mine != null) {
            mine.addProperty("remark", remark);
        } else if (theirs != null) {
            theirs.addProperty("fans_remark", remark);
        } else {
            throw new ApiException("只能给关注的人或粉丝设置备注");
        }
        Store.get().changed();
    }

    /** userId blocks toUserId; refused for oneself or twice. */
    public static void block(String userId, String toUserId) throws ApiException {
        if (userId.equals(toUserId)) {
            throw new ApiException("不能拉黑自己");
        }
        if (Users.byId(toUserId) == null) {
            throw new ApiException("用户不存在");
        }
        if (blocked(userId, toUserId)) {
            throw new ApiException("对方已在黑名单中");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("to_user_id", toUserId);
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        Store.get().insert(BLACKS, row);
    }

    /** A row's create_time (epoch seconds) as the lists show it. */
    public static String time(JsonObject row) {
        String seconds = Store.str(row, "create_time");
        return seconds.isEmpty() ? "" : TIME.format(Instant.ofEpochSecond(Long.parseLong(seconds)));
    }
}
