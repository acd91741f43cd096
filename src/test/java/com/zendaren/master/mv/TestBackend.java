package com.zendaren.master.mv;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.core.ApiClient;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free port of 127.0.0.1 and points the app's base URL at it.
 */
public final class TestBackend {
    public static BackendServer server;

    public static BackendServer start() throws IOException {
        // Stops any earlier server so a second start leaves only one running.
        stop();
        // Port 0 lets the system choose a free port.
        server = BackendServer.start(0, BackendServer.DATA);
        ApiClient.baseUrl = server.url();
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until condition holds (answers arrive from OkHttp's threads); fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 s of wall time, since the answers come from real threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs only tasks already due. Delayed tasks wait for the looper clock to move.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend");
            }
            Thread.sleep(20);
        }
    }
}
