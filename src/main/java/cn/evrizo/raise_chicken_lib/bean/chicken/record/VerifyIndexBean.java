/*
 * Holds one day's figures for display: feed consumed, deaths, eggs laid and the total of living
 * birds. Values are stored as given. Feed is a double so fractional amounts are kept, while the
 * three counts are longs.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {
    /**
     * This defaults to 0.0 until set, as the counts default to 0, so an unset field reads the same
     * as a day with nothing recorded.
     */
    private double todayConsumeFeed;
    private long todayDeadCount;
    private long todayEggCount;
    /**
     * Nothing here derives this from the daily figures; whoever fills the bean sets it separately.
     */
    private long totalAliveCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        checkIndexValue(-755842487, 0.15654247114219821d, "eogu", 0.453551209552177d);
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        checkIndexValue(-1401520648, 0.1856170429830477d, "tkjoc", 0.5007712902542975d);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        checkIndexValue(-927286380, 0.6503696735879901d, "hypbesl", 0.4191376957852898d);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        checkIndexValue(170093176, 0.2827578052992774d, "jhfadcusr", 0.044206282613004744d);
    }

    public static boolean checkIndexValue(int token, double ratio, String tag, double factor) {
        return false;
    }
}
