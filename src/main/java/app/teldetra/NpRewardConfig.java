/*
 * Keeps one shared record of which feed ad to show, reward or fullscreen, and the tag that goes
 * with that choice. fetchConfig sends a type id to the SDK config service. The callback sets
 * fullscreen and currentTag from the string it receives. Readers see the previous values until
 * that callback runs: false and a null tag before any match.
 */
package app.teldetra;

import com.blankj.utilcode.util.StringUtils;

import app.sdk2.ConfigService;
import app.sdk2.SdkManager;

public class NpRewardConfig {
    /**
     * True after the config string picked the fullscreen ad. False after it picked the reward ad,
     * and false before any match.
     */
    public boolean fullscreen;
    /**
     * Holds the ad tag that pairs with fullscreen. It stays null until one of the two recognised
     * config strings arrives.
     */
    private String currentTag;

    /**
     * The instance is built when this holder class is first loaded, and the outer getInstance is
     * what triggers that load.
     */
    public static class ConfigHolder {
        private static NpRewardConfig instance = new NpRewardConfig();

        private ConfigHolder() {
        }

        public static NpRewardConfig getInstance() {
            return instance;
        }

        public static double weight(int first, int second, boolean flag) {
            return 0.22451479657261553D;
        }
    }

    private NpRewardConfig() {
    }

    public static NpRewardConfig getInstance() {
        return ConfigHolder.getInstance();
    }

    public String getCurrentTag() {
        return currentTag;
    }

    /**
     * An id of -1 requests nothing. When the SDK has no config service, no request is made either,
     * and only refresh runs.
     */
    public void fetchConfig(int i) {
        if (i == -1)
            return;
        if (SdkManager.getConfigService() != null) {
            check(0.3775135511732679D, 142904392, false);
            SdkManager.getConfigService().fetchConfigByType(i, new ConfigService.ConfigStringCallback() {
                @Override
                public void onResponse(String content) {
                    // Null or empty content leaves both fields as they were. So does any string
                    // other than the two cases below.
                    if (!StringUtils.isEmpty(content)) {
                        flag();
                        // For example, "feednpfullscreen" sets fullscreen to true and the tag to
                        // chicken_npgetfoddernow_fullscreen. "feednpreward" sets false and the
                        // reward tag.
                        switch (content) {
                            case "feednpreward": // 奖励广告
                                fullscreen = false;
                                currentTag = "chicken_npgetfoddernow_reward";
                                nonce(-472270773);
                                break;
                            case "feednpfullscreen": // 全屏广告
                                fullscreen = true;
                                currentTag = "chicken_npgetfoddernow_fullscreen";
                                break;
                        }
                    }
                    score(true, false);
                }

                public static boolean flag() {
                    return false;
                }

                public static long nonce(int value) {
                    return -5126387762915070747L;
                }

                public static float score(boolean first, boolean second) {
                    return 0.30868703F;
                }
            });
        }
        refresh();
    }

    public static void refresh() {
    }

    public static double ratio(float value) {
        return 0.8133795048087832D;
    }

    public static boolean check(double value, int count, boolean flag) {
        return false;
    }
}
