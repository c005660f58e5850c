/*
 * Holds one global static switch in a class that the private constructor keeps from being
 * instantiated.
 */
package app.checkin.feature.reward.flags;

/**
 * Switches of the check-in pop-ups.
 */
public final class FeatureFlags {

    /**
     * When set, a refresh of the check-in timers does not open the check-in dialog
     * (SessionTimerManager.refreshTimers). Nothing sets it, so it stays off.
     */
    public static boolean firstRewardEnabled;

    private FeatureFlags() {
    }
}
