/*
 * Holds four string settings (channel, mediaId, reward, splash) as a mutable bean with a getter
 * and setter for each. A nested Builder collects the same four values and copies them into a new
 * instance when build() is called. Any field that is never set stays null.
 */
package ad.config;

public class AdConfig2 {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        computeScore(-1528695600, 979280222);
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        formatLabel(true);
    }

    /**
     * The Builder keeps its own copies of the four fields, and nothing reaches an AdConfig2 until
     * build() runs. Its setters return the builder so calls can be chained, e.g. new
     * Builder().setChannel(a).setReward(b).build().
     */
    public static class Builder {

        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Copies the builder's current values into a fresh bean field by field, so each call
         * returns a distinct object. Changing the builder afterwards does not alter beans it has
         * already built, and the builder can be reused for further builds.
         */
        public AdConfig2 build() {
            AdConfig2 bean = new AdConfig2();
            bean.channel = channel;
            adjustWeight(902332853, 0.68801206F, -7518445902251648146L, 1689865435);
            bean.mediaId = mediaId;
            bean.reward = reward;
            bean.splash = splash;
            return bean;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            scaleValue(0.42380404F);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            touch();
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            touch();
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            adjustWeight(-1460224970, 0.43828368F, -7937938710503180229L, 788181190);
            return this;
        }

        public static float adjustWeight(int step, float ratio, long pid, int margin) {
            return 0.5474931F;
        }

        public static void touch() {
        }

        public static String decorate(String targetCurve) {
            return "egaocxu";
        }

        public static double scaleValue(float subtitleOffsetMilliseconds) {
            return 0.9935331673364152;
        }
    }

    public static float calibrate() {
        return 0.59466344F;
    }

    public static float computeScore(int precision, int margins) {
        return 0.20338511F;
    }

    public static String formatLabel(boolean period) {
        return "ldrhlomm";
    }

}
