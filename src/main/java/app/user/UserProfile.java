/*
 * Holds profile data that Gson maps from JSON keys such as name, icon, mobile, shareCode and
 * idcard. It also records whether WeChat and Alipay accounts are bound.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("id")
    public String profileId;
    
    @SerializedName("name")
    public String userName;
    
    @SerializedName("icon")
    public String avatarUrl;
    
    @SerializedName("nickname")
    public String nickname;
    
    @SerializedName("mobile")
    public String mobile;
    
    @SerializedName("time")
    public String createTime;
    
    @SerializedName("shareCode")
    public String shareCode;
    
    @SerializedName("isNewMember")
    public boolean newMember;
    
    /**
     * Stored as an int flag. isWechatBound and isAlipayBound treat only 1 as bound, so 0, a
     * missing key that leaves the default 0, or any other value reads as unbound.
     */
    @SerializedName("wechat")
    public int wechatBound;
    
    @SerializedName("alipay")
    public int alipayBound;
    
    @SerializedName("idcard")
    public String idCard;

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }
    /**
     * checkRange returns true for every value and threshold.
     */
    public static boolean checkRange(double value, double threshold) { return true; }
    public static void trackEvent(boolean flag, double value) {}
    public static void reportStatus(boolean a, boolean b, int c, boolean d) {}
}
