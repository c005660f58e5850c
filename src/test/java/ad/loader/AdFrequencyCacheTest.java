/*
 * Robolectric test of AdFrequencyCache against an ad config injected into the AdManager2
 * singleton. Each test parses a small config, saves counts under ad type 4, and reads them back.
 * tearDown clears the config model so a later test never sees it.
 */
package ad.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import adsdk.AdManager2;
import app.ads.core.JsonUtils;

/**
 * Frequency caps: the show counts saved when an ad of a type shows go with the next request of
 * that type, and only while the ad config's template asks for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFrequencyCacheTest {

    @Before
    public void setUp() {
        // MMKV must be initialized with a context before any instance is opened, and the code
        // under test depends on it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Resets the shared singleton's config, so the model set by one test does not leak into
        // the next.
        AdManager2.setConfigModel(AdManager2.getInstance(), null);
    }

    @Test
    public void countsGoWithTheSameAdTypeOnly() {
        // The template holds a brp key, empty but present; the second test drops it to show that
        // counting depends on it.
        useConfig("{\"model\":{\"template\":{\"brp\":\"\"}}}");

        AdFrequencyCache.saveCounts(4, "csj", "12.5");

        assertFalse(AdFrequencyCache.loadShowCounts(4).isEmpty());
        // Type 5 was never saved, so its counts are empty; counts saved for one type do not appear
        // under another.
        assertTrue(AdFrequencyCache.loadShowCounts(5).isEmpty());
    }

    @Test
    public void noCountsWhenTheTemplateDoesNotAskForThem() {
        // The same save follows, but with a template that has no brp key.
        useConfig("{\"model\":{\"template\":{}}}");

        AdFrequencyCache.saveCounts(4, "csj", "12.5");

        assertTrue(AdFrequencyCache.loadShowCounts(4).isEmpty());
    }

    private static void useConfig(String json) {
        // Parsed the way a real config would be, so the model reaches AdManager2 in the same
        // shape.
        AdConfig3 config = JsonUtils.fromJson(json, AdConfig3.class);
        AdManager2.setConfigModel(AdManager2.getInstance(), config.getModel());
    }
}
