/*
 * Tracks one ad placement for a session and reports its events. It keeps the slot, source and a
 * weakly held activity, and it can keep an analytics adapter. reportAction chooses between three
 * report shapes by comparing className with decoded strings. Each report is built on a clone of
 * the given tracker, and two class names also send a separate analytics event. scheduleDismiss
 * prepares the adapter and then dismisses it later on the main thread.
 */
package app.ads5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.codec.FogDecoder;

import ad.analytics.AdAnalytics;

import ad.config.AdEventTracker;
import ad.config.AdRequest;
import ad.config.AdDetail;

import analytics.sensors.SensorsTracker;

import app.ads.core.AdSelector;
import app.ads.core.AdTextUtils;

public class AdSession {
    public AdEventTracker request;
    public AdAnalytics.Adapter adLoader;
    public AdRequest adSlot;

    /**
     * Static, so every AdSession shares one Handler. It is created lazily on the main looper, so
     * delayed dismissals run on the UI thread.
     */
    private static Handler handler;
    /**
     * The session is held weakly so it does not keep the activity alive, which means getActivity
     * can return null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    private AdDetail source;
    private String sessionId;

    /**
     * The adapter is only created when canPreload is true. It is built from the activity read back
     * through the weak reference.
     */
    public AdSession(AdRequest adSlot, AdDetail source, Activity activity, boolean canPreload) {
        this.adSlot = adSlot;
        this.activityRef = new WeakReference<Activity>(activity);
        this.source = source;
        if (!canPreload || adLoader != null) {
            return;
        }
        adLoader = AdAnalytics.getInstance().createAdapter(activityRef.get());
    }

    /**
     * Converts the millisecond gap since the tracker's begin time to int and divides by 1000, so
     * 2500 ms gives 2. A begin time of zero or less gives 0.
     */
    private int getElapsedSeconds() {
        long beginTime = request.getBeginTime();
        if (beginTime > 0) {
            return (int) (SystemClock.uptimeMillis() - beginTime) / 1000;
        } else {
            return 0;
        }
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }


    /**
     * Forwards only errCode, to AdSelector.bumpShowCount.
     */
    public void reportError(String params, int errCode) {

        AdSelector.bumpShowCount(errCode);

    }

    /**
     * A non-empty requestId always wins. Otherwise the first call builds the id from adCode, a
     * decoded string and a random UUID, then caches it. Later calls return the cached id even if
     * adCode differs.
     */
    public String resolveSessionId(String adCode, String requestId) {

        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }

        if (TextUtils.isEmpty(sessionId)) {
            sessionId = adCode + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }





    public AdDetail getSource() {
        return source;
    }

    public void report(AdEventTracker requestClone, String actionId, String className, String methodName) {
        reportAction(requestClone, actionId, className, methodName, null);
    }

    /**
     * Does nothing when no adapter exists.
     */
    public void scheduleDismiss() {
        if (adLoader != null) {
            adLoader.prepareDismiss();

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // dismiss the adapter ten seconds after preparing it
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the public field may be cleared during the delay.
                    if (adLoader != null) {
                        adLoader.dismiss();
                    }
                }
            }, 10000);
        }
    }

    /**
     * Returns without reporting when requestClone is null. Every branch reports with the slot's
     * action and task ids, the source and the elapsed seconds.
     */
    public void reportAction(AdEventTracker requestClone, String actionId, String className, String methodName, String requestId) {
        if (requestClone == null) {
            return;
        }
        if (!AdTextUtils.isEmpty(className)) {
            if (className.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{})) || className.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                requestClone.clone().actionId(adSlot.getActionId()).taskId(adSlot.getTaskId()).className(actionId).methodName(className)
                        .paramValue(FogDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .loadSecond(getElapsedSeconds()).source(source.getSource())
                        .report();

                // Any exception while building or sending the analytics event is discarded, and
                // the method still returns below.
                try {
                    JSONObject trackParams = new JSONObject();
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), requestClone.getRequestId());
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), requestClone.getPlatform());
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), requestClone.getCodeId());
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), AdTextUtils.getTypeName(requestClone.getType()));
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adSlot.getAdCode());
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), requestClone.getEcpm());
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), source.getSource());
                    trackParams.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), requestClone.isPlayAgain());
                    SensorsTracker.trackEvent(FogDecoder.decrypt(new byte[]{}, new byte[]{}), trackParams);
                } catch (Exception ignore) {

                }


                // Returning here skips the generic report at the end.
                return;
            }
            // This case sends requestId in place of paramValue.
            if (className.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                requestClone.clone().actionId(adSlot.getActionId()).taskId(adSlot.getTaskId())
                        .className(actionId).methodName(className)
                        .requestId(requestId)
                        .loadSecond(getElapsedSeconds())
                        .source(source.getSource())
                        .report();

                return;
            }
        }
        // A null className reaches this check, and equals on the decoded string returns false for
        // null, so the generic report is sent.
        if (FogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(className)) {
        } else {
            requestClone.clone().actionId(adSlot.getActionId()).taskId(adSlot.getTaskId())
                    .className(actionId).methodName(className)
                    .paramValue(methodName)
                    .loadSecond(getElapsedSeconds())
                    .source(source.getSource())
                    .report();
        }
    }


}
