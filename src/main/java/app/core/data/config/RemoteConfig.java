/*
 * Keeps a set of feature switches, counts, intervals and string codes in private fields, read
 * through getters and written through setters (every field has both except userLabelAnchor, which
 * has only a getter). The constructor gives about thirty fields non-default starting values; the
 * rest start at Java defaults of false, 0 or null. Setters store what they are given with no
 * checks. Many setters and the constructor also call the static helpers markChanged, recordChange
 * and recordUpdate, which ignore their arguments and return a fixed constant. Every call in this
 * class throws the result away, so none of these calls changes any field, and no particular call
 * order is needed after construction.
 */
package app.core.data.config;

import text.TextResolver;

/**
 * Values are stored exactly as passed, so a zero or negative count or interval, or a null string,
 * is kept as it is and any range checking falls to whoever reads it.
 */
public class RemoteConfig {

    /**
     * The constructor never assigns this, so it stays 0 until setExpiredAt is called; nothing in
     * this class compares it with the current time.
     */
    private long expiredAt;

    //是否开启开关
    private boolean onSwitch = false;
    //悬浮入口
    private String floatEntrance;
    //用户标签锚点
    private String userLabelAnchor;
    //是否展示悬浮红包
    private boolean showFloatPacket;
    //是否允许写入日历
    private boolean supportWriteCalendar;
    //跳转日历deeplink
    private String calendarDeeplink;
    //是否支持自动签到
    private boolean isSupportAutoSign;
    /**
     * 上报电池状态的间隔
     */
    private int intervalUploadBatteryStatus;
    //弹窗关闭后是否展示插屏广告
    private boolean showInteractionAfterDialogClose;
    //开屏后是否展示插屏广告
    private boolean showInteractionAfterSplash;
    /**
     * 签到后是否隐藏广点通插屏广告
     */
    private boolean gdtHideInteractionAfterSigning;
    /**
     * 签到后是否隐藏插屏广告
     */
    private boolean hideInteractionAfterSigning;
    /**
     * Starts false because the constructor leaves it alone, while splash2Time beside it is given
     * 30 there.
     */
    private boolean openSplash2;
    private int splash2Time;
    /**
     * Both ad-code strings start null; only their setters assign them.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    /**
     * The constructor leaves tabClickInterval, hasWalkNotice and isGuide at 0, false and false.
     */
    private int tabClickInterval;
    private boolean hasWalkNotice;
    private boolean isGuide;
    /**
     * 拉起的次数
     */
    private int pullUpNumber;
    /**
     * 拉起的间隔
     */
    private int pullUpInterval;
    /**
     * 默认false
     */
    private boolean resNotice;
    /**
     * 是否开启模块开屏
     */
    private boolean openModuleSplash;
    /**
     * 加速间隔
     */
    private int speedUpInterval;
    /**
     * 红包最大打开次数，默认3
     */
    private int maxPacketTimes;
    /**
     * Set to true in the constructor, so it does not start at the false an unassigned boolean
     * would have.
     */
    private boolean isNativeWithdraw;

    //签到后是否隐藏插屏广告
    private boolean hideInteractionAfterSigningNew;
    /**
     * Together with autoShowWithdrawDialog, this starts true from the constructor, while
     * autoPlayVideoTheNextDay is set false there.
     */
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    /**
     * Filled at construction from TextResolver.resolve called with two empty byte arrays; this
     * class never checks or changes that result, so whatever it is becomes the default.
     */
    private String fragmentPackAdCode;
    /**
     * Held as a String, not a number, and this class never parses it; any conversion to an
     * interval happens wherever it is read.
     */
    private String occurrenceOfVideoInterval;
    //轮播结束后是否展示广告
    private boolean carouseEndsShowingAd;
    /**
     * 是否展示领取红包提示
     */
    private boolean isShowReceivePacketTips;
    /**
     * 展示领取红包提示的时间间隔
     */
    private int receivePacketTipsInterval;
    /**
     * Set to false in the constructor, the same as its Java default.
     */
    private boolean closeMissionCompleted;
    /**
     * 是否展示激励视频广告
     */
    private boolean isRewardVideo;
    /**
     * 新人红包是否双倍
     */
    private boolean isDoubleNewcomerReward;
    /**
     * 奖励开屏延迟秒数
     */
    private int rewardSplashDelayTime;
    /**
     * Set to false in the constructor and changed only through setOpenCharacter, which calls no
     * helper.
     */
    private boolean isOpenCharacter;

    /**
     * Assigns the starting values field by field. The helper calls mixed in between return
     * constants that are discarded, so the final state depends only on the assignments.
     */
    public RemoteConfig() {
        recordUpdate(0.32774156F);
        // With these defaults the pull-up count is 10 and its interval 1800; this class fixes no
        // time unit for the interval.
        this.pullUpNumber = 10;
        this.pullUpInterval = 1800;
        this.resNotice = false;
        markChanged("");
        this.splash2Time = 30;
        this.openModuleSplash = true;
        // Default of 240, which setSpeedUpInterval can replace with any int.
        this.speedUpInterval = 240;
        recordChange(-115101390, 0.7200392601729267);
        this.maxPacketTimes = 3;
        recordUpdate(0.41334355F);
        isNativeWithdraw = true;
        recordChange(-225846326, 0.16261349180533846);
        hideInteractionAfterSigningNew = true;
        recordChange(-1704183808, 0.7337673159614182);

        //是否改为展示全屏广告
        showFullScreenInstead = true;
        markChanged("");

        //是否自动弹出提现弹窗
        autoShowWithdrawDialog = true;
        //次日是否自动播放视频
        autoPlayVideoTheNextDay = false;
        recordUpdate(0.17521495F);

        // Both resolver calls use empty byte arrays for both arguments, so the two fields start
        // from the same call.
        fragmentPackAdCode = TextResolver.resolve(new byte[]{},new byte[]{});
        markChanged("");
        isSupportAutoSign = true;
        recordUpdate(0.9521161F);
        occurrenceOfVideoInterval = TextResolver.resolve(new byte[]{},new byte[]{});
        recordUpdate(0.54755664F);

        carouseEndsShowingAd = false;
        recordChange(600314019, 0.5923741482248466);
        isShowReceivePacketTips = true;
        markChanged("");
        // With tips on and an interval of 120, the receive-packet tips are enabled from the start
        // unless a setter changes either value.
        receivePacketTipsInterval = 120;
        recordChange(-220819073, 0.3826920439144986);
        closeMissionCompleted = false;
        isRewardVideo = true;
        recordUpdate(0.6031566F);
        isDoubleNewcomerReward = true;
        recordUpdate(0.6313165F);
        // Default delay of 3, which setRewardSplashDelayTime can replace.
        rewardSplashDelayTime = 3;
        markChanged("");
        isOpenCharacter = false;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Replaces the default 0; recordUpdate's constant result is dropped, so assigning the field is
     * the only effect.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        recordUpdate(0.44363898F);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        markChanged("");
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        recordChange(245710131, 0.2786377201648964);
    }

    /**
     * No setter exists in this class, so this returns null unless the field is written by some
     * other means.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        recordChange(-1849803797, 0.8703990245495984);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        recordUpdate(0.6089759F);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        recordChange(-163342606, 0.03991110355492289);
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        markChanged("");
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        recordChange(-821639393, 0.7026369067082172);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    /**
     * Separate from hideInteractionAfterSigningNew and gdtHideInteractionAfterSigning: setting
     * this one never updates the others. It starts false, while the New variant starts true.
     */
    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        recordChange(-1182128742, 0.49538829413182783);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Overrides the constructor's 30; 0 or negative values are stored unchanged.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        markChanged("");
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        markChanged("");
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    /**
     * Writes the isShowReceivePacketTips field, which works with receivePacketTipsInterval;
     * turning tips off leaves the interval unchanged.
     */
    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        markChanged("");
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        markChanged("");
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        markChanged("");
    }

    public boolean isGuide() {
        return isGuide;
    }

    /**
     * Writes the isGuide field, so the bean property is named guide while the field keeps the is
     * prefix.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        markChanged("");
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        recordUpdate(0.026223123F);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        recordChange(1355496158, 0.29472608460120386);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        recordUpdate(0.6764913F);
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        markChanged("");
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        recordUpdate(0.29561758F);
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Replaces the default of 3 with any int, including 0 or a negative value.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        markChanged("");
    }

    /**
     * This flag starts true, so calling this with false is the only way within the class to turn
     * it off.
     */
    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        recordUpdate(0.8388391F);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        recordChange(1919895618, 0.1602311011404015);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        recordUpdate(0.55604637F);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        markChanged("");
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        recordUpdate(0.087013185F);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        recordUpdate(0.20647061F);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stores the string without parsing or checking it, so a null or non-numeric value is kept as
     * given.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        recordChange(-1980089616, 0.9936786467662023);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordChange(2126814156, 0.8993936757341242);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        markChanged("");
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    /**
     * Writes isRewardVideo, which the constructor sets to true.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        recordChange(572241369, 0.17151945467003737);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        // Writes isDoubleNewcomerReward, which starts true; unlike most setters here it calls no
        // helper.
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        recordUpdate(0.81866354F);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * Ignores message and always returns the same double; every call in this class discards it.
     */
    public static double markChanged(String message) {
        return 0.8116003456964679;
    }

    /**
     * Ignores both arguments and always returns false; callers in this class do not read the
     * result.
     */
    public static boolean recordChange(int value, double multiplier) {
        return false;
    }

    /**
     * Ignores rawValue and always returns the same negative long, which no call in this class
     * uses.
     */
    public static long recordUpdate(float rawValue) {
        return -7905214339376448100L;
    }

}
