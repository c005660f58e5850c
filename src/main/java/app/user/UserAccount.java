/*
 * Carries account data that Gson maps from short JSON keys through SerializedName. The fields
 * cover the login token and type, user id, time stamps, security code, and the coin, daily income
 * and cash balances. The empty constructor lets Gson create an instance before it fills the
 * fields. The full constructor sets all nine fields directly.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserAccount {

    @SerializedName("systime")
    public String systemTime;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("token")
    public String token;
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("uid")
    public String userId;
    @SerializedName("sc")
    public String securityCode;
    @SerializedName("coin")
    public int coinBalance;
    @SerializedName("today")
    public long todayIncome;
    @SerializedName("cash")
    public double cashBalance;

    public UserAccount() {
        
    }

    /**
     * Arguments follow the field order above. getDeviceTag and getRate run between the assignments
     * and change no field.
     */
    public UserAccount(String systemTime, String timestamp, String token, int loginType, String userId, String securityCode, int coinBalance, long todayIncome, double cashBalance) {
        getDeviceTag();
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        this.userId = userId;
        getRate();
        this.securityCode = securityCode;
        this.coinBalance = coinBalance;
        this.todayIncome = todayIncome;
        this.cashBalance = cashBalance;
    }

    public static float getRate() { return 0.16869622F; }
    public static String getDeviceTag() { return "oslcoxfie"; }
    public static long computeHash(float rate, float magic, int id) { return -5264135428407045123L; }
    public static String formatSign(long value, int unit) { return ""; }
}
