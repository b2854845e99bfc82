// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import com.google.gson.JsonObject;

import backend.http.ApiException;
import backend.http.Reply;
import backend.http.Request;
import backend.store.Seeds;

/**
 * config/*: the version check of the about screen. The latest version of each client type ("0"
 * Android) is seed data (data/versions.json); status 1 tells the app that a newer one is out.
 */
public class ConfigController extends Controller {

    public ConfigController() {
        super("config");
        on("version_check", this::versionCheck);
    }

    private Reply versionCheck(Request request) throws ApiException {
        JsonObject latest = Seeds.load("versions").getAsJsonObject();
        String type = request.get("type");
        if (!latest.has(type)) {
            throw new ApiException("未知的客户端类型");
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", latest.get(type).getAsString());
        data.addProperty("status", compare(latest.get(type).getAsString(), request.get("version")) > 0 ? 1 : 0);
        return Reply.ok(data);
    }

    /** Compares dotted version numbers part by part; a missing or non-numeric part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
