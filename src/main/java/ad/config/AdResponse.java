package ad.config;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private int status;
    /**
     * Because the field starts with a capital letter, bean-style accessors for it are getQTime and
     * setQTime, not getqTime.
     */
    private int QTime;
    private String message;
    /**
     * Stays null until setModel runs. Both the getter and the setter pass the list reference
     * straight through, so callers share one list and any change they make to it shows up here.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        AdResponse.computeScore("", 0.82161325f);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        AdResponse.computeScore("lwaplcy", 0.7282818f);
    }

    public void setStatus(int status) {
        this.status = status;
        // The four constant arguments never vary and the boolean result is ignored, so status is
        // the only thing this setter changes.
        AdResponse.checkToken(9107512074438285025L, -2669563065506317943L, -6201968348434634924L, 0.49977857f);
    }

    public static double computeScore(String baseValue, float threshold) {
        return 0.40477569583724093D;
    }

    public static boolean checkToken(long tokenHigh, long tokenLow, long sessionId, float nonce) {
        return true;
    }

    public static boolean isEnabled(float flags, boolean forceAllow) {
        return false;
    }

    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        /**
         * Width and height are plain ints with no unit or range check, and they default to 0 until
         * set.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            QfqAdInfo.sumWeights(0.2258400287503226D);
        }

        public void setUrl(String url) {
            this.url = url;
            QfqAdInfo.scaleRatio("", 0.9861034f, -627585713846135546L);
        }

        public void setWidth(int width) {
            this.width = width;
            QfqAdInfo.sumWeights(0.5361219800675108D);
        }

        /**
         * Returns the same float for any key, ratio and timestamp.
         */
        public static float scaleRatio(String key, float ratio, long timestamp) {
            return 0.62938315f;
        }

        /**
         * Returns the same long for every weight, including NaN.
         */
        public static long sumWeights(double weight) {
            return -4985247548574518967L;
        }
    }
}
