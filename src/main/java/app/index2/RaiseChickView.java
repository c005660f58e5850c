package app.index2;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * The chicken home screen as driven by {@link ChickenFeedPresenter}; implemented by
 * RaiseChickFragment.
 */
public interface RaiseChickView {

    /** Ends the current step of the screen's task chain, so the next queued step can run. */
    void finishTask();

    /** Queues a step of the task chain; steps run one at a time. */
    void postTask(Runnable task);

    /** Rebinds one mission row, only partly when payload is not empty. */
    void notifyMissionChanged(int position, String payload);

    /** A feed succeeded: plays the eat animation, whose end reports back to the presenter. */
    void onFeedSuccess();

    /** Shows the loaded index data and its mission list. */
    void setIndexData(IndexData data);

    /** Shows how much feed can be claimed; 0 or less hides the mark. */
    void updateFeedCount(int count);

    /** Shows the coin balance. */
    void setCurrentCoin(int coin);

    /** Shows the weight text; in award mode also the progress of weight towards awardWeight. */
    void showWeight(CharSequence text, boolean isAward, int weight, int awardWeight);

    /** Shows the award text; isAward shows the weight progress group. */
    void showAwardText(CharSequence text, boolean isAward, boolean isWithdraw);
}
