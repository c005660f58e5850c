/*
 * Stores the user's identity and session strings, plus coin and cash balances, in private fields
 * behind getters and setters. Setters assign values directly, without checks. The setters for
 * cash, coin, ltype, systime, today, token and uid also call one of three static helpers. Each
 * helper ignores its arguments and returns a fixed value that the setter drops. Each setter
 * therefore leaves its field equal to its argument.
 */
package app.sdk.data.model;

/**
 * 描述：用户信息
 */

public class UserInfo {
    private String uid;
    private String ts;
    private String sc;
    private String systime;
    private String token;
    private int ltype;
    /**
     * today is a long, while systime and ts are Strings; no conversion between them happens in
     * this class.
     */
    private long today;

    private int coin; // 金币数量
    /**
     * cash is a double, so amounts such as 0.1 are held as binary approximations. It is kept apart
     * from the int coin count, and nothing here converts between the two.
     */
    private double cash; // 钱数

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        UserInfo.scaleRate(-1700941424, false, -7605925305005882920L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        UserInfo.scaleRate(1760468352, true, -597591733199861303L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        UserInfo.hashSession(7602329996436902164L, 0.5992907464621936, 4710048994111215026L, 1683825353);
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        UserInfo.hashSession(-8726687817065277570L, 0.7230840039290601, 2175575125737822431L, -90754600);
    }

    public void setToday(long today) {
        this.today = today;
        UserInfo.mixTimestamp(3015496724309456318L, 0.64406615f, 0.1020841f, 0.46581125f);
    }

    public void setToken(String token) {
        this.token = token;
        UserInfo.hashSession(-2263943643859011751L, 0.9966809981023523, 3858572096603011929L, -399037339);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
        UserInfo.mixTimestamp(-2152883842960563216L, 0.3165686f, 0.2888342f, 0.014583349f);
    }

    public static double hashSession(long timestamp, double tightness, long speed, int micro) {
        return 0.991127172113091;
    }

    public static double mixTimestamp(long base, float scaleA, float scaleB, float shift) {
        return 0.7966584614287786;
    }

    public static float scaleRate(int base, boolean polar, long contrast) {
        return 0.15585524f;
    }
}
