package com.welrator.boysskins.net;

import com.android.volley.toolbox.HurlStack;

import java.util.Locale;

/**
 * Where the app's fixed backend hosts are sent. The URLs in the code stay as written; while
 * {@link #override} is null they are used untouched. Tests and the start program set it to a
 * base such as "http://127.0.0.1:8080", and {@link #rewriter} (given to the Volley HurlStack) then
 * sends every URL whose host is one of the app's hosts there, keeping its path and query.
 */
public final class BackendHost {
    /** The base URL that replaces the app's hosts, e.g. "http://127.0.0.1:8080"; null = none. */
    public static volatile String override;

    /** The hosts the code's URLs name. */
    private static final String[] HOSTS = {
            "backend.example",
            "storage.example",
            "content.example",
            "api.skinhost.example",
            "api.skins.example",
            "api.skinapp.example",
            "api.runpod.ai",
    };

    /** For new HurlStack(BackendHost.rewriter). */
    public static final HurlStack.UrlRewriter rewriter = BackendHost::rewrite;

    private BackendHost() {
    }

    /**
     * "https://backend.example/boys_v4?skin_id=5" -> override + "/boys_v4?skin_id=5" when the
     * override is set and the host is one of the app's hosts; any other URL comes back unchanged.
     */
    public static String rewrite(String url) {
        String base = override;
        if (base == null || url == null) return url;
        int scheme = url.indexOf("://");
        if (scheme < 0) return url;
        int hostStart = scheme + 3;
        int hostEnd = hostStart;
        while (hostEnd < url.length() && "/?#".indexOf(url.charAt(hostEnd)) < 0) hostEnd++;
        String host = url.substring(hostStart, hostEnd);
        int at = host.lastIndexOf('@');
        if (at >= 0) host = host.substring(at + 1);
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        host = host.toLowerCase(Locale.ROOT);
        for (String known : HOSTS) {
            if (known.equals(host)) {
                String rest = url.substring(hostEnd);
                if (!rest.startsWith("/")) rest = "/" + rest;
                return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
            }
        }
        return url;
    }
}
