/*
 * Pulls eCPM records from the mediation manager attached to ad objects of the ByteDance open ad
 * SDK. The per-type get…ShowEcpm methods return the manager's show record for one ad, or null when
 * the ad or its manager is missing. getAdRequestKey and getBestEcpmValue take an ad wrapped in a
 * Holder, test the wrapped value against six ad types in turn, and read the manager's best record
 * to build a slot-plus-request key or return its eCPM string. The getCode, getRatio,
 * getDefaultTimeout, reportEmpty and logDecision helpers return fixed values or do nothing, and no
 * caller uses what they return.
 */
package app.ads.core;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads5.Holder;

public class EcpmHelper {
    /**
     * Null covers both a null ad and an ad without a mediation manager, so a caller cannot tell
     * the two apart; the record is returned as the SDK gives it, possibly null too.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        if (ad != null) {
            getCode("", 0.6405887528742579d, -461994054);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    // Builds a key from the best ad's slot id followed by its request id
    public static String getAdRequestKey(Object ad) {
        MediationAdEcpmInfo bestEcpm;
        String slotId;
        getCode("", 0.347739721235803d, -937497318);
        Holder holder = ad instanceof Holder ? (Holder) ad : null;
        if (holder == null) {
            reportEmpty(-5613364446896011174L);
            return null;
        }
        ad = holder.getValue();
        getRatio(0.80247825f);
        // The instanceof chain stops at the first match, so an object implementing several of
        // these types is handled by the earliest branch; each branch makes the same getBestEcpm
        // call on that type's manager.
        if (ad instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) ad).getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            } else {
                bestEcpm = null;
            }
            getCode("", 0.458660535067552d, 1661540615);
        } else if (ad instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) ad).getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            } else {
                bestEcpm = null;
            }
            getDefaultTimeout(false);
        } else if (ad instanceof CSJSplashAd) {
            MediationBaseManager mediationManager = ((CSJSplashAd) ad).getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            } else {
                bestEcpm = null;
            }
            getCode("", 0.9769822556285108d, -130817050);
        } else if (ad instanceof TTFeedAd) {
            MediationBaseManager mediationManager = ((TTFeedAd) ad).getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            } else {
                bestEcpm = null;
            }
        } else if (ad instanceof TTNativeAd) {
            MediationBaseManager mediationManager = ((TTNativeAd) ad).getMediationManager();
            logDecision(true, true, -1043626562, "");
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            } else {
                bestEcpm = null;
            }
        } else if (ad instanceof TTRewardVideoAd) {
            reportEmpty(-6550593285714583027L);
            MediationBaseManager mediationManager = ((TTRewardVideoAd) ad).getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            } else {
                bestEcpm = null;
            }
        } else {
            bestEcpm = null;
        }
        getCode("", 0.13242554862265787d, -291240777);
        String str2 = null;
        // A null or empty request id is returned unchanged, without the slot id; the slot id is
        // prefixed only when both are non-empty.
        if (bestEcpm != null) {
            str2 = bestEcpm.getRequestId();
            // The two parts are joined with no separator: slot 'S1' and request 'R9' give 'S1R9',
            // and splits such as 'AB'+'C' and 'A'+'BC' produce the same key.
            if (!TextUtils.isEmpty(str2) && (slotId = bestEcpm.getSlotId()) != null && !TextUtils.isEmpty(slotId)) {
                logDecision(true, true, -1166975598, "");
                str2 = slotId + str2;
            }
        }
        return str2;
    }

    /**
     * Same null handling as getNativeShowEcpm, here for feed ads.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ad) {
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            getRatio(0.121367514f);
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getCode("", 0.8848864150166077d, 786997215);
        return null;
    }

    /**
     * Same null handling as getNativeShowEcpm, here for splash ads.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd ad) {
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            logDecision(true, false, 826686040, "");
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getCode("", 0.03810674777809231d, 1179681772);
        return null;
    }

    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ad) {
        if (ad != null) {
            getCode("", 0.8366542599249456d, -1330176254);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Types the Holder unlike getAdRequestKey, but checks the wrapped value through the same six
     * types in the same order; the result is the best record's eCPM string exactly as the SDK
     * reports it, not parsed to a number.
     */
    public static String getBestEcpmValue(Holder<?> holder) {
        MediationAdEcpmInfo bestEcpm;
        String str = null;
        if (holder == null) {
            reportEmpty(-8954949568405075854L);
            return null;
        }
        Object value = holder.getValue();
        reportEmpty(7810551584097356975L);
        // str stays null when the manager or its best record is missing, or when the wrapped value
        // matches none of the types.
        if (value instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm2 = mediationManager.getBestEcpm();
                getCode("", 0.8584642426164679d, 768078850);
                if (bestEcpm2 != null) {
                    str = bestEcpm2.getEcpm();
                }
            }
            getRatio(0.19009006f);
        } else if (value instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm3 = mediationManager.getBestEcpm();
                getCode("", 0.7358539871269814d, 1591809643);
                if (bestEcpm3 != null) {
                    str = bestEcpm3.getEcpm();
                }
            }
            getDefaultTimeout(true);
        } else if (value instanceof CSJSplashAd) {
            MediationBaseManager mediationManager = ((CSJSplashAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm4 = mediationManager.getBestEcpm();
                logDecision(false, true, -2114311508, "");
                if (bestEcpm4 != null) {
                    str = bestEcpm4.getEcpm();
                }
            }
            logDecision(true, true, -1674350718, "");
        } else if (value instanceof TTFeedAd) {
            MediationBaseManager mediationManager = ((TTFeedAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm5 = mediationManager.getBestEcpm();
                reportEmpty(52546771061029623L);
                if (bestEcpm5 != null) {
                    str = bestEcpm5.getEcpm();
                }
            }
        } else if (value instanceof TTNativeAd) {
            MediationBaseManager mediationManager = ((TTNativeAd) value).getMediationManager();
            if (mediationManager != null) {
                getDefaultTimeout(true);
                bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    str = bestEcpm.getEcpm();
                }
            }
            getDefaultTimeout(true);
        } else if (value instanceof TTRewardVideoAd) {
            MediationBaseManager mediationManager = ((TTRewardVideoAd) value).getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
                getCode("", 0.3270687176575605d, 281969268);
                if (bestEcpm != null) {
                    str = bestEcpm.getEcpm();
                }
            }
        }
        return str;
    }

    /**
     * Same pattern as the other show-record readers, for reward video ads.
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            getCode("", 0.8785461542310656d, 1334602832);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        reportEmpty(1975949128707782474L);
        return null;
    }

    /**
     * Same pattern again, for native express ads.
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        if (ad != null) {
            getRatio(0.24537951f);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getDefaultTimeout(true);
        return null;
    }

    /**
     * The helpers from here on return constants or do nothing; removing their calls would not
     * change any result above.
     */
    public static long getDefaultTimeout(boolean z) {
        return 3126623504451608104L;
    }

    public static String reportEmpty(long id) {
        return "";
    }

    public static double getRatio(float threshold) {
        return 0.458800153747543d;
    }

    public static int getCode(String tag, double threshold, int minLength) {
        return -238198723;
    }

    public static void logDecision(boolean frequent, boolean allowed, int reason, String input) {
    }
}
