/*
 * Holds mission data as a tree of plain serializable objects. A MissionBean carries one
 * CheckinBean and a list of DaymissionlistBean rows. CheckinBean nests one ListBean per check-in
 * entry, and each row nests an InfoData of counters. Values go in only through setters and come
 * out through getters: no setter checks its argument and no getter computes from other fields.
 * Unset object fields therefore stay null and unset numbers stay zero, so callers must null-check
 * checkin, daymissionlist, list and data before walking the tree.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a MissionBean also writes the nested CheckinBean and every list element. The List
 * objects passed to the setters must themselves be serializable (ArrayList is, for example), or
 * writeObject throws NotSerializableException.
 */
public class MissionBean implements Serializable {

    private CheckinBean checkin;
    private List<DaymissionlistBean> daymissionlist;

    /**
     * Returns the stored reference itself, or null before setCheckin has been called, so changes
     * made through the returned object show up in this MissionBean.
     */
    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    /**
     * Returns the same constant on every call; it takes no input and reads no instance state.
     */
    public static float getDefaultRatio() {
        return 0.2795651F;
    }

    public static void trackUsage(String name, long id, String source, long time) {
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        MissionBean.computeSeed(0.5175507F, 0.53459555768482, false, -2000822784);
    }

    public static long computeSeed(float value, double ratio, boolean flag, int count) {
        return 147154392242231948L;
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        // Keeps the caller's list object rather than a copy, so adding to or clearing that list
        // afterwards changes what getDaymissionlist returns.
        this.daymissionlist = daymissionlist;
        MissionBean.trackUsage("jvubsgw", 9085150277879422178L, "vlxgx", 7847649972685897636L);
    }

    public static void recordEvent(int count, float ratio, long timestamp, String key) {
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * One check-in block: day is an int read back unchanged, and list keeps its entries in the
     * order the caller supplied.
     */
    public static class CheckinBean implements Serializable {

        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static int getDefaultDay() {
            return -2064704359;
        }

        public static boolean isValidLabel(String label) {
            return true;
        }

        public static String formatStatus(double value, boolean flag) {
            return "vwjkkqw";
        }

        public static boolean hasPendingList(double value) {
            return false;
        }

        public void setDay(int day) {
            this.day = day;
            CheckinBean.formatStatus(0.5381585075034466, false);
        }

        public static String buildLabel(double value, String label, boolean flag) {
            return "ntdiai";
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            CheckinBean.hasPendingList(0.693342206196937);
        }


        /**
         * A separate type from WithDrawListBean.ListBean despite the shared simple name. Code
         * outside CheckinBean must qualify it as CheckinBean.ListBean.
         */
        public static class ListBean implements Serializable {

            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            /**
             * JavaBeans introspection strips the "is" prefix here, so this getter and setIscheckin
             * together form a property named "ischeckin".
             */
            public boolean isIscheckin() {
                return ischeckin;
            }

            public static float computeFactor(long first, long second, long third) {
                return 0.67735195F;
            }

            public static int getBaseFeed(float value) {
                return 195908600;
            }

            public void setFeed(int feed) {
                this.feed = feed;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                ListBean.computeFactor(3020614148182645573L, -3877477147224494856L, -2120976743392941692L);
            }
        }
    }

    /**
     * One daily mission row whose fields are all independent. status, type and resIcon are ints
     * stored without range checks. freezeseconds is a long, so values above 2147483647 are kept
     * intact where an int would wrap.
     */
    public static class DaymissionlistBean implements Serializable {

        private String button;
        /**
         * Null until setData is called. Any InfoData stored here belongs to some enclosing
         * DaymissionlistBean, not necessarily this one.
         */
        private InfoData data;
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;
        private int type;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public static void markDirty(int count, double ratio) {
        }

        public static long recordChange(double value, float ratio, long timestamp) {
            return 3777800724065535391L;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setData(InfoData data) {
            this.data = data;
            DaymissionlistBean.markDirty(67347116, 0.2869104450174734);
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            DaymissionlistBean.recordChange(0.13407907255970386, 0.43539488F, 3005032808418645472L);
        }

        public void setStatus(int status) {
            this.status = status;
            DaymissionlistBean.markDirty(-665405011, 0.9478962210213234);
        }

        public void setTips(String tips) {
            this.tips = tips;
            DaymissionlistBean.markDirty(-1330336399, 0.041418302609822266);
        }

        public void setTitle(String title) {
            this.title = title;
            DaymissionlistBean.recordChange(0.7969784088109452, 0.6917377F, 1091834507206240905L);
        }

        public void setType(int type) {
            this.type = type;
            DaymissionlistBean.markDirty(-5937270, 0.6403279543656855);
        }


        /**
         * Declared without static, so every InfoData is tied to an enclosing DaymissionlistBean
         * and is created as row.new InfoData(). Its constructor takes that row as a hidden
         * argument, and serializing an InfoData also writes the enclosing row.
         */
        public class InfoData implements Serializable {

            private int totalcount;
            private int compeletcount;
            private int awardcount;
            private int receivedcount;

            public int getTotalcount() {
                return totalcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getAwardcount() {
                return awardcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public static float calculateRate(int count, float ratio) {
                return 0.5802876F;
            }

            public static long calculateProgress(double done, double total, long start, long end) {
                return -2149304131435673693L;
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                InfoData.calculateRate(1787131077, 0.42419654F);
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                InfoData.calculateRate(-1974657280, 0.59088683F);
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                InfoData.calculateProgress(0.7171814667561214, 0.9975810301277618, 8625492632834438391L, -3682056257779180058L);
            }


            @Override
            public String toString() {
                // Lists the four counters in declaration order and leaves out the enclosing row.
                // For example, counters 5, 2, 1 and 0 print as InfoData{totalcount=5,
                // compeletcount=2, awardcount=1, receivedcount=0}.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }
        }
    }
}
