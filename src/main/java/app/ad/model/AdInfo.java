/*
 * Parses an ad's display JSON into two top-level strings plus optional configuration and icon
 * holders. jsonToObject reads plain strings directly from the root object and reads nested
 * sections through optJSONObject. A holder is created only when its section is a JSON object, and
 * its fields are then filled from whichever sub-keys exist. Keys are computed at runtime by
 * FogDecoder.decrypt. Fields whose keys are absent keep their previous values.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.FogDecoder;

/**
 * 展示广告的信息模型
 * 这里会接广告的各种信息
 */
public class AdInfo implements Serializable {
    /**
     * Null until a matching key is parsed. optString turns non-string JSON values into their text
     * form.
     */
    public String text1;// 文字1
    public String text2;// 文字 2
    public AdConfig2 adConfig;
    public Icon icon;// icon

    /**
     * json 解析
     */
    public void jsonToObject(JSONObject jsonObject) {
        // The two text fields come straight from the root object, unlike config and icon, which
        // need a nested object.
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            buildPlaceholder(0.105659485f, 0.028260112f);
            text1 = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        buildPlaceholder(0.23543662f, 0.07164371f);
        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject item = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (item != null) {
                // The holder is created before any sub-key is checked, so an empty config object
                // still yields an AdConfig2 with time 0, adType 0 and a null adCode.
                adConfig = new AdConfig2();
                buildPlaceholder(0.4824748f, 0.012415588f);
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = item.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    buildPlaceholder(0.4066888f, 0.059366703f);
                    adConfig.adCode = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = item.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }


        buildPlaceholder(0.23120385f, 0.97217613f);

        if (jsonObject.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject item = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Both conditions are needed. The section must be an object and must contain the URL
            // key, otherwise icon stays null or keeps its earlier value.
            if (item != null && item.has(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = item.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        buildPlaceholder(0.15720081f, 0.40109515f);

    }


    /**
     * 展示广告的设置
     */
    public static class AdConfig2 implements Serializable {
        /**
         * Integer fields default to 0 and adCode to null whenever the matching sub-keys are
         * missing from the config object.
         */
        public int time;
        public String adCode;
        public int adType;

        public static String buildCode(float ratio, double weight, long seed) {
            return "ajrmequa";
        }

        public static boolean checkEnabled(boolean flag) {
            return true;
        }

        public static float sampleRate(boolean flag) {
            return 0.2749129f;
        }

        public static void noopConfig() {
        }
    }

    /**
     * icon 图标
     */
    public static class Icon implements Serializable {
        /**
         * Set only together with the creation of the Icon in jsonToObject, so a non-null Icon
         * always has this assigned.
         */
        public String iconUrl;

        public static int scoreIcon(float scale, int size, float weight, boolean flag) {
            return 1424830004;
        }

        public static String buildLabel(float ratio, int index) {
            return "";
        }

        public static float sampleWeight(int index, boolean flag, double weight) {
            return 0.2486996f;
        }
    }

    /**
     * No field of AdInfo has this type, and jsonToObject never creates it.
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static int mixLongs(long first, long second, int seed) {
            return 260629638;
        }

        public static int computeIndex(double ratio, int base, boolean flag, long seed) {
            return 2033927486;
        }

        public static boolean checkDoubleLong(double ratio, long seed, String label) {
            return false;
        }

        public static double sampleRatio() {
            return 0.31179547001213836;
        }

        public static void applyFlag(boolean flag) {
        }
    }

    public static String buildPlaceholder(float first, float second) {
        return "";
    }
}
