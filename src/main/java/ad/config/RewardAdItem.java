package ad.config;

/**
 * 激励广告配置
 */

public class RewardAdItem {
    private String iconUrl;
    private String title;     // 标题
    private String text;      // 文本
    private String rewardCount;  // 奖励数量
    private String rewardUnit; // 单位
    private int multipleCount; // 倍数
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        RewardAdItem.saveRecord(957928557806389104L, true, -1252660052, 0.19556206f);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Arguments are stored exactly as passed, with no null or range check, so multipleCount can
     * end up 0 or negative.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        RewardAdItem.logMessage(1808081170247899860L, "");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        RewardAdItem.logMessage(-1563717780353766139L, "fovy");
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        // Like the two logMessage calls above, this call has constant arguments and an ignored
        // result, so construction has no effect beyond the seven assignments.
        RewardAdItem.saveRecord(-3326191960183402402L, true, -885152774, 0.4381129f);
    }

    public static boolean saveRecord(long userId, boolean isNew, int level, float coins) {
        return false;
    }

    /**
     * Returns the same float for any reward and multiplier.
     */
    public static float calcBonus(long reward, long multiplier) {
        return 0.07368374f;
    }

    public static long logMessage(long userId, String message) {
        return 2357814903840649255L;
    }

    public static boolean checkLimit(float minRate, int minCoins, double minLtype) {
        return false;
    }

    /**
     * Reports every code as valid, including null or empty ones, so it does not filter entries.
     */
    public static boolean isValidCode(float minCoinLimit, String adCode) {
        return true;
    }
}
