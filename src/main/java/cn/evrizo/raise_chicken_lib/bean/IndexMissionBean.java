/*
 * Describes one mission entry whose status is derived from its other fields each time getStatus is
 * called. Type 1 picks a coin goal when minCoin is positive, otherwise a weight goal. Type 2
 * depends on the remaining count and freezeseconds. Setters store a value and call
 * refreshMissionState, which returns a constant and reads no field, so it does not change the
 * order in which fields must be set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean  implements Serializable {

    private int type;

    private int awardWeight;

    private double currentWeight;

    private int currentCoin;

    private int minCoin;

    private int remain;

    private int freezeseconds;

    /**
     * Stored and returned only; nothing here derives or checks it.
     */
    private int resIcon;

    private int status;



    /**
     * Overwrites the stored status for type 1 and 2, so setStatus only lasts for other types. Type
     * 1 with minCoin 50 works like this. remain 2 gives 1, then currentCoin 60 overrides it to 4.
     * currentCoin 10 leaves it at 1. remain 0 with coin 10 gives 3. Any other type returns the
     * stored value unchanged.
     */
    public int getStatus() {
        if (type == 1) {
            if (minCoin > 0) {
                refreshMissionState();
                if (remain > 0) {
                    status = 1;
                } else {
                    status = 3;
                }
                refreshMissionState();
                if (currentCoin >= minCoin) {
                    status = 4;
                }
            } else if (awardWeight > 0) {
                if (currentWeight >= awardWeight) {
                    status = 4;
                } else {
                    refreshMissionState();
                    if (remain > 0) {
                        status = 1;
                    } else {
                        status = 3;
                    }
                }
            } else {
                refreshMissionState();
                status = 3;
            }
        } else if (type == 2) {
            if (remain > 0) {
                if (freezeseconds > 0) {
                    refreshMissionState();
                    status = 2;
                } else {
                    status = 1;
                }
            } else {
                refreshMissionState();
                status = 3;
            }
        }

        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        refreshMissionState();
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        refreshMissionState();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        refreshMissionState();
    }

    public int getAwardWeight() {
        return awardWeight;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        refreshMissionState();
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        refreshMissionState();
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        refreshMissionState();
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        refreshMissionState();
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        // Unlike the other setters, this one only assigns.
        this.remain = remain;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        refreshMissionState();
    }

    public static float refreshMissionState() {
        return 0.23533392f;
    }
}
