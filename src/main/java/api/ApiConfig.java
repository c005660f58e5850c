/*
 * Resolves the server addresses that the app builds its requests and web pages from. getBaseUrl
 * tries the ResourceStringLoader table first, then a system property, then a fixed loopback
 * default. Each other host getter reads its own system property through fromProperty and falls
 * back to getBaseUrl when that property is unset or empty; getHostUrl does the same for a named
 * table entry. Nothing is cached, so every call reads the property or table again and a property
 * set at runtime takes effect on the next call.
 */
package api;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.ResourceStringLoader;
import app.sdk2.SdkManager;

/**
 * Server addresses used by the app's requests and web pages.
 * <p>
 * The base address comes from {@link ResourceStringLoader#getBaseUrl()} when that yields one.
 * Otherwise it is the system property {@value #PROP_BASE_URL}, and without that the loopback
 * address {@value #DEFAULT_BASE_URL}. The other hosts have no source in the code: each one is read
 * from its own system property ({@code raise_chickens.api.*}) and falls back to the base address.
 * Every returned address ends with "/", so callers can append a path directly.
 * Subclassed by app.melnevan.ChickServerConfig.
 */
public class ApiConfig {

    public static final String PROP_BASE_URL = "raise_chickens.api.base_url";
    public static final String PROP_APP_URL = "raise_chickens.api.app_url";
    public static final String PROP_HOME_URL = "raise_chickens.api.home_url";
    public static final String PROP_USER_URL = "raise_chickens.api.user_url";
    public static final String PROP_API_BASE = "raise_chickens.api.api_base";
    public static final String PROP_MAIN_URL = "raise_chickens.api.main_url";
    public static final String PROP_DEVICE_INFO_URL = "raise_chickens.api.device_info_url";
    public static final String PROP_TEST_MODE = "raise_chickens.api.test_mode";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    /**
     * Protected and empty so the class is not created directly but can still be subclassed; every
     * member is static.
     */
    protected ApiConfig() {
    }

    /** Base address of the web pages and of most requests. */
    public static String getBaseUrl() {
        String url = null;
        try {
            // Any RuntimeException from the table lookup is swallowed and treated the same as a
            // missing value.
            url = ResourceStringLoader.getBaseUrl();
        } catch (RuntimeException e) {
            // no usable value from the resource table
        }
        // TextUtils.isEmpty covers null and "", so an empty table value also falls through to the
        // property. The default applies only when the property is unset: a property set to ""
        // stays "" and comes back as "/".
        if (TextUtils.isEmpty(url)) {
            url = System.getProperty(PROP_BASE_URL, DEFAULT_BASE_URL);
        }
        return withSlash(url);
    }

    /** Host of the "application/..." requests. */
    public static String getAppUrl() {
        return fromProperty(PROP_APP_URL);
    }

    /** Host of the "Home/..." and withdraw requests. */
    public static String getHomeUrl() {
        return fromProperty(PROP_HOME_URL);
    }

    /** Host of the user requests. */
    public static String getUserUrl() {
        return fromProperty(PROP_USER_URL);
    }

    /** Host of the task centre requests. */
    public static String getApiBase() {
        return fromProperty(PROP_API_BASE);
    }

    /** Main host handed to the common network loader. */
    public static String getMainUrl() {
        return fromProperty(PROP_MAIN_URL);
    }

    /** Host of the device and savings-pot requests (SignUtils.getDeviceInfo). */
    public static String getDeviceInfo() {
        return fromProperty(PROP_DEVICE_INFO_URL);
    }

    /**
     * Address stored under {@code key} in the resource table of {@link ResourceStringLoader},
     * with the https or http scheme; the base address when the table has no value for it.
     */
    public static String getHostUrl(String key, boolean https) {
        // The table lookup runs against the application held by SdkManager, not against a context
        // from the caller.
        Context context = SdkManager.getInstance().getApplication();
        String url = null;
        try {
            // The https flag picks the scheme of the formatted address; a RuntimeException here
            // counts as no value.
            url = ResourceStringLoader.lookupFormatted(context, key, https);
        } catch (RuntimeException e) {
            // no usable value from the resource table
        }
        // Falling back to getBaseUrl means an unknown key still yields a full address rather than
        // null or an empty string.
        return TextUtils.isEmpty(url) ? getBaseUrl() : withSlash(url);
    }

    /** True when the system property {@value #PROP_TEST_MODE} is "true". */
    public static boolean isTestMode() {
        // parseBoolean ignores letter case and gives false for null, so an unset property means
        // test mode is off.
        return Boolean.parseBoolean(System.getProperty(PROP_TEST_MODE));
    }

    /**
     * Shared fallback of the per-host getters: an unset or empty property leads to the whole
     * getBaseUrl chain of table, base property and default.
     */
    private static String fromProperty(String name) {
        String url = System.getProperty(name);
        return TextUtils.isEmpty(url) ? getBaseUrl() : withSlash(url);
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
