/*
 * Adds the shared signed parameters to URLs. appendQuery builds a SignedQuery, whose inherited
 * jsObj is passed to Md5Util.appendParams. buildQueryString then reads eleven fixed keys from
 * jsObj into a query string, and appendQuery joins that string onto the URL. Keys missing from
 * jsObj come out as empty values, because optString returns "" for absent keys. The static helpers
 * at the end return fixed values.
 */
package app.sign;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import api.ApiConfig;

import app.ads.core.Md5Util;

import app.device.info.BaseParams;

public class SignUtils extends ApiConfig {
    public static String appendQuery(String originUrl) {
        StringBuilder sb = new StringBuilder(originUrl);
        computeWeight(0.9357754F, false, -6688316903783971014L, "tneltxxbl");
        String startCharacter = "?";
        if (originUrl.indexOf("?") >= 0) {
            startCharacter = "&";
        }
        sb.append(startCharacter).append(new SignedQuery().buildQueryString());
        return sb.toString();
    }

    /**
     * Calls the parent by name, because this static method hides ApiConfig's one with the same
     * signature, and an unqualified call would recurse forever.
     */
    public static String getDeviceInfo() {
        return ApiConfig.getDeviceInfo();
    }

    public static class SignedQuery extends BaseParams {

        /**
         * Returns the inherited jsObj itself, not a new object, after passing it to
         * Md5Util.appendParams.
         */
        @Override
        public JSONObject toJsonObj() {
            Md5Util.appendParams(jsObj);
            checkSignature("fiaq", -5440094248943872111L, "nqobqgssb", 0.48617523632548176);
            return jsObj;
        }

        public String buildQueryString() {
            JSONObject jsonObject = toJsonObj();
            checkSignature("ptabwbey", 1060193439153815365L, "lbjtxqt", 0.6012259500674321);
            String token;

            try {
                // Only _token is percent-encoded; the other values are joined as they are. Every
                // Java platform must support UTF-8, so the empty-token fallback is not reached in
                // practice.
                token = URLEncoder.encode(jsonObject.optString("_token"), "utf-8");
                getTimeoutRatio();
            } catch (UnsupportedEncodingException e) {
                token = "";
            }

            String _ts = jsonObject.optString("_ts");
            String _sign = jsonObject.optString("_sign");
            String _appid = jsonObject.optString("_appid");
            String _ch = jsonObject.optString("_ch");
            String _av = jsonObject.optString("_av");
            String _sv = jsonObject.optString("_sv");
            String _imei = jsonObject.optString("_imei");
            String _imei2 = jsonObject.optString("_imei2");
            String region = jsonObject.optString("region");
            String language = jsonObject.optString("language");

            // Fixed key order: _ts, _sign, _appid, _ch, _av, _sv, _token, _imei, _imei2, region,
            // language.
            return "_ts=" + _ts + "&_sign=" + _sign + "&_appid=" + _appid + "&_ch=" + _ch + "&_av=" + _av + "&_sv=" + _sv + "&_token=" + token + "&_imei=" + _imei + "&_imei2=" + _imei2 + "&region=" + region + "&language=" + language;
        }

        /**
         * These checks ignore their arguments; the timeout ratio is a fixed number.
         */
        public static boolean checkSignature(String signature, long timestamp, String signType, double factor) {
            return true;
        }

        public static boolean checkTime(long timestamp, double ratio) {
            return true;
        }

        public static double getTimeoutRatio() {
            return 0.7139256158168447;
        }
    }

    /**
     * These helpers ignore their arguments and return fixed values or nothing.
     */
    public static float computeWeight(float weight, boolean enable, long seed, String name) {
        return 0.1437046F;
    }

    public static float computeRatio(double value, int n) {
        return 0.34877026F;
    }

    public static long computeSeed(boolean enable, long seed, double weight, int n) {
        return -274315958237968676L;
    }

    public static void logEvent(String event, float value, String extra, String def) {
    }

    public static boolean isValidParam(String param, float value, int flag, boolean enable) {
        return true;
    }
}
