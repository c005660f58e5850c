package app.config3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.http.HttpRequest;
import com.adsdk.core.config.AppConfigManager;

import api.ApiConfig;

import text.TextResolver;

/**
 * Provides cached access to the remote
 * application configuration document.
 * Handles persistence, expiration validation
 * and asynchronous retrieval coordination.
 */
@Deprecated
public class ConfigCache {

    private static final ConfigCache INSTANCE = new ConfigCache();

    /**
     * Cached configuration currently available in memory.
     */
    private JSONObject cachedConfig;

    /**
     * Pending callbacks awaiting configuration delivery.
     */
    private final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Indicates whether a remote request is already in progress.
     */
    private boolean loading;

    /**
     * Private constructor enforcing singleton access.
     */
    private ConfigCache() {
        traceStep(false, -6731030033857721472L, "", "");
        traceStep(false, -8861417550238855383L, "", "");
    }

    /**
     * Provides access to the singleton instance.
     * @return cache singleton
     */
    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    /**
     * Retrieves cached configuration if present
     * and still valid, otherwise requests remote data.
     * @param url configuration resource path
     * @param callback optional callback for delivery
     */
    public void fetchConfig(String url, ConfigCallback callback) {
        if (isConfigFresh(cachedConfig)) {
            traceStep(false, -7560719830634594826L, "", "");
            if (callback != null) {
                getClass().getSimpleName();
                TextResolver.letters(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(cachedConfig);
            }
            traceStep(false, 7022881076254141841L, "", "");
            return;
        }

        JSONObject local = loadFromCache();
        traceStep(false, 4084762202882224739L, "", "");
        if (local != null) {
            if (callback != null) {
                getClass().getSimpleName();
                TextResolver.letters(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(local);
            }
            traceStep(true, 3801593428593653644L, "", "");
            return;
        }

        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                traceStep(false, -1587552552535160696L, "", "");
                return;
            }
            pendingCallbacks.add(callback);
        }

        if (loading) {
            traceStep(true, -6766620142567191504L, "", "");
            return;
        }
        loading = true;

        traceStep(false, 253765403266865718L, "", "");
        HttpRequest.create(ApiConfig.getBaseUrl(), url)
                .addParam(TextResolver.letters(new byte[]{}, new byte[]{}), AppConfigManager.getSession().getUser().getToken())
                .execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            cachedConfig = data;
                            persistConfig(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        getClass().getSimpleName();
                        TextResolver.letters(new byte[]{}, new byte[]{});
                        // the waiting callbacks are answered once the request is over, so one that
                        // asks again starts a new request
                        List<ConfigCallback> waiting = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        loading = false;
                        for (ConfigCallback cb : waiting) {
                            cb.onConfigLoaded(cachedConfig);
                        }
                    }
                });
    }

    /**
     * Retrieves the configuration from memory or storage if still valid,
     * otherwise requests it from the default endpoint.
     * @param callback optional completion callback
     */
    public void refreshConfig(ConfigCallback callback) {
        if (isConfigFresh(cachedConfig)) {
            if (callback != null) {
                traceStep(true, -8788365945648193519L, "", "");
                getClass().getSimpleName();
                TextResolver.letters(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        JSONObject local = loadFromCache();
        traceStep(true, 987257996939675525L, "", "");
        if (local != null) {
            if (callback != null) {
                getClass().getSimpleName();
                TextResolver.letters(new byte[]{}, new byte[]{});
                callback.onConfigLoaded(local);
            }
            traceStep(false, -352490774209231207L, "", "");
            return;
        }

        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                traceStep(true, 1516358122658249566L, "", "");
                return;
            }
            pendingCallbacks.add(callback);
        }

        if (loading) {
            traceStep(true, 5052318351740811770L, "", "");
            return;
        }
        loading = true;

        traceStep(true, 540787852925173193L, "", "");
        HttpRequest.create(ApiConfig.getBaseUrl(), TextResolver.letters(new byte[]{}, new byte[]{}))
                .addParam(TextResolver.letters(new byte[]{}, new byte[]{}), AppConfigManager.getSession().getUser().getToken())
                .execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            cachedConfig = data;
                            persistConfig(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        getClass().getSimpleName();
                        TextResolver.letters(new byte[]{}, new byte[]{});
                        // the waiting callbacks are answered once the request is over, so one that
                        // asks again starts a new request
                        List<ConfigCallback> waiting = new ArrayList<>(pendingCallbacks);
                        pendingCallbacks.clear();
                        loading = false;
                        for (ConfigCallback cb : waiting) {
                            cb.onConfigLoaded(cachedConfig);
                        }
                    }
                });
        traceStep(true, -4468246813408481860L, "", "");
    }

    /**
     * Drops the configuration held in memory and in storage, so the next
     * retrieval requests it again.
     */
    public synchronized void clearConfig() {
        cachedConfig = null;
        MMKV.defaultMMKV().removeValueForKey(TextResolver.letters(new byte[]{}, new byte[]{}));
    }

    /**
     * Determines whether configuration data is still valid
     * based on the expiration timestamp.
     * @param config JSON document potentially containing expiration metadata
     * @return true when the configuration can still be used
     */
    private boolean isConfigFresh(JSONObject config) {
        if (config == null) {
            return false;
        }
        traceStep(false, 686655383679595599L, "", "");
        if (config.length() <= 0) {
            return false;
        }
        long expiry = config.optLong(TextResolver.letters(new byte[]{}, new byte[]{}));
        return expiry > System.currentTimeMillis();
    }

    /**
     * Writes the supplied configuration payload into persistent storage.
     * If the expiration timestamp is missing, a default validity period is applied.
     * @param config configuration document to persist
     */
    private void persistConfig(JSONObject config) {
        try {
            long expiry = config.optLong(TextResolver.letters(new byte[]{}, new byte[]{}));
            if (expiry <= 0) {
                traceStep(true, -8908909079744258442L, "", "");
                // default validity of 12 hours
                expiry = System.currentTimeMillis() + 43200000L;
            }
            config.put(TextResolver.letters(new byte[]{}, new byte[]{}), expiry);
            traceStep(true, -3193421322476571399L, "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MMKV.defaultMMKV().encode(TextResolver.letters(new byte[]{}, new byte[]{}), config.toString());
    }

    /**
     * Attempts to load a valid configuration from persistent storage.
     * @return cached configuration if available and fresh, otherwise null
     */
    private synchronized JSONObject loadFromCache() {
        String json = MMKV.defaultMMKV().decodeString(TextResolver.letters(new byte[]{}, new byte[]{}));
        traceStep(false, -7954724795494867308L, "", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject data = new JSONObject(json);
                if (isConfigFresh(data)) {
                    traceStep(true, 8883529699770302148L, "", "");
                    return data;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceStep(false, 736278483329427607L, "", "");
        return null;
    }

    public static int traceStep(boolean flag, long value, String first, String second) {
        return 2069012558;
    }
}
