// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import java.security.SecureRandom;

import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;

/**
 * sms/send_sms. There is no SMS gateway: the code is printed on standard output as
 * "SMS to PHONE: CODE" and kept in the sms_codes table until a call that checks it uses it.
 */
public class SmsController extends Controller {
    static final String TABLE = "sms_codes";
    private static final SecureRandom RANDOM = new SecureRandom();

    public SmsController() {
        super("sms");
        on("send_sms", this::sendSms);
    }

    private Reply sendSms(Request request) throws ApiException {
        String phone = checkPhone(request.get("phone"));
        String code = String.valueOf(100_000 + RANDOM.nextInt(900_000));
        Store store = Store.get();
        store.delete(TABLE, row -> phone.equals(Store.str(row, "phone")));
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        row.addProperty("send_time", System.currentTimeMillis() / 1000);
        store.insert(TABLE, row);
        System.out.println("SMS to " + phone + ": " + code);
        System.out.flush();
        return Reply.ok(new JsonObject(), "验证码已发送");
    }

    /** The phone if it is 11 digits; else a failure. */
    static String checkPhone(String phone) throws ApiException {
        if (phone.isEmpty()) {
            throw new ApiException("请输入手机号");
        }
        if (!phone.matches("\\d{11}")) {
            throw new ApiException("请输入正确的手机号");
        }
        return phone;
    }

    /** Uses up the code last sent to phone; fails with "验证码错误" when code is not that one. */
    static void useCode(String phone, String code) throws ApiException {
        if (code.isEmpty()) {
            throw new ApiException("请输入验证码");
        }
        Store store = Store.get();
        JsonObject row = store.first(TABLE, r -> phone.equals(Store.str(r, "phone")));
        if (row == null || !code.equals(Store.str(row, "code"))) {
            throw new ApiException("验证码错误");
        }
        store.delete(TABLE, r -> r == row);
    }
}
