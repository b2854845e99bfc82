// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;
import backend.store.Users;

/**
 * login/*: signing in by phone and SMS code (a new phone makes a new user), by password, by a
 * saved account, registering, password changes, and the WeChat/Alipay sign-ins. Each sign-in
 * answers with the user as UserEntity; a user without nickname, sex or avatar is sent to profile
 * completion by the app.
 */
public class LoginController extends Controller {

    public LoginController() {
        super("login");
        on("login", this::login);
        on("login_password", this::loginPassword);
        on("login_quick", this::loginQuick);
        on("register", this::register);
        on("forgot_password", this::forgotPassword);
        on("update_password", this::updatePassword);
        on("login_wx", this::loginWx);
        on("login_bind_wx", this::loginBindWx);
        on("get_alipay_id", this::getAlipayId);
    }

    /** Phone and SMS code; the first sign-in of a phone registers it. */
    private Reply login(Request request) throws ApiException {
        String phone = SmsController.checkPhone(request.get("phone"));
        SmsController.useCode(phone, request.get("code"));
        JsonObject user = Users.byPhone(phone);
        if (user == null) {
            user = Users.create(phone);
        }
        Users.noteDevice(user, request.get("device_name"), request.get("device_code"));
        return Reply.ok(Users.view(user, user), "登录成功");
    }

    /** The phone field may hold the phone or the user's ID number. */
    private Reply loginPassword(Request request) throws ApiException {
        String account = request.get("phone");
        String password = request.get("password");
        if (account.isEmpty()) {
            throw new ApiException("请输入ID/手机号");
        }
        if (password.isEmpty()) {
            throw new ApiException("请输入密码");
        }
        JsonObject user = Users.byPhone(account);
        if (user == null) {
            user = Users.byAppId(account);
        }
        if (user == null || !Users.passwordMatches(user, password)) {
            throw new ApiException("账号或密码错误");
        }
        Users.noteDevice(user, request.get("device_name"), request.get("device_code"));
        return Reply.ok(Users.view(user, user), "登录成功");
    }

    /** Signs in again with a saved account's app_user_id. */
    private Reply loginQuick(Request request) throws ApiException {
        JsonObject user = Users.byAppUserId(request.get("app_user_id"));
        if (user == null) {
            throw new ApiException("账号不存在，请重新登录");
        }
        return Reply.ok(Users.view(user, user), "登录成功");
    }

    private Reply register(Request request) throws ApiException {
        String phone = SmsController.checkPhone(request.get("phone"));
        String password = request.get("password");
        if (password.isEmpty()) {
            throw new ApiException("请输入密码");
        }
        if (Users.byPhone(phone) != null) {
            throw new ApiException("该手机号已注册");
        }
        SmsController.useCode(phone, request.get("code"));
        JsonObject user = Users.create(phone);
        Users.setPassword(user, password);
        for (String field : new String[] {"invite_code", "channel_one_level", "channel_two_level",
                "channel_three_level", "imei", "oaid", "android_model"}) {
            user.addProperty(field, request.get(field));
        }
        Users.noteDevice(user, "", request.get("device_code"));
        return Reply.ok(Users.view(user, user), "注册成功");
    }

    private Reply forgotPassword(Request request) throws ApiException {
        String phone = SmsController.checkPhone(request.get("phone"));
        String password = request.get("password");
        if (password.isEmpty()) {
            throw new ApiException("请输入新密码");
        }
        JsonObject user = Users.byPhone(phone);
        if (user == null) {
            throw new ApiException("该手机号未注册");
        }
        SmsController.useCode(phone, request.get("code"));
        Users.setPassword(user, password);
        return Reply.ok(new JsonObject(), "重置密码成功");
    }

    /** new_password and once_password (the repeat) must be equal. */
    private Reply updatePassword(Request request) throws ApiException {
        JsonObject user = Users.session(request);
        String password = request.get("new_password");
        if (password.isEmpty()) {
            throw new ApiException("请输入新密码");
        }
        if (!password.equals(request.get("once_password"))) {
            throw new ApiException("两次密码输入不一致");
        }
        Users.setPassword(user, password);
        return Reply.ok(new JsonObject(), "修改成功");
    }

    /**
     * Signs in the user bound to a WeChat union_id or an Alipay user id. An identity bound to
     * nobody gets a failure, on which the app opens its bind-phone screen.
     */
    private Reply loginWx(Request request) throws ApiException {
        String unionId = request.get("union_id");
        String aliUserId = request.get("ali_user_id");
        if (unionId.isEmpty() && aliUserId.isEmpty()) {
            throw new ApiException("第三方登录服务不可用");
        }
        JsonObject user = !unionId.isEmpty() ? Users.byField("union_id", unionId) : Users.byField("ali_user_id", aliUserId);
        if (user == null) {
            throw new ApiException(!unionId.isEmpty() ? "该微信未绑定手机号，请先绑定" : "该支付宝未绑定手机号，请先绑定");
        }
        Users.noteDevice(user, request.get("device_name"), request.get("device_code"));
        return Reply.ok(Users.view(user, user), "登录成功");
    }

    /**
     * Phone and SMS code sign-in that binds the WeChat or Alipay identity to the account. A new
     * account takes the nickname and avatar that came with the identity.
     */
    private Reply loginBindWx(Request request) throws ApiException {
        String phone = SmsController.checkPhone(request.get("phone"));
        String unionId = request.get("union_id");
        String aliUserId = request.get("ali_user_id");
        if (unionId.isEmpty() && aliUserId.isEmpty()) {
            throw new ApiException("第三方登录服务不可用");
        }
        SmsController.useCode(phone, request.get("code"));
        JsonObject user = Users.byPhone(phone);
        if (user == null) {
            user = Users.create(phone);
            for (String field : new String[] {"channel_one_level", "channel_two_level",
                    "channel_three_level", "imei", "oaid", "android_model"}) {
                user.addProperty(field, request.get(field));
            }
        }
        if (!unionId.isEmpty()) {
            unbind("union_id", unionId);
            user.addProperty("union_id", unionId);
            user.addProperty("wx_nickname", request.get("nickname"));
        } else {
            unbind("ali_user_id", aliUserId);
            user.addProperty("ali_user_id", aliUserId);
            user.addProperty("ali_nickname", request.get("nickname"));
        }
        if (Store.str(user, "nickname").isEmpty()) {
            user.addProperty("nickname", request.get("nickname"));
        }
        if (Store.str(user, "ordinary_avatar").isEmpty()) {
            user.addProperty("ordinary_avatar", request.get("ordinary_avatar"));
        }
        Users.noteDevice(user, request.get("device_name"), request.get("device_code"));
        Store.get().changed();
        return Reply.ok(Users.view(user, user), "登录成功");
    }

    /** An identity is bound to one account at a time. */
    private static void unbind(String field, String value) {
        for (JsonObject other : Store.get().where(Users.TABLE, u -> value.equals(Store.str(u, field)))) {
            other.addProperty(field, "");
        }
    }

    /** Turning an Alipay auth code into a user id needs Alipay's service, which is not here. */
    private Reply getAlipayId(Request request) throws ApiException {
        throw new ApiException("支付宝登录服务不可用");
    }
}
