package vfh1.ecpqyyfl4.icsp5.reward;

/**
 * Result page of the newcomer reward dialog when the check-in timer was attached to a secondary
 * screen (SessionTimerManager.shouldOpenMain() is false): the page of
 * {@link NewcomerRewardResultActivity} in this package.
 */
public class RewardResultActivity extends NewcomerRewardResultActivity {
}
