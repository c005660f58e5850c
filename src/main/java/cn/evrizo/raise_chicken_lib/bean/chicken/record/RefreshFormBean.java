/*
 * Carries one form change from the code that edits a breed record to the list that must redraw it.
 * Two positions locate the form, the record holds the new values, and aliveCount holds the count
 * to show. The setters only store values.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    /**
     * No range check is done here; the receiver must check both indexes against its current list
     * before using them.
     */
    private int recordItemPosition;//改变了的表单属于recyclerView的第几个item
    private int itemPosition;//表单的位置
    /**
     * The record is held by reference, so edits made to it after it is set are visible to whoever
     * reads this bean.
     */
    private ChickenBreedRecord chickenBreedRecord;//喂食
    private long aliveCount;//存活量

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
        notifyAliveChanged();
    }

    public static boolean notifyAliveChanged() {
        return true;
    }

    public static float weightRefresh(boolean flagA, double ratioA, int seedA, int seedB) {
        return 0.71767163f;
    }

    public static long calcAliveDelta(double ratio, long seed) {
        return 1823707745757218575L;
    }

    public static void notifyBreedChanged() {
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        notifyBreedChanged();
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        notifyBreedChanged();
    }
}
