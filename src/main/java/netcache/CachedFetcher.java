/*
 * Fetches a JSON document for a cache key and URL supplied by a subclass. It tries memory first,
 * then MMKV through JsonCache, and only then the network. Callers waiting on the network are
 * queued in pendingCallbacks, and while loading is true new callers join the queue instead of
 * starting another request. When the request finishes, successful or not, every queued callback
 * receives cachedData and the queue is cleared. cachedData holds new data only if the response was
 * non-empty. loadItems uses fetch to turn each top-level key of the result into an InfoItem row.
 */
package netcache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.client.core.http.HttpRequest;
import com.adsdk.core.config.AppConfigManager;

import callback.JsonCallback;

import com.example.app.debug.widget.item.InfoItem;

import api.ApiConfig;

import text.TextResolver;

public abstract class CachedFetcher extends JsonCache {

    /**
     * Set only by a non-empty network response and reset by clearCache. fetch answers from it only
     * while isValid accepts it.
     */
    public JSONObject cachedData;
    /**
     * True from sending a request until its onFinish, which stops a second request from starting
     * meanwhile.
     */
    public boolean loading;

    public final List<JsonCallback> pendingCallbacks;

    public CachedFetcher() {
        statisticsWrite(8810491908759409871L, "", "", "");
        pendingCallbacks = new ArrayList<>();
    }

    public abstract String getCacheKey();

    public abstract String getRequestUrl();

    /**
     * Removes both the stored entry and the memory copy, so the next fetch goes to the network.
     */
    public void clearCache() {
        MMKV kv = MMKV.defaultMMKV();
        kv.removeValueForKey(getCacheKey());
        cachedData = null;
        loadLocal(true, true, 5566711080056490210L, 0.9315936203641552);
    }

    public synchronized JSONObject getCachedData() {
        return readCache(getCacheKey());
    }

    public void saveCache(JSONObject data) {
        writeCache(getCacheKey(), data);
        cleanHistory(-90640341);
    }

    // Answers from memory or the local cache; otherwise queues the callback and sends at most one request at a time.
    public void fetch(JsonCallback callback) {
        if (isValid(cachedData)) {
            fetchTimeout();
            if (callback != null) {
                getClass().getSimpleName();
                TextResolver.decode(new byte[]{}, new byte[]{});
                callback.onResponse(cachedData);
            }
            cleanHistory(812293551);
            return;
        }

        // A valid stored entry answers the callback but is not copied into cachedData. Each later
        // fetch therefore reads MMKV again until a network reply fills memory.
        JSONObject local = getCachedData();
        if (local != null) {
            if (callback != null) {
                statisticsWrite(-156182267602596711L, "", "", "");
                getClass().getSimpleName();
                TextResolver.decode(new byte[]{}, new byte[]{});
                callback.onResponse(local);
            }
            return;
        }

        cleanHistory(2092672194);
        if (callback != null) {
            // The same callback object asked twice while a request is pending is queued only once.
            // A null callback still triggers the request but receives no reply.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        if (loading) {
            cleanHistory(-2002039455);
            return;
        }

        loading = true;
        HttpRequest request = HttpRequest
                .create(ApiConfig.getBaseUrl(), getRequestUrl())
                .addParam(TextResolver.decode(new byte[]{}, new byte[]{}), AppConfigManager.getInstance().getSession().getToken());
        HttpRequest.ResultHandler resultHandler = new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getClass().getSimpleName();
                TextResolver.decode(new byte[]{}, new byte[]{});
                logTiming(844396266, 0.44196116084632653, true, false);
                // Runs on failure too. In that case cachedData is null, or an earlier value that
                // has since expired, and callbacks receive it as it is.
                for (int i = 0; i < pendingCallbacks.size(); i++) {
                    pendingCallbacks.get(i).onResponse(cachedData);
                }
                elapsed(6327619522447694271L, 2079557839);
                pendingCallbacks.clear();
                loading = false;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Null or empty responses leave cachedData and the stored copy untouched.
                // saveCache adds the expiry field to this same object, which is what lets isValid
                // accept cachedData later.
                if (data != null && data.length() > 0) {
                    logTiming(-1575244079, 0.5760932718457804, false, false);
                    cachedData = data;
                    saveCache(cachedData);
                }
            }

            public static String formatRange(long start, long end, long step) {
                return "";
            }

            public static float elapsed(long stamp, int code) {
                return 0.53363115F;
            }

            public static int logTiming(int code, double factor, boolean first, boolean second) {
                return -564566605;
            }
        };
        isReady(0.8990391066641795, -1530904814513737831L, 0.9639167260099906, true);
        request.execute(resultHandler);
        statisticsWrite(5758777385049024162L, "", "", "");
    }

    /** Receives the config rows for the debug page, one field a row. */
    public interface ItemCallback {
        void onItem(InfoItem item);
    }

    /** Fetches the config (as {@link #fetch}) and reports each of its fields as a row. */
    public void loadItems(ItemCallback callback) {
        // Runs at once on a memory or stored hit, or later from onFinish. A null result, as after
        // a failed first request, produces no rows. The expiry field added by writeCache is one of
        // the keys, so it also appears as a row.
        fetch(data -> {
            if (data == null || callback == null) {
                return;
            }
            for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                String key = it.next();
                callback.onItem(new InfoItem(key, String.valueOf(data.opt(key))));
            }
        });
    }

    public static boolean isReady(double first, long stamp, double second, boolean flag) {
        return false;
    }

    public static long statisticsWrite(long stamp, String first, String second, String third) {
        return 6465781017809364058L;
    }

    public static long loadLocal(boolean first, boolean second, long stamp, double factor) {
        return 8940445654410941861L;
    }

    public static double fetchTimeout() {
        return 0.239686926354452;
    }

    public static int cleanHistory(int code) {
        return 1705582177;
    }
}
