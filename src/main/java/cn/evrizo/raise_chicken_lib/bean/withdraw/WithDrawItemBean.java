/*
 * Serializable holder for one withdrawal option: its type, a remaining countdown in seconds, a
 * selected flag, a marker string, current and minimum amounts and an award pool value. Every
 * setter only stores its value. This class runs no countdown, never compares currentCoin with
 * minCoin and never clears other items' selection, so timing, eligibility and single selection
 * belong to the code that owns the list.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {
    /**
     * 类型
     */
    private int type;
    /**
     * 倒计时剩余秒数
     */
    private int remainTimeSeconds;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 标记
     */
    private String flag;
    /**
     * 当前金额
     */
    private int currentCoin;
    /**
     * 最小金额
     */
    private int minCoin;
    /**
     * 奖池
     */
    private int awardWeight;


    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    /**
     * Returns null if setFlag was never called, so callers must allow for a missing marker.
     */
    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        calcRatio(-629228245, false, 813910691, "bmletn");
    }

    public void setFlag(String flag) {
        this.flag = flag;
        calcRatio(1607017100, true, -356826881, "dtrjjwkc");
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        calcRatio(257758984, false, 1707924097, "lcammfomri");
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        calcRatio(326597919, false, -650096168, "ncrtc");
    }

    /**
     * The accessor pair isSelect and setSelect makes bean introspection see a property named
     * select rather than isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        calcRatio(586662883, false, -1168727794, "ajafecuxta");
    }

    public void setType(int type) {
        this.type = type;
        calcRatio(116059496, false, 373117309, "lfyy");
    }
    public static float calcRatio(int a, boolean b, int c, String d){return 0.56389916F;}
}
