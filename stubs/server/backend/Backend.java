package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend (test scope; the real server can't be had): a small HTTP server on
 * loopback, in memory, seeded from stubs/server/seed.json. Every call is a POST with a JSON body; it
 * routes on the path's last two segments ("Service/method"), ignoring host and prefix, and answers in
 * the envelope the app reads: {success, code, message, msg, data}, pages being
 * {records, queryPage, querySize, totalPage, totalCount}. Each service's endpoints are registered by
 * its own *Api class; the row and page helpers they share are here.
 */
public final class Backend {

    /** The one setting the app reads (unnamed.OkHttpConfigurator): where its requests go. */
    public static final String PROPERTY = "crops.backend";
    static final String SEED = "stubs/server/seed.json";

    public interface Handler {
        Object handle(Req req);
    }

    /** Thrown by a handler: answered as success false with this message. */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** Returned by a handler: answered as success with this message and no data. */
    public static final class Message {
        final String text;

        public Message(String text) {
            this.text = text;
        }
    }

    public final Db db;
    /** Files posted to FileService/uploadImage, by the relative path handed back. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    private Backend(Db db) {
        this.db = db;
    }

    /** Starts a fresh backend on a free loopback port and points the app at it. */
    public static Backend start() {
        try {
            Backend b = new Backend(Db.load(Paths.get(SEED)));
            KnowledgeApi.register(b);
            StartApi.register(b);
            SoilApi.register(b);
            QaApi.register(b);
            AccountApi.register(b);
            ExpertApi.register(b);
            MineApi.register(b);
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            b.server.createContext("/", b::serve);
            b.server.start();
            System.setProperty(PROPERTY, b.url());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        server.stop(0);
    }

    public void route(String serviceMethod, Handler handler) {
        routes.put(serviceMethod, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        String key = parts.length >= 2 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : "";
        byte[] body = read(ex.getRequestBody());
        byte[] upload = "GET".equals(ex.getRequestMethod()) ? uploads.get(path(ex)) : null;
        if (upload != null) {
            send(ex, 200, upload, "image/png");
            return;
        }
        JsonObject reply;
        int status = 200;
        Handler handler = routes.get(key);
        if (handler == null) {
            status = 404;
            reply = envelope(false, 404, "no such endpoint: " + key, null);
        } else {
            try {
                Req req = new Req(ex.getRequestHeaders().getFirst("Content-Type"), body);
                Object data = handler.handle(req);
                reply = data instanceof Message ? envelope(true, 0, ((Message) data).text, null)
                        : envelope(true, 0, "ok", gson.toJsonTree(data));
            } catch (Fail f) {
                reply = envelope(false, 1, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = envelope(false, 500, String.valueOf(e), null);
            }
        }
        log(ex.getRequestMethod() + " " + key + " " + new String(body, StandardCharsets.UTF_8).replaceAll("\\s+", " ")
                + " -> " + reply.get("success"));
        send(ex, status, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static String path(HttpExchange ex) {
        return ex.getRequestURI().getPath().replaceFirst("^.*?/(upload/)", "$1");
    }

    private static JsonObject envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void send(HttpExchange ex, int status, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** The row with this id among the given ones, or null. */
    static JsonObject byId(Iterable<? extends JsonElement> rows, int id) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** Whether the row's value for key, as a string, is value (never for a null value). */
    static boolean eq(JsonObject row, String key, String value) {
        JsonElement e = row.get(key);
        return value != null && e != null && !e.isJsonNull() && value.equals(e.getAsString());
    }

    static boolean has(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull();
    }

    /** Sorts the rows by the time in key, newest first, and returns them. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String key) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get(key).getAsLong()).reversed());
        return rows;
    }

    /** The page with each record replaced by what the app reads of it. */
    static JsonObject records(JsonObject page, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("records")) {
            out.add(view.apply(e.getAsJsonObject()));
        }
        page.add("records", out);
        return page;
    }

    /** A request: the JSON body (numbers may come as strings, and null or absent mean "no value"). */
    public static final class Req {
        private final JsonObject json;
        public final String contentType;
        public final byte[] raw;

        Req(String contentType, byte[] raw) {
            this.contentType = contentType;
            this.raw = raw;
            JsonObject parsed = null;
            if (contentType != null && contentType.contains("json") && raw.length > 0) {
                parsed = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            this.json = parsed == null ? new JsonObject() : parsed;
        }

        public boolean has(String key) {
            JsonElement e = json.get(key);
            return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        public String str(String key) {
            return has(key) ? json.get(key).getAsString() : null;
        }

        public int num(String key) {
            return has(key) ? (int) json.get(key).getAsDouble() : 0;
        }

        public double dbl(String key) {
            return has(key) ? json.get(key).getAsDouble() : 0;
        }

        public boolean bool(String key) {
            return has(key) && Boolean.parseBoolean(json.get(key).getAsString());
        }

        /** Whether the row matches this request's value for key; no value in the request matches all. */
        public boolean matches(JsonObject row, String key) {
            return !has(key) || eq(row, key, str(key));
        }

        /** The page of the records that pass, as the app's DataBean. querySize -1 means all. */
        public JsonObject page(List<JsonObject> records) {
            int page = Math.max(1, num("queryPage"));
            int size = has("querySize") ? num("querySize") : 10;
            int total = records.size();
            List<JsonObject> slice = records;
            if (size > 0) {
                int from = Math.min(total, (page - 1) * size);
                slice = records.subList(from, Math.min(total, from + size));
            }
            JsonObject o = new JsonObject();
            JsonArray arr = new JsonArray();
            slice.forEach(arr::add);
            o.add("records", arr);
            o.addProperty("queryPage", page);
            o.addProperty("querySize", size);
            o.addProperty("totalPage", size > 0 ? (total + size - 1) / size : 1);
            o.addProperty("totalCount", total);
            return o;
        }
    }

    /** The in-memory tables: each a list of JSON records with an int "id". */
    public static final class Db {
        private final Map<String, List<JsonObject>> tables = new HashMap<>();

        static Db load(java.nio.file.Path seed) throws IOException {
            Db db = new Db();
            JsonObject root = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : root.entrySet()) {
                List<JsonObject> rows = db.table(t.getKey());
                t.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            }
            return db;
        }

        public List<JsonObject> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        public List<JsonObject> where(String table, Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : table(table)) {
                if (test.test(o)) {
                    out.add(o);
                }
            }
            return out;
        }

        /** The record with this id, or a failure with the message missing. */
        public JsonObject get(String table, int id, String missing) {
            JsonObject row = find(table, id);
            if (row == null) {
                throw new Fail(missing);
            }
            return row;
        }

        public JsonObject find(String table, int id) {
            return byId(table(table), id);
        }

        /** Adds the record with the next free id, which it returns. */
        public int insert(String table, JsonObject row) {
            int id = 1;
            for (JsonObject o : table(table)) {
                id = Math.max(id, o.get("id").getAsInt() + 1);
            }
            row.addProperty("id", id);
            table(table).add(row);
            return id;
        }
    }
}
