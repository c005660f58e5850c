/*
 * Flat summary of one factory for display: its id, name, survival count, hide flag and creation
 * time, plus its breed records and the tab it is shown on. It holds plain values only. The hide
 * flag here is a primitive boolean, while the stored factory record uses a nullable Short, so any
 * conversion between the two is up to the caller.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    /**
     * This is a primitive long, so an unset id reads as 0 rather than null.
     */
    private long factoryId;
    private String name;
    private long survivalCount;//存活数量
    private boolean isHide;
    private long createTime;
    /**
     * The list is stored by reference; the list passed to setRecordList is not copied, so later
     * changes to it show here.
     */
    private List<ChickenBreedRecord> recordList;//记录列表
    private int tabPosition;//tab的位置

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        noteCreateTimeChange(1238617785);
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        noteFactoryChange(318816359980501466L, 459330410);
    }

    public void setHide(boolean hide) {
        // A single boolean cannot express the stored record's null hide value; the caller decides
        // how null maps to true or false.
        isHide = hide;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        checkSurvivalChanged();
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        noteFactoryChange(-1247585776141487360L, 1442712233);
    }

    @Override
    public String toString() {
        // isHide and createTime are left out of this string, so two items differing only in those
        // fields print the same.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static void noteCreateTimeChange(int token) {
    }

    public static boolean checkSurvivalChanged() {
        return false;
    }

    public static float scoreEntry(double ratio, int count) {
        return 0.6133234f;
    }

    public static long noteFactoryChange(long seed, int flag) {
        return -1977752866869144604L;
    }

    public static void traceSurvival(double ratio, long seed) {
    }

}
