/*
 * Wraps an ad slot's bidding-result map so that an ad object can be cached in it and reported as
 * the bidding winner. The constructor reads that map once. Each later method returns silently when
 * it is absent.
 */
package app.ads3;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.noah.api.NoahAd;

import java.util.Map;

public class NoahAdapter {

    public static final String TAG = "Adapter_noah";
    private final Map<String, Object> extras;

    public NoahAdapter(AdSlot adSlot) {
        Map<String, Object> e = null;
        // Any failure here is swallowed and leaves extras null. That includes a missing mediation
        // slot or a biddingResult value that is not a Map, which fails at the cast.
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();

            if (extraObject != null) {
                e = (Map<String, Object>) extraObject.get("biddingResult");
            }

        } catch (Throwable ignore) {
        }
        extras = e;
    }

    private int getIntValue(String key) {
        // Callers must ensure extras is non-null. The value is parsed as a double and then
        // truncated, so "12.9" or 12.9 yields 12. A missing key or unparseable text yields 0.
        Object value = extras.get(key);
        if (value == null) {
            return 0;
        }
        int intValue;
        try {
            double doubleValue = Double.parseDouble(value.toString());
            intValue = (int) doubleValue;
        } catch (Throwable throwable) {
            intValue = 0;
        }
        return intValue;
    }

    public void cacheAd(NoahAd noahAd) {
        if (noahAd == null) {
            return;
        }
        if (extras == null) {
            return;
        }
        // Stores the ad under a fixed key, which also makes the map non-empty for reportWin.
        extras.put("", noahAd);
    }

    public void reportWin(NoahAd noahAd) {
        if (noahAd == null) {
            return;
        }
        if (extras == null) {
            return;
        }
        if (extras.isEmpty()) {
            return;
        }
        try {
            // The win price comes from the winBidding entry. Any failure from the SDK call is only
            // logged, never rethrown.
            noahAd.sendWinNotification(getIntValue("winBidding"));
        } catch (Throwable t) {
            Log.e(TAG, t + "");
        }
    }

    public static void mark() {}

    public static boolean check(String tag, float weight, long id, double ratio) {
        return true;
    }
}
