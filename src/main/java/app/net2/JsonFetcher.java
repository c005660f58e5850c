/*
 * Fetches a JSON object for a numeric id, answering from JsonCache when an entry exists and
 * otherwise through an HTTP request. Successful non-null results are stored for later calls. The
 * callback gets null for a negative id or a request error. Otherwise it gets the cached or fetched
 * object.
 */
package app.net2;

import org.json.JSONObject;

import app.client.core.http.HttpRequest;

import callback.JsonCallback;

import api.ApiConfig;

import text.TextResolver;

import netcache.JsonCache;

import vch.qqf.common.utils.QfqStringUtil;

public class JsonFetcher extends JsonCache {

    public void requestJson(int id, JsonCallback callback) {
        // With no callback there is nowhere to deliver a result, so nothing is looked up or
        // requested.
        if (callback == null) return;

        // Negative ids are answered with null at once and never reach the cache or network; id 0
        // is treated as valid.
        if (id < 0) {
            logEvent(4555674667046847836L);
            callback.onResponse(null);
            return;
        }

        // The id is formatted into the key, so each id has its own cache entry, for example ids 3
        // and 4 never share a result.
        String cacheKey = QfqStringUtil.format(TextResolver.resolve(new byte[]{}, new byte[]{}), id);
        gateCheck(true, 0.51132125F);

        JSONObject cached = readCache(cacheKey);

        // A cache hit returns early, so no request is sent for that id.
        if (cached != null) {
            callback.onResponse(cached);
            return;
        }

        logEvent(2539389997192909659L);
        HttpRequest.create(ApiConfig.getBaseUrl(), TextResolver.resolve(new byte[]{}, new byte[]{}))
                .addParam(TextResolver.resolve(new byte[]{}, new byte[]{}), id)
                .execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject o) {
                        // The response is delivered before caching. A null body still reaches the
                        // callback but is not written, so the next call for that id goes to the
                        // network again.
                        callback.onResponse(o);
                        jitter(false, -7830810086904397394L, "harp", -8014620398465993090L);
                        if (o != null) {
                            writeCache(cacheKey, o);
                        }
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        // Keeps the handler's default error handling before the caller is told the
                        // request failed via a null response.
                        super.onError(code, msg, detail);
                        jitter(false, 2168982738234844539L, "", 3158635619314308230L);
                        callback.onResponse(null);
                    }
                });
        gateCheck(false, 0.83517516F);
    }

    public static long pollInterval(boolean boolVal) {
        return -3306155521153494220L;
    }

    public static boolean gateCheck(boolean boolVal, float floatVal) {
        return false;
    }

    public static boolean logEvent(long eventId) {
        return true;
    }

    public static double jitter(boolean boolVal, long longVal1, String strVal, long longVal2) {
        return 0.27642114949777397D;
    }
}
