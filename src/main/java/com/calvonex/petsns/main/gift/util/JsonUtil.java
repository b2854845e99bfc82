/*
 * Static helpers that pull values out of JSON response text. The methods that read a nested "data"
 * object or array use org.json, and the rest use Gson's parser. They fail in different ways: some
 * return an empty string or null, and others let exceptions reach the caller.
 */
package com.calvonex.petsns.main.gift.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     *  从json对象的data 中获取key value
     */
    public static String getDataJson(String data, String key) {
        String dataJson;
        // Any of these makes org.json throw JSONException: a missing "data" member, data that does
        // not parse as an object, or a key absent from it (the log call reads the key before the
        // null check). The catch turns each of them into an empty string.
        try {
            JSONObject jsonObject = new JSONObject(data);
            dataJson = jsonObject.getString("data");
            Log.w("dataJson: ", dataJson);
            JSONObject jo = new JSONObject(dataJson);
            Log.w("dataJson: ", jo.getString(key));
            // A key that is present but holds JSON null also gives an empty string.
            if (!jo.isNull(key)) {//判断数据是否为空
                return jo.getString(key);
            } else {
                return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDataFromKey(String data, String key) {
        JsonObject object;
        try {
            object = new Gson().fromJson(data, JsonObject.class);

            // Values come back as JSON text through toString. A string value abc returns it
            // wrapped in quotes, and a number 5 returns "5". A missing key, or any exception
            // during parsing, gives null.
            if (object.has(key)) {
                return object.get(key).toString();
            } else
                return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getData(String data) {
        // Returns the data member as JSON text, with quotes included for a string. There is no
        // catch, so malformed input or a missing data member throws to the caller.
        return new JsonParser().parse(data).getAsJsonObject().get("data").toString();
    }

    public static String getValueByKey(String key, String jsonString) {
        // An empty key or text, a root that is not an object, or an absent key all return an empty
        // string. getAsString expects a primitive value, so a nested object throws.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(jsonString)) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(jsonString);
            if (element.isJsonObject() && element.getAsJsonObject().has(key)) {
                return element.getAsJsonObject().get(key).getAsString();
            }
        }
        return "";
    }

    /**
     * 判断当前字符串是否为数组
     */
    public static boolean isArray(String content){
        JsonParser parser = new JsonParser();
        // Malformed content throws from parse rather than returning false.
        JsonElement el = parser.parse(content); //根据content创建json结构器
        return el.isJsonArray();  //判断是否为数组
    }


    /**
     * 获取data中的数组
     * @throws JSONException
     */
    public static JSONArray getDataJSONArray(String jsonObject, String key) throws JSONException {
        // Unlike getDataJson, this method throws instead of returning a default when data or the
        // array under key is missing.
        JSONObject jsonObject1 = new JSONObject(jsonObject);
        String data = jsonObject1.getString("data");
        Log.w("dataJson: ", data);
        JSONObject jsonObject2 = new JSONObject(data);
        return jsonObject2.getJSONArray(key);
    }

    /**
     * 获取数组
     * @throws JSONException
     */
    public static JSONArray getJSONArray(String content, String key) throws JSONException {
        JSONObject jsonObject1 = new JSONObject(content);
        return jsonObject1.getJSONArray(key);
    }


}
