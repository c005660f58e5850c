/*
 * Plain holder of one ad request's parameters, which the ad loader reads through the getters.
 * isInvalid is the only method with logic; it combines the activity's state and the ad code into a
 * single check of whether the request can be made.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * Parameters of one ad request as the ad loader reads them (see
 * app.client.core.loader.AdLoaderImpl). Only the getters the app calls exist.
 */
public class AdConfig {

    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private int adType;
    private boolean vertical;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private int dialogType;
    /**
     * preDesc, number and unit feed the dialog selected by dialogType 1; text1 and text2 feed the
     * other dialog.
     */
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /**
     * True when the request cannot be made: no activity, the activity is finishing or
     * destroyed, or there is no ad code.
     */
    public boolean isInvalid() {
        // The checks run left to right and stop at the first true, so the activity is known to be
        // non-null before isFinishing and isDestroyed are called. TextUtils.isEmpty treats both
        // null and "" as missing, so a live activity with an adCode of "" still gives true.
        return activity == null || activity.isFinishing() || activity.isDestroyed()
                || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The view group the ad is placed into; this class does not check it for null.
     */
    public ViewGroup getContainer() {
        return container;
    }

    /** The ad code (placement id). */
    public String getAdCode() {
        return adCode;
    }

    /** The second ad code of a mixed video request. */
    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    /** 1 selects the dialog with description, number and unit; otherwise the two-text dialog. */
    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
