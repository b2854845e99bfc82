// Stand-in for the app's backend server (package backend), not the real server.
package backend;

import com.google.gson.JsonObject;

import backend.http.Request;
import backend.store.Seeds;
import backend.store.Store;
import backend.store.Trends;
import backend.store.Users;

/**
 * Plain HTML pages for the web links the app opens: the numbered info pages
 * (/h5/index/info.html?id=N, the Api.HOST_H5 kind) and the pages of the web host (Api.HOST_WEB
 * kind, such as /activity/downapp). Titles and texts come from data/pages.json; a note's share page
 * (/share/trends?id=N) shows the note.
 */
final class WebPages {
    private final JsonObject info;
    private final JsonObject paths;

    WebPages() {
        JsonObject seed = Seeds.load("pages").getAsJsonObject();
        info = seed.getAsJsonObject("info");
        paths = seed.getAsJsonObject("paths");
    }

    /** The page at path, or null when there is none. */
    String page(String path, Request request) {
        JsonObject page;
        if (path.equals("/share/trends")) {
            page = sharedNote(request.get("id"));
        } else if (path.equals("/h5/index/info.html") || path.equals("/h5/index/info")) {
            page = info.has(request.get("id")) ? info.getAsJsonObject(request.get("id")) : null;
        } else {
            page = paths.has(path) ? paths.getAsJsonObject(path) : null;
        }
        if (page == null) {
            return null;
        }
        String title = escape(page.get("title").getAsString());
        StringBuilder html = new StringBuilder()
                .append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(title).append("</title></head>\n<body>\n<h1>")
                .append(title).append("</h1>\n");
        for (String paragraph : page.get("text").getAsString().split("\n")) {
            html.append("<p>").append(escape(paragraph)).append("</p>\n");
        }
        return html.append("</body></html>\n").toString();
    }

    /** A note's share page: its title (or its author's name) and its text. */
    private static JsonObject sharedNote(String id) {
        Store store = Store.get();
        synchronized (store) {
            JsonObject note = Trends.byId(id);
            if (note == null || !Trends.visible(note, null)) {
                return null;
            }
            JsonObject author = Users.byId(Store.str(note, "user_id"));
            String title = Store.str(note, "title");
            JsonObject page = new JsonObject();
            page.addProperty("title", !title.isEmpty() ? title : (author == null ? "" : Store.str(author, "nickname")) + "的笔记");
            page.addProperty("text", Store.str(note, "content"));
            return page;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
