/*
 * Callback contract for ad request results, display, click and skip events.
 */
package app.ads2;

public interface AdActionCallback {
    void onResponse(boolean success, String msg);

    /**
     * 广告界面展示
     */
    void onAdShow(String placementId);

    void onAdClicked();

    /** 跳过广告 */
    void onSkip();
}
