package app.reward;

/**
 * The savings pot ("save-pot/detail"): the coins in it, whether they can be claimed now, and the
 * seconds until they can.
 */
public class RewardState {

    /** True when the pot can be claimed now. */
    public boolean isCanAward;
    /** Seconds until the pot can be claimed; 0 or less when it can be claimed now. */
    public long countDownTime;
    /** Coins in the pot. */
    public int savingPot;
}
