package com.example.haoyunhl;

import java.net.URI;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

import apistub.ApiServer;

/** Starts the API server's stand-in once, on the port of the app's setting (haoyunhl.api), and waits for replies. */
public final class ApiStub {
    private static ApiServer server;

    private ApiStub() {
    }

    public static synchronized void start() throws java.io.IOException {
        if (server == null) {
            server = ApiServer.start(URI.create(System.getProperty("haoyunhl.api")).getPort());
        }
    }

    /** Stops the stand-in: requests then fail as with no network (600); start() brings a fresh one back. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** One of the stand-in's in-memory tables (an ApiServer field: "ads", "uploads", "logs", ...), to see what was stored. */
    @SuppressWarnings("unchecked")
    public static <T> java.util.Map<String, T> table(String name) throws Exception {
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return (java.util.Map<String, T>) f.get(server);
    }

    /** The page the stand-in serves at a URL a web view was given (non-ASCII percent-encoded, as a WebView sends it). */
    public static String page(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(new URI(url).toASCIIString()).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Runs the main looper until the condition holds: replies come from the pool's threads through Handlers. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
