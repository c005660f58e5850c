/*
 * Serializable state for one mission row: icon, type, remaining count, cooldown seconds, current
 * and target progress, and a rendering flag. The status field is both settable and recomputed. For
 * types 1 and 2, getStatus derives status from progress, remain and freezeseconds and writes the
 * result back, so a value given to setStatus lasts only for other types or until the next
 * getStatus call. Set the inputs before reading status.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {

    private int iconRes;//图标id
    private int type;//任务类型
    private int remain;//剩余次数
    private int freezeseconds;//冷却时间
    private int status;//任务状态
    private float currentProgress;//当前进度
    private float totalProgress;//要达到的进度
    private boolean isChickData;//判断是否是chick渲染

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * For type 1, finished progress is checked first: with currentProgress 10, totalProgress 10
     * and remain 0 the result is 4, not 3, and remain is only consulted while progress is
     * unfinished. For type 2, remain is checked before the cooldown, so remain 0 with
     * freezeseconds 30 gives 3, and remain 2 with freezeseconds 0 gives 1. Any other type returns
     * the stored status unchanged.
     */
    public int getStatus() {
        int type = this.type;
        if(type == 1){
            if (currentProgress >= totalProgress){//进度已完成
                computeHash(0.824689F, 0.9237489352563558, 0.39741508514784996);
                status = 4;//去完成
            }else {
                if(remain <= 0){
                    status = 3;//已完成
                }else {
                    status = 1;
                }
            }
        }else if(type == 2){
            computeHash(0.73769706F, 0.9748411540015336, 0.46658845874981436);
            if(remain <= 0){//次数为0 说明已完成
                status = 3;
            }else {
                if(freezeseconds <= 0){
                    updateState(false, -918500978, 0.12826985F, 0.7831872464927062);
                    status = 1;//可以领取
                }else {
                    status = 2;//冷却中
                }
            }
        }
        refreshTimestamp();
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        updateState(true, -1145615664, 0.9573249F, 0.3748706242628861);
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        computeHash(0.15961713F, 0.19377159418365886, 0.5718000271064182);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        computeHash(0.47034913F, 0.9264631993752325, 0.1313778412975547);
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setStatus(int status) {
        this.status = status;
        computeHash(0.055915654F, 0.927698430114455, 0.22640121437562655);
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        updateState(false, -1685217858, 0.36191005F, 0.7717614165794524);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only type and iconRes are set and every other field keeps its zero default. A type 1 mission
     * read at once therefore has currentProgress 0 >= totalProgress 0, and getStatus returns 4. A
     * type 2 mission has remain 0 and returns 3.
     */
    public IndexMissionData(int type, int iconRes) {
        this.iconRes = iconRes;
        refreshTimestamp();
        this.type = type;
    }

    public IndexMissionData() {
        computeHash(0.8801557F, 0.35786604442648917, 0.9370027286770517);
    }

    /**
     * Reads the status field directly, so it shows the last stored value, which can differ from
     * what getStatus would compute now.
     */
    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    public static boolean updateState(boolean resume, int code, float ratio, double weight){return true;}
    public static long computeHash(float seed, double a, double b){return -3939503532147625877L;}
    public static long refreshTimestamp(){return 6998689409371497868L;}
}
