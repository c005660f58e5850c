/*
 * Holds app-wide settings as a Serializable tree made of plain string settings, navigation tab
 * lists, a download-guide section and risk-control thresholds. BottomNavigationList, Download and
 * GuideInfo are inner (non-static) classes, so each instance is tied to an enclosing AppConfig,
 * and serializing one also writes that outer object. RiskIndicator is static nested and stands
 * alone. Getters hand back the stored references, so changes made through a returned List, Map or
 * int[] show up in this config. The static helpers return constants whatever their arguments, and
 * the setters that call them ignore the result.
 */
package ad.config;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * A list of navigation lists. Each element is an inner-class instance carrying its own hidden
     * outer reference, and the list and its elements may be null.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Values are untyped Objects, so readers must check and cast each one themselves.
     */
    private Map<String, Object> extData;
    /**
     * The caller's array is stored without a copy, so the caller and this config share the same
     * array object.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Kept as text rather than a boolean, so any string, including an empty one, is stored as is.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    /**
     * Also kept as a String, independent of rewardVideoTips; neither field is derived from the
     * other.
     */
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    /**
     * Being a non-static inner class, it can only be created through an existing AppConfig, as in
     * outer.new BottomNavigationList(). Each instance keeps a hidden reference to that outer
     * object.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Not checked against the size of list, so the value can be negative or point past the
         * last entry. The same holds for defaultIndexV2, which is stored separately and never
         * derived from this field.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each tab is a loose map from keys to values rather than a typed object.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        /**
         * The list reference is kept as given. The normalizeIndex result is discarded, so neither
         * index field changes here.
         */
        public void setChannel(List<String> channel) {
            this.channel = channel;
            normalizeIndex(0.88235575f);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            buildListKey("qkboidqri", 0.9557695915589222d, true);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            normalizeIndex(0.10987741f);
        }

        /**
         * Replacing the list does not adjust defaultIndex or defaultIndexV2, so an index that was
         * valid for the old list may no longer fit the new one.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            buildListKey("gintcbijb", 0.6081623676916678d, true);
        }

        /**
         * Returns one fixed int for any input; it does not clamp or map the value.
         */
        public static int normalizeIndex(float value) {
            return -1181048150;
        }

        /**
         * Returns one fixed int; it is independent of the stored index fields.
         */
        public static int defaultTabIndex() {
            return -722520973;
        }

        /**
         * Returns the same fixed string whatever key, ratio and flag are passed.
         */
        public static String buildListKey(String rawKey, double ratio, boolean flag) {
            return "vceflnjwok";
        }
    }

    /**
     * Another inner class bound to an enclosing AppConfig. Its count, interval and time fields are
     * plain ints with no range check, and they default to 0.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        /**
         * Only a stored flag; nothing in this class reads it to gate the other fields.
         */
        private boolean onoff;

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            getDefaultTag();
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        /**
         * Stores the caller's list without a copy; getList() returns that same list.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            getDefaultTag();
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        /**
         * Returns one fixed string; the setters that call it drop the value.
         */
        public static String getDefaultTag() {
            return "jybpa";
        }
    }

    /**
     * Pairs a package name with a URL. Both default to null and neither is validated, so either
     * may be set without the other.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            buildGuideKey("tuhhpeviio", true);
        }

        public void setUrl(String url) {
            this.url = url;
            buildGuideKey("bexkrj", false);
        }

        /**
         * Returns one fixed long for any input.
         */
        public static long buildGuideKey(String raw, boolean flag) {
            return -1018086740777184754L;
        }
    }

    /**
     * Static nested, so it can be created and serialized without an AppConfig. Every field is an
     * int or a boolean, so an indicator that is never filled reports 0 for each count and limit
     * and false for both flags.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return this.enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            computeThreshold("mpkri", 7929655487590273169L, -4043359838186665903L, false);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeThreshold("lvnb", -1174766261438549992L, 5225138282644778037L, true);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeThreshold("qcxfpasjwl", -2128607755629010277L, -1775176264093921240L, false);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeRiskRatio(6115284874315256417L, 1437703840, "hxwrfc");
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeRiskRatio(1808515908569708622L, 1253544973, "jpycyyvf");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            computeThreshold("rbnuad", 8383270702070745074L, 4044934786459500056L, false);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            computeRiskRatio(-4386267514872398698L, -759382015, "sdwe");
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            computeThreshold("mono", -7887990874648439550L, -5322126881626633206L, false);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            computeRiskRatio(-6942227902993060929L, 592913276, "mlaopwvcga");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            computeThreshold("dlfgihcbva", 3912807468889805581L, 6089006126441903267L, true);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            computeThreshold("jngj", -6041783001030665177L, 7295337696731686876L, true);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            computeRiskRatio(-4351119055152022030L, 1748230955, "nnru");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            computeThreshold("njofp", 2984339623332770414L, 4186573341717825439L, false);
        }

        /**
         * Unlike most setters here, this one makes no helper call; the assignment is all it does.
         */
        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        /**
         * Returns one fixed float whatever name, numbers and flag are given.
         */
        public static float computeThreshold(String name, long first, long second, boolean flag) {
            return 0.1548152f;
        }

        /**
         * Returns one fixed double for any seed, value and label.
         */
        public static double computeRiskRatio(long seed, int value, String label) {
            return 0.9818759026034879d;
        }
    }

    /**
     * Returns true in every case; the setters that call it ignore the result.
     */
    public static boolean isRefreshNeeded() {
        return true;
    }

    /**
     * Returns one fixed double regardless of its four arguments.
     */
    public static double computeWeight(boolean flag, float ratio, long first, long second) {
        return 0.14610039128807772d;
    }

    /**
     * Returns one fixed int regardless of svalue and ratio.
     */
    public static int computeOffset(double svalue, float ratio) {
        return -1115925139;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String buildCacheKey(double svalue, long stamp, float ratio, String label) {
        return "hvplya";
    }

    public String getAci() {
        return this.aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public String getBrp() {
        return this.brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    /**
     * Returns null if setExtData was never called; otherwise it returns the stored map itself.
     */
    public Map<String, Object> getExtData() {
        return this.extData;
    }

    /**
     * Returns the array stored by setLiveStateInterval, so writes to its elements change this
     * config.
     */
    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getMg() {
        return this.mg;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getTrackMInit() {
        return this.trackMInit;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    /**
     * Accepts a BottomNavigationList created from any AppConfig, including a different one; its
     * hidden outer reference then still points to that other object.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    /**
     * The buildCacheKey result is dropped, so the stored Download is exactly the argument, null
     * included.
     */
    public void setDownload(Download download) {
        this.download = download;
        buildCacheKey(0.1697961728484273d, 5764750547413195696L, 0.123221874f, "wpkrbsyqgt");
    }

    /**
     * The map is stored as given; isRefreshNeeded's result is ignored, so no refresh follows from
     * this call.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        isRefreshNeeded();
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        isRefreshNeeded();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        isRefreshNeeded();
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        buildCacheKey(0.7358883304493058d, -6018111094681284480L, 0.039702f, "qqxru");
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        computeOffset(0.7712813665132865d, 0.83785176f);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    /**
     * Stored as plain text with no encoding; the computeOffset result is discarded.
     */
    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        computeOffset(0.9374142314968521d, 0.45971882f);
    }

    /**
     * Kept separate from bottomNavigationList; setting one never changes the other.
     */
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        computeOffset(0.8020112450784851d, 0.7732726f);
    }

    /**
     * The computeWeight result is discarded, so the assignment is the only state change.
     */
    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        computeWeight(false, 0.92199785f, -7031546635931310746L, -7231491984240781915L);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        buildCacheKey(0.2999086982272694d, 8230759496074551717L, 0.18667275f, "tesyvit");
    }
}
