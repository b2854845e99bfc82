/*
 * Each public method parses the whole string with JsonParser (asObject), picks one member
 * (member), then either renders it as text (text) or binds it with Gson (parse). Every string is
 * parsed again on each call; callers reading several fields pay for one parse per field. Malformed
 * input, a non-object top level and Gson type mismatches are all swallowed, so callers only ever
 * see null, "" or false, never an exception.
 */
package com.ldld.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Reads the backend's replies {"code":0,"message":"...","data":...}. Text that is not such a reply
 * gives "" for the code, itself as the message and null for data and objects, so callers take
 * their failure branch.
 */
public class LDJsonHelper {

    /**
     * One shared Gson instance; Gson is thread-safe, so concurrent callers may use it.
     */
    private static final Gson gson = new Gson();

    /**
     * The code as text without quotes ("0" is success), "" when there is none.
     */
    public static String getCode(String json) {
        JsonElement code = member(json, "code");
        // toString renders JSON, so a string code keeps its quotes until they are stripped here.
        // For example, {"code":"0"} gives "\"0\"" and then "0", and {"code":0} gives "0" as well.
        return code == null ? "" : code.toString().replace("\"", "");
    }

    /**
     * The reply's message; text that is not a reply is itself the message.
     */
    public static String getMessage(String json) {
        JsonObject reply = asObject(json);
        if (reply == null) {
            // Non-object input comes back unchanged, so a null json gives a null message rather
            // than "".
            return json;
        }
        // A missing or JSON-null message gives "". A nested object or array comes back as its JSON
        // text.
        return text(reply.get("message"));
    }

    /**
     * The data member as JSON text, null when there is none.
     */
    public static String getData(String json) {
        JsonElement data = member(json, "data");
        // The data is returned as JSON text, so a string value keeps its quotes: "data":"x" gives
        // "\"x\"".
        return data == null ? null : data.toString();
    }

    /**
     * The reply's data parsed as clazz.
     */
    public static <T> T getDataObject(String json, Class<T> clazz) {
        return parse(member(json, "data"), clazz);
    }

    /**
     * The reply's data parsed as type (for example a List of entities).
     */
    public static <T> T getDataObject(String json, Type type) {
        return parse(member(json, "data"), type);
    }

    /**
     * The rows of a list reply (data.datalist) parsed as type, for example List&lt;X&gt;.
     */
    public static <T> T getDataListObject(String json, Type type) {
        JsonElement data = member(json, "data");
        // Data that is an array or a primitive has no datalist, so the result is null rather than
        // a Gson error.
        if (data == null || !data.isJsonObject()) {
            return null;
        }
        // A missing datalist gives null from get, and parse passes that null through.
        return parse(data.getAsJsonObject().get("datalist"), type);
    }

    /**
     * Member key of the JSON object json, parsed as type.
     */
    public static <T> T getObject(String json, String key, Type type) {
        return parse(member(json, key), type);
    }

    /**
     * Member key of the JSON object json as text, "" when it is missing.
     */
    public static String getValueByKey(String json, String key) {
        JsonElement value = member(json, key);
        // Primitives lose their JSON quotes, while objects and arrays come back as JSON text.
        return value == null ? "" : text(value);
    }

    /**
     * Member key of the JSON object json as a flag: true, 1 and "1"/"true" are true.
     */
    public static boolean parseBoolean(String json, String key) {
        JsonElement value = member(json, key);
        if (value == null || !value.isJsonPrimitive()) {
            return false;
        }
        if (value.getAsJsonPrimitive().isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            // Any nonzero number counts as true, for example 2 or 0.5; only 0 is false.
            return value.getAsDouble() != 0;
        }
        String text = value.getAsString();
        // Other strings, such as "0", "yes" or "", are false. The case-insensitive check makes
        // "TRUE" true.
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }

    /**
     * parseBoolean on the reply's data.
     */
    public static boolean parseBooleanOfData(String json, String key) {
        // getData hands back the data as JSON text, which parseBoolean parses again. Data that is
        // not an object, or is missing, gives false.
        return parseBoolean(getData(json), key);
    }

    private static JsonObject asObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Malformed text makes parseString throw a RuntimeException, which is caught below.
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The member, null when json is no object or the member is missing or JSON null. */
    private static JsonElement member(String json, String key) {
        JsonObject object = asObject(json);
        if (object == null) {
            return null;
        }
        JsonElement value = object.get(key);
        // JSON null is folded into "missing" so every caller tests a single null case.
        return value == null || value.isJsonNull() ? null : value;
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static <T> T parse(JsonElement element, Type type) {
        if (element == null) {
            return null;
        }
        try {
            // A shape mismatch, such as an object where a List type is asked for, throws inside
            // Gson and becomes null.
            return gson.fromJson(element, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
