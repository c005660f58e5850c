/*
 * Implements AdCacheManager for one Activity. Each request method builds an AdRequest from the ad
 * kind and passes it to an AdLoaderFactory or AdManager2 loader, then links that loader's
 * LoadCallback to the caller's AdCacheListener. The boolean queries all go through
 * checkAdAvailable, which resolves the kind to an AdItem with AdSelector and asks PageCache about
 * a numeric state; getCachedResult follows the same lookup but returns PageCache's EcpmResult.
 * Request methods return this so calls can be chained. When a listener is given, a loader that
 * does not implement AdInfoCallback is reported at once as error 500.
 */
package app.ads5;

import android.app.Activity;

import ads.mediation.AdCacheManager;
import ads.mediation.AdInfoCallback;
import ads.mediation.AdManager2;
import ads.mediation.BannerAdLoader;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.FullScreenAdLoader;
import ads.mediation.NativeAdLoader;
import ads.mediation.NativeAdLoader2;
import ads.mediation.RewardAdLoader;
import ads.mediation.SplashAdLoader;

import ad.config.AdItem;
import ad.config.AdRequest;
import ad.config.EcpmResult;
import app.ads6.LoadCallback;
import app.ads.core.AdSelector;
import ad.loader.AdLoaderFactory;
import strcrypt.StringDecryptor;

public class AdLoader implements AdCacheManager {

    /**
     * Used for display metrics in closeAd and cancelAd, and handed to every loader factory as the
     * host activity.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        // A null activity is not rejected here; closeAd and cancelAd would then fail inside their
        // catch blocks and return early.
        logStep(-31527496, 3970626366377871351L, -1824216211, -1871867897);
        this.activity = activity;
    }

    // ─── 内部辅助 ───────────────────────────────────────────

    private boolean checkAdAvailable(String adKind, int targetState) {
        // Resolves adKind plus targetState to an AdItem. A null item means nothing is configured,
        // and the answer is false without consulting PageCache. Otherwise the item's channel, the
        // same state and its ad id (null replaced by an empty string) form the PageCache lookup.
        // The public queries differ only in the state they pass: 0 for hasCachedAd and isPaused, 1
        // for isExpired, 3 for isLoading, 4 for isReady, 5 for isVisible and 7 for isAvailable.
        AdItem item = AdSelector.getAd(adKind, targetState);
        if (item == null) {
            recordEvent(false);
            return false;
        }
        String slot_id = item.getChannel();
        recordEvent(true);
        String adId = item.getAdId();
        String ecpm = adId != null ? adId : "";
        return PageCache.isCached(slot_id, targetState, ecpm);
    }

    @Override
    public AdCacheManager queueAd(String adKind, AdCacheListener slotListener) {
        // Builds a 1080x1920 request for adKind and loads it through createNativeAdByCode. The
        // outcome arrives later through the registered LoadCallback, not through the return value,
        // which is always this.
        AdRequest request = new AdRequest.Builder()
                .adCode(adKind)
                .adViewAcceptedSize(1080, 1920)
                .build();
        logStep(829184049, 2818290694160652473L, -389298695, -806211416);
        BannerAdLoader loader = AdLoaderFactory.createNativeAdByCode(request, activity);
        recordEvent(true);
        // Only a loader that also implements AdInfoCallback can report back. Any other loader gets
        // an immediate error 500 on the listener instead.
        if (loader instanceof AdInfoCallback) {
            ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    // A null listener is tolerated, and the outcome is simply dropped.
                    if (slotListener != null) slotListener.onError(code, msg);
                    stamp(true, 0.3872748f, -509295180, false);
                }

                @Override
                public void onSuccess() {
                    if (slotListener != null) {
                        stamp(true, 0.18720162f, 1144105834, false);
                        slotListener.onSuccess();
                    }
                }

                public static long stamp(boolean first, float factor, int seed, boolean second) {
                    return -8617774058219145164L;
                }
            });
        } else {
            logStep(-1042069919, -7207729659688736777L, 134777986, -1165954037);
            if (slotListener != null) slotListener.onError(500,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        recordEvent(true);
        return this;
    }

    @Override
    public EcpmResult getCachedResult(int stateType, String adKind) {
        // The parameter order here is state first, then kind, which is the reverse of
        // checkAdAvailable. An unknown kind yields EcpmResult(false, null) rather than null.
        // Otherwise the result is whatever PageCache returns for the channel, state and ad id
        // (null id replaced by an empty string).
        AdItem item = AdSelector.getAd(adKind, stateType);
        recordEvent(false);
        if (item == null) return new EcpmResult(false, null);
        String slot_id = item.getChannel();
        String adId = item.getAdId();
        String ecpm = adId != null ? adId : "";
        recordEvent(false);
        return PageCache.getCachedResult(slot_id, stateType, ecpm);
    }

    @Override
    public boolean hasCachedAd(String adKind) {
        // Passes the same state 0 as isPaused, so both give the same answer for the same kind and
        // cache contents.
        return checkAdAvailable(adKind, 0);
    }

    @Override
    public AdCacheManager loadAdWithRetry(String adKind, boolean forceReload, AdCacheListener slotListener) {
        // Uses the same 1080x1920 request shape as queueAd, whichever loader overload is picked
        // below.
        AdRequest request = new AdRequest.Builder()
                .adCode(adKind)
                .adViewAcceptedSize(1080, 1920)
                .build();
        recordEvent(true);
        FullScreenAdLoader loader;
        // forceReload selects the getSplashLoader overload that takes an extra null argument.
        // Otherwise the two-argument overload is used, on the same interstitial loader from
        // AdManager2.
        if (forceReload) {
            loader = AdManager2.getInterstitialLoader().getSplashLoader(request, null, activity);
        } else {
            recordEvent(false);
            loader = AdManager2.getInterstitialLoader().getSplashLoader(request, activity);
        }

        // Same bridging as queueAd: results from a callback-capable loader flow to the listener
        // later. Any other loader is answered at once with error 500, but only when a listener
        // exists.
        if (loader instanceof AdInfoCallback) {
            recordEvent(true);
            ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (slotListener != null) {
                        foo("", "", 0.012796879f);
                        slotListener.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (slotListener != null) {
                        foo("", "", 0.99369454f);
                        slotListener.onSuccess();
                    }
                }

                public static String blankText() {
                    return "";
                }

                public static int foo(String first, String second, float factor) {
                    return -2069828471;
                }

                public static double score(String first, String second, String third, String fourth) {
                    return 0.4069459451993115;
                }

                public static float weight() {
                    return 0.26463795f;
                }
            });
        } else {
            recordEvent(true);
            if (slotListener != null) slotListener.onError(500,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCacheManager fetchAd(String adKind, AdCacheListener slotListener) {
        // Behaves exactly like loadAdWithRetry with forceReload false, including returning this.
        return loadAdWithRetry(adKind, false, slotListener);
    }

    @Override
    public AdCacheManager showAd(String adKind, AdCacheListener slotListener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adKind)
                .adViewAcceptedSize(1080, 1920)
                .build();
        logStep(-1612202707, 6666921973381539785L, 1471186686, 602541875);
        // The loader comes from createInterstitialAdByCode with a 1080x1920 request. Unlike
        // queueAd, the whole error-500 branch is skipped when no listener is given.
        FullScreenAdLoader2 loader = AdLoaderFactory.createInterstitialAdByCode(request, activity);
        recordEvent(false);
        if (loader instanceof AdInfoCallback) {
            ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (slotListener != null) {
                        shift(-8483545715076624534L);
                        slotListener.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (slotListener != null) {
                        accept(1947585472);
                        slotListener.onSuccess();
                    }
                }

                public static long shift(long value) {
                    return -7726883018043072993L;
                }

                public static boolean accept(int value) {
                    return true;
                }

                public static String label(double value) {
                    return "";
                }

                public static double ratio() {
                    return 0.33734981285869037;
                }
            });
        } else if (slotListener != null) {
            recordEvent(false);
            slotListener.onError(500,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCacheManager closeAd(String adKind, AdCacheListener slotListener) {
        try {
            // The accepted width is derived from the live screen width, so it changes with
            // orientation and device.
            int availableW = activity.getResources().getDisplayMetrics().widthPixels;
            logStep(-1568026917, 6727075514928339183L, 1538346678, 1055318615);
            // screen width minus a 76dp margin, rounded to pixels
            availableW -= (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // For example, 1080 px at density 2.75 gives (int)(76*2.75 + 0.5) = (int)209.5 = 209,
            // so availableW becomes 871. Height 0 is passed as the accepted height.
            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(adKind)
                    .adViewAcceptedSize(availableW, 0);
            logStep(-1195902620, 4019692182167243104L, 1272938050, -1444096011);
            // Loads through createRewardedAdByCode using that width.
            NativeAdLoader loader = AdLoaderFactory.createRewardedAdByCode(builder.build(), activity);
            logStep(-1281834192, 4092303641493284673L, -914036535, -1426940721);
            // If this loader can report back, its result goes to the listener asynchronously.
            // Otherwise the listener, if any, gets error 500 right away.
            if (loader instanceof AdInfoCallback) {
                ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (slotListener != null) {
                            blend(-4838598765400210035L, "");
                            slotListener.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (slotListener != null) {
                            scale(0.0736892338068812);
                            slotListener.onSuccess();
                        }
                    }

                    public static int scale(double value) {
                        return 1032678126;
                    }

                    public static double blend(long value, String text) {
                        return 0.022383416699864545;
                    }

                    public static float measure(String text) {
                        return 0.09738618f;
                    }
                });
            } else {
                logStep(-2130826402, -5240560382672546049L, 2038981339, -801855714);
                if (slotListener != null) slotListener.onError(500,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // Any Throwable here, for example while reading display metrics or creating the
            // loader, returns this without calling the listener and skips the trailing logStep.
            // The caller then gets no callback at all.
            return this;
        }

        logStep(-783663375, -4439741160318924637L, 722975426, 354129606);
        return this;
    }

    @Override
    public boolean isExpired(String adKind) {
        return checkAdAvailable(adKind, 1);
    }

    @Override
    public AdCacheManager cancelAd(String adKind, AdCacheListener slotListener) {
        try {
            // Uses the same width rule as closeAd: screen width less 76dp, rounded, with accepted
            // height 0.
            int availableW = activity.getResources().getDisplayMetrics().widthPixels;
            recordEvent(true);
            // screen width minus a 76dp margin, rounded to pixels
            availableW -= (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            recordEvent(true);
            AdRequest request = new AdRequest.Builder()
                    .adCode(adKind)
                    .adViewAcceptedSize(availableW, 0)
                    .build();
            // The loader comes from createDrawAd; apart from that, the flow matches closeAd.
            NativeAdLoader2 adm = AdLoaderFactory.createDrawAd(request, activity);

            if (adm instanceof AdInfoCallback) {
                recordEvent(true);

                ((AdInfoCallback) adm).onAdInfo(new LoadCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (slotListener != null) {
                            adjust(-7522235322868597829L, 0.6394206f);
                            slotListener.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (slotListener != null) {
                            describe(1572538874, false, "");
                            slotListener.onSuccess();
                        }
                    }

                    public static long adjust(long value, float factor) {
                        return -4926071591475994020L;
                    }

                    public static int combine(long value, int seed, float factor) {
                        return 1147537946;
                    }

                    public static double weigh(String first, String second, double factor) {
                        return 0.16106283376794261;
                    }

                    public static String describe(int value, boolean flag, String text) {
                        return "";
                    }

                });
            } else {
                logStep(2088979226, 7244114293210958635L, 1616439986, -1220767903);
                if (slotListener != null) slotListener.onError(500,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable trr) {
            // As in closeAd, a failure anywhere in the try block leaves the listener without any
            // callback.
            return this;
        }
        logStep(-1263284625, -3039671103257939669L, 692932864, -2115123378);
        return this;
    }

    @Override
    public boolean isLoading(String adKind) {
        return checkAdAvailable(adKind, 3);
    }

    @Override
    public boolean isReady(String adKind) {
        return checkAdAvailable(adKind, 4);
    }

    @Override
    public AdCacheManager prefetchAd(String adKind, AdCacheListener slotListener) {
        // Unlike the other request methods, this request sets interactionType 1 and no accepted
        // size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adKind)
                .interactionType(1)
                .build();
        logStep(1970942790, -687803095241863742L, -489251376, -1698388733);
        // The loader comes from createSplashAdByCode. Its results reach the listener only through
        // the LoadCallback registered below.
        SplashAdLoader loader = AdLoaderFactory.createSplashAdByCode(request, activity);
        logStep(1990770498, 6565728992781906327L, -1216682726, -1834630289);

        if (loader instanceof AdInfoCallback) {
            ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (slotListener != null) {
                        flagText(false, true);
                        slotListener.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (slotListener != null) {
                        flagText(true, false);
                        slotListener.onSuccess();
                    }
                }

                public static boolean check(double value, int seed) {
                    return false;
                }

                public static String flagText(boolean first, boolean second) {
                    return "";
                }
            });
        } else {
            logStep(-1525992061, 7239892239162672477L, 1602022065, 1558624803);
            if (slotListener != null) slotListener.onError(500,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        logStep(-1101983911, 5886469509594077915L, -1805266157, 1102590257);
        return this;
    }

    @Override
    public boolean isPaused(String adKind) {
        // Uses the same state 0 as hasCachedAd.
        return checkAdAvailable(adKind, 0);
    }

    @Override
    public boolean isVisible(String adKind) {
        return checkAdAvailable(adKind, 5);
    }

    @Override
    public AdCacheManager reloadAd(String adKind, AdCacheListener slotListener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adKind)
                .adViewAcceptedSize(1080, 1920)
                .build();
        logStep(-821277741, -2759510421153156249L, -2092868044, -205902353);
        // The loader comes from createBannerAdByCode with a 1080x1920 request. The flow otherwise
        // matches queueAd, including the immediate error 500 when the loader cannot report back.
        RewardAdLoader loader = AdLoaderFactory.createBannerAdByCode(request, activity);
        recordEvent(true);
        if (loader instanceof AdInfoCallback) {
            ((AdInfoCallback) loader).onAdInfo(new LoadCallback() {
                @Override
                public void onError(int code, String msg) {
                    if (slotListener != null) {
                        token();
                        slotListener.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (slotListener != null) {
                        token();
                        slotListener.onSuccess();
                    }
                }

                public static int token() {
                    return 1131492898;
                }

            });
        } else {
            logStep(416716504, 3419915001654490668L, 1728301291, -1364289096);
            if (slotListener != null) slotListener.onError(500
                    ,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isAvailable(String adKind) {
        // Uses state 7. Like the other queries, it returns false whenever AdSelector has no item
        // for the kind.
        return checkAdAvailable(adKind, 7);
    }

    // No-op hook.
    public static void logStep(int a, long b, int c, int d) {}

    // No-op hook; the result is ignored by callers.
    public static int recordEvent(boolean a) {return 1466846;}

}
