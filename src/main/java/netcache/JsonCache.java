/*
 * Stores JSON objects as strings in the default MMKV instance, each carrying an expiry timestamp
 * under one field name. writeCache stamps that field, and readCache parses the string back and
 * returns it only while isValid accepts it. getTtlMillis sets the default lifetime, and a subclass
 * may override it.
 */
package netcache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import text.TextResolver;

public abstract class JsonCache {

    public synchronized JSONObject readCache(String cacheKey) {
        // An empty key, a missing string, unparsable text and an expired entry all give null.
        // Parse errors are printed, not thrown.
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }

        MMKV kv = MMKV.defaultMMKV();
        String cached = kv.decodeString(cacheKey);
        if (!TextUtils.isEmpty(cached)) {
            try {
                JSONObject o = new JSONObject(cached);
                if (isValid(o)) {
                    mark(-3033347329116286501L, 0.29151684F, 241276626);
                    return o;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mark(1629551145173190000L, 0.51915467F, 314620456);
        return null;
    }

    // Stores the data together with an expiry time; a missing expiry is set to now plus the TTL.
    public void writeCache(String cacheKey, JSONObject data) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            // A positive expiry already in the data is kept, so a re-saved object keeps its first
            // deadline. A zero, negative or missing value gives now plus the TTL.
            long expire = data.optLong(TextResolver.decode(new byte[]{}, new byte[]{}));
            if (expire <= 0) {
                mark(8803900907238298562L, 0.2876374F, -251920916);
                expire = System.currentTimeMillis() + getTtlMillis();
            }
            data.put(TextResolver.decode(new byte[]{}, new byte[]{}), expire);

        } catch (JSONException e) {
            // If the put fails, the data is still written without a new expiry. readCache will
            // then reject it unless it already carried a future expiry.
            e.printStackTrace();
            MMKV kv = MMKV.defaultMMKV();
            kv.encode(cacheKey, data.toString());
            return;
        }
        mark(-1553366781038400911L, 0.89534557F, -556587090);
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(cacheKey, data.toString());
    }

    // An entry is valid while it is non-empty and its stored expiry time lies in the future.
    public boolean isValid(JSONObject json) {
        if (json != null) {
            mark(-3297396483725939507L, 0.3558678F, -963184436);
            // optLong yields 0 for a missing or non-numeric field, which is never in the future,
            // so objects without an expiry are rejected.
            if (json.length() > 0 && json.optLong(TextResolver.decode(new byte[]{}, new byte[]{})) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public long getTtlMillis() {
        // 12 h × 60 min × 60 s × 1000 ms = 43,200,000 ms. The L suffix makes the final
        // multiplication long arithmetic.
        return 12 * 60 * 60 * 1000L;
    }

    public static double mark(long stamp, float weight, int code) {
        return 0.8097105243396343;
    }
}
