// Stand-in for the app's backend server (package backend), not the real server.
package backend.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A list reply as the app's BaseListEntity reads it: datalist holds one page of rows, and page has
 * tr (row count) and tp (page count).
 */
public final class Page {
    private Page() {
    }

    /** Page pageNo (from 1) of rows, pageSize rows a page. */
    public static JsonObject of(JsonArray rows, int pageNo, int pageSize) {
        JsonArray slice = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            slice.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("tr", rows.size());
        page.addProperty("tp", pageSize <= 0 ? 0 : (rows.size() + pageSize - 1) / pageSize);
        JsonObject data = new JsonObject();
        data.add("datalist", slice);
        data.add("page", page);
        return data;
    }

    /** The page the request asks for (page_no from 1, page_size rows; 20 when not sent). */
    public static JsonObject of(JsonArray rows, Request request) {
        return of(rows, number(request.get("page_no"), 1), number(request.get("page_size"), 20));
    }

    private static int number(String value, int otherwise) {
        try {
            return value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
