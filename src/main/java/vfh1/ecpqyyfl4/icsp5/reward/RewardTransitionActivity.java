package vfh1.ecpqyyfl4.icsp5.reward;

/**
 * The short page the newcomer reward dialog opens before its reward video: it shows the amount
 * (the text passed in the intent) and closes itself after its animation, as
 * {@link VideoRewardTempActivity} does.
 */
public class RewardTransitionActivity extends VideoRewardTempActivity {
}
