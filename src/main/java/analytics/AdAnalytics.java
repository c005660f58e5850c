/*
 * Gives web screens default implementations of every WebHost, RewardHost and ActivityFragmentHost
 * callback. Each host callback passes its arguments down a fixed chain of alias methods that ends
 * in a no-op, so a screen that overrides any one link receives the call. Links below an overridden
 * one are skipped unless the override calls the interface's super default. getActivity forwards to
 * getHostActivity, getCurrentFragment falls back to a null fragment, and logEvent records an event
 * with empty properties.
 */
package analytics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;
import app.ads6.ActivityFragmentHost;
import host.RewardHost;
import host.WebHost;

/**
 * A web screen of the ad pages (app.web.fragment.WebViewFragment, app.ad.page.WebBrowserActivity,
 * app.ad.page.BrowserActivity) as its JS bridges see it. The screens name the same callbacks
 * differently, so each callback is a chain of defaults, one name per screen, that ends in a no-op:
 * a screen overrides the name it uses.
 * <ul>
 * <li>(boolean, String) result to the page: onCaptchaResult, reportMode, reportModeFlag, sendMode</li>
 * <li>(String, String) result to the page: onRewardResult, reportPair, sendPair</li>
 * <li>reward finished: finishReward, reportEmpty, onReportEmpty, onPageReady</li>
 * <li>load failed: onLoadFailed, reportBlank, onReportBlank, onPageStop</li>
 * <li>coin pop-up: pullVideo, onJsEvent, handleMessage, onBridgeCall</li>
 * <li>page settings: setupWebPageConfig, onMessage, onConfigReady, onConfigReceived</li>
 * <li>page ready: notifyReady, onVisible, onReportStart, onLoadRequested</li>
 * <li>fragment: getCurrentFragment, getFragment</li>
 * </ul>
 */
public interface AdAnalytics extends WebHost, RewardHost, ActivityFragmentHost {

    @Override
    default void onCaptchaResult(boolean success, String message) {
        // For example, onCaptchaResult(true, msg) runs reportMode, then reportModeFlag, then
        // sendMode. A screen that overrides reportModeFlag ends the chain there, and sendMode is
        // never reached.
        reportMode(success, message);
    }

    default void reportMode(boolean flag, String message) {
        reportModeFlag(flag, message);
    }

    default void reportModeFlag(boolean flag, String message) {
        sendMode(flag, message);
    }

    /**
     * End of the chain: when a screen overrides no link, the captcha result is dropped.
     */
    default void sendMode(boolean flag, String message) {
    }

    @Override
    default void onRewardResult(String origin, String adId) {
        reportPair(origin, adId);
    }

    default void reportPair(String first, String second) {
        sendPair(first, second);
    }

    default void sendPair(String first, String second) {
    }

    @Override
    default void finishReward() {
        reportEmpty();
    }

    default void reportEmpty() {
        onReportEmpty();
    }

    default void onReportEmpty() {
        onPageReady();
    }

    default void onPageReady() {
    }

    @Override
    default void onLoadFailed() {
        reportBlank();
    }

    default void reportBlank() {
        onReportBlank();
    }

    default void onReportBlank() {
        onPageStop();
    }

    default void onPageStop() {
    }

    @Override
    default void pullVideo(int type, String payload) {
        onJsEvent(type, payload);
    }

    default void onJsEvent(int type, String payload) {
        handleMessage(type, payload);
    }

    default void handleMessage(int type, String payload) {
        onBridgeCall(type, payload);
    }

    default void onBridgeCall(int type, String payload) {
    }

    @Override
    default void setupWebPageConfig(String config) {
        onMessage(config);
    }

    default void onMessage(String config) {
        onConfigReady(config);
    }

    default void onConfigReady(String config) {
        onConfigReceived(config);
    }

    default void onConfigReceived(String config) {
    }

    @Override
    default void notifyReady() {
        onVisible();
    }

    default void onVisible() {
        onReportStart();
    }

    default void onReportStart() {
        onLoadRequested();
    }

    default void onLoadRequested() {
    }

    /** The host activity; a fragment screen answers with its own getActivity(). */
    @Override
    default Activity getActivity() {
        // getHostActivity is inherited from a parent interface. This default makes both names
        // return the same activity unless a screen overrides getActivity.
        return getHostActivity();
    }

    @Override
    default Fragment getCurrentFragment() {
        return getFragment();
    }

    default Fragment getFragment() {
        // A screen that overrides neither getFragment nor getCurrentFragment reports null as its
        // current fragment.
        return null;
    }

    /** Records the event {@code name} (SensorsTracker) for the screen's page. */
    static void logEvent(Activity activity, String name) {
        // The activity is not used. Every call records the event with a fresh empty property
        // object, so no screen data goes with it.
        SensorsTracker.trackEvent2(name, new JSONObject());
    }
}
