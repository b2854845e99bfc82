// Stand-in for the app's backend server (package backend), not the real server.
package backend.store;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The server's data: named tables of JSON rows, kept in memory and written to store.json in the
 * data folder (system property petsns.stub.data, else a new temp folder) after each change. A
 * store.json already in that folder is loaded at start. Callers hold the store's lock (Router does)
 * while they read and change rows.
 */
public final class Store {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static Store instance;

    private final Path dataDir;
    private final Path file;
    /** {"seq": {table: last id}, "tables": {table: [rows]}} */
    private final JsonObject root;
    private boolean dirty;

    private Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        Files.createDirectories(dataDir);
        this.file = dataDir.resolve("store.json");
        if (Files.exists(file)) {
            try (Reader in = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(in).getAsJsonObject();
            }
        } else {
            root = new JsonObject();
        }
        if (!root.has("seq")) {
            root.add("seq", new JsonObject());
        }
        if (!root.has("tables")) {
            root.add("tables", new JsonObject());
        }
    }

    /** The store of this JVM, opened on first use. */
    public static synchronized Store get() {
        if (instance == null) {
            try {
                String dir = System.getProperty("petsns.stub.data");
                Path path = dir == null || dir.isEmpty()
                        ? Files.createTempDirectory("petsns-stub-data")
                        : Paths.get(dir);
                instance = new Store(path);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public Path dataDir() {
        return dataDir;
    }

    /** The live rows of a table; an unknown table is made empty. */
    public synchronized JsonArray table(String name) {
        JsonObject tables = root.getAsJsonObject("tables");
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** Adds row to table, giving it the table's next id (as a string) when it has none. */
    public synchronized JsonObject insert(String tableName, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(nextId(tableName)));
        }
        table(tableName).add(row);
        changed();
        return row;
    }

    /** The next number of a sequence; a table's ids start at 1, or past its base if one is set. */
    public synchronized long nextId(String sequence) {
        JsonObject seq = root.getAsJsonObject("seq");
        long next = (seq.has(sequence) ? seq.get(sequence).getAsLong() : 0) + 1;
        seq.addProperty(sequence, next);
        changed();
        return next;
    }

    /** Starts a sequence at base when it has not begun, so its first id is base + 1. */
    public synchronized void seqBase(String sequence, long base) {
        JsonObject seq = root.getAsJsonObject("seq");
        if (!seq.has(sequence)) {
            seq.addProperty(sequence, base);
            changed();
        }
    }

    public synchronized JsonObject first(String tableName, Predicate<JsonObject> test) {
        for (JsonElement e : table(tableName)) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String tableName, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(tableName)) {
            if (test.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Removes the rows that pass test; returns how many went. */
    public synchronized int delete(String tableName, Predicate<JsonObject> test) {
        JsonArray rows = table(tableName);
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed++;
            }
        }
        if (removed > 0) {
            changed();
        }
        return removed;
    }

    /** Marks the store as changed; call after changing a row in place. */
    public synchronized void changed() {
        dirty = true;
    }

    /** Writes store.json when something changed since the last write. */
    public synchronized void saveIfChanged() {
        if (!dirty) {
            return;
        }
        try {
            Path tmp = dataDir.resolve("store.json.tmp");
            Files.write(tmp, GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            dirty = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The string value of a row's field, "" when absent or null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
