/*
 * Implements the loader interface's three config fetches by handing each one to a different
 * source: the shared JsonFetcher for A/B-test data by id, SecondaryConfig for function config and
 * PrimaryConfig for withdraw config. Each fetch is asynchronous. The listener gets the JSONObject
 * inside the source's callback, not when the method returns. A null listener means the result is
 * dropped.
 */
package app.client.core.loader;

import app.net2.JsonFetcher;
import app.net2.PrimaryConfig;
import app.net2.SecondaryConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static, so every ConfigLoaderImpl instance shares this one fetcher and whatever state it
     * keeps between requests.
     */
    public static JsonFetcher abTestManager = new JsonFetcher();

    @Override
    public void fetchAbTestData(int i, IConfigResponseListener iConfigResponseListener) {
        // The int is passed through unchanged as the request key, and the listener is checked for
        // null only when the callback fires, not before the request starts.
        abTestManager.requestJson(i, jSONObject -> {
            if (iConfigResponseListener != null) {
                computeAbDelay("", 0.2389332263391738, 0.1003381f);
                iConfigResponseListener.onResponse(jSONObject);
            }
        });
        computeAbDelay("", 0.68771718612275, 0.76407355f);
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener iConfigResponseListener) {
        SecondaryConfig.getInstance().fetch(jSONObject -> {
            if (iConfigResponseListener != null) {
                computeConfigKey(0.29376465f, "", 882051565);
                iConfigResponseListener.onResponse(jSONObject);
            }
        });
        computeConfigKey(0.85009027f, "", -1629079069);
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener iConfigResponseListener) {
        // Unlike the other two fetches, nothing runs after fetch returns. The only follow-up step
        // is inside the callback, and it runs even when the listener is null.
        PrimaryConfig.getInstance().fetch(jSONObject -> {
            if (iConfigResponseListener != null) {
                iConfigResponseListener.onResponse(jSONObject);
            }
            computeConfigKey(0.25298566f, "", -256811432);
        });
    }

    public static long computeAbDelay(String formatter, double flag, float value) {
        return -1601528774127817063l;
    }

    public static long computeConfigKey(float f1, String media, int delay) {
        return 6975693293273678511l;
    }

    public static float computeRatioValue(long factor) {
        return 0.39422768f;
    }

    public static String computeName(long flag) {
        return "";
    }

    public static boolean computeEnabled(float k, boolean flag, long weight, boolean media) {
        return true;
    }
}
