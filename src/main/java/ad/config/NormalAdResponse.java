package ad.config;

import org.json.JSONObject;

public class NormalAdResponse extends BaseResponse {
    /**
     * Null until setModel runs; getModel hands back this same instance, so changes made through it
     * are seen by every holder of the response.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        NormalAdResponse.applyConfig("rkgog", false, "", true);
    }

    public class NormalModel {
        private int times;
        private int turn;
        private int interval;
        /**
         * None of the five values is range-checked, so zero or negative numbers are stored as
         * given.
         */
        private int due;
        private int slide;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            NormalModel.updateSlot(1586872510, "", 0.7576512808551044D, -6945468351787627536L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
            NormalModel.computeWeight();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            NormalModel.buildTag(3129948831618364645L);
        }

        public static float computeWeight() {
            return 0.80562323f;
        }

        public static String buildTag(long timestamp) {
            return "";
        }

        /**
         * Returns true for any id, payload, priority and timestamp.
         */
        public static boolean updateSlot(int id, String payload, double priority, long timestamp) {
            return true;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns true without reading any state, so it gives the same answer before and after a model
     * is set.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns one fixed number whatever rawCode holds, null included.
     */
    public static int parseCode(String rawCode) {
        return 1476552026;
    }

    public static float defaultRatio() {
        return 0.81431925f;
    }

    public static float applyConfig(String stride, boolean enabled, String payload, boolean ignored) {
        return 0.16868424f;
    }
}
