/*
 * Robolectric test that points the app's API base URL at a local GameServer through a system
 * property, then checks that an ad session reports each distinct method name once. setUp starts
 * the server and swaps the property; tearDown stops the server and restores the previous value, so
 * other tests see the original setting.
 */
package ad.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import api.ApiConfig;
import backend.GameServer;

/**
 * Ad event reports: each event of an ad session goes to the report endpoint of the ad SDK on the
 * app's server, and an event already reported for the session is not sent again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdEventTrackerTest {

    private GameServer server;
    private String oldBaseUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not clash.
        server = GameServer.start(0);
        // Saved so tearDown can put it back; null means the property was unset and must be
        // cleared, because setProperty rejects a null value.
        oldBaseUrl = System.getProperty(ApiConfig.PROP_BASE_URL);
        System.setProperty(ApiConfig.PROP_BASE_URL, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        if (oldBaseUrl == null) {
            System.clearProperty(ApiConfig.PROP_BASE_URL);
        } else {
            System.setProperty(ApiConfig.PROP_BASE_URL, oldBaseUrl);
        }
    }

    @Test
    public void eachEventOfASessionIsReportedOnce() throws Exception {
        AdEventTracker session = AdEventTracker.create(
                new AdRequest.Builder().adCode("reward_code").build(), 4, new AdDetail("9", "", 0));

        // Three reports from clones of one session, two "show" and one "click", so two distinct
        // events are expected.
        session.clone().methodName("show").report();
        session.clone().methodName("show").report();
        session.clone().methodName("click").report();

        // The list is live server state, filled as requests arrive on the server's threads, so the
        // test polls it instead of reading it once.
        List<JSONObject> events = server.state("ads.events", new ArrayList<>());
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for the two expected events to arrive.
        while (events.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // The extra 300 ms gives a wrongly repeated "show" time to arrive, so the count check can
        // see three events and fail.
        Thread.sleep(300);
        assertEquals(2, events.size());
        // Each recorded event carries its HTTP method, and the report must arrive as a POST.
        assertEquals("POST", events.get(0).getString("method"));
    }
}
