/*
 * Starts the test GameServer and initializes AppConfigManager's session. It then drives
 * ConfigCache.refreshConfig against the server's CONFIG and CONFIG_REQUESTS state, and
 * JsonFetcher's writeCache and readCache directly. The first test counts server requests across
 * two refreshes. The second checks the expiry that writeCache stamps on a document and that
 * readCache returns null once that expiry lies in the past.
 */
package app.config3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adsdk.core.config.AppConfigManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.net2.JsonFetcher;
import backend.ConfigRoutes;
import backend.GameServer;

/**
 * The remote config and its cache. ConfigCache fetches the config from the backend
 * stand-in and asks again once the config's expiry has passed; a cached document without an
 * expiry is kept for 12 hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigCacheTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        AppConfigManager.getInstance().initSession(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void expiredConfigIsFetchedAgain() throws Exception {
        // An expiry already past: the config is used once and then asked for again.
        server.state(ConfigRoutes.CONFIG, new JSONObject()).put("userLabelAnchor", "npVideo").put("", 1L);
        // Two requests after two refreshes means the second refresh did not answer from the cached
        // copy.
        AtomicInteger requests = server.state(ConfigRoutes.CONFIG_REQUESTS, new AtomicInteger());
        List<JSONObject> answers = new ArrayList<>();

        // The second refresh starts only after the first answer has arrived, so the expired
        // document is already cached when it runs.
        ConfigCache.getInstance().refreshConfig(answers::add);
        Backend.waitFor("the first config", () -> answers.size() == 1);
        ConfigCache.getInstance().refreshConfig(answers::add);
        Backend.waitFor("the second config", () -> answers.size() == 2);

        assertEquals(2, requests.get());
        assertEquals("npVideo", answers.get(0).getString("userLabelAnchor"));
        assertEquals("npVideo", answers.get(1).getString("userLabelAnchor"));
    }

    @Test
    public void documentWithoutExpiryIsKeptTwelveHours() throws Exception {
        JsonFetcher cache = new JsonFetcher();
        long before = System.currentTimeMillis();
        cache.writeCache("config_test", new JSONObject().put("onSwitch", true));

        JSONObject kept = cache.readCache("config_test");
        assertNotNull(kept);
        long expiry = kept.getLong("");
        // The stamp must lie 12 h (12 × 3,600,000 = 43,200,000 ms) after some moment between
        // before and now, that is, after the write.
        assertTrue(expiry >= before + 12 * 3600_000L && expiry <= System.currentTimeMillis() + 12 * 3600_000L);

        // Rewriting with a value 1 ms before the write time puts the expiry in the past, so
        // readCache returns null.
        cache.writeCache("config_test", kept.put("", before - 1));
        assertNull(cache.readCache("config_test"));
    }
}
