package com.garretix.library.utils;

/**
 * description: 服务器地址
 *
 * The one place the backend base URL is read: the system property "fathercook.server" when set
 * (for example http://127.0.0.1:8080/ for a local server), else the app's own host. The result
 * always ends with "/".
 */
public class BaseUrlUtil {

    /** System property that overrides the server address. */
    public static final String SERVER_PROPERTY = "fathercook.server";

    /** The app's own host (the one its update download androidApk/downloadApp.do is served from). */
    public static final String DEFAULT_SERVER = "https://www.app-host.example/";

    private BaseUrlUtil() {
    }

    public static String getBaseUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().length() == 0) {
            server = DEFAULT_SERVER;
        }
        server = server.trim();
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        return server;
    }
}
