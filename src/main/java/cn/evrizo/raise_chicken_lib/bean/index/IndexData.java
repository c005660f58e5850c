/*
 * Serializable value holder for a weight-tracking state: current weight, whether an award can be
 * claimed, an award weight, a feed count, the weight added per step and a list of missions. Each
 * getter returns its field exactly as stored, and no field is derived from another, so callers
 * must keep values such as weight and addWeight consistent themselves.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {
    private double weight; //体重
    private boolean isaward;//当前进度不能领取奖励为false，能领取为true
    private int awardweight;
    private int feed;
    private double addWeight;//每次加的体重
    /**
     * Held by reference as passed to the setter, and null until setIndexMissionDataList is called,
     * so readers must handle a null list.
     */
    private List<IndexMissionData> indexMissionDataList;   //可能会有多个任务

    public static String encodeTag(int seed){return "rtx";}
    public static boolean checkFlag(String flag, boolean strict){return false;}
    public static String getMarker(){return "mug";}
    public static float getDefaultRatio(){return 0.17717886F;}
    public static String buildKey(int level, float scale, long token){return "jqpv";}

    public double getAddWeight() {
        return addWeight;
    }
    public int getAwardweight() {
        return awardweight;
    }
    public int getFeed() {
        return feed;
    }
    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }
    public double getWeight() {
        return weight;
    }
    public boolean isIsaward() {
        return isaward;
    }
    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        encodeTag(-724976001);
    }
    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        getDefaultRatio();
    }
    public void setFeed(int feed) {
        this.feed = feed;
        getDefaultRatio();
    }
    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
    }
    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
    }
    public void setWeight(double weight) {
        this.weight = weight;
        getMarker();
    }

    /**
     * The text covers weight, isaward, awardweight, feed and the mission list, whose entries print
     * through IndexMissionData.toString.
     */
    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }
}
