/*
 * Stand-in for the cache proxy library's ServerConfig (not served by any registry). It keeps the
 * server's base address and the domain list that the welcome screen chose. Like the proxy, it can
 * send every request elsewhere: the setting "video7.server" (a system property, e.g.
 * http://127.0.0.1:8080/) points the app at a local server, and the addresses in the code are not called.
 */
package cache.proxy;

import android.content.Context;

public class ServerConfig {
    public static final String SERVER_SETTING = "video7.server";

    // Until the welcome screen picks a server, requests go to the release address that AppInitPresenter names.
    private static String baseUrl = "https://www.video-app.example/";
    private static String domainList;

    public ServerConfig(Context context) {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void saveDomainList(String json) {
        domainList = json;
    }

    public String getBaseUrl() {
        String server = System.getProperty(SERVER_SETTING);
        return server != null ? server : baseUrl;
    }
}
