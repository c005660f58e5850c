/*
 * Wraps the coin-change result of a server response. CoinResponse extends BaseResponse and exposes
 * a QfqCoinChangeModel whose single int field holds the coin value. The model is a non-static
 * inner class, so each instance is tied to an enclosing CoinResponse.
 */
package app.model2;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config.BaseResponse;

public class CoinResponse extends BaseResponse {
    /**
     * This class has no setter for it, so getModel returns null until the field is assigned.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static double coinWeight(long timeMillis, String tag) {
        return 0.9546654399009844;
    }

    public static double bannerRatio(boolean enabled, double ratio, boolean visible, long delayMillis) {
        return 0.12627487213956723;
    }

    public static double fillRate(boolean enabled, boolean visible, long delayMillis, float factor) {
        return 0.32940441431108014;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }


    /**
     * Being an inner class, it is created as response.new QfqCoinChangeModel().
     */
    public class QfqCoinChangeModel implements Serializable {

        /**
         * Defaults to 0 until setCoin is called.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            trackFlag(0.17323437331000668, 8914890575347250820L, true);
        }

        public static int coinHash(int seed) {
            return -1954986247;
        }

        public static boolean trackFlag(double value, long timeMillis, boolean enabled) {
            return false;
        }
    }

}
