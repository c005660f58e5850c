package ad.config;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        MatchResponse.measureSize("", 1884569919, 0.5072967f, 0.27054876f);
    }

    public class MatchModel {
        /**
         * Its accessors are isMatch and setMatch, so under JavaBeans naming the property is seen
         * as "match" rather than "isMatch".
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            MatchModel.notifyMatch(0.027679384f, 0.74038064f);
        }

        public static void sendLog(float interval, long value, double latency) {
        }

        public static double computeMatch(int startIndex, int endIndex) {
            return 0.09867096775501683D;
        }

        public static void notifyMatch(float success, float progress) {
        }

        /**
         * Returns the same int for every userId, so it cannot tell ids apart.
         */
        public static int hashId(long userId) {
            return -2030097279;
        }

        public static float normalizeScore(float score) {
            return 0.64641815f;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int findIndex(int other, String map) {
        return 1637295012;
    }

    public static double measureSize(String seed, int targetId, float radius, float rangThreshold) {
        return 0.7313817161521158D;
    }

    public static double estimateLoad(boolean iterator, long valueIf, long onSuccess) {
        return 0.6497235411314759D;
    }
}
