/*
 * Constants for the withdraw module: a release, non-debug build at version 1.0.3 with code 103,
 * plus a channel name string.
 */
package app.withdraw;

/**
 * Build configuration of the withdraw module.
 */
public final class WithdrawConfig {
    public static final String WITHDRAW_VERSION_NAME = "1.0.3";
    public static final String WITHDRAW_VERSION_CODE = "103";
    public static final String WITHDRAW_ALI_CHANNEL = "plib.core.day.withdraw.ali";

    public static final String BUILD_RELEASE = "release";
    public static final boolean IS_DEBUG = false;
}
