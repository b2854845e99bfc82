// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Seed data for what the app has no call to make (guardian list, interest tags, web pages), read
 * from the class path at /backend/data/NAME.json.
 */
public final class Seeds {
    private Seeds() {
    }

    public static JsonElement load(String name) {
        String resource = "/backend/data/" + name + ".json";
        InputStream in = Seeds.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("seed data not on the class path: " + resource);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
