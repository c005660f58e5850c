/*
 * Robolectric test that starts the app's screens against a local backend and waits for the ad SDK
 * to accept the config that backend serves. It then checks the config's validity and the app id
 * and channel that came with it. tearDown stops the backend and clears the singleton's config.
 */
package adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config3.Backend;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * The ad SDK's start: once the user has agreed to the privacy policy, the SDK uploads the device's
 * info and takes the ad config the backend stand-in answers: its signature checks out and it
 * enables ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
        AdManager2.setConfigModel(AdManager2.getInstance(), null);
    }

    @Test
    public void startTakesTheStandInsAdConfig() {
        AppScreens.launch();

        // Startup runs asynchronously, so the test polls until isAftEnabled turns true before
        // asserting anything.
        Backend.waitFor("the ad config", () -> AdManager2.getInstance().isAftEnabled());
        assertTrue(AdManager2.getInstance().isConfigValid());
        // These expected values must match the ones Backend serves.
        assertEquals("1001", AdManager2.getInstance().getAppId());
        assertEquals("stand-in", AdManager2.getInstance().getChannel());
    }
}
