/*
 * Static helpers that read reply text leniently. Each one parses the text again and turns a parse
 * failure or a missing member into null or "" instead of throwing. getJson looks inside data and
 * getJsons looks at the top level. Both pass the member through text, which unwraps primitives and
 * serializes objects and arrays.
 */
package com.calvonex.petsns.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Reading of the backend's replies {"code":0,"message":"...","data":...}, shared by the screens'
 * and presenters' helpers.
 */
final class Replies {

    private Replies() {
    }

    /**
     * The whole reply parsed into type; null when it does not fit.
     */
    static <T> T getObject(String json, Type type) {
        // A new Gson is made on each call; the catch turns both syntax errors and type mismatches
        // into null.
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Member key of the reply's data as JSON text (a string member as its text); "" when there
     * is none.
     */
    static String getJson(String json, String key) {
        JsonElement data = member(json, "data");
        // A data member that is null, a primitive or an array also gives "".
        if (data == null || !data.isJsonObject()) {
            return "";
        }
        // With data {"id":7,"user":{"n":"a"}}, key id gives 7 and key user gives {"n":"a"}.
        return text(data.getAsJsonObject().get(key));
    }

    /**
     * Member key of the reply itself as JSON text (a string member as its text); "" when there
     * is none.
     */
    static String getJsons(String json, String key) {
        return text(member(json, key));
    }

    private static JsonElement member(String json, String key) {
        try {
            JsonElement reply = JsonParser.parseString(json);
            // A top-level array or primitive has no members, so the result is null.
            if (!reply.isJsonObject()) {
                return null;
            }
            JsonObject object = reply.getAsJsonObject();
            return object.get(key);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // getAsString unwraps strings, numbers and booleans: 7 gives "7" and true gives "true".
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
