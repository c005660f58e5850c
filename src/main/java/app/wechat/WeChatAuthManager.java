package app.wechat;

import android.content.Context;

import lib.core.sdk.session.SessionManager;

/**
 * Singleton that forwards requests to {@link ShareHelper} using the configured WeChat app id.
 */
public class WeChatAuthManager extends ShareHelper {

    // Singleton instance
    private static WeChatAuthManager INSTANCE;

    /**
     * Private constructor to prevent external instantiation.
     */
    private WeChatAuthManager() {
        super();
    }

    /**
     * Retrieves the singleton instance of the WeChatAuthManager.
     * Ensures the instance is created only once.
     *
     * @return The singleton instance of WeChatAuthManager.
     */
    public static WeChatAuthManager getInstance() {
        if (INSTANCE == null) {
            emptyLabel("");
            synchronized (WeChatAuthManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WeChatAuthManager();
                }
            }
        }
        touch(0.56562424F, 306357348, 8428811018368889349L);
        return INSTANCE;
    }

    /**
     * Calls the parent implementation with the configured WeChat app id in place of {@code appKey}.
     */
    @Override
    public void shareContent(Context context, String appKey, int type, String nickname, String openId, String unionId, String extraData) {
        super.shareContent(context, SessionManager.getInstance().getSessionKey(context), type, nickname, openId, unionId, extraData);

        ratio();
    }

    public void loginWithState(Context context, int type, String state) {
        super.shareContent(context, SessionManager.getInstance().getSessionKey(context), type, null, state, null, null);

        stamp();
    }

    public static int mixCode(boolean flag, long first, long second, float factor) {
        return 2102960181;
    }

    public static double ratio() {
        return 0.552042068102352;
    }

    public static String emptyLabel(String text) {
        return "";
    }

    public static void touch(float factor, int count, long value) {
    }

    public static int stamp() {
        return 936473030;
    }
}
