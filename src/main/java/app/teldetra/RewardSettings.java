/*
 * Keeps one shared set of remote ad switches and a feed weight-gain setting. fetchSettings asks
 * the SDK config service for a JSON document. The callback copies the "onoff" flag from each of
 * the four objects under ad_config, and weightGainProportion from feedChikenConfig. Getters return
 * whatever the latest response set. Fields start false or null, and a field keeps its old value
 * when its enclosing object is missing.
 */
package app.teldetra;

import org.json.JSONObject;

import app.sdk2.ConfigService;
import app.sdk2.SdkManager;

public class RewardSettings {
    private boolean afterExtraRewardWindowClosed;
    private boolean withdrawNow;
    private boolean afterWithdrawWindowClosed;
    /**
     * Stored as the raw string. It is null until a feedChikenConfig object arrives, and empty when
     * that object lacks the key, because optString returns "" for a missing key.
     */
    private String weightGainProportion;
    private boolean afterChickAnswerWindowClosed;

    public static void touch(long value, float factor) {
    }

    /**
     * The instance is created when this holder class is first loaded, which happens through
     * getInstance.
     */
    public static class SettingsHolder {
        private static RewardSettings instance = new RewardSettings();

        private SettingsHolder() {
        }

        public static RewardSettings getInstance() {
            return instance;
        }

        public static void apply(float value, boolean flag, long stamp) {
        }

        public static int code() {
            return -1255634374;
        }

        public static boolean check(int value, boolean flag) {
            return false;
        }

        public static long seed(String text, double value, boolean flag, double factor) {
            return 6929393611592423289L;
        }

        public static double rate() {
            return 0.11527884182353876D;
        }
    }

    private RewardSettings() {
    }

    public static RewardSettings getInstance() {
        return SettingsHolder.getInstance();
    }

    /**
     * Does nothing when the SDK has no config service. Otherwise the values change only inside the
     * callback, so getters can still show earlier values right after this returns.
     */
    public void fetchSettings() {
        if (SdkManager.getConfigService() != null) {
            touch(-5536875705976031036L, 0.74378926F);
            SdkManager.getConfigService().requestConfig(new ConfigService.ConfigJsonCallback() {

                public static long marker(String text) {
                    return -3359184745731669822L;
                }

                public static double weightOf(long value) {
                    return 0.9699040227652393D;
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves every field unchanged.
                    if (jsonObject != null) {
                        // If ad_config is missing, all four switches are skipped, but
                        // feedChikenConfig below is still read.
                        JSONObject ad_configObj = jsonObject.optJSONObject("ad_config");
                        marker("xllb");
                        if (ad_configObj != null) {
                            JSONObject afterChickAnswerWindowClosedObj = ad_configObj.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosedObj != null) {
                                // optBoolean returns false when "onoff" is absent. So an object
                                // that is present but lacks the key turns the switch off instead
                                // of keeping the old value.
                                afterChickAnswerWindowClosed = afterChickAnswerWindowClosedObj.optBoolean("onoff");
                            }

                            marker("xjwjikw");
                            JSONObject afterExtraRewardWindowClosedObj = ad_configObj.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosedObj != null) {
                                afterExtraRewardWindowClosed = afterExtraRewardWindowClosedObj.optBoolean("onoff");
                            }

                            tick();
                            JSONObject afterWithdrawWindowClosedObj = ad_configObj.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosedObj != null) {
                                afterWithdrawWindowClosed = afterWithdrawWindowClosedObj.optBoolean("onoff");
                            }

                            tick();
                            JSONObject withdrawNowObj = ad_configObj.optJSONObject("withdrawNow");
                            if (withdrawNowObj != null) {
                                // For example, {"withdrawNow":{}} sets withdrawNow to false even
                                // if an earlier response set it to true.
                                withdrawNow = withdrawNowObj.optBoolean("onoff");
                            }
                        }
                        weightOf(4993714940466842938L);
                        // This is read from the top level of the response, not from ad_config.
                        JSONObject feedChikenConfigObj = jsonObject.optJSONObject("feedChikenConfig");
                        if (feedChikenConfigObj != null) {
                            weightGainProportion = feedChikenConfigObj.optString("weightGainProportion");
                        }
                    }
                    tick();
                }

                public static void tick() {
                }
            });
        }
        touch(-2521135413514270879L, 0.46735692F);
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }
}
