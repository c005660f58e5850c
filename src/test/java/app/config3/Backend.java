/*
 * start initializes MMKV for the Robolectric application, starts a GameServer on port 0 (a free
 * port chosen by the system) and points ApiConfig.PROP_BASE_URL at its address. stop undoes both
 * and belongs after every start. waitFor is the polling loop the other tests use for asynchronous
 * answers, and it fails the test after about 10 s of real time.
 */
package app.config3;

import static org.junit.Assert.fail;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.ApiConfig;
import backend.GameServer;

/**
 * Test support for the remote config, update and floating entry jobs: the backend stand-in on a
 * free port with the app's server address pointed at it, and waiting for the app's answers.
 */
public final class Backend {

    private Backend() {
    }

    public static GameServer start() throws IOException {
        // Initialized here because tests call start before any app code that reads MMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        GameServer server = GameServer.start(0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        return server;
    }

    public static void stop(GameServer server) {
        // The null check lets a tearDown run after a failed start and still clear the property.
        if (server != null) {
            server.stop();
        }
        System.clearProperty(ApiConfig.PROP_BASE_URL);
    }

    /**
     * Runs the main looper until the condition holds (the app's HTTP answers arrive on it, due a
     * moment later on the app's clock, so the clock moves on a millisecond at a time).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The 10 s limit is real time: each round advances the app clock 1 ms and sleeps 20 ms, so
        // at most about 500 rounds run, which is roughly half a second of app time.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, which ends in the failure below.
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }
}
