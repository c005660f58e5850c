/*
 * Helpers for the home tab tests. start pauses animation frames and starts the local GameServer.
 * call sends HTTP requests to it directly, as another device would. waitFor and frame advance the
 * main looper by 17 ms steps until a condition holds. stop shuts the server and keeps running
 * frames briefly, so replies that fail after shutdown arrive during this test.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config3.Backend;
import backend.GameServer;

/**
 * Test support for the chicken home tab: the backend stand-in ({@link Backend}), requests to it
 * as another device would send them, and waiting for the app's answers.
 */
public final class ChickenGame {

    private ChickenGame() {
    }

    /**
     * Starts the backend on a free port and points the app's server address at it. Animation
     * frames then run only as the test advances the clock (the home tab's floating red packet and
     * chicken animate forever).
     */
    public static GameServer start() throws IOException {
        // With the choreographer paused, frames run only when frame() advances the clock. The
        // endless animations then cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        return Backend.start();
    }

    /**
     * Stops the backend; the answers of the home tab's requests still under way (refused now)
     * reach the app in this test, not on the main looper of the next one.
     */
    public static void stop(GameServer server) {
        Backend.stop(server);
        // For about 300 ms of wall time, this runs a frame every 20 ms to deliver the failed
        // replies of requests still under way.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            frame();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is kept and the drain ends early.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /** Sends a request to the backend (POST with the JSON body, GET without); returns the model. */
    public static Object call(GameServer server, String path, String jsonBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        // A null body means GET; any body, even "{}", makes the request a POST with JSON content.
        if (jsonBody != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // A status of 400 or more is read from the error stream, so an error reply is still
        // parsed.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // The loop copies chunks until read returns -1 at the end of the stream.
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        try {
            // A body that is not JSON comes out as an IOException, so callers handle a single
            // exception type.
            return new JSONObject(bytes.toString("UTF-8")).opt("");
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The chicken as the backend has it now (the model of game/chick/index/index). */
    public static JSONObject chick(GameServer server) throws IOException {
        // The index reply is expected to be a JSON object; its "chick" member is returned, or null
        // if it is missing.
        return ((JSONObject) call(server, "game/chick/index/index", null)).optJSONObject("chick");
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds (the app's HTTP answers
     * arrive on it).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is 10 seconds of wall time. Each round runs one 17 ms frame and then sleeps 20
        // ms of real time, so HTTP threads can post their replies.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            frame();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // This is reached on timeout or interrupt; the message names what was awaited.
        fail("timed out waiting for " + what);
    }

    /** Advances the clock by one frame and runs what is due. */
    public static void frame() {
        // 17 ms is about one frame at 60 Hz; idleFor runs every main-looper task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }
}
