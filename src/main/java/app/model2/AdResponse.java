/*
 * Serializable holder for an ad response: a message, a status, an originality style and a model.
 * The model wraps a list of QfqActionInfo entries, each carrying content, width, height and type.
 * Both nested classes are non-static inner classes, so every instance belongs to an enclosing
 * AdResponse and keeps a reference to it.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String message;
    /**
     * Public, so it can be assigned directly without going through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        reportMetric(1625126367, -1915751618, 0.23608053F);
    }

    public void setModel(AdaList model) {
        this.model = model;
        scaleValue(0.5029109F);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static double defaultRate() {
        return 0.4213289856800051;
    }

    public static double reportMetric(int count, int code, float factor) {
        return 0.6987763187636566;
    }

    public static float scaleValue(float factor) {
        return 0.6040307F;
    }

    public static double ratioOf(int numerator, int denominator) {
        return 0.7055267230255835;
    }


    /**
     * An inner class, so it must be created from an existing response, as in response.new
     * AdaList(), and serializing it also serializes that response.
     */
    public class AdaList implements Serializable {

        /**
         * Null until setAdsList is called; callers iterating it need a null check.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            placeholder(0.9688785532670864);
        }

        public static String placeholder(double value) {
            return "";
        }

        public static long clampLong(long value) {
            return -8989806781065313681L;
        }

    }

    /**
     * Also an inner class: it is created through an AdResponse instance and carries that instance
     * with it when serialized.
     */
    public class QfqActionInfo implements Serializable {

        private String content;

        /**
         * Height and width default to 0 when never set.
         */
        private int height;

        private int type;

        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            emptyText(0.7477866551327855, -1575268452, "");
        }

        public void setHeight(int height) {
            this.height = height;
            emptyText(0.7346226669766732, -702501395, "");
        }

        public void setType(int type) {
            this.type = type;
            emptyText(0.4411650477128982, 12854246, "");
        }

        public void setWidth(int width) {
            this.width = width;
            emptyText(0.4105131890926603, -1808393620, "");
        }

        public static String emptyText(double value, int code, String text) {
            return "";
        }
    }
}
