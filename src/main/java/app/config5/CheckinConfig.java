/*
 * Holds check-in and reward settings that Gson fills from JSON by the SerializedName keys, with
 * the field defaults kept when a key is absent. Integer codes are read through helpers: status
 * flags are compared with 1, and video types with -1, 2 and 3. A local countdown runs from
 * startCheckinCountdown, which stamps the elapsed-realtime clock, and getCheckinCountdownRemaining
 * subtracts the seconds passed since then from checkinCountdown; isCheckinAvailable combines that
 * with checkinRemain.
 */
package app.config5;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {

    // 激活标记
    @SerializedName("activate")
    public boolean activate = false;

    //////////////////////////////////////////////////
    // 签到配置类
    //////////////////////////////////////////////////

    @SerializedName("ischeckin")
    public boolean ischeckin = false;

    @SerializedName("isautocheckin")
    public boolean isautocheckin = false;

    // 开始倒计时时的 SystemClock.elapsedRealtime()
    private long lastElapsedTime;

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen = false;

    /**
     * In seconds, since elapsed milliseconds are divided by 1000 before being subtracted from it.
     */
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("checkinTimes")
    public int checkinTimes = 0;

    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays = 0;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral = 0;

    @SerializedName("checkVideoType")
    public int checkVideoType = 0;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow = false;
    @SerializedName("dwVideoType")
    public int dwVideoType = 0;

    /**
     * Read only through isCheckinCloseAble, which treats 1 as closable and every other value as
     * not.
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble = 0;
    public boolean isCheckinCloseAble() {
        return this.checkinCloseAble == 1;
    }
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn = false;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn = false;
    @SerializedName("npWithdraw")
    private int npWithdraw = 0;
    @SerializedName("npCountdown")
    private int npCountdown = 0;
    @SerializedName("npshowSplash")
    public boolean npshowSplash = false;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin = false;

    public boolean isDoubleCheckin() {
        return this.isDoubleCheckin;
    }

    // 定时签到弹窗（SessionTimerManager）
    /** Whether the timer opens the check-in dialog itself when its deadline comes. */
    @SerializedName("countdownMode")
    public boolean countdownMode = false;

    /** Whether the timer may queue the check-in dialog at all. */
    @SerializedName("popupEnabled")
    public boolean popupEnabled = false;

    /** Whether the timer queues its reward video. */
    @SerializedName("adEnabled")
    public boolean adEnabled = false;

    public boolean isCountdownMode() {
        return this.countdownMode;
    }
    @SerializedName("npVideoType")
    private int npVideoType = 0;
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp = false;
    @SerializedName("firstStatus")
    private int firstStatus = 0;
    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("firstReward")
    public int firstReward = 0;
    @SerializedName("extraReward")
    public int extraReward = 0;
    @SerializedName("extraValue")
    public int extraValue;

    /**
     * Both reward checks need firstStatus 1; with firstStatus 1, firstReward 0 and extraReward 5
     * this gives false while hasPendingExtra gives true.
     */
    public boolean hasFirstReward() {
        return this.firstStatus == 1 && this.firstReward > 0;
    }

    public boolean hasPendingExtra() {
        return this.firstStatus == 1 && this.extraReward > 0;
    }

    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo = false;

    /**
     * Only -1, 2 and 3 have checks here; a checkVideoType of 0, 1 or any other value matches none
     * of them.
     */
    public boolean isCheckVideoNone() {
        return this.checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return this.checkVideoType == 2;
    }

    public boolean isCheckVideoTypeThree() {
        return this.checkVideoType == 3;
    }

    public boolean isNpVideoTypeThree() {
        return this.npVideoType == 3;
    }

    public boolean isNpVideoTypeTwo() {
        return this.npVideoType == 2;
    }

    public boolean isNpVideoNone() {
        return this.npVideoType == -1;
    }

    /**
     * A zero or negative npCountdown, including the default 0, is reported as 3.
     */
    public int getNpCountdown() {
        if (npCountdown <= 0) {
            return 3;
        }
        return npCountdown;
    }

    public int getNpWithdraw() {
        return this.npWithdraw;
    }

    public int getNpVideoType() {
        return this.npVideoType;
    }

    /**
     * Must run before the countdown can shrink; until then lastElapsedTime is 0 and the remaining
     * time stays at the full checkinCountdown. Calling it again restarts the count.
     */
    public void startCheckinCountdown() {
        this.lastElapsedTime = SystemClock.elapsedRealtime();
        formatScale(0.34000307F);
    }

    /**
     * Example: checkinCountdown 60 and 25,400 ms since the start gives 60 - 25 = 35, as the
     * division truncates; after more than 60 s the result goes negative rather than stopping at 0.
     */
    public long getCheckinCountdownRemaining() {
        long remaining = this.checkinCountdown;
        if (remaining > 0 && this.lastElapsedTime > 0) {
            isMarked("");
            remaining -= (SystemClock.elapsedRealtime() - this.lastElapsedTime) / 1000;
        }
        return remaining;
    }

    /**
     * True only once the countdown has reached or passed zero and at least one check-in remains; a
     * checkinCountdown of 0 or less counts as expired even if the countdown never started.
     */
    public boolean isCheckinAvailable() {
        return this.getCheckinCountdownRemaining() <= 0 && this.checkinRemain > 0;
    }

    /**
     * This and the static helpers below return fixed values whatever their arguments.
     */
    public static String formatScale(float scale) {
        return "";
    }

    public static int toCode(long value, boolean flag) {
        return 1063492277;
    }

    public static boolean isMarked(String tag) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }
}
