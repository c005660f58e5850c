package ad.error;

/**
 * Errors the ad loaders report to their listeners. Codes of one ad kind share a hundred:
 * 20xx feed, 21xx splash, 23xx interstitial, 24xx reward video. The message is the constant's
 * name.
 */
public enum RewardErrorCode {
    FEED_LOAD_ERROR(2001),
    FEED_EMPTY_AD(2002),
    FEED_TYPE_ERROR(2003),
    FEED_RENDER_FAILED(2004),
    FEED_UNKNOWN_ERROR(2099),
    SPLASH_CONTAINER_INVISIBLE(2100),
    SPLASH_LOAD_ERROR(2101),
    SPLASH_RENDER_ERROR(2102),
    SPLASH_UNKNOWN_ERROR(2199),
    INTERACTION_LOAD_ERROR(2301),
    INTERACTION_NOT_READY(2302),
    INTERACTION_UNKNOWN_ERROR(2399),
    REWARD_VIDEO_LOAD_ERROR(2401),
    REWARD_VIDEO_NOT_READY(2402),
    REWARD_VIDEO_SHOW_ERROR(2403),
    REWARD_VIDEO_UNKNOWN_ERROR(2499);

    private final int errorCode;

    RewardErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return name();
    }
}
