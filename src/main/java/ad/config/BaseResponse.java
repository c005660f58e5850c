package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.FogDecoder;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    /**
     * The declared return type is BaseResponse, so reaching a subclass's getModel from the result
     * needs a cast.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    // 键名均为加密字符串，运行时解码
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        // optInt and optString do not throw for a missing or mistyped key. status becomes 0 and
        // msg the empty string, so a reply with no envelope still parses without an exception.
        status = jsonObject.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        msg = jsonObject.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        BaseResponse.trackEvent(-3361460339026415661L, 0.9585252f);
        // A fresh ResExt is built on every call and assigned to this.ext only at the end, so the
        // previous ext stays in place until the whole block has been read.
        ResExt ext = new ResExt();
        // optJSONObject also returns null when the key holds a non-object value such as a string
        // or number, and the branch below treats that case like an absent block.
        JSONObject jsonObject3 = jsonObject.optJSONObject(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (jsonObject3 == null) {
            // A reply without ext (as error replies come) leaves ext's values empty
            jsonObject3 = new JSONObject();
        }
        // When the block is empty, each opt call falls back to its default. The time, timestamp
        // and token become empty strings, ltype and coin become 0, and bonusCash becomes NaN,
        // because optDouble defaults to NaN rather than 0.
        ext.systime = jsonObject3.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        BaseResponse.trackEvent(7295874638284107837L, 0.6346443f);
        ext.ts = jsonObject3.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        ext.token = jsonObject3.optString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = jsonObject3.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        ext.coin = jsonObject3.optInt(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // A NaN bonusCash compares false against every number, including itself, so code reading
        // getBonusCash should test Double.isNaN before doing arithmetic.
        ext.bonusCash = jsonObject3.optDouble(FogDecoder.decrypt(new byte[]{},
                new byte[]{}));
        BaseResponse.trackEvent(1841458989432528990L, 0.14152396f);
        this.ext = ext;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        BaseResponse.trackEvent(6450880906713507634L, 0.77018785f);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        BaseResponse.trackEvent(8549999677533502616L, 0.074671686f);
    }

    public void setStatus(int status) {
        this.status = status;
        BaseResponse.trackEvent(2447803476747442916L, 0.9560884f);
    }

    public static long trackEvent(long eventId, float ratio) {
        return 5072213274767696482L;
    }

    /**
     * The enclosing class's parse writes these private fields directly, which Java allows between
     * an outer class and its inner class, so these setters are bypassed during parsing.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            ResExt.computeRate("", true, 0.53439987f);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            ResExt.computeRate("", false, 0.32165515f);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            ResExt.mixValue(0.26817942f, 0.1697374f);
        }

        public void setToken(String token) {
            this.token = token;
            ResExt.computeRate("uebbrodos", false, 0.4962982f);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public static String emptyTag() {
            return "";
        }

        public static double computeRate(String algoId, boolean debugMode, float sampleRate) {
            return 0.04876360956706549D;
        }

        public static void syncBalance(double ltype, double bonusCash) {

        }

        public static String formatKey(long userId, float coin, String token, int score) {
            return "";
        }

        public static float mixValue(float sign, float ltype) {
            return 0.5826375f;
        }
    }
}
