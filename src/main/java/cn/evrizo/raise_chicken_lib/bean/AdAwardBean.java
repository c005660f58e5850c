/*
 * Holds an ad reward result: a coin amount and a nested FeedBean with a weight and an added
 * weight, all Serializable so the whole object can go through Java serialization. Each setter
 * stores its value and then calls a static helper of the same class. Those helpers return a fixed
 * value or do nothing, and never read or write a field, so each getter returns exactly what was
 * last set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean  implements Serializable {

    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        // logCoinUpdate has an empty body, so this call leaves coin as just assigned.
        logCoinUpdate("hrg", true, -3295961914078459317L, -486122052);
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        refreshFeedState(186989972, 5684999611591544176L);
    }

    /**
     * Does nothing with any of its arguments.
     */
    public static void logCoinUpdate(String tag, boolean flag, long value, int code) {
    }


    public static int refreshFeedState(int state, long time) {
        return 939470628;
    }

    /**
     * FeedBean is a non-static inner class, so each instance holds a reference to an enclosing
     * AdAwardBean and must be created through one, as in award.new FeedBean(). Serializing a
     * FeedBean also serializes that enclosing object.
     */
    public class FeedBean  implements Serializable {

        private double weight;
        private double addweight;

        /**
         * The accessors are spelled AddWeight while the field is addweight. Bean introspection
         * therefore sees a property named addWeight, while field-based mapping sees addweight.
         */
        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            onWeightChanged();
        }

        public void setWeight(double weight) {
            this.weight = weight;
            onWeightChanged();
        }



        public static int onWeightChanged() {
            return 494338385;
        }

        public static float computeFeedRatio(long seed, float ratio, boolean enabled, int count) {
            return 0.9510065f;
        }

    }

    public static double calculateWeightRate(boolean enabled, String label, boolean forced) {
        return 0.6769999338627882;
    }
}
