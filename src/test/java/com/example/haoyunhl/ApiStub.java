package com.example.haoyunhl;

import com.example.haoyunhl.net.ThreadPoolUtils;

import java.net.URI;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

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

    private static ThreadPoolExecutor pool() throws Exception {
        java.lang.reflect.Field f = ThreadPoolUtils.class.getDeclaredField("POOL");
        f.setAccessible(true);
        return (ThreadPoolExecutor) f.get(null);
    }

    /** Waits until the app's pool has no request left running (its reply posted), then runs the replies. */
    public static void settle() throws Exception {
        ThreadPoolExecutor pool = pool();
        await(() -> pool.getActiveCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Waits, running no reply, until the condition holds and the app's pool has no request left running. */
    public static void quiet(Callable<Boolean> condition) throws Exception {
        ThreadPoolExecutor pool = pool();
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() || pool.getActiveCount() != 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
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
