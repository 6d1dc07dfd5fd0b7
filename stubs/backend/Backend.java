/*
 * Stand-in for the app's backend, which cannot be reached here: a JDK HTTP server on 127.0.0.1 that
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
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class Backend {
    private final HttpServer server;
    private final JsonObject store;
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        routes.put("getAccelSpeedList", p -> speedList());
        routes.put("newIndexType", p -> page(store.getAsJsonArray("types"), p));
        routes.put("showTypeVodList", this::typeVodList);
        routes.put("banner", p -> ok("info", store.get("version")));
        routes.put("noticeList", p -> page(store.getAsJsonArray("notices"), p));
        routes.put("registerDevice", this::registerDevice);
        routes.put("userInfo", p -> userInfo(p.get("uid")));
    }

    /**
     * Starts a server with a fresh store on the given port of the loopback address (0: a free one).
     */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    /**
     * The address the app is to use, ending in '/'.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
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
                    reply = route.apply(params(exchange));
                }
                body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = ("{\"code\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The request's parameters: those of the address, then those of a form or JSON body.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = IOUtils.toString(in, StandardCharsets.UTF_8);
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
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

    /**
     * The films of a type, as one section of the home page.
     */
    private JsonObject typeVodList(Map<String, String> params) {
        int tid = number(params, "tid", 0);
        JsonArray films = new JsonArray();
        for (JsonElement vod : store.getAsJsonArray("vods")) {
            if (vod.getAsJsonObject().get("type_id").getAsInt() == tid) films.add(vod);
        }
        JsonObject section = new JsonObject();
        section.addProperty("id", tid);
        section.addProperty("data_number", films.size());
        section.addProperty("template_number", 1);
        for (JsonElement type : store.getAsJsonArray("types")) {
            if (type.getAsJsonObject().get("type_id").getAsInt() == tid) section.add("desc", type.getAsJsonObject().get("type_name"));
        }
        section.add("item", page(films, params).get("list"));
        JsonArray list = new JsonArray();
        list.add(section);
        return ok("list", list);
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
