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
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        // Each film's picture is served by this server.
        for (JsonElement vod : store.getAsJsonArray("vods")) {
            vod.getAsJsonObject().addProperty("vod_pic", baseUrl() + "pic/" + vod.getAsJsonObject().get("vod_id").getAsInt() + ".png");
        }
        // A notice's text is a page of this server.
        for (JsonElement notice : store.getAsJsonArray("notices")) {
            notice.getAsJsonObject().addProperty("info", baseUrl() + "page/notice" + text(notice.getAsJsonObject(), "id") + ".html");
        }
        routes.put("getAccelSpeedList", p -> speedList());
        routes.put("newIndexType", p -> page(store.getAsJsonArray("types"), p));
        routes.put("showTypeVodList", this::typeVodList);
        routes.put("banner", p -> ok("info", version()));
        routes.put("noticeList", p -> page(store.getAsJsonArray("notices"), p));
        routes.put("registerDevice", this::registerDevice);
        routes.put("userInfo", p -> userInfo(p.getOrDefault("uid", p.get("user_id"))));
        routes.put("userInfoDetail", p -> userInfo(p.get("user_id")));
        routes.put("login", this::login);
        routes.put("openCountNumber", this::openCount);
        routes.put("sendCode", this::sendCode);
        routes.put("register", this::register);
        routes.put("forgotPass", this::forgotPass);
        routes.put("changeUserInfo", this::changeUserInfo);
        routes.put("imgUp", this::imageUpload);
        routes.put("userMsg", p -> ok("info", store.get("user_protocol")));
        routes.put("searchVod", this::searchVod);
        routes.put("tasks", this::tasks);
        routes.put("share", p -> {
            JsonObject content = new JsonObject();
            content.add("content", store.get("share_msg"));
            return ok("info", content);
        });
        routes.put("getInviteUserUrl", p -> {
            JsonObject user = user(p.getOrDefault("user_id", ""));
            JsonObject reply = reply(1, "ok");
            reply.addProperty("url", baseUrl() + "invite?code=" + (user == null ? "" : text(user, "sharing_code")));
            return reply;
        });
        routes.put("saveQrcodeAddUserNumber", p -> {
            JsonObject user = user(p.getOrDefault("uid", ""));
            if (user == null) return reply(0, "保存失败");
            user.addProperty("qr_saves", (user.has("qr_saves") ? user.get("qr_saves").getAsInt() : 0) + 1);
            return reply(1, "二维码已保存，快去分享吧");
        });
        routes.put("getConvertList", this::convertList);
        routes.put("getAddIntegralNumberLog", this::pointsLog);
        routes.put("spreadList", this::invitedUsers);
        routes.put("generalizeList", p -> ok("list", store.get("generalize")));
        routes.put("popularizeInfo", p -> {
            String code = p.getOrDefault("code", "");
            JsonObject info = store.getAsJsonObject("popularize").deepCopy();
            info.addProperty("img", baseUrl() + "invite?code=" + code);
            info.addProperty("content", store.get("share_msg").getAsString().replace("{code}", code));
            return ok("info", info);
        });
        routes.put("addConvert", this::addConvert);
        routes.put("addUserSignin", this::signIn);
        routes.put("changeTaskScore", this::completeTask);
        routes.put("findList", this::findList);
        routes.put("moreActorSearchList", p -> ok("list", store.get("actor_filters")));
        routes.put("actorList", this::actorList);
        routes.put("getSearchTagList", this::searchTags);
        routes.put("history", this::lookLog);
        routes.put("getLookVodLog", this::lookLog);
        routes.put("delLookVod", this::deleteLookLog);
        routes.put("getVodLove", this::loveLog);
        routes.put("getNoticeInfo", this::noticeRead);
        routes.put("getHelpList", p -> page(store.getAsJsonArray("helps"), p));
        routes.put("suggestList", p -> page(store.getAsJsonArray("suggest_types"), p));
        routes.put("addSuggest", this::addSuggest);
        routes.put("potato", p -> ok("info", store.get("potato")));
        routes.put("h5Page", p -> {
            JsonObject reply = reply(1, "ok");
            reply.addProperty("page_src", baseUrl() + "page/" + p.getOrDefault("type", p.getOrDefault("id", "")) + ".html");
            return reply;
        });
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
        routes.put("lookVod", this::lookVod);
        routes.put("guessLoveList", this::guessLoveList);
        routes.put("commetList", this::commentList);
        routes.put("addCommet", this::addComment);
        routes.put("addCommentLike", this::addCommentLike);
        routes.put("getVodLikeInfo", p -> ok("info", likeInfo(p.get("uid"), number(p, "vid", 0))));
        routes.put("addLike", this::addLike);
        routes.put("addVodLove", p -> love(p, true));
        routes.put("delLoveVod", p -> love(p, false));
        routes.put("getvodLovelog", this::loveLog);
        routes.put("addLookLog", this::addLookLog);
        routes.put("tradeItem", this::shareTask);
        routes.put("saveVodLostUserPoint", this::spendDownPoint);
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
            String path = mark < 0 ? target : target.substring(0, mark);
            OutputStream out = connection.getOutputStream();
            if (path.startsWith("/video/") || path.startsWith("/mp4/")) {
                String range = headers.getOrDefault("range", "bytes=0-");
                String last = range.substring(range.indexOf('-') + 1);
                streamVideo(out, Long.parseLong(range.substring(range.indexOf('=') + 1, range.indexOf('-'))),
                        last.isEmpty() ? VIDEO_SIZE - 1 : Long.parseLong(last), "HEAD".equals(request[0]));
                return;
            }
            String type = headers.getOrDefault("content-type", "");
            // A form with a file keeps every byte of it: one char a byte.
            byte[] reply = handle(path, mark < 0 ? null : target.substring(mark + 1), type,
                    new String(body, type.contains("multipart") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8));
            out.write(reply);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /**
     * The size of every episode's file.
     */
    public static final int VIDEO_SIZE = 1 << 20;

    /**
     * An episode's file from the given byte to the given one (or its headers alone), sent at a pace a
     * download can be watched at (about three seconds for the whole file), as a partial answer when
     * it is not the whole file.
     */
    private static void streamVideo(OutputStream out, long from, long to, boolean headersOnly) throws IOException {
        long start = Math.min(from, VIDEO_SIZE);
        long end = Math.min(to, VIDEO_SIZE - 1) + 1;
        boolean part = start > 0 || end < VIDEO_SIZE;
        out.write(((part ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + (end - 1) + "/" + VIDEO_SIZE
                : "HTTP/1.1 200 OK") + "\r\nContent-Type: video/mp4\r\nContent-Length: " + (end - start)
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        byte[] chunk = new byte[32 * 1024];
        for (long at = start; at < end && !headersOnly; at += chunk.length) {
            int n = (int) Math.min(chunk.length, end - at);
            for (int i = 0; i < n; i++) chunk[i] = (byte) (at + i);
            out.write(chunk, 0, n);
            out.flush();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * A film's picture: a plain placeholder, one colour a film.
     */
    private static byte[] picture(String path) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = image.createGraphics();
        paint.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        paint.fillRect(0, 0, 160, 90);
        paint.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.size()
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        png.writeTo(reply);
        return reply.toByteArray();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private byte[] handle(String path, String query, String type, String requestBody) throws IOException {
        if (path.startsWith("/pic/")) return picture(path);
        if (path.startsWith("/page/")) {
            String name = path.substring(6, path.length() - 5);
            byte[] html = (store.getAsJsonObject("pages").has(name) ? store.getAsJsonObject("pages").get(name).getAsString()
                    : "<html><body></body></html>").getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            reply.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + html.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            reply.write(html);
            return reply.toByteArray();
        }
        byte[] upload = uploads.get(path.substring(1));
        if (upload != null) {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            reply.write(("HTTP/1.1 200 OK\r\nContent-Type: image/jpeg\r\nContent-Length: " + upload.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            reply.write(upload);
            return reply.toByteArray();
        }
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
                if (name < 0 || start < 0) continue;
                String value = part.substring(start + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
                params.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.contains("filename=")
                        ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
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

    /**
     * The newest version of the app, its archive at an address of this server.
     */
    private JsonObject version() {
        JsonObject version = store.getAsJsonObject("version").deepCopy();
        version.addProperty("a_url", baseUrl() + version.get("a_url").getAsString());
        return version;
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

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /**
     * The rows of a store list whose fields have the given values.
     */
    private JsonArray rows(String list, String... fieldsAndValues) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store.getAsJsonArray(list)) {
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                match &= text(element.getAsJsonObject(), fieldsAndValues[i]).equals(fieldsAndValues[i + 1]);
            }
            if (match) found.add(element);
        }
        return found;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date());
    }

    /**
     * A film with what its detail screen shows: its episodes (a film has one, "正片"), each at an
     * address of this server that names the film (vid), how often it was watched, and for the asking user whether it is a
     * favourite and which episode was watched last.
     */
    private JsonObject lookVod(Map<String, String> params) {
        JsonObject film = film(number(params, "vod_id", 0));
        if (film == null) return reply(0, "没有找到该视频资源");
        JsonObject detail = film.deepCopy();
        String vid = text(film, "vod_id");
        String uid = params.getOrDefault("uid", "0");
        boolean series = film.get("type_id").getAsInt() == 2;
        JsonArray episodes = new JsonArray();
        for (int i = 1; i <= film.get("episodes").getAsInt(); i++) {
            JsonObject source = new JsonObject();
            source.addProperty("vid", vid);
            source.addProperty("pid", String.valueOf(i));
            source.addProperty("size", "350MB");
            source.addProperty("url", baseUrl() + "video/" + vid + "_" + i + ".mp4");
            JsonArray sources = new JsonArray();
            sources.add(source);
            JsonObject episode = new JsonObject();
            episode.addProperty("tv_number", series ? "第" + i + "集" : "正片");
            episode.add("tv_list", sources);
            episodes.add(episode);
        }
        detail.add("player_list_tv", episodes);
        detail.addProperty("player_list_tv_number", episodes.size());
        detail.addProperty("is_tv", series ? 1 : 0);
        detail.addProperty("is_watermelon", "1");
        detail.addProperty("vod_version", "高清");
        detail.addProperty("vod_time", text(film, "vod_year"));
        detail.addProperty("look_count", String.valueOf(film.get("look_count").getAsInt() + rows("look_log", "vid", vid).size()));
        detail.addProperty("vod_love", rows("loves", "uid", uid, "vid", vid).size() > 0 ? "1" : "0");
        JsonArray watched = rows("look_log", "uid", uid, "vid", vid);
        detail.addProperty("vod_number", watched.size() == 0 ? "" : text(watched.get(watched.size() - 1).getAsJsonObject(), "number"));
        return ok("info", detail);
    }

    /**
     * Films of the same type as the given one, the film itself left out.
     */
    private JsonObject guessLoveList(Map<String, String> params) {
        JsonObject seen = film(number(params, "vid", 0));
        JsonArray films = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("vods")) {
            JsonObject film = row.getAsJsonObject();
            if (seen == null || (film.get("type_id").equals(seen.get("type_id")) && !film.equals(seen))) films.add(film);
        }
        return page(films, params);
    }

    /**
     * A comment as the app shows it: its writer's name and picture, the asking user's like on it
     * ("1" up, "0" down, "" none) and its replies.
     */
    private JsonObject shownComment(JsonObject comment, String uid) {
        JsonObject shown = comment.deepCopy();
        JsonObject writer = user(text(comment, "user_id"));
        shown.addProperty("comment_name", writer == null ? "游客" : text(writer, writer.has("nickname") ? "nickname" : "user_name"));
        shown.addProperty("user_header_img", writer == null ? "" : text(writer, "user_header_img"));
        JsonArray mine = rows("comment_likes", "uid", uid, "cid", text(comment, "comment_id"));
        shown.addProperty("user_like_type", mine.size() == 0 ? "" : text(mine.get(0).getAsJsonObject(), "type"));
        JsonArray replies = new JsonArray();
        for (JsonElement reply : rows("comments", "comment_pid", text(comment, "comment_id"))) {
            replies.add(shownComment(reply.getAsJsonObject(), uid));
        }
        shown.add("sub", replies);
        return shown;
    }

    /**
     * A film's comments (comment_rid) a page at a time, newest first (type 0) or most liked first
     * (type 1); other_list holds the three most liked, shown as the hot comments.
     */
    private JsonObject commentList(Map<String, String> params) {
        String uid = params.getOrDefault("user_id", "0");
        java.util.List<JsonObject> top = new java.util.ArrayList<>();
        for (JsonElement row : rows("comments", "comment_rid", params.getOrDefault("comment_rid", ""), "comment_pid", "0")) {
            top.add(shownComment(row.getAsJsonObject(), uid));
        }
        java.util.Comparator<JsonObject> newest = java.util.Comparator.comparingInt(c -> -c.get("comment_id").getAsInt());
        java.util.Comparator<JsonObject> liked = java.util.Comparator.comparingInt(c -> -c.get("comment_up").getAsInt());
        top.sort("1".equals(params.get("type")) ? liked.thenComparing(newest) : newest);
        JsonArray sorted = new JsonArray();
        top.forEach(sorted::add);
        JsonObject reply = page(sorted, params);
        top.sort(liked.thenComparing(newest));
        JsonArray hot = new JsonArray();
        for (JsonObject comment : top) {
            if (hot.size() < 3 && comment.get("comment_up").getAsInt() > 0) hot.add(comment);
        }
        reply.add("other_list", hot);
        return reply;
    }

    /**
     * A comment on a film (comment_rid), or a reply to one (comment_pid), by a user.
     */
    private JsonObject addComment(Map<String, String> params) {
        String content = params.getOrDefault("comment_content", "").trim();
        if (content.isEmpty()) return reply(0, "评论内容不能为空");
        if (user(params.getOrDefault("user_id", "")) == null) return reply(0, "请先登录");
        JsonArray comments = store.getAsJsonArray("comments");
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", comments.size() + 1);
        comment.addProperty("comment_pid", number(params, "comment_pid", 0));
        comment.addProperty("comment_rid", number(params, "comment_rid", 0));
        comment.addProperty("user_id", number(params, "user_id", 0));
        comment.addProperty("comment_content", content);
        comment.addProperty("comment_time", now());
        comment.addProperty("comment_up", 0);
        comment.addProperty("comment_down", 0);
        comment.addProperty("void_time", params.getOrDefault("void_time", "0"));
        comments.add(comment);
        return reply(1, "评论成功");
    }

    /**
     * Thumbs up ("1") or down ("0") on something by a user: the same again takes it back, the
     * other one replaces it. The counts of the thing change with it; the answer says which.
     */
    private String toggle(String list, String key, String id, String uid, String type, JsonObject counted) {
        JsonArray mine = rows(list, "uid", uid, key, id);
        String before = mine.size() == 0 ? "" : text(mine.get(0).getAsJsonObject(), "type");
        if (mine.size() > 0) store.getAsJsonArray(list).remove(mine.get(0));
        if (!before.isEmpty()) counted.addProperty(before.equals("1") ? "up" : "down", counted.get(before.equals("1") ? "up" : "down").getAsInt() - 1);
        if (before.equals(type)) return type.equals("1") ? "取消赞成功" : "取消踩成功";
        JsonObject like = new JsonObject();
        like.addProperty("uid", uid);
        like.addProperty(key, id);
        like.addProperty("type", type);
        store.getAsJsonArray(list).add(like);
        counted.addProperty(type.equals("1") ? "up" : "down", counted.get(type.equals("1") ? "up" : "down").getAsInt() + 1);
        return type.equals("1") ? "点赞成功" : "点踩成功";
    }

    private JsonObject addCommentLike(Map<String, String> params) {
        JsonArray found = rows("comments", "comment_id", params.getOrDefault("cid", ""));
        if (found.size() == 0 || user(params.getOrDefault("uid", "")) == null) return reply(0, "点赞失败");
        JsonObject comment = found.get(0).getAsJsonObject();
        JsonObject counted = new JsonObject();
        counted.add("up", comment.get("comment_up"));
        counted.add("down", comment.get("comment_down"));
        String msg = toggle("comment_likes", "cid", params.get("cid"), params.get("uid"), params.getOrDefault("type", "1"), counted);
        comment.add("comment_up", counted.get("up"));
        comment.add("comment_down", counted.get("down"));
        return reply(1, msg);
    }

    /**
     * A film's thumbs up and down, and the user's own ("1", "0" or "").
     */
    /**
     * The found page's films, each with its like count, whether the asking user likes it, and the
     * address its player plays.
     */
    private JsonObject findList(Map<String, String> params) {
        JsonArray films = new JsonArray();
        for (JsonElement vod : store.getAsJsonArray("vods")) {
            JsonObject film = vod.getAsJsonObject().deepCopy();
            JsonObject likes = likeInfo(params.getOrDefault("uid", ""), film.get("vod_id").getAsInt());
            film.addProperty("comment_up", text(likes, "like_number"));
            film.addProperty("is_like", text(likes, "type").equals("1") ? "1" : "0");
            film.addProperty("player_src", baseUrl() + "video/" + text(film, "vod_id") + "_1.mp4");
            films.add(film);
        }
        return page(films, params);
    }

    private JsonObject likeInfo(String uid, int vid) {
        JsonObject info = new JsonObject();
        info.addProperty("like_number", rows("likes", "vid", String.valueOf(vid), "type", "1").size());
        info.addProperty("down_number", rows("likes", "vid", String.valueOf(vid), "type", "0").size());
        JsonArray mine = rows("likes", "uid", String.valueOf(uid), "vid", String.valueOf(vid));
        info.addProperty("type", mine.size() == 0 ? "" : text(mine.get(0).getAsJsonObject(), "type"));
        return info;
    }

    private JsonObject addLike(Map<String, String> params) {
        if (user(params.getOrDefault("uid", "")) == null) return reply(0, "请先登录");
        JsonObject counted = new JsonObject();
        counted.addProperty("up", 0);
        counted.addProperty("down", 0);
        JsonObject reply = reply(1, toggle("likes", "vid", params.getOrDefault("vid", ""), params.get("uid"), params.getOrDefault("type", "1"), counted));
        reply.add("info", likeInfo(params.get("uid"), number(params, "vid", 0)));
        return reply;
    }

    /**
     * Makes a film a user's favourite, or no longer one.
     */
    private JsonObject love(Map<String, String> params, boolean add) {
        String uid = params.getOrDefault("uid", "");
        String vid = params.getOrDefault("vid", "");
        // Taking favourites back may name several films, each followed by a comma.
        if (!add && user(uid) != null && vid.contains(",")) {
            for (String one : vid.split(",")) {
                for (JsonElement row : rows("loves", "uid", uid, "vid", one)) store.getAsJsonArray("loves").remove(row);
            }
            return reply(1, "取消收藏成功");
        }
        if (user(uid) == null || film(number(params, "vid", 0)) == null) return reply(0, "操作失败");
        for (JsonElement row : rows("loves", "uid", uid, "vid", vid)) store.getAsJsonArray("loves").remove(row);
        if (!add) return reply(1, "取消收藏成功");
        JsonObject love = new JsonObject();
        love.addProperty("id", String.valueOf(store.getAsJsonArray("loves").size() + 1));
        love.addProperty("uid", uid);
        love.addProperty("vid", vid);
        love.addProperty("ctime", now());
        store.getAsJsonArray("loves").add(love);
        return reply(1, "收藏成功");
    }

    private JsonObject loveLog(Map<String, String> params) {
        JsonArray loves = new JsonArray();
        for (JsonElement row : rows("loves", "uid", params.getOrDefault("uid", ""))) {
            JsonObject love = row.getAsJsonObject().deepCopy();
            love.add("vod_info", film(love.get("vid").getAsInt()).deepCopy());
            love.getAsJsonObject("vod_info").addProperty("vod_number", text(love.getAsJsonObject("vod_info"), "episodes"));
            loves.add(love);
        }
        return page(loves, params);
    }

    /**
     * The categories of the top searches (list_name), or the top searched films of one (tid), most
     * watched first (vod_list), each with a tag and how its rank moved.
     */
    private JsonObject searchTags(Map<String, String> params) {
        JsonObject reply = reply(1, "ok");
        if (!params.containsKey("tid")) {
            reply.add("list_name", store.getAsJsonArray("types"));
            return reply;
        }
        java.util.List<JsonObject> top = new java.util.ArrayList<>();
        for (JsonElement row : store.getAsJsonArray("vods")) {
            if (text(row.getAsJsonObject(), "type_id").equals(params.get("tid"))) top.add(row.getAsJsonObject());
        }
        top.sort(java.util.Comparator.comparingInt(f -> -f.get("look_count").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject film : top) {
            // Shown with its class as a tag and its rank held since the last count ("1").
            JsonObject row = film.deepCopy();
            row.addProperty("tag_name", text(film, "vod_class"));
            row.addProperty("tag_color", "#FF8C00");
            row.addProperty("sort_number", "1");
            list.add(row);
        }
        reply.add("vod_list", page(list, params).get("list"));
        return reply;
    }

    /**
     * The actors of the films (vod_actor), each with the area of its first film and how many films
     * it plays in, narrowed by each actor_ field the request names with a value other than "全部".
     */
    private JsonObject actorList(Map<String, String> params) {
        Map<String, JsonObject> actors = new java.util.LinkedHashMap<>();
        for (JsonElement row : store.getAsJsonArray("vods")) {
            JsonObject film = row.getAsJsonObject();
            for (String name : text(film, "vod_actor").split(",")) {
                JsonObject actor = actors.computeIfAbsent(name, key -> {
                    JsonObject made = new JsonObject();
                    made.addProperty("actor_id", String.valueOf(actors.size() + 1));
                    made.addProperty("actor_name", key);
                    made.addProperty("actor_area", text(film, "vod_area"));
                    made.addProperty("actor_pic", baseUrl() + "pic/actor" + (actors.size() + 1) + ".png");
                    made.addProperty("actor_blurb", "");
                    made.addProperty("vod_number", "0");
                    return made;
                });
                actor.addProperty("vod_number", String.valueOf(Integer.parseInt(text(actor, "vod_number")) + 1));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject actor : actors.values()) {
            boolean keep = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getKey().startsWith("actor_") && !param.getValue().isEmpty() && !param.getValue().equals("全部")) {
                    keep &= text(actor, param.getKey()).equals(param.getValue());
                }
            }
            if (keep) list.add(actor);
        }
        return page(list, params);
    }

    /**
     * What points buy; is_has_task "1" for what the user already has, with the time it was bought.
     */
    private JsonObject convertList(Map<String, String> params) {
        JsonArray list = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("converts")) {
            JsonObject item = row.getAsJsonObject().deepCopy();
            JsonArray mine = rows("converted", "uid", params.getOrDefault("uid", ""), "cid", text(item, "id"));
            item.addProperty("is_has_task", mine.size() > 0 ? "1" : "0");
            item.addProperty("ctime", mine.size() > 0 ? text(mine.get(0).getAsJsonObject(), "ctime") : "");
            list.add(item);
        }
        return page(list, params);
    }

    /**
     * A user buys an item (cid) with points, once; too few points are refused.
     */
    private JsonObject addConvert(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        JsonObject user = user(uid);
        JsonObject item = byId(store.getAsJsonArray("converts"), number(params, "cid", 0));
        if (user == null || item == null) return reply(0, "兑换失败");
        if (rows("converted", "uid", uid, "cid", text(item, "id")).size() > 0) return reply(0, "已兑换");
        int coin = Integer.parseInt(text(item, "task_coin"));
        if (user.get("points").getAsInt() < coin) return reply(0, "金币不足，无法兑换");
        changePoints(user, -coin, "兑换" + text(item, "task_name"));
        JsonObject bought = new JsonObject();
        bought.addProperty("uid", uid);
        bought.addProperty("cid", text(item, "id"));
        bought.addProperty("ctime", now());
        store.getAsJsonArray("converted").add(bought);
        return reply(1, "兑换成功");
    }

    /**
     * The user's points change by the given number, and the change is logged with what caused it.
     */
    private void changePoints(JsonObject user, int change, String logic) {
        user.addProperty("points", user.get("points").getAsInt() + change);
        JsonObject entry = new JsonObject();
        entry.addProperty("aid", String.valueOf(store.getAsJsonArray("points_log").size() + 1));
        entry.addProperty("uid", text(user, "user_id"));
        entry.addProperty("logic", logic);
        entry.addProperty("number", (change > 0 ? "+" : "") + change);
        entry.addProperty("ctime", now());
        store.getAsJsonArray("points_log").add(entry);
    }

    /**
     * A user's points log, newest first.
     */
    private JsonObject pointsLog(Map<String, String> params) {
        JsonArray list = new JsonArray();
        JsonArray mine = rows("points_log", "uid", params.getOrDefault("uid", ""));
        for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
        return page(list, params);
    }

    /**
     * The users who registered with the user's invite code, newest first, each with its name and
     * picture (uinfo).
     */
    private JsonObject invitedUsers(Map<String, String> params) {
        JsonObject inviter = user(params.getOrDefault("uid", ""));
        JsonArray list = new JsonArray();
        JsonArray invited = inviter == null || text(inviter, "sharing_code").isEmpty()
                ? new JsonArray() : rows("users", "invited_by", text(inviter, "sharing_code"));
        for (int i = invited.size() - 1; i >= 0; i--) {
            JsonObject user = invited.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", text(user, "user_id"));
            row.addProperty("uid", text(user, "user_id"));
            row.addProperty("iid", text(inviter, "user_id"));
            row.addProperty("ctime", text(user, "ctime"));
            JsonObject uinfo = new JsonObject();
            uinfo.addProperty("nickname", text(user, "nickname"));
            uinfo.addProperty("user_header_img", text(user, "user_header_img"));
            row.add("uinfo", uinfo);
            list.add(row);
        }
        return page(list, params);
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date());
    }

    /**
     * The tasks, each with how often the user did it today out of its daily quota and whether it
     * is done for today (is_has_task 1).
     */
    private JsonObject tasks(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        JsonArray list = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("tasks")) {
            JsonObject task = row.getAsJsonObject().deepCopy();
            int done = rows("task_log", "uid", uid, "task_id", text(task, "id"), "date", today()).size();
            task.addProperty("remaining_quota", Math.max(0, task.get("daily_quota").getAsInt() - done));
            task.addProperty("is_has_task", done >= task.get("daily_quota").getAsInt() ? 1 : 0);
            task.addProperty("is_signin", rows("signins", "uid", uid, "date", today()).size());
            list.add(task);
        }
        return page(list, params);
    }

    /**
     * A user signs in for the day, once a day.
     */
    private JsonObject signIn(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        if (user(uid) == null) return reply(0, "请先登录");
        if (rows("signins", "uid", uid, "date", today()).size() > 0) return reply(0, "今日已签到");
        JsonObject signin = new JsonObject();
        signin.addProperty("uid", uid);
        signin.addProperty("date", today());
        store.getAsJsonArray("signins").add(signin);
        return reply(1, "签到成功");
    }

    /**
     * A task done: its coins go to the user's points, up to its daily quota; the sign-in task
     * (5) counts only after the day's sign-in.
     */
    private JsonObject completeTask(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        JsonObject user = user(uid);
        JsonObject task = byId(store.getAsJsonArray("tasks"), number(params, "task_id", 0));
        if (user == null || task == null) return reply(0, "任务不存在");
        if (text(task, "id").equals("5") && rows("signins", "uid", uid, "date", today()).size() == 0) return reply(0, "请先签到");
        if (rows("task_log", "uid", uid, "task_id", text(task, "id"), "date", today()).size() >= task.get("daily_quota").getAsInt()) {
            return reply(0, "今日任务已完成");
        }
        JsonObject done = new JsonObject();
        done.addProperty("uid", uid);
        done.addProperty("task_id", text(task, "id"));
        done.addProperty("date", today());
        store.getAsJsonArray("task_log").add(done);
        changePoints(user, task.get("task_coin").getAsInt(), text(task, "task_name"));
        return reply(1, "任务完成");
    }

    /**
     * Films whose name or actors hold the words (keys), newest year first (type 1) or most watched
     * first (type 2).
     */
    private JsonObject searchVod(Map<String, String> params) {
        String keys = params.getOrDefault("keys", "").trim();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement row : store.getAsJsonArray("vods")) {
            JsonObject film = row.getAsJsonObject();
            if (!keys.isEmpty() && (has(film, "vod_name", keys) || has(film, "vod_actor", keys))) found.add(film);
        }
        found.sort("2".equals(params.get("type"))
                ? java.util.Comparator.comparingInt(f -> -f.get("look_count").getAsInt())
                : java.util.Comparator.comparing((JsonObject f) -> text(f, "vod_year")).reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return page(list, params);
    }

    /**
     * A user's watched films, the latest watch of each, newest first, with the film; type 2 keeps
     * films (type_id 1), type 3 series (type_id 2), others all.
     */
    private JsonObject lookLog(Map<String, String> params) {
        JsonArray watched = rows("look_log", "uid", params.getOrDefault("uid", ""));
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = watched.size() - 1; i >= 0; i--) {
            JsonObject look = watched.get(i).getAsJsonObject();
            JsonObject film = film(Integer.parseInt(text(look, "vid")));
            String type = params.getOrDefault("type", "1");
            if (film == null || !seen.add(text(look, "vid"))) continue;
            if ((type.equals("2") || type.equals("3")) && film.get("type_id").getAsInt() != Integer.parseInt(type) - 1) continue;
            JsonObject row = look.deepCopy();
            row.addProperty("id", String.valueOf(i + 1));
            row.add("vod_info", film.deepCopy());
            row.getAsJsonObject("vod_info").addProperty("vod_number", text(look, "number"));
            list.add(row);
        }
        return page(list, params);
    }

    /**
     * Takes films out of a user's watch history: vid names them, each followed by a comma.
     */
    private JsonObject deleteLookLog(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        if (user(uid) == null) return reply(0, "删除失败");
        for (String vid : params.getOrDefault("vid", "").split(",")) {
            for (JsonElement row : rows("look_log", "uid", uid, "vid", vid)) store.getAsJsonArray("look_log").remove(row);
        }
        return reply(1, "删除成功");
    }

    /**
     * A signed-in user has read a notice.
     */
    private JsonObject noticeRead(Map<String, String> params) {
        if (user(params.getOrDefault("uid", "")) == null) return reply(0, "请先登录");
        JsonObject read = new JsonObject();
        read.addProperty("uid", params.get("uid"));
        read.addProperty("nid", params.getOrDefault("nid", ""));
        store.getAsJsonArray("notices_read").add(read);
        return reply(1, "ok");
    }

    /**
     * A list of the store as it is now, such as the notices read (notices_read) or the feedback
     * sent (suggestions), which no address of the app lists.
     */
    public String list(String name) {
        synchronized (store) {
            return store.getAsJsonArray(name).toString();
        }
    }

    /**
     * A user's feedback of one kind (sid), kept with the QQ number and e-mail given.
     */
    private JsonObject addSuggest(Map<String, String> params) {
        if (params.getOrDefault("content", "").trim().isEmpty()) return reply(0, "请输入反馈内容");
        JsonObject suggestion = new JsonObject();
        for (String key : new String[]{"uid", "content", "qq", "email", "sid"}) suggestion.addProperty(key, params.getOrDefault(key, ""));
        suggestion.addProperty("ctime", now());
        store.getAsJsonArray("suggestions").add(suggestion);
        return reply(1, "反馈成功");
    }

    /**
     * Records that a user started watching an episode of a film.
     */
    private JsonObject addLookLog(Map<String, String> params) {
        String vid = params.getOrDefault("vid", "");
        if (film(number(params, "vid", 0)) == null) return reply(0, "没有找到该视频资源");
        JsonObject look = new JsonObject();
        look.addProperty("uid", params.getOrDefault("uid", "0"));
        look.addProperty("vid", vid);
        look.addProperty("number", params.getOrDefault("number", ""));
        look.addProperty("ctime", now());
        store.getAsJsonArray("look_log").add(look);
        return reply(1, "ok");
    }

    /**
     * A download takes one of the user's download points; without one it is refused.
     */
    private JsonObject spendDownPoint(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("uid", ""));
        if (user == null || film(number(params, "vid", 0)) == null) return reply(0, "缓存失败");
        int left = user.has("down_points") ? user.get("down_points").getAsInt() : 0;
        if (left <= 0) return reply(0, "缓存次数不足");
        user.addProperty("down_points", left - 1);
        return reply(1, "扣除成功");
    }

    /**
     * The share task (type 6): the user's points grow by 10.
     */
    private JsonObject shareTask(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("uid", ""));
        if (user == null) return reply(0, "请先登录");
        changePoints(user, 10, "分享");
        JsonObject reply = reply(1, "分享成功");
        reply.addProperty("user_id", number(params, "uid", 0));
        reply.addProperty("user_points", user.get("points").getAsInt());
        return reply;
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
        return user == null ? reply(0, "no such user") : ok("info", profile(user));
    }

    /**
     * A user as the app reads one: its names, sex, picture, invite code, points and download
     * points, the level its points reach (a level each 100 points) and how many films it watched
     * and keeps as favourites.
     */
    private JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("user_pwd");
        String points = text(user, "points").isEmpty() ? "0" : text(user, "points");
        String downPoints = text(user, "down_points").isEmpty() ? "0" : text(user, "down_points");
        profile.addProperty("user_nick_name", text(user, "nickname"));
        profile.addProperty("user_sex", text(user, "user_sex").isEmpty() ? "1" : text(user, "user_sex"));
        profile.addProperty("user_header_img", text(user, "user_header_img"));
        profile.addProperty("user_points", points);
        profile.addProperty("user_no_use_points", points);
        profile.addProperty("user_old_points", points);
        profile.addProperty("user_down_points", downPoints);
        profile.addProperty("user_no_use_down_points", downPoints);
        profile.addProperty("user_old_down_points", downPoints);
        int level = Integer.parseInt(points) / 100 + 1;
        JsonObject group = new JsonObject();
        group.addProperty("group_id", String.valueOf(level));
        group.addProperty("group_name", "LV" + level);
        group.addProperty("small_name", "LV" + level);
        group.addProperty("big_name", "LV" + level);
        group.addProperty("group_status", "1");
        group.addProperty("integral", String.valueOf(level * 100));
        group.addProperty("img", "");
        group.addProperty("small_icon", "");
        group.addProperty("big_icon", "");
        profile.add("group", group);
        profile.addProperty("group_id", String.valueOf(level));
        profile.addProperty("group_next_number", String.valueOf(level * 100 - Integer.parseInt(points)));
        profile.addProperty("user_look_log", String.valueOf(rows("look_log", "uid", text(user, "user_id")).size()));
        profile.addProperty("user_love_log", String.valueOf(rows("loves", "uid", text(user, "user_id")).size()));
        profile.addProperty("user_down_log", "0");
        return profile;
    }

    /**
     * The user with the given phone number under the given dial prefix ("+86" for those stored
     * without one).
     */
    private JsonObject byPhone(Map<String, String> params) {
        String pre = params.getOrDefault("pre", "+86");
        for (JsonElement row : rows("users", "user_name", params.getOrDefault("user_name", ""))) {
            if ((text(row.getAsJsonObject(), "pre").isEmpty() ? "+86" : text(row.getAsJsonObject(), "pre")).equals(pre)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject login(Map<String, String> params) {
        JsonObject user = byPhone(params);
        if (user == null) return reply(0, "该手机号未注册");
        if (!text(user, "user_pwd").equals(params.get("user_pwd"))) return reply(0, "密码错误");
        return ok("info", profile(user));
    }

    /**
     * The app was opened by a signed-in user: counted for that user.
     */
    private JsonObject openCount(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("uid", ""));
        if (user == null) return reply(0, "no such user");
        user.addProperty("opens", (user.has("opens") ? user.get("opens").getAsInt() : 0) + 1);
        return reply(1, "ok");
    }

    /**
     * A verification code "sent" to a phone (dial prefix and number); a register or password
     * change for that phone must give it.
     */
    private JsonObject sendCode(Map<String, String> params) {
        String phone = params.getOrDefault("phone", "");
        if (phone.isEmpty() || phone.equals("0")) return reply(0, "请输入手机号");
        sentCodes.put(params.getOrDefault("pre", "+86") + phone, String.format(Locale.ROOT, "%04d", new java.util.Random().nextInt(10000)));
        return reply(1, "发送成功");
    }

    /**
     * The last code sent to a phone, as its owner reads it from the message.
     */
    public String sentCode(String pre, String phone) {
        return sentCodes.get(pre + phone);
    }

    private boolean codeMatches(Map<String, String> params) {
        String phone = params.getOrDefault("pre", "+86") + params.getOrDefault("user_name", "");
        return sentCodes.containsKey(phone) && sentCodes.get(phone).equals(params.get("verify"));
    }

    /**
     * A new user for a phone not yet registered, with the code sent to it, a password, an invite
     * code of its own and the inviting user's code, if any.
     */
    private JsonObject register(Map<String, String> params) {
        if (!codeMatches(params)) return reply(0, "验证码错误");
        if (byPhone(params) != null) return reply(0, "该手机号已注册");
        JsonArray users = store.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(users.size() + 1));
        user.addProperty("user_name", params.get("user_name"));
        user.addProperty("user_pwd", params.getOrDefault("user_pwd", ""));
        user.addProperty("pre", params.getOrDefault("pre", "+86"));
        user.addProperty("nickname", params.get("user_name"));
        user.addProperty("sharing_code", "M" + (1000 + users.size() + 1));
        user.addProperty("invited_by", params.getOrDefault("invite_code", ""));
        user.addProperty("ctime", now());
        user.addProperty("points", 0);
        user.addProperty("down_points", 0);
        users.add(user);
        sentCodes.remove(params.getOrDefault("pre", "+86") + params.get("user_name"));
        return reply(1, "注册成功");
    }

    /**
     * A new password for a registered phone, with the code sent to it.
     */
    private JsonObject forgotPass(Map<String, String> params) {
        JsonObject user = byPhone(params);
        if (user == null) return reply(0, "该手机号未注册");
        if (!codeMatches(params)) return reply(0, "验证码错误");
        user.addProperty("user_pwd", params.getOrDefault("user_pwd", ""));
        sentCodes.remove(params.getOrDefault("pre", "+86") + params.get("user_name"));
        return reply(1, "密码修改成功");
    }

    /**
     * Changes a user's nickname or sex, whichever the request gives.
     */
    private JsonObject changeUserInfo(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("user_id", ""));
        if (user == null) return reply(0, "修改失败");
        if (params.containsKey("user_nick_name")) user.addProperty("nickname", params.get("user_nick_name"));
        if (params.containsKey("user_sex")) user.addProperty("user_sex", params.get("user_sex"));
        return reply(1, "修改成功");
    }

    /**
     * A user's new picture (the form's file): kept and served by this server at an address of
     * its own, which becomes the user's picture.
     */
    private JsonObject imageUpload(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("uid", ""));
        if (user == null || !params.containsKey("file")) return reply(0, "上传失败");
        String name = "upload/" + text(user, "user_id") + "_" + (uploads.size() + 1) + ".jpg";
        uploads.put(name, params.get("file").getBytes(StandardCharsets.ISO_8859_1));
        user.addProperty("user_header_img", baseUrl() + name);
        return ok("info", profile(user));
    }
}
