// Stand-in for the app's backend server (package backend), not the real server.
package backend.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The reply envelope {"code":0,"message":"...","data":...}. code is a JSON number: 0 is success,
 * 2 a session the server does not know (the app goes to login), 1 any other failure.
 */
public final class Reply {
    public static final int OK = 0;
    public static final int FAILED = 1;
    public static final int SESSION_EXPIRED = 2;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final int code;
    public final String message;
    public final JsonElement data;

    private Reply(int code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Reply ok(JsonElement data) {
        return new Reply(OK, "success", data == null ? new JsonObject() : data);
    }

    public static Reply ok(JsonElement data, String message) {
        return new Reply(OK, message, data == null ? new JsonObject() : data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, JsonNull.INSTANCE);
    }

    public String toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return GSON.toJson(o);
    }
}
