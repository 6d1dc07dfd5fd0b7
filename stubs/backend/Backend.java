/*
 * Stand-in for the app's backend, which cannot be reached here: a small HTTP server on 127.0.0.1 that
 * answers the addresses the app calls from a store of its own, seeded from seed.json beside this file.
 * What a request changes (a registered device, a user), later requests see. The app is pointed at it
 * through the setting of cache.proxy.ServerConfig.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class Backend {
    private final ServerSocket server;
    private final ExecutorService workers = Executors.newFixedThreadPool(4);
    private final JsonObject store;
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        routes.put("getAccelSpeedList", p -> speedList());
        routes.put("newIndexType", p -> page(store.getAsJsonArray("types"), p));
        routes.put("showTypeVodList", this::typeVodList);
        routes.put("banner", p -> ok("info", store.get("version")));
        routes.put("noticeList", p -> page(store.getAsJsonArray("notices"), p));
        routes.put("registerDevice", this::registerDevice);
        routes.put("userInfo", p -> userInfo(p.get("uid")));
        routes.put("slideshow", this::slideshow);
        routes.put("hotFindVodLog", p -> ok("list", hotSearch()));
        routes.put("typeAll", this::filters);
        routes.put("type", this::filters);
        routes.put("typeList", this::filters);
        routes.put("classList", this::filters);
        routes.put("movieList", this::movieList);
        routes.put("typeSearch", this::movieList);
        routes.put("vodList", this::vodList);
        routes.put("channelList", p -> page(store.getAsJsonArray("channels"), p));
        routes.put("recommendChannelList", p -> page(store.getAsJsonArray("recommend_channels"), p));
    }

    /**
     * Starts a server with a fresh store on the given port of the loopback address (0: a free one).
     */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        Thread accepting = new Thread(backend::accept, "backend");
        accepting.setDaemon(true);
        accepting.start();
        return backend;
    }

    /**
     * The address the app is to use, ending in '/'.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                workers.execute(() -> serve(client));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    /**
     * One HTTP/1.1 exchange a connection. The request line is read as UTF-8, as web servers take an
     * address whose text the client sent unescaped.
     */
    private void serve(Socket client) {
        try (Socket connection = client) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
            in.readFully(body);
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                for (int size = Integer.parseInt(line(in).trim(), 16); size > 0; size = Integer.parseInt(line(in).trim(), 16)) {
                    byte[] chunk = new byte[size];
                    in.readFully(chunk);
                    chunks.write(chunk);
                    line(in);
                }
                body = chunks.toByteArray();
            }
            String target = request.length > 1 ? request[1] : "/";
            int mark = target.indexOf('?');
            byte[] reply = handle(mark < 0 ? target : target.substring(0, mark), mark < 0 ? null : target.substring(mark + 1),
                    headers.getOrDefault("content-type", ""), new String(body, StandardCharsets.UTF_8));
            OutputStream out = connection.getOutputStream();
            out.write(reply);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private byte[] handle(String path, String query, String type, String requestBody) throws IOException {
        Function<Map<String, String>, JsonObject> route = routes.get(path.substring(path.lastIndexOf('/') + 1));
        byte[] body;
        int status = 200;
        try {
            if (route == null) {
                status = 404;
                body = "{\"code\":0,\"msg\":\"no such address\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject reply;
                synchronized (store) {
                    reply = route.apply(params(query, type, requestBody));
                }
                body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = ("{\"code\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Internal Server Error")
                + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        reply.write(body);
        return reply.toByteArray();
    }

    /**
     * The request's parameters: those of the address, then those of a form or JSON body.
     */
    private static Map<String, String> params(String query, String type, String body) throws IOException {
        Map<String, String> params = new HashMap<>();
        decode(query, params);
        if (type.contains("json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (type.contains("multipart")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(boundary)) {
                int name = part.indexOf("name=\"");
                int start = part.indexOf("\r\n\r\n");
                if (name < 0 || start < 0 || part.contains("filename=")) continue;
                params.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(start + 4).replaceAll("\r\n$", ""));
            }
        } else {
            decode(body, params);
        }
        return params;
    }

    private static void decode(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject reply = reply(1, "ok");
        reply.add(key, value);
        return reply;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static int number(Map<String, String> params, String key, int otherwise) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * One page of the items, by the page and limit parameters (page 1 first).
     */
    private static JsonObject page(JsonArray items, Map<String, String> params) {
        int limit = Math.max(1, number(params, "limit", 10));
        int page = Math.max(1, number(params, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) list.add(items.get(i));
        JsonObject reply = ok("list", list);
        reply.addProperty("page", String.valueOf(page));
        reply.addProperty("limit", String.valueOf(limit));
        reply.addProperty("total", items.size());
        reply.addProperty("pagecount", (items.size() + limit - 1) / limit);
        return reply;
    }

    private JsonObject speedList() {
        JsonArray list = new JsonArray();
        JsonObject domain = new JsonObject();
        domain.addProperty("domain", baseUrl());
        list.add(domain);
        JsonObject reply = ok("list", list);
        reply.add("share_msg", store.get("share_msg"));
        return reply;
    }

    private JsonObject film(int id) {
        for (JsonElement vod : store.getAsJsonArray("vods")) {
            if (vod.getAsJsonObject().get("vod_id").getAsInt() == id) return vod.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(JsonArray rows, int id) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) return row.getAsJsonObject();
        }
        return null;
    }

    private JsonArray films(JsonArray ids) {
        JsonArray films = new JsonArray();
        for (JsonElement id : ids) films.add(film(id.getAsInt()));
        return films;
    }

    /**
     * The home sections of a type (tid), each with its current batch of data_number films. Asking
     * with a section's index_type_id swaps that section to its next batch ("换一批").
     */
    private JsonObject typeVodList(Map<String, String> params) {
        // The older home screen names the type by index_type_id and gives no tid.
        int tid = number(params, "tid", number(params, "index_type_id", 0));
        JsonObject swapped = byId(store.getAsJsonArray("sections"), number(params, "index_type_id", 0));
        if (swapped != null) {
            int offset = swapped.has("offset") ? swapped.get("offset").getAsInt() : 0;
            swapped.addProperty("offset", (offset + swapped.get("data_number").getAsInt()) % swapped.getAsJsonArray("vids").size());
        }
        JsonArray sections = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("sections")) {
            JsonObject section = row.getAsJsonObject();
            if (section.get("tid").getAsInt() != tid) continue;
            JsonArray vids = section.getAsJsonArray("vids");
            int offset = section.has("offset") ? section.get("offset").getAsInt() : 0;
            JsonArray batch = new JsonArray();
            for (int i = 0; i < Math.min(section.get("data_number").getAsInt(), vids.size()); i++) {
                batch.add(vids.get((offset + i) % vids.size()));
            }
            JsonObject shown = new JsonObject();
            shown.add("id", section.get("id"));
            shown.add("content", section.get("content"));
            shown.add("data_number", section.get("data_number"));
            shown.add("item", films(batch));
            sections.add(shown);
        }
        Map<String, String> shownPage = new HashMap<>(params);
        if (swapped != null) {
            shownPage.put("page", "1");
            shownPage.put("limit", String.valueOf(Math.max(1, sections.size())));
        }
        return page(sections, shownPage);
    }

    /**
     * The banners of a home page (type_page), each with its link: a web page for link type 1, given
     * relative to this server.
     */
    private JsonObject slideshow(Map<String, String> params) {
        JsonArray slides = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("slides")) {
            JsonObject slide = row.getAsJsonObject().deepCopy();
            if (!slide.get("type_page").getAsString().equals(params.get("type_page"))) continue;
            if (slide.has("link")) slide.addProperty("link", baseUrl() + slide.get("link").getAsString());
            slides.add(slide);
        }
        return page(slides, params);
    }

    private JsonArray hotSearch() {
        JsonArray list = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("hot_search")) {
            JsonObject hot = row.getAsJsonObject().deepCopy();
            hot.add("vod_info", film(hot.get("vid").getAsInt()));
            list.add(hot);
        }
        return list;
    }

    /**
     * The filter rows of a type (k: the film field, v: its values, "全部" first).
     */
    private JsonObject filters(Map<String, String> params) {
        JsonObject byType = store.getAsJsonObject("filters");
        String tid = params.getOrDefault("tid", "");
        return ok("list", byType.has(tid) ? byType.get(tid) : byType.get(byType.keySet().iterator().next()));
    }

    private static boolean has(JsonObject film, String field, String value) {
        return film.has(field) && film.get(field).getAsString().contains(value);
    }

    /**
     * Films of a type (tid) or a section (index_type_id), narrowed by each filter row's field that
     * the request names with a value other than "全部", and by vod_tag_class (a section title, a
     * class or a tag).
     */
    private JsonObject movieList(Map<String, String> params) {
        JsonObject section = byId(store.getAsJsonArray("sections"), number(params, "index_type_id", 0));
        int tid = number(params, "tid", 0);
        JsonArray films = new JsonArray();
        for (JsonElement row : section != null ? films(section.getAsJsonArray("vids")) : store.getAsJsonArray("vods")) {
            JsonObject film = row.getAsJsonObject();
            boolean keep = section != null || tid == 0 || film.get("type_id").getAsInt() == tid;
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getKey().startsWith("vod_") && !param.getKey().equals("vod_tag_class") && !param.getValue().isEmpty()
                        && !param.getValue().equals("全部")) keep &= has(film, param.getKey(), param.getValue());
            }
            String tagClass = params.get("vod_tag_class");
            if (tagClass != null && !tagClass.isEmpty()) {
                boolean inSection = false;
                for (JsonElement s : store.getAsJsonArray("sections")) {
                    JsonObject titled = s.getAsJsonObject();
                    if (titled.get("content").getAsString().equals(tagClass) && titled.getAsJsonArray("vids").contains(film.get("vod_id"))) inSection = true;
                }
                keep &= inSection || has(film, "vod_class", tagClass) || has(film, "vod_tag", tagClass);
            }
            if (keep) films.add(film);
        }
        return page(films, params);
    }

    /**
     * The films of a section or a channel (index_type_id), a page at a time.
     */
    private JsonObject vodList(Map<String, String> params) {
        int id = number(params, "index_type_id", 0);
        JsonObject group = byId(store.getAsJsonArray("sections"), id);
        if (group == null) group = byId(store.getAsJsonArray("channels"), id);
        return page(group == null ? new JsonArray() : films(group.getAsJsonArray("vids")), params);
    }

    private JsonObject user(String id) {
        for (JsonElement user : store.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("user_id").getAsString().equals(id)) return user.getAsJsonObject();
        }
        return null;
    }

    /**
     * A device seen for the first time becomes a visitor user; a known device gets its user again.
     */
    private JsonObject registerDevice(Map<String, String> params) {
        String device = params.getOrDefault("user_dev", params.getOrDefault("nid", ""));
        JsonArray users = store.getAsJsonArray("users");
        for (JsonElement user : users) {
            if (device.equals(user.getAsJsonObject().has("device") ? user.getAsJsonObject().get("device").getAsString() : null)) {
                return ok("info", user);
            }
        }
        JsonObject visitor = new JsonObject();
        visitor.addProperty("user_id", String.valueOf(users.size() + 1));
        visitor.addProperty("user_name", "visitor" + (users.size() + 1));
        visitor.addProperty("device", device);
        visitor.addProperty("points", 0);
        users.add(visitor);
        return ok("info", visitor);
    }

    private JsonObject userInfo(String id) {
        JsonObject user = user(id);
        return user == null ? reply(0, "no such user") : ok("info", user);
    }
}
