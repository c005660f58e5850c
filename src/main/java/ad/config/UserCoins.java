package ad.config;

import java.io.Serializable;

public class UserCoins implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        UserCoins.computeCoinDelta("", "");
    }

    public static double computeCoinDelta(String ltype, String coin) {
        return 0.2924109679967074D;
    }

    /**
     * Returns one fixed float for any score and type.
     */
    public static float scaleCoins(float score, long ltype) {
        return 0.30510855f;
    }

}
