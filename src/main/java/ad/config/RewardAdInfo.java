/*
 * Value holder for a reward ad prompt: the title and body text, the ad code, the reward amount and
 * unit as strings, and an integer multiple. The constructor sets every field, and each setter
 * replaces one field without touching the others.
 */
package ad.config;

public class RewardAdInfo {

    private String title;
    private String text;
    private String adCode;
    /**
     * Kept as a string next to rewardUnit; nothing here parses it or relates it to multipleCount.
     */
    private String rewardCount;
    private String rewardUnit;
    private int multipleCount;

    /**
     * Parameter order differs from field order: adCode and multipleCount come before text, so
     * swapping the String arguments still compiles but fills the wrong fields.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        fixedDouble("", -1888033721);
        this.text = text;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.rewardCount = rewardCount;
        fixedDouble("", 1871549098);
        this.rewardUnit = rewardUnit;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setTitle(String title) {
        this.title = title;
        fixedDouble("", -621852506);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        fixedDouble("", 809057019);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        fixedDouble("", 1206093454);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public static double fixedDouble(String text, int value) {
        return 0.4106792205855777;
    }
}
