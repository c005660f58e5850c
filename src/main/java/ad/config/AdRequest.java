/*
 * Holds the parameters of one ad request, which callers fill through the nested Builder and then
 * read through getters. Each Builder method stores one value and returns the same builder, so
 * calls can be chained; build() then copies every builder field into a fresh AdRequest. After
 * build(), only errChannel, isOtherSplash and param can change, through the three setters on
 * AdRequest itself. errChannel and param have no builder counterpart, so they stay null and 0
 * until set. The static helpers return fixed values whatever their arguments, and callers discard
 * those values.
 */
package ad.config;

public class AdRequest {
    /**
     * This field is never assigned, so it keeps the int default 0. A request whose builder never
     * calls orientation() therefore has orientation 0, which equals this constant.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * Not carried by the Builder, so it is null on every freshly built request until setErrChannel
     * is called.
     */
    private String errChannel;
    private int interactionType;
    /**
     * Copied in by build() and can be overwritten later through setOtherSplash.
     */
    private boolean isOtherSplash;
    private int orientation;
    /**
     * Not carried by the Builder, so it stays 0 until setParam is called.
     */
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    static {
        // validateFloat returns true for any input and its result is discarded, so the only effect
        // of this block is the assignment below. The constant is public, static and not final, so
        // other code can reassign it after the class loads.
        validateFloat(0.6977687f);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public int getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardName() {
        return this.rewardName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return this.splashShakeBtn;
    }

    /**
     * The stored value is the argument exactly as given, including null. The buildTag result is
     * dropped, so it has no effect on the request.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        buildTag(-558812110078431694L, 0.67101365f);
    }

    public void setOtherSplash(boolean otherSplash) {
        this.isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Returns true for every argument, including NaN and infinities.
     */
    public static boolean validateFloat(float value) {
        return true;
    }

    /**
     * Returns the same fixed string whatever stamp and ratio are passed.
     */
    public static String buildTag(long stamp, float ratio) {
        return "lnghtxpje";
    }

    /**
     * Collects values before build(); its fields start at the Java defaults of null, 0 and false.
     * One builder can be reused: each build() makes a new AdRequest from the values set so far.
     * Later builder calls do not alter requests already built, because only strings and primitives
     * are copied.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            defaultScale();
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            checkAdCode();
            return this;
        }

        /**
         * Width and height are stored together, with no range check, so zero or negative sizes
         * pass through. For example, adViewAcceptedSize(640, 100) followed by build() gives
         * getAdWidth() 640 and getAdHeight() 100.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            hashParams("ghvpvwvek", -212498866, 0.5308175f, "lnbi");
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Most AdRequest fields have no setter, so this field-by-field copy is the only place they
         * get values. The interleaved helper calls return constants or do nothing, so they do not
         * affect what is copied.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            hashParams("flmxw", 1379941007, 0.7741598f, "ian");
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            hashParams("qugnt", 1925329010, 0.7907689f, "unii");
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            adRequest.interactionType = this.interactionType;
            checkAdCode();
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            adRequest.splashShakeBtn = this.splashShakeBtn;
            shouldSkip(0.48708212f, true, 0.167801433751549d);
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            shouldSkip(0.13651729f, true, 0.2793757798293649d);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            defaultScale();
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            shouldSkip(0.5141741f, false, 0.8117922160808602d);
            return this;
        }

        /**
         * Any int is accepted. The class sets VIDEO_ORIENTATION_HORIZONTAL to 1 and leaves
         * VIDEO_ORIENTATION_VERTICAL at 0, and the int default here is also 0.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            hashParams("vfemmhegtr", -2070221980, 0.5715978f, "nenrsivthq");
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            hashParams("rokfqubvi", 333231271, 0.5702169f, "hfkjuxu");
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            defaultScale();
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            checkAdCode();
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            defaultScale();
            return this;
        }

        /**
         * Returns one fixed long for any key, code, ratio and suffix.
         */
        public static long hashParams(String key, int code, float ratio, String suffix) {
            return -1185913736885481114L;
        }

        /**
         * Has an empty body, so the calls from adCode(), taskId() and build() perform no check.
         */
        public static void checkAdCode() {
        }

        /**
         * Returns false for every combination of arguments.
         */
        public static boolean shouldSkip(float threshold, boolean flag, double noise) {
            return false;
        }

        /**
         * Returns one fixed float; callers discard it.
         */
        public static float defaultScale() {
            return 0.47635955f;
        }

        /**
         * Returns the same fixed string for any arguments.
         */
        public static String buildLabel(long stamp, long value, boolean flag, int count) {
            return "dpknkhf";
        }
    }
}
