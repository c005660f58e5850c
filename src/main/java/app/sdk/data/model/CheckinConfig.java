/*
 * Holds the check-in settings read from the server, mostly as private fields behind getters and
 * setters, and derives a few decisions from them. getCountdown picks the first positive countdown
 * from two fields, with a fallback. Four predicates turn the video-type codes npVideoType and
 * checkVideoType into display choices. Several setters and getCountdown also call the static
 * syncState and discard its fixed result, so those calls change no field. QfqNoticeModel is a name
 * and value pair kept in noticeList.
 */
package app.sdk.data.model;

import java.util.List;

/**
 * 签到配置信息
 */

public class CheckinConfig {
    public boolean checkinCloseAD;
    public int dwVideoType;
    /**
     * 签到参数
     */
    public List<Integer> checkinList;
    /**
     * The private flags below are reached through getters and setters that keep the field
     * spelling, such as isIsautocheckin for isautocheckin and isIscheckin for ischeckin.
     */
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean isDisplayRPBtn;
    public boolean isDoubleCheckin;
    private boolean isAutoGetVideo;
    private boolean checkinIsOpen;
    private boolean isAutoEjectWindow;
    private List<QfqNoticeModel> noticeList;
    private int checkinTimes;
    private List<Integer> checkinCoinList; // 签到得到金币的数据
    private int firstStatus;
    private String firstTitle;
    private int firstReward;
    private int checkinKeepDays;
    private int checkinRemain;
    private int firstCountdown;
    private int checkinCountdown;
    public int checkVideoType; // 签到视频类型：-1 无视频，2 全屏视频
    private int checkinFromGeneral;
    private int checkinCloseAble; // 签到是否可关闭
    private int countdown; // 弹窗的倒计时
    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    public int npWithdraw;
    /**
     * npVideoType and npCountdown are private and have no setter, so they change only inside this
     * class or by reflection, as a JSON mapper does.
     */
    private int npVideoType;
    private int npCountdown;
    public boolean activate;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Returns countdown when it is positive, otherwise npCountdown when that is positive,
     * otherwise 8; zero and negative values both fall through. Example: countdown 0 and
     * npCountdown 5 give 5, and both 0 give 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }

        // The syncState result is dropped, so it does not affect which value is returned.
        CheckinConfig.syncState(true, "ctuuhuowb", 0.859675f);
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    /**
     * A value of 2 selects the full-screen video. The same field drives isNoVideo4NewCommer, so 2
     * makes that method false.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Both 3 and -1 mean no video. Any other value, such as 0, makes this method and
     * isShowFullScreenVideo both false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Reads checkVideoType rather than npVideoType, so the check-in and newcomer video choices are
     * set independently.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * With checkVideoType 0, both this method and noVideo4Checkin return false, so callers need a
     * branch for neither case.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        this.isAutoEjectWindow = autoEjectWindow;
        CheckinConfig.syncState(false, "pydi", 0.3148172f);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        CheckinConfig.syncState(false, "edgsjrmxfq", 0.6823354f);
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through getCheckinCoinList; null is accepted.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        CheckinConfig.syncState(true, "pnwc", 0.6368163f);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        CheckinConfig.syncState(false, "uvpqch", 0.19799751f);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        CheckinConfig.syncState(true, "afptrmja", 0.71409726f);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        CheckinConfig.syncState(true, "lswc", 0.1796456f);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        CheckinConfig.syncState(false, "bjohhate", 0.83173025f);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        CheckinConfig.syncState(false, "qwq", 0.8966577f);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        CheckinConfig.syncState(false, "qvt", 0.099984586f);
    }

    /**
     * Keeps the caller's list reference and accepts null, so getNoticeList can return null.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        CheckinConfig.syncState(false, "lwbleacmtb", 0.3925419f);
    }

    /**
     * Ignores its three arguments and returns the same float each time. Callers in this class drop
     * the result, so each setter leaves its field exactly as assigned.
     */
    public static float syncState(boolean scale, String head, float trace) {
        return 0.99688214f;
    }

    /**
     * A name and value pair held in noticeList. Both fields stay null until their setters run or a
     * mapper fills them.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            QfqNoticeModel.hashNotice(2079237271, -233066979, 0.11500639f, false);
        }

        public void setValue(String value) {
            this.value = value;
            QfqNoticeModel.measureValue(103130820);
        }

        /**
         * measureValue and hashNotice ignore their arguments and return fixed values, and the
         * setters above drop those results.
         */
        public static float measureValue(int alpha) {
            return 0.14608371f;
        }

        public static long hashNotice(int key, int scale, float trace, boolean state) {
            return 3697318285911695671L;
        }

        public static void logNotice(long code, boolean state) {
        }
    }
}
