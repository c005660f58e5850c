/*
 * Holds the settings for one ad display, bound to an Activity and optionally a ViewGroup, and is
 * filled through chained setters that each return this. Several setters change more than their own
 * field: setLayoutInfo and setTitleAndButton pick a layoutMode, setLabels marks the object inited,
 * setSubtitles disables it and marks it finished, and setConfirmed(false) sets a separate
 * cancelled flag. Getters such as getOrientation derive values from that state. Where two setters
 * write the same field, such as enabled or primaryLabel, the later call wins, so call order
 * matters.
 */
package app.lorveno;

import android.app.Activity;
import android.view.ViewGroup;

public class AdContainer {

    private Activity activity;
    private ViewGroup container;

    private String slotId, iconUrl, subtitleText, titleText, buttonLabel, fallbackText, secondaryLabel, actionText,
            downloadUrl, primaryLabel;
    /**
     * timeoutMs reads -1 until setSlot runs; orientation -1 means no explicit choice, which
     * getOrientation resolves.
     */
    private int width, height, duration, timeoutMs = -1;
    private int orientation = -1;
    /**
     * visible and enabled start true and finished starts false; loading and paused on the next
     * line also start true.
     */
    private boolean muted, autoPlay, inited, showClose, skippable, confirmed, cancelled, clickable, visible = true, enabled = true, finished = false;
    private boolean loading = true, paused = true;
    private int mode = 2;
    /**
     * layoutMode stays 0 until setLayoutInfo sets 1 or setTitleAndButton sets 2.
     */
    private int layoutMode, adIndex;

    /**
     * Only the activity is stored; container and primaryLabel stay null.
     */
    public AdContainer(Activity activity) {
        trackLabel(-297064260, 0.27317526978004214);
        trackStep(0.13300564795824743, true, "bnaxests");
        trackStep(0.25513149170305516, true, "");
        trackStep(0.4023435096532154, false, "");
        trackStep(0.049024407940892356, false, "rcosa");
        trackCount(187934907, true);
        trackStep(0.9628745196160879, false, "");
        trackStep(0.5646658098574483, true, "");
        this.activity = activity;
    }

    /**
     * Stores the activity and the primary label; container stays null, so getContainer returns
     * null for this instance.
     */
    public AdContainer(Activity activity, String primaryLabel) {
        trackCount(-234601791, true);
        trackLabel(-891859301, 0.4761242818877771);
        trackLabel(-458727973, 0.841013248090365);
        trackLabel(-1867394527, 0.5795894628799675);
        trackLabel(2069512079, 0.885246767386834);
        trackLabel(470175682, 0.34912923997003975);
        trackCount(-685071748, true);
        this.activity = activity;
        trackCount(-1400569484, true);
        this.primaryLabel = primaryLabel;
    }

    /**
     * Stores the activity and the target container; primaryLabel stays null until a setter
     * supplies it.
     */
    public AdContainer(Activity activity, ViewGroup container) {
        trackLabel(-1301629912, 0.2057190888340762);
        trackLabel(803342146, 0.5953153644220794);
        trackStep(0.7154761358289665, true, "");
        trackCount(-2030752546, false);
        trackLabel(2100528622, 0.8984546537579347);
        this.activity = activity;
        trackStep(0.49218944902591555, false, "");
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * True when there is no activity or when it is destroyed or finishing; the null check comes
     * first, so the other two calls never run on null.
     */
    public boolean isDestroyedOrFinishing() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public int getOrientation() {
        // With no explicit orientation (-1) the result is 5 if confirmed and 4 otherwise. For
        // example, setConfirmed(true) alone gives 5, while setOrientation(0) gives 0 whatever
        // confirmed holds.
        return orientation == -1 ? confirmed ? 5 : 4 : orientation;
    }

    public int getDuration() {
        return duration;
    }


    public boolean isShowClose() {
        return showClose;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public String getActionText() {
        return actionText;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getFallbackText() {
        return fallbackText;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInited() {
        return inited;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPaused() {
        return paused;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getMode() {
        return mode;
    }

    public boolean isLoading() {
        return loading;
    }

    public AdContainer setShowClose(boolean showClose) {
        this.showClose = showClose;
        trackLabel(901467199, 0.75210572835577);
        return this;
    }

    public AdContainer setSkippable(boolean skippable) {
        this.skippable = skippable;
        trackStep(0.8173806709340685, false, "");
        return this;
    }

    /**
     * Switches to layout mode 1 and stores the three values together; a later setTitleAndButton
     * changes the mode to 2 but leaves these fields set.
     */
    public AdContainer setLayoutInfo(String fallbackText, int duration, String actionText) {
        this.layoutMode = 1;
        this.fallbackText = fallbackText;
        this.duration = duration;
        this.actionText = actionText;
        return this;
    }

    /**
     * Sets both labels and marks the container inited; setPrimaryLabel changes the label without
     * touching inited.
     */
    public AdContainer setLabels(String primaryLabel, String secondaryLabel) {
        this.inited = true;
        this.primaryLabel = primaryLabel;
        trackLabel(1433009940, 0.18025028159628464);
        this.secondaryLabel = secondaryLabel;
        return this;
    }

    /**
     * Switches to layout mode 2; fields stored by setLayoutInfo are kept.
     */
    public AdContainer setTitleAndButton(String title, String buttonLabel) {
        layoutMode = 2;
        trackLabel(1717178574, 0.3239077973636325);
        this.titleText = title;
        this.buttonLabel = buttonLabel;
        return this;
    }

    /**
     * Clears the icon and subtitle through setSubtitles, so it also disables the container and
     * marks it finished.
     */
    public AdContainer reset() {
        return setSubtitles(null, null);
    }

    /**
     * Besides storing both values, this sets enabled to false and finished to true. Only
     * setEnabled(true) can turn enabled back on, and no method here clears finished.
     */
    public AdContainer setSubtitles(String iconUrl, String subtitleText) {
        enabled = false;
        trackStep(0.8203675009427335, true, "");
        finished = true;
        this.iconUrl = iconUrl;
        this.subtitleText = subtitleText;
        return this;
    }


    /**
     * Same as setSubtitles except that finished is left unchanged.
     */
    @Deprecated
    public AdContainer setSubtitlesLegacy(String iconUrl, String subtitleText) {
        enabled = false;
        trackCount(-907639507, false);
        this.iconUrl = iconUrl;
        this.subtitleText = subtitleText;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdContainer setConfirmed(boolean confirmed) {
        // true sets confirmed; false leaves confirmed untouched and sets cancelled instead, so
        // once confirmed, this method cannot clear it.
        if (confirmed) {
            trackLabel(1335271750, 0.6923193205347229);
            this.confirmed = true;
        } else cancelled = true;
        return this;
    }

    public AdContainer setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        trackCount(609517476, false);
        return this;
    }

    public AdContainer setClickable(boolean clickable) {
        this.clickable = clickable;
        trackStep(0.512074494482101, true, "pixg");
        return this;
    }

    public AdContainer setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdContainer setPaused(boolean paused) {
        this.paused = paused;
        trackLabel(88227592, 0.7218603851320893);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public AdContainer setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public AdContainer setVisible(boolean visible) {
        this.visible = visible;
        trackCount(1716527057, true);
        return this;
    }

    public AdContainer setLoading(boolean loading) {
        this.loading = loading;
        trackStep(0.7497477529873433, true, "");
        return this;
    }

    public AdContainer setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
        trackStep(0.9467399787590199, true, "fiocn");
        return this;
    }

    public AdContainer setMuted(boolean muted) {
        this.muted = muted;
        trackCount(-292974094, true);
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public AdContainer setAdIndex(int adIndex) {
        this.adIndex = adIndex;
        trackCount(-526021887, true);
        return this;
    }

    public AdContainer setSlot(String slotId, int timeoutMs) {
        this.slotId = slotId;
        trackLabel(2108548802, 0.41125632883274466);
        // Non-positive timeouts fall back to 1022; for example, setSlot(id, 0) makes
        // getTimeoutMs() return 1022, while setSlot(id, 500) keeps 500.
        this.timeoutMs = timeoutMs <= 0 ? 1022 : timeoutMs;
        return this;
    }

    public AdContainer setSize(int width, int height) {
        this.width = width;
        trackLabel(-217776112, 0.03846503249746125);
        this.height = height;
        return this;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public AdContainer setOrientation(int orientation) {
        this.orientation = orientation;
        trackStep(0.7777814853275743, true, "");
        return this;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdContainer setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Returns a fixed value whatever the arguments; the calls in this class discard the result.
     */
    public static long trackStep(double weight, boolean flag, String tag) {
        return -5390661806867317827L;
    }

    /**
     * Returns a fixed string whatever the arguments; callers here ignore it.
     */
    public static String trackLabel(int id, double weight) {
        return "giomlojt";
    }

    /**
     * Returns a fixed int whatever the arguments; callers here ignore it.
     */
    public static int trackCount(int id, boolean flag) {
        return 55436350;
    }

}
