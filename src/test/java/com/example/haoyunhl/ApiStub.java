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
