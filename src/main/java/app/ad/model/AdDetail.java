/*
 * Parses an ad-detail JSON object into four optional nested holders for account, ad configuration,
 * text and icon data. jsonToObject checks each top-level key with has() and reads it with
 * optJSONObject(), creates a holder only when the value is a JSON object, and then copies each
 * sub-key that is present into that holder's public fields. Every key is computed at runtime by
 * FogDecoder.decrypt instead of being written as a literal. A holder whose key is absent keeps
 * whatever value it already had, so parsing twice into the same instance can mix data from both
 * inputs.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.FogDecoder;

/**
 * 广告显示详情的模型
 */
public class AdDetail implements Serializable {

    /**
     * Stays null until jsonToObject finds the account object, so readers must null-check this and
     * the other three holders.
     */
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * json 解析
     */
    public void jsonToObject(JSONObject jsonObject) {
        // Each section follows the same pattern. has() guards the key, and optJSONObject returns
        // null when the value is not a JSON object (for example a string or number). Only then is
        // a fresh holder allocated, so a malformed section leaves the field unchanged.
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            markStep();
            JSONObject item = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (item != null) {
                accountInfo = new AccountInfo();
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    markStep();
                    // optInt falls back to 0 when the value is neither a number nor a numeric
                    // string, so a present but malformed entry reads as 0 instead of throwing.
                    accountInfo.visible = item.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    // optString converts non-string values to text, so a numeric 5 in the JSON
                    // arrives here as "5".
                    accountInfo.accountDesc = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        //广告的配置信息
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject item = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            markStep();
            if (item != null) {
                // A new AdConfig2 replaces any earlier one. When its sub-keys are missing, time
                // and adType stay 0 and adCode stays null.
                adConfig = new AdConfig2();
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = item.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    markStep();
                    adConfig.adCode = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = item.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        markStep();
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject item = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (item != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so unlike the
                // other holders those two fields are never null even when their sub-keys are
                // missing.
                textInfo = new TextInfo();
                markStep();
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    markStep();
                    textInfo.number = item.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        markStep();
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject item = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // The Icon is created only when the object also contains the URL key. An icon object
            // without that key leaves icon null, or at its earlier value.
            if (item != null && item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                markStep();
                icon.iconUrl = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        markStep();
    }

    public static String markStep() {
        return "";
    }

    /**
     * Text section holder. number defaults to 0, and both strings start empty because of the
     * constructor.
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
        public String preDesc;

        /**
         * Runs on every construction, including each time jsonToObject builds a text section.
         */
        public TextInfo() {
            seedText("", 0.6938834f, -8427875618884254462L);
            preDesc = "";
            unit = "";
        }

        public static int pickIndex(int index, boolean flag) {
            return -1685035573;
        }

        public static String seedText(String text, float ratio, long seed) {
            return "";
        }

        public static int hashName(String name) {
            return 1266478169;
        }

        public static int countItems() {
            return -1921327828;
        }

        public static void noopTextSetup(float ratio, String first, String second) {
        }
    }

    /**
     * Account section holder. visible defaults to 0 and accountDesc to null when their keys are
     * missing.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static double accountScore(boolean first, boolean second, boolean third, double weight) {
            return 0.639802562944523;
        }

        public static boolean isVisibleFlag(int value) {
            return false;
        }

        public static void noopAccount(double ratio, long seed) {
        }

        public static long accountSeed() {
            return -2868044267696143714L;
        }
    }

    /**
     * Ad configuration holder scoped to AdDetail. It is a separate type from AdInfo.AdConfig2 even
     * though the fields match, so values cannot be assigned across the two.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static float configScore(boolean first, double weight, boolean second, String label) {
            return 0.531364f;
        }

        public static double configRatio(double weight, String label, long seed, float ratio) {
            return 0.0757105064388921;
        }
    }

    /**
     * Icon section holder. It exists only when the icon URL key was present, so iconUrl is set
     * whenever the holder itself is non-null.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean hasIconFrame(int size, float ratio) {
            return false;
        }

        public static boolean isLargeIcon(int width, long first, int height, long second) {
            return false;
        }

        public static int iconSize(float width, float height, double ratio) {
            return 539604768;
        }

        public static double iconScore(long seed, String first, String second) {
            return 0.12721341086913773;
        }

        public static int iconCode(String name) {
            return -302557285;
        }
    }
}
