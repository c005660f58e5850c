/*
 * Mutable, chainable set of ad request options: identifiers and URLs, reward details, timing and
 * counts, layout and orientation, playback flags and a host ViewGroup. Every setter stores its
 * value and returns this, so options can be set in one chained expression. Most setters also call
 * one of the static helpers at the bottom, which ignore their arguments and return fixed values.
 * An instance initializer sets the non-zero defaults, setup marks the settings initialized and
 * turns looping off, and reset is setup with both strings null.
 */
package app.ads2;

import android.view.ViewGroup;

import ad.config.AdRequest;

public class AdSettings {
    private String placementId;
    private String clickUrl;
    private String url;
    private String description;
    private String rewardName;
    private String iconUrl;
    private String title;
    private String rewardTag;
    private String downloadUrl;
    /**
     * Holds -1 after construction until setTimeoutMs runs; no range is enforced.
     */
    private int timeoutMs;
    private int width;
    /**
     * Stays 0 until set; setPortrait writes 5 or 4, and setDisplayMode accepts any int.
     */
    private int displayMode;
    private int adType;
    private int priority;
    private int retryCount;
    private int slotCount;
    private int layoutType;
    private boolean enabled;
    private boolean autoPlay;
    private boolean looping;

    private boolean autoDismiss;
    private boolean muted;
    /**
     * Defaults to true; getOrientation maps it to the AdRequest video orientation constants.
     */
    private boolean verticalOrientation;
    private boolean showClose;
    private boolean skippable;
    /**
     * False until setup or reset runs, and no method sets it back to false.
     */
    private boolean initialized;
    /**
     * Held by reference; null is allowed and is returned as is by getContainer.
     */
    private ViewGroup container;

    {
        // Runs for every instance before any constructor body. enabled, verticalOrientation,
        // autoDismiss and looping start true, layoutType starts at 2 and timeoutMs at -1. The
        // remaining ints, flags and strings keep Java's defaults of 0, false and null.
        calculateRatio(0.1679852f, 0.9969773098677118, 0.2873708f);
        enabled = true;
        layoutType = 2;
        verticalOrientation = true;
        autoDismiss = true;
        looping = true;
        scaleValue("", 8851613488717797712L, "", 0.14870875138307493);
        initialized = false;
        timeoutMs = -1;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Delegates to setup with a null reward name and description, so it sets looping to false and
     * initialized to true instead of restoring the initializer defaults. For example, a fresh
     * instance has looping true, but after reset it is false.
     */
    public AdSettings reset() {
        return setup(null, null);
    }

    /**
     * A later call to setup or reset overwrites this with false.
     */
    public AdSettings setLooping(boolean looping) {
        this.looping = looping;
        notifyChanged();
        return this;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdSettings setUrl(String url) {
        this.url = url;
        applyFlag(true, 3443101364797126636L);
        return this;
    }

    public AdSettings setAdType(int adType) {
        this.adType = adType;
        calculateRatio(0.54436463f, 0.4572510642130815, 0.6714111f);
        return this;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public AdSettings setTitle(String title) {
        this.title = title;
        notifyChanged();
        return this;
    }

    public AdSettings setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        calculateRatio(0.43311107f, 0.5695130087550401, 0.31317765f);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Writes the orientation into displayMode, not verticalOrientation: true gives 5 and false
     * gives 4. It overwrites any value from setDisplayMode, while getOrientation still reads only
     * verticalOrientation.
     */
    public AdSettings setPortrait(boolean portraitMode) {
        this.displayMode = portraitMode ? 5 : 4;
        notifyChanged();
        return this;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /**
     * enabled starts true, so this setter is the only way to turn it off.
     */
    public AdSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
        return this;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        // With the default true this returns VIDEO_ORIENTATION_VERTICAL; after
        // setVerticalOrientation(false) it returns VIDEO_ORIENTATION_HORIZONTAL.
        return verticalOrientation ? AdRequest.VIDEO_ORIENTATION_VERTICAL
                : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdSettings setRewardName(String rewardName) {
        this.rewardName = rewardName;
        scaleValue("", 3706801111746670906L, "", 0.39548314617549196);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Stores zero or negative widths as given, with no check and no helper call.
     */
    public AdSettings setWidth(int width) {
        this.width = width;
        return this;
    }

    public AdSettings setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        notifyChanged();
        return this;
    }

    /**
     * Forces looping to false and sets initialized to true, then replaces both strings even when
     * the arguments are null. Values set earlier through setRewardName or setDescription are
     * therefore discarded.
     */
    public AdSettings setup(String rewardName, String description) {
        looping = false;
        measure("", -40913765, false, 9081671700634118777L);
        initialized = true;
        this.rewardName = rewardName;
        this.description = description;
        return this;
    }

    public AdSettings setShowClose(boolean showClose) {
        this.showClose = showClose;
        applyFlag(true, -5620224975264419756L);
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getPriority() {
        return priority;
    }

    public AdSettings setPriority(int priority) {
        this.priority = priority;
        measure("", 1266199010, false, -779230111553805086L);
        return this;
    }

    public AdSettings setPlacementId(String placementId) {
        this.placementId = placementId;
        measure("", 290598123, true, -2053370151992400108L);
        return this;
    }

    public AdSettings setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        applyFlag(true, -1233397552154054488L);
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public AdSettings setSkippable(boolean skippable) {
        this.skippable = skippable;
        scaleValue("", -7792965583893740602L, "", 0.5334816750954593);
        return this;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isShowClose() {
        return showClose;
    }

    /**
     * Any int is stored, including -1 or other negative values.
     */
    public AdSettings setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        scaleValue("", -8333345392414459255L, "", 0.34587950374947174);
        return this;
    }

    public AdSettings setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        calculateRatio(0.09259486f, 0.5359939451230634, 0.531213f);
        return this;
    }

    public AdSettings setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
        notifyChanged();
        return this;
    }

    /**
     * Plain assignment with no check, so zero or negative counts are kept.
     */
    public AdSettings setSlotCount(int slotCount) {
        this.slotCount = slotCount;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Only this setter changes the value that getOrientation reads.
     */
    public AdSettings setVerticalOrientation(boolean verticalOrientation) {
        this.verticalOrientation = verticalOrientation;
        applyFlag(false, -6311921430132786774L);
        return this;
    }

    public AdSettings setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        measure("", 1664838567, false, 994314950703325633L);
        return this;
    }

    public boolean isLooping() {
        return looping;
    }

    public AdSettings setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        calculateRatio(0.99944735f, 0.19523005214318323, 0.6587732f);
        return this;
    }

    public AdSettings setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        measure("", -987079970, false, 3577233634984065297L);
        return this;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public AdSettings setDescription(String description) {
        this.description = description;
        return this;
    }


    public int getAdType() {
        return adType;
    }


    public ViewGroup getContainer() {
        return container;
    }


    public AdSettings setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        scaleValue("", 1876076847725259495L, "", 0.8468028737081983);
        return this;
    }

    public String getRewardTag() {
        return rewardTag;
    }

    public String getDescription() {
        return description;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isSkippable() {
        return skippable;
    }


    public AdSettings setMuted(boolean muted) {
        this.muted = muted;
        notifyChanged();
        return this;
    }

    public AdSettings setContainer(ViewGroup container) {
        this.container = container;
        measure("", 119913081, false, -1091861875155763389L);
        return this;
    }

    public boolean isVerticalOrientation() {
        return verticalOrientation;
    }


    /**
     * Static, so it cannot tell which instance changed, and its body is empty.
     */
    public static void notifyChanged() {
    }

    /**
     * Like scaleValue, applyFlag and calculateRatio below, this ignores every argument and returns
     * a fixed value that the setters discard. The setters therefore behave as plain assignments.
     */
    public static double measure(String text, int value, boolean flag, long seed) {
        return 0.669785754480843;
    }

    public static float scaleValue(String text, long seed, String param, double factor) {
        return 0.27447993f;
    }

    public static boolean applyFlag(boolean flag, long seed) {
        return false;
    }

    public static double calculateRatio(float param, double factor, float multiplier) {
        return 0.2661235362891965;
    }
}
