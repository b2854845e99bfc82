/*
 * Reads the code, message and data fields from a JSON response with Gson's JsonParser, and maps
 * whole JSON texts to objects with Gson. The single instance is created by the holder class on the
 * first getInstance call. The readers of code and message remove every double quote from the
 * value, so a code of 2 and a code of "2" read the same. Each field that is read must be present
 * in the JSON object.
 */
package com.calvonex.petsns.module.wander.util;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.calvonex.petsns.App;

import java.lang.reflect.Type;

public class NetDataUtil {

    private final JsonParser jsonParser;

    private NetDataUtil() {
        this.jsonParser = new JsonParser();
    }

    private static class Holder {
        private static final NetDataUtil INSTANCE = new NetDataUtil();
    }

    public static NetDataUtil getInstance() {
        return NetDataUtil.Holder.INSTANCE;
    }

    public String getCode(String json) {
        // Code 2 (numeric or quoted) sends the user to login. In that case "" is returned.
        String code = jsonParser.parse(json).getAsJsonObject().get("code").toString().replace("\"", "");
        if (code.equals("2")) {
            //跳转到登录页面
            App.goLogin();
            return "";
        }
        // The JSON is parsed again here; any code other than 2 is returned as it was read, such as
        // 0 for either 0 or "0".
        return jsonParser.parse(json).getAsJsonObject().get("code").toString().replace("\"", "");
    }

    public String getCodeNoLogin(String json) {
        return jsonParser.parse(json).getAsJsonObject().get("code").toString().replace("\"", "");
    }

    public String getMessage(String json) {
        // Every double quote is removed, including any inside the message text itself.
        return jsonParser.parse(json).getAsJsonObject().get("message").toString().replace("\"", "");

    }

    public String getData(String json) {
        // data keeps its JSON form with its quotes, so the result can be passed to getObject.
        return jsonParser.parse(json).getAsJsonObject().get("data").toString();
    }

    public <T> T getObject(String json, Type type) {
        Gson gson = new Gson();
        try {
            // A parse failure is printed and returned as null, so callers must check the result
            // for null.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
