// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.google.gson.JsonObject;

import backend.http.ApiException;

/**
 * Orders paid through a payment service (Alipay "1", WeChat "2"): each a row {trade_no, user_id,
 * money, pay_type, subject, status "0" unpaid, create_time}. The service is outside this server
 * and never reports a payment here, so an order stays unpaid.
 */
public final class Orders {
    private Orders() {
    }

    /** A positive amount of yuan with at most two decimals; refused otherwise. */
    public static BigDecimal money(String text) throws ApiException {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            if (money.signum() > 0 && money.scale() <= 2) {
                return money;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiException("请输入正确的金额");
    }

    public static JsonObject create(String table, JsonObject user, BigDecimal money, String payType, String subject)
            throws ApiException {
        if (!payType.equals("1") && !payType.equals("2")) {
            throw new ApiException("请选择支付方式");
        }
        JsonObject order = new JsonObject();
        order.addProperty("trade_no", table.substring(0, 1).toUpperCase() + System.currentTimeMillis()
                + Store.get().nextId(table + "_trade_no"));
        order.addProperty("user_id", Store.str(user, "id"));
        order.addProperty("money", money.setScale(2, RoundingMode.UNNECESSARY).toPlainString());
        order.addProperty("pay_type", payType);
        order.addProperty("subject", subject);
        order.addProperty("status", "0");
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        return Store.get().insert(table, order);
    }

    /** What the app hands to the payment service: the order string (ali_sign) and its number. */
    public static JsonObject payment(JsonObject order) {
        JsonObject pay = new JsonObject();
        pay.addProperty("trade_no", Store.str(order, "trade_no"));
        pay.addProperty("ali_sign", "out_trade_no=" + Store.str(order, "trade_no") + "&total_amount="
                + Store.str(order, "money") + "&subject=" + Store.str(order, "subject"));
        return pay;
    }
}
