// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * admin_user/*: what an administrator (admin "1" on the user row) may do to others. banUser sets
 * a user's status ("1" banned, "0" not) and the ban's end that sign-in and ban_status read;
 * banPals takes a partner post down; banDynamic takes a note down (banned "1": only its author
 * still sees it, marked as failing review).
 */
public class AdminUserController extends Controller {
    /** A ban by an administrator lasts ten years, or until lifted. */
    private static final long BAN_SECONDS = 10L * 365 * 24 * 3600;

    public AdminUserController() {
        super("admin_user");
        on("banUser", this::banUser);
        on("banPals", this::banPals);
        on("banDynamic", this::banDynamic);
    }

    private static JsonObject admin(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        if (!"1".equals(Store.str(user, "admin"))) {
            throw new ApiException("无权限操作");
        }
        return user;
    }

    /** id is the user to ban (status "1") or to set free again (status "0"). */
    private Reply banUser(Request request) throws ApiException {
        JsonObject admin = admin(request);
        JsonObject user = Users.byId(request.get("id"));
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        if (user == admin) {
            throw new ApiException("不能封禁自己");
        }
        boolean ban = "1".equals(request.get("status"));
        user.addProperty("status", ban ? "1" : "0");
        if (ban) {
            user.addProperty("ban_until", String.valueOf(System.currentTimeMillis() / 1000 + BAN_SECONDS));
            user.addProperty("ban_message", "账号因违规已被封禁");
        } else {
            user.remove("ban_until");
            user.remove("ban_message");
        }
        Store.get().changed();
        return Reply.ok(new JsonObject(), ban ? "封号成功" : "解封成功");
    }

    private Reply banPals(Request request) throws ApiException {
        return PalsController.banPals(request);
    }

    private Reply banDynamic(Request request) throws ApiException {
        admin(request);
        JsonObject note = Trends.byId(request.get("id"));
        if (note == null) {
            throw new ApiException("笔记不存在或已删除");
        }
        note.addProperty("banned", "1");
        Store.get().changed();
        return Reply.ok(new JsonObject(), "已屏蔽该动态");
    }
}
