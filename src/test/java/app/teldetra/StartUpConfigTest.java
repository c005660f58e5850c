/*
 * Starts the local GameServer and stores a config object under ConfigRoutes.CONFIG. It then
 * launches the app and runs the looper until RewardSettings reports the configured weight gain
 * proportion. Only after that are the login way and the server's count of config requests read.
 * Waiting on the reward value makes sure the config reply has been applied before the login way is
 * checked.
 */
package app.teldetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.config3.Backend;
import backend.ConfigRoutes;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;

/**
 * The start-up work once the device has signed in: the login way and the reward settings come
 * from the remote config the backend stand-in holds, through the app's config service.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpConfigTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void startUpSettingsComeFromTheRemoteConfig() throws Exception {
        // The test relies on the object that state returns being the one the server answers with,
        // so these puts define the config the app receives.
        server.state(ConfigRoutes.CONFIG, new JSONObject()).put("loginWay", "xcx")
                .put("feedChikenConfig", new JSONObject().put("weightGainProportion", "0.25"));

        AppScreens.launch();
        // The proportion is compared as the string "0.25", just as it was put into the config.
        Backend.waitFor("the start-up config", () -> "0.25".equals(RewardSettings.getInstance().getWeightGainProportion()));

        assertEquals("xcx", LoginManager.getInstance().getLoginWay());
        // This counts the config requests the server received; at least one, not exactly one, is
        // required.
        assertTrue(server.state(ConfigRoutes.CONFIG_REQUESTS, new AtomicInteger()).get() >= 1);
    }
}
