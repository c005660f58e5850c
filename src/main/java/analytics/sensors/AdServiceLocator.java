/*
 * A singleton that parses AdManager2's raw JSON config into a map on every call and never returns
 * null. Empty raw text, a JSON null or a parse failure all yield an empty, unmodifiable map.
 */
package analytics.sensors;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import adsdk.AdManager2;

/**
 * Read access to the ad configuration for the debug page.
 */
public final class AdServiceLocator {

    private static final AdServiceLocator INSTANCE = new AdServiceLocator();

    private AdServiceLocator() {
    }

    public static AdServiceLocator getManager() {
        return INSTANCE;
    }

    /** The ad config as the ad manager loaded it (field name to value); empty before it is loaded. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getAllConfigs() {
        String raw = AdManager2.getInstance().getRawConfig();
        if (TextUtils.isEmpty(raw)) {
            return Collections.emptyMap();
        }
        try {
            // Gson turns nested objects into maps and every JSON number into a Double, so an
            // integer field such as 3 comes back as 3.0.
            Map<String, Object> map = new Gson().fromJson(raw, Map.class);
            return map == null ? Collections.<String, Object>emptyMap() : map;
        } catch (RuntimeException e) {
            return Collections.emptyMap();
        }
    }
}
