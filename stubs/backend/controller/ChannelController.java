// Stand-in for the app's backend server (package backend), not the real server.
package backend.controller;

import backend.http.Reply;
import backend.http.Request;
import backend.store.Store;

import com.google.gson.JsonObject;

/**
 * channel/channel_stat: the login screen reports the device and the channel it came from once per
 * install; each report is kept in the channel_stats table.
 */
public class ChannelController extends Controller {

    public ChannelController() {
        super("channel");
        on("channel_stat", this::channelStat);
    }

    private Reply channelStat(Request request) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"device", "unique", "channel", "oaid", "imei", "android_model", "param"}) {
            row.addProperty(field, request.get(field));
        }
        row.addProperty("time", System.currentTimeMillis() / 1000);
        Store.get().insert("channel_stats", row);
        return Reply.ok(new JsonObject());
    }
}
