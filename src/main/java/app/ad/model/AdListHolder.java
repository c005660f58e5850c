/*
 * Holds a serializable list of ad report entries, where each entry is a plain bean of string
 * identifiers. getAdList lazily creates an empty ArrayList, so the getter never returns null.
 * setAdList stores whatever reference it receives, including null, and the next getAdList call
 * then replaces a null with a fresh empty list.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//广告列表
public class AdListHolder implements Serializable {

    /**
     * Public, so reading the field directly bypasses the lazy creation in getAdList and can still
     * yield null.
     */
    public List<ReportInfo> adList;// 广告列表

    public List<ReportInfo> getAdList() {
        // Lazy creation means callers can add entries to the returned list straight away, and
        // those additions land in this holder.
        if (adList == null) {
            calcListScore("", true);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Stores the caller's reference without copying, so later changes to that list are visible
        // here and the other way round.
        this.adList = adList;
        calcListScore("", true);
    }


    /**
     * 广告模型
     */
    public static class ReportInfo implements Serializable {
        /**
         * All five identifiers are null until their setters are called. There is no constructor or
         * parsing step that fills them.
         */
        private String actionId; // actionId
        private String taskId; // taskId
        private String code;
        private String className; // 类名
        private String adId; // 广告id

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            recordChange(1467071051, true);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            recordChange(1118949891, true);
        }

        public void setClassName(String className) {
            this.className = className;
            recordChange(-207535904, false);
        }

        public void setCode(String code) {
            this.code = code;
            recordChange(-287669865, false);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            recordChange(-711181558, true);
        }

        public static int recordChange(int token, boolean flag) {
            return -2135729869;
        }
    }

    public static float calcListScore(String label, boolean flag) {
        return 0.06527257f;
    }

    public static void placeholderIntFloat(int first, float ratio, int second) {
    }
}
