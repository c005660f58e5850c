package app.checkin;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.ApiConfig;
import app.checkin.feature.timer.SessionTimerManager;
import app.sdk2.ConfigService;
import app.sdk2.HttpRequestClient;
import app.sdk2.RequestClient;
import app.sdk2.SdkInfo;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import backend.CheckInRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * Test support for the check-in and reward pop-ups: the backend stand-in on a free port (ApiConfig
 * pointed at it), the SDK services the pop-ups use registered as the app registers them (the HTTP
 * request client; an SdkInfo that is ready; a user service without an account; a config service
 * that has no ad settings to answer; no ad service, so every ad step is skipped), and waiting for the app's answers.
 */
public final class CheckInWorld {

    private CheckInWorld() {
    }

    public static GameServer start() throws IOException {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        newTimer();
        SdkManager sdk = SdkManager.getInstance();
        sdk.registerService(RequestClient.class, new HttpRequestClient());
        sdk.registerService(SdkInfo.class, service(SdkInfo.class, Collections.singletonMap("isReady", true)));
        sdk.registerService(UserService.class, service(UserService.class, Collections.emptyMap()));
        sdk.registerService(ConfigService.class, service(ConfigService.class, Collections.emptyMap()));
        GameServer server = GameServer.start(0);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
        return server;
    }

    public static void stop(GameServer server) {
        if (server != null) {
            server.stop();
        }
        System.clearProperty(ApiConfig.PROP_BASE_URL);
    }

    /** A new check-in timer, as in a new process (the timer is a process-wide singleton). */
    public static void newTimer() {
        try {
            Constructor<SessionTimerManager> constructor = SessionTimerManager.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            Field instance = SessionTimerManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The check-in state of the backend (its settings and the check-ins the app made). */
    public static CheckInRoutes.CheckIn checkIn(GameServer server) {
        return server.state(CheckInRoutes.STATE, new CheckInRoutes.CheckIn());
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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
        fail("timed out waiting for " + what);
    }

    /**
     * Waits while the app's clock moves on (the timer's steps are delayed) until the app opens a
     * page of this class; returns its intent.
     */
    public static Intent waitForPage(String what, Class<? extends Activity> page) {
        Intent[] opened = new Intent[1];
        waitFor(what, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            opened[0] = AppScreens.nextStarted(page);
            return opened[0] != null;
        });
        return opened[0];
    }

    /** A service whose methods answer from the map by name, else false, 0 or null. */
    @SuppressWarnings("unchecked")
    private static <T> T service(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return false;
            }
            if (r == int.class || r == long.class || r == short.class || r == byte.class) {
                return r == long.class ? (Object) 0L : r == int.class ? (Object) 0 : r == short.class ? (Object) (short) 0 : (Object) (byte) 0;
            }
            if (r == double.class || r == float.class) {
                return r == double.class ? (Object) 0d : (Object) 0f;
            }
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            return null;
        });
    }
}
