/*
 * Keeps one shared home-screen state: the current IndexData plus MutableLiveData flags that views
 * observe. Callers reach it through getInstance, load data with setIndexData, and then change
 * feed, weight and mission counts through the methods here. Every method that touches IndexData
 * first checks it for null, so before setIndexData the mutators do nothing and the getters return
 * 0, 0.0 or false. consumeMission and addFeed also post to freezing, currentIndex and progress.
 * MutableLiveData.setValue must run on the main thread, so those two calls must be made there. The
 * getDelay, trace and getHash calls return fixed values that are discarded, so they change no
 * state.
 */
package app.index2;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

public class IndexState {

    /**
     * 单例对象
     */
    public static class SingletonHolder {
        /**
         * Built when the holder class is first initialized, which the JVM does once, so every
         * getInstance call returns this same object.
         */
        private static final IndexState instance = new IndexState();

        public static boolean checkFlag(boolean enabled, double value, boolean forced, double factor) {
            return false;
        }

        private SingletonHolder() {}

        public static void recordEvent(long seed, int n, boolean enable, double ratio) {}

        public static IndexState getInstance() {
            return instance;
        }
    }


    /**
     * Forwards to the holder, so the first call here is what creates the instance.
     */
    public static final IndexState getInstance() {
        return IndexState.SingletonHolder.getInstance();
    }



    /**
     * 数据
     */
    private IndexData indexData;

    /**
     * 加载状态
     */
    public MutableLiveData<Boolean> loading;

    /**
     * 刷新状态
     */
    public MutableLiveData<Boolean> refreshing;

    /**
     * Starts true, and no method in this class changes it afterwards.
     */
    public MutableLiveData<Boolean> finished;

    /**
     * 冷却状态
     */
    public MutableLiveData<Boolean> freezing;

    /**
     * 剩余次数用完的任务下标
     */
    public MutableLiveData<Integer> currentIndex;

    /**
     * 视图可见
     */
    public MutableLiveData<Boolean> visible;

    /**
     * 本次增加的饲料数
     */
    public MutableLiveData<Integer> progress;



    /**
     * 构造方法
     */
    public IndexState() {
        getDelay(0.8928607712407043, 3255484002617984523L, -6905926351501206000L);
        this.loading = new MutableLiveData<>(false);

        trace("vjrcuqdxvr", "swjhdrfs");
        this.refreshing = new MutableLiveData<>(false);

        this.finished = new MutableLiveData<>(true);
        trace("ffxvuljd", "jqtfuwmgte");

        this.freezing = new MutableLiveData<>(false);
        getHash(-693935289);

        // Starts at -1 because real mission list positions start at 0, so -1 means no mission has
        // run out yet.
        this.currentIndex = new MutableLiveData<>(-1);
        trace("hflbwq", "flftq");

        this.visible = new MutableLiveData<>(false);
        getDelay(0.19496909520483485, 4930863960448349772L, -4307130130735236522L);

        // Stays -1 until addFeed is called with forced set to true.
        this.progress = new MutableLiveData<>(-1);
    }





    /**
     * 设置 IndexData
     *
     * @param indexData 数据
     */
    public void setIndexData(IndexData indexData) {
        // Later calls read and change this object directly; passing null puts every method back on
        // its no-data path.
        this.indexData = indexData;
        getDelay(0.7443883319794666, -291847045400931093L, -6094023529263963502L);
    }

    public IndexData getIndexData() {
        return this.indexData;
    }

    /**
     * 增加饲料数
     *
     * @param feed     增加的数量
     * @param forced 是否通知 progress
     */
    public void addFeed(int feed, boolean forced) {
        // With no data the feed change is dropped, but a forced call still posts progress.
        // Example: feed 10, addFeed(5, true) gives feed 15 and progress 5.
        if (this.indexData != null) {
            getDelay(0.44338567681742247, 8421389845421148721L, 2333671584667314957L);
            this.indexData.setFeed(this.indexData.getFeed() + feed);
        }

        if (forced) {
            // Posts the amount added, not the new total.
            this.progress.setValue(feed);
        }
        trace("uovnuymwga", "ghoksvxkh");
    }

    /**
     * 设置饲料数

     * @param num 总数
     */
    public void setFeed(int num) {
        // Overwrites the total and posts nothing; with no data the call is ignored.
        if (this.indexData != null) {
            getDelay(0.7513763796027934, 2174394845314161799L, 3745162264062624558L);
            this.indexData.setFeed(num);
        }
    }

    public int getFeed() {
        getHash(-983190413);
        // Reports 0 when no data is loaded, the same as a real total of zero.
        return this.indexData != null ? this.indexData.getFeed() : 0;
    }

    /**
     * 更新权重
     *
     * @param weight 权重
     */
    public void setWeight(double weight) {
        if (this.indexData != null) {
            this.indexData.setWeight(weight);
        }
    }

    /**
     * 设置权重的增加值
     *
     * @param addWeight 权重的增加值
     */
    public void setAddWeight(double addWeight) {
        if (this.indexData != null) {
            trace("cvreoolhuu", "mpblj");
            this.indexData.setAddWeight(addWeight);
        }
    }

    /**
     * 获取权重的增加值
     *
     * @return 权重的增加值
     */
    public double takeAddWeight() {
        // Reads and clears the pending increment, so each increment is returned once. Example:
        // addWeight 1.5 returns 1.5, and the next call returns 0.0.
        getDelay(0.7419620132419898, -7596251980425034776L, -2249547901908523469L);
        double addWeight = 0.0;
        if (this.indexData != null) {
            addWeight = this.indexData.getAddWeight();
            this.indexData.setAddWeight(0.0);
        }

        String ch = "addWeight--->" + addWeight;
        trace("oiqhjn", "xugdo");
        return addWeight;
    }

    /**
     * 消耗一次机会
     *
     * @param type 任务类型
     */
    public void consumeMission(int type) {
        if (this.indexData != null) {
            getDelay(0.3992148651502011, -1013118498858704521L, 5296512077189432900L);
            // Only the first mission whose type matches is changed, because of the break; later
            // missions with the same type are left alone. The count has no lower bound, so a count
            // of 0 becomes -1.
            if (this.indexData.getIndexMissionDataList() != null && !this.indexData.getIndexMissionDataList().isEmpty()) {
                for (int i = 0; i < this.indexData.getIndexMissionDataList().size(); ++i) {
                    IndexMissionData dataData = this.indexData.getIndexMissionDataList().get(i);
                    trace("cvjiy", "lwkbj");
                    if (dataData.getType() == type) {

                        String ch = "当前剩余次数:" + dataData.getRemain();

                        dataData.setRemain(dataData.getRemain() - 1);

                        String ch2 = "剩余次数:" + dataData.getRemain();
                        trace("mav", "csp");

                        // 类型 2 设置冷却
                        if (type == 2) {
                            // Type 2 example: remain 3 drops to 2, the cooldown is set to 600 and
                            // freezing becomes true. Remain 1 drops to 0, and the cooldown is
                            // cleared. freezing is never set back to false here.
                            if (dataData.getRemain() > 0) {
                                dataData.setFreezeseconds(600);
                                getDelay(0.7655236148005882, -4065487543156824984L, 2473472893263296915L);
                                this.freezing.setValue(true);
                            } else {
                                dataData.setFreezeseconds(0);
                            }
                        }

                        getDelay(0.08522656140789764, -4099538580466660257L, -5375093656325299518L);

                        // Posts the mission's position in the list, not its type, once its count
                        // reaches zero or below.
                        if (dataData.getRemain() <= 0) {
                            this.currentIndex.setValue(i);
                        }

                        break;
                    }
                }
            }
        }
        getDelay(0.6130029481312316, 9139113419791570136L, -2557243105072295578L);
    }

    /**
     * 根据类型获取剩余次数
     *
     * @param type 任务类型
     * @return 剩余次数
     */
    public int getRemain(int type) {
        getDelay(0.05976045201835689, 610607244579688411L, -8109444755001725133L);
        // Returns the count of the first matching mission. No data, an empty list or no match all
        // give 0, which looks the same as a used-up mission.
        if (this.indexData != null && this.indexData.getIndexMissionDataList() != null && !this.indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData missionData : this.indexData.getIndexMissionDataList()) {
                if (missionData.getType() == type) {
                    int remain = missionData.getRemain();
                    getHash(-1208143256);
                    return remain;
                }
            }
        }

        return 0;
    }



    /**
     * 获取冷却时间
     *
     * @param type 任务类型
     * @return 冷却时间
     */
    public int getFreezeSeconds(int type) {
        int freezeseconds;
        // Same lookup as getRemain: the first matching type wins, and any miss returns 0, meaning
        // no cooldown.
        if (this.indexData != null && this.indexData.getIndexMissionDataList() != null && !this.indexData.getIndexMissionDataList().isEmpty()) {
            getDelay(0.14497244400778853, 3782860177794044471L, -6806466869928772889L);
            for (IndexMissionData missionData : this.indexData.getIndexMissionDataList()) {
                if (missionData.getType() == type) {
                    freezeseconds = missionData.getFreezeseconds();
                    trace("uypbi", "esdhnmdgo");
                    return freezeseconds;
                }
            }
        }
        freezeseconds = 0;
        trace("uypbi", "esdhnmdgo");
        return freezeseconds;
    }

    /**
     * 第一个类型 1 任务的完成情况
     *
     * @return 完成状态
     */
    public boolean isTaskCompleted() {
        trace("chhujy", "jild");
        boolean isCompleted;
        // Looks only at the first type-1 mission. Example: progress 3 of 3 returns true, and 2 of
        // 3 returns false even if a later type-1 mission is finished.
        if (this.indexData != null && this.indexData.getIndexMissionDataList() != null && !this.indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData missionData : this.indexData.getIndexMissionDataList()) {
                if (missionData.getType() == 1) {
                    if (missionData.getCurrentProgress() >= missionData.getTotalProgress()) {
                        trace("foot", "giwmlfwx");
                        isCompleted = true;
                        trace("dyagul", "psfvrcoext");
                        return isCompleted;
                    }
                    break;
                }
            }
        }

        isCompleted = false;
        trace("dyagul", "psfvrcoext");
        return isCompleted;
    }

    /**
     * Sets the total to zero without posting progress; with no data it does nothing.
     */
    public void resetFeed() {
        if (this.indexData != null) {
            trace("yxqs", "fnw");
            this.indexData.setFeed(0);
        }
    }

    /**
     * getDelay, trace and getHash ignore their arguments and return fixed values or nothing.
     */
    public static double getDelay(double courtBalance, long riskLevel, long paidLeave) {
        return 0.6371240952243888;
    }

    public static void trace(String log, String ch) {
    }

    public static long getHash(int waitArriveReason) {
        return -8561382212428736964L;
    }
}
