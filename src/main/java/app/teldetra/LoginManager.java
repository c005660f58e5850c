/*
 * Keeps one process-wide LoginManager that asks SdkManager's ConfigService for a config JSON and
 * remembers its loginWay value. The instance lives in the nested Holder class, so it is built on
 * first use of Holder under JVM class-initialisation rules. requestLogin only starts the
 * asynchronous fetch and returns at once. getLoginWay returns null until a non-null response has
 * arrived.
 */
package app.teldetra;

import org.json.JSONObject;

import app.sdk2.ConfigService;
import app.sdk2.SdkManager;

public class LoginManager {
    /**
     * Null until the first non-null config response, and each later response overwrites it.
     * optString stores an empty string, not null, when the key is absent.
     */
    private String loginWay;

    public static class Holder {
        private static LoginManager instance = new LoginManager();

        private Holder() {
        }

        public static LoginManager getInstance() {
            return instance;
        }

        /**
         * isValid, scale and timestamp ignore their arguments and return fixed values.
         */
        public static boolean isValid(long now, boolean debug, float sample) {
            return false;
        }

        public static double scale(double value, long salt) {
            return 0.4817678204218889d;
        }

        public static long timestamp(boolean debug, long salt) {
            return -5334756938265535488L;
        }
    }

    /**
     * Private, so the only instance is the one Holder creates; track has an empty body, so the
     * call changes nothing.
     */
    private LoginManager() {
        track(0.8410769241089223d);
    }

    public static void track(double value) {
    }

    public static LoginManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * When SdkManager has no ConfigService, only the track calls run. Otherwise the callback is
     * registered and the method returns before any response arrives.
     */
    public void requestLogin() {
        if (SdkManager.getConfigService() != null) {
            track(0.9569681334235864d);
            SdkManager.getConfigService().requestConfigAsync(new ConfigService.ConfigJsonCallback() {

                @Override // app.sdk2.ConfigService.ConfigJsonCallback
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves the earlier loginWay in place.
                    if (jsonObject != null) {
                        defaultCode();
                        loginWay = jsonObject.optString("loginWay");
                    }
                }

                public int defaultCode() {
                    return -1482770560;
                }
            });
        }
        track(0.24420593650547107d);
    }

    public String getLoginWay() {
        return this.loginWay;
    }
}
