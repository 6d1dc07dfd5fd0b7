/*
 * Stand-in for a television (a DLNA media renderer), which this machine does not have; no UPnP is
 * rebuilt. It is a small HTTP server on 127.0.0.1 with a name. The app's device search finds it when
 * the search setting of dlna.ClingUpnpService names its address, and it takes what the app's play
 * control sends: a video address to play (it asks that address for the start of the video, as a
 * television does before it plays), play, pause and stop. It tells its transport state to whoever
 * asks. stop() is the television's own stop button.
 */
package renderer;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Renderer {
    private final HttpServer server;
    private final String name;
    private volatile String state = "STOPPED";
    private volatile String url = "";

    private Renderer(String name) throws IOException {
        this.name = name;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static Renderer start(String name) throws IOException {
        Renderer renderer = new Renderer(name);
        renderer.server.start();
        return renderer;
    }

    /** Where the renderer answers. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The video address it was last sent. */
    public String url() {
        return url;
    }

    /** PLAYING, PAUSED_PLAYBACK, STOPPED or TRANSITIONING. */
    public String state() {
        return state;
    }

    /** Its own stop button. */
    public void stop() {
        state = "STOPPED";
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String sent = query != null && query.startsWith("url=") ? URLDecoder.decode(query.substring(4), "UTF-8") : null;
        JsonObject answer = new JsonObject();
        int status = 200;
        if (action.equals("description")) {
            answer.addProperty("name", name);
        } else if (action.equals("play") && sent != null) {
            state = "TRANSITIONING";
            if (opens(sent)) {
                url = sent;
                state = "PLAYING";
            } else {
                state = "STOPPED";
                status = 500;
            }
        } else if (action.equals("play")) {
            if (url.isEmpty()) status = 500;
            else state = "PLAYING";
        } else if (action.equals("pause")) {
            if (state.equals("PLAYING")) state = "PAUSED_PLAYBACK";
        } else if (action.equals("stop")) {
            state = "STOPPED";
        } else if (!action.equals("state")) {
            status = 404;
        }
        answer.addProperty("state", state);
        answer.addProperty("url", url);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Whether the video at the address starts: its first byte arrives. */
    private static boolean opens(String address) {
        try (InputStream in = new URL(address).openStream()) {
            return in.read() >= 0;
        } catch (IOException e) {
            return false;
        }
    }
}
