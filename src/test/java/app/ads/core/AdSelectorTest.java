/*
 * Checks how AdSelector picks an ad item from the config model held by the AdManager2 singleton.
 * Each test parses a JSON config into AdConfig3, installs only its model, then asks for a platform
 * ad by type or a position ad by code. MMKV is set up before each test, and the model is set back
 * to null afterwards so a test never sees the config of an earlier one.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.config.AdConfig3;
import ad.config.AdItem;
import adsdk.AdManager2;

/**
 * Platform choice: the ad of a type comes from the platform entry of the ad config whose channel
 * the app looks for (a hidden string, computed here as "").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSelectorTest {

    @Before
    public void setUp() {
        // MMKV is initialized against the Robolectric application before any test runs code that
        // may read its storage.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clears the singleton's model so the next test starts from its own config only.
        AdManager2.setConfigModel(AdManager2.getInstance(), null);
    }

    @Test
    public void rewardAdComesFromThePlatformEntry() {
        // The single platform entry carries the reward id "9" and render type 2; the assertions
        // show type 4 is answered from these fields, and the entry's channel is copied onto the
        // item.
        useConfig("{\"model\":{\"platform\":[{\"channel\":\"\",\"reward\":\"9\",\"rewardRenderType\":2}]}}");

        AdItem item = AdSelector.getPlatformAd(4);

        assertEquals("9", item.getAdId());
        assertEquals("", item.getChannel());
        assertEquals(2, item.getRenderType());
    }

    @Test
    public void noAdWithoutAnEntryForTheChannel() {
        // The only entry names another channel, so no entry applies and the lookup answers null
        // rather than an empty item.
        useConfig("{\"model\":{\"platform\":[{\"channel\":\"other\",\"reward\":\"9\"}]}}");

        assertNull(AdSelector.getPlatformAd(4));
    }

    @Test
    public void noAdWhenEveryChannelOfThePositionIsSwitchedOff() {
        // Every channel key in priority2020 is -1, so pos1 has no channel left to serve and getAd
        // answers null.
        useConfig("{\"model\":{\"position\":[{\"code\":\"pos1\",\"priority2020\":"
                + "{\"csj\":-1,\"gdt\":-1,\"dk\":-1,\"official\":-1,\"to\":-1,\"ks\":-1,\"ow\":-1}}]}}");

        assertNull(AdSelector.getAd("pos1", 0));
    }

    @Test
    public void aPlatformWithoutAnIdForTheTypeLeavesTheAdToThePosition() {
        // The platform entry has only a reward id, so for type 0 the position's own csj id "5" is
        // used, even with switchTo set to 1.
        useConfig("{\"model\":{\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"reward\":\"9\"}],"
                + "\"position\":[{\"code\":\"pos1\",\"priority2020\":{\"csj\":1},\"csj\":\"5\"}]}}");

        assertEquals("5", AdSelector.getAd("pos1", 0).getAdId());
    }

    private static void useConfig(String json) {
        // Parsed with the app's JsonUtils so the model is filled the way the app fills it; only
        // the inner model object goes to AdManager2.
        AdConfig3 config = JsonUtils.fromJson(json, AdConfig3.class);
        AdManager2.setConfigModel(AdManager2.getInstance(), config.getModel());
    }
}
