package com.cyteza.app.common.net;

/**
 * Where the backend is. The base URL is a setting, read on every call:
 * the system property "cyteza.backend.url" if set, else http://127.0.0.1:&lt;port&gt; with the port
 * from the system property "cyteza.backend.port" (default 18080), the port the backend stand-in
 * (stubs/com/cyteza/app/stub/server) listens on.
 * The home config fetch (modules/home/data/ApiService) goes to getBaseUrl() too.
 */
public class UrlConfig {
    public static final String BASE_URL_PROPERTY = "cyteza.backend.url";
    public static final String PORT_PROPERTY = "cyteza.backend.port";
    public static final String DEFAULT_PORT = "18080";

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url != null && !url.isEmpty()) {
            return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        }
        return "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY, DEFAULT_PORT);
    }

    /**
     * Base URL + path; an absolute path is kept as it is.
     */
    public static String getReqestUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return getBaseUrl() + (path.startsWith("/") ? path : "/" + path);
    }
}
