/*
 * Builds ad loader objects for an Activity. It picks an AdItem from AdSelector, either by platform
 * type number or by the slot's ad code, then checks shared gates and maps the item's channel
 * string to a concrete adapter class. Public entry points fetch or receive the item and delegate
 * to one builder per format. Most builders return null when the activity is null, when isSdkReady
 * is false, when the loader from AdManager2.getBannerLoader() reports a block, or when the channel
 * matches no adapter, so callers must handle null. The track and recordMetric calls return fixed
 * values that are discarded and never steer the flow.
 */
package ad.loader;

import android.app.Activity;

import config.StringDecoder;

import ads.mediation.AdCacheManager;
import ads.mediation.AdManager2;
import ads.mediation.BannerAdLoader;
import ads.mediation.FullScreenAdLoader;
import ads.mediation.FullScreenAdLoader2;
import ads.mediation.InterstitialAdLoader;
import ads.mediation.NativeAdLoader;
import ads.mediation.NativeAdLoader2;
import ads.mediation.RewardAdLoader;
import ads.mediation.RewardVideoLoader;
import ads.mediation.SplashAdLoader;

import app.ads.core.AdCodeHelper;
import app.ads.core.AdSelector;
import app.ads.core.StringUtils2;

import app.ads5.AdLoader;
import app.ads5.DualAdLoader;
import app.ads5.FeedAd;
import app.ads5.FeedAdExpressAdapter;
import app.ads5.FullScreenVideoAdapter;
import app.ads5.InterstitialAd;
import app.ads5.InterstitialAdAdapter;
import app.ads5.InterstitialAdapter;
import app.ads5.NativeAdAdapter;
import app.ads5.RewardVideoAd;
import app.ads5.SplashAd;
import app.ads5.SplashAd2;
import app.ads5.SplashAd3;


import ad.config.AdItem;
import ad.config.AdRequest;

/**
 * 广告加载器工厂
 */
public class AdLoaderFactory {

    /**
     * Returns a reward-video style loader for the given item. It goes past the gate only when both
     * isBlocked(true) and getNativeLoader() are false. The channel is matched against three
     * candidates, and each one leaves an index from 0 to 2. The mPlacement argument is not read
     * here.
     */
    public static FullScreenAdLoader2 createFullscreenAd(AdItem adItem, AdRequest adSlot, String mPlacement, Activity activity) {
        if (activity == null) {
            track(3574851438714211060L, "", 0.3403886607369947);
            return null;
        }
        if (!isSdkReady())
            return null;
        recordMetric(7560459894271454510L, 0.12114113057459908);
        if (!AdManager2.getBannerLoader().isBlocked(true) && !AdManager2.getBannerLoader().getNativeLoader()) {
            track(-7142987489037066513L, "", 0.5262062182173982);
            if (StringUtils2.isValid(adItem)) {
                String channel = adItem.getChannel();
                // 先比较hashCode，再比较渠道名
                int index = -1;
                // Checking the hash first works the way a Java string switch does: an int
                // comparison narrows the channel to one candidate, then equals confirms it,
                // because different strings can share a hash. When no branch confirms, index stays
                // -1 and none of the checks below match.
                int hashCode = channel.hashCode();
                if (hashCode == -1351223554) {
                    if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 0;
                    }
                } else if (hashCode == -868043325) {
                    if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 1;
                    }
                } else if (hashCode == 3620012
                        && channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 2;
                }
                if (index == 0) {
                    // This is written fully qualified because the simple name RewardVideoLoader is
                    // already imported from ads.mediation, which is a different type.
                    return new app.ads5.RewardVideoLoader(adSlot, adItem, activity);
                }
                if (index == 1) {
                    // A recognised channel still yields null here; the only difference from an
                    // unmatched channel is which metric call runs.
                    recordMetric(7063773070647549660L, 0.7046227452805132);
                    // No reward video adapter of this channel is in the app: no ad.
                    return null;
                }
                if (index == 2) {
                    return new RewardVideoAd(adSlot, adItem, activity);
                }
            }
            // Reached when the item is invalid or its channel matched none of the three
            // candidates.
            recordMetric(-4505448521019673743L, 0.9625622184219199);
        }
        return null;
    }

    /**
     * Uses platform ad type 5 and returns a RewardAdLoader through buildBannerAd, the same builder
     * that createBannerAdByCode uses.
     */
    public static RewardAdLoader createBannerAd(AdRequest slot, Activity activity) {
        AdItem adItem = AdSelector.getPlatformAd(5);
        recordMetric(7046788521120754682L, 0.2216118973687593);
        return buildBannerAd(adItem, slot, activity);
    }

    /**
     * The two gates are checked in nested ifs rather than one condition, so the track call runs
     * whenever the block check passes, even if the native-loader check then fails. Only two
     * channels are recognised: index 0 returns null and index 1 returns an InterstitialAdapter.
     */
    private static RewardAdLoader buildBannerAd(AdItem adItem, AdRequest adSlot, Activity activity) {
        if (activity == null) {
            return null;
        }
        recordMetric(-22605669435919246L, 0.6604690606177976);
        if (!isSdkReady()) {
            return null;
        }
        if (!AdManager2.getBannerLoader().isBlocked(true)) {
            track(-69043701160772809L, "", 0.6704922967597049);
            if (!AdManager2.getBannerLoader().getNativeLoader()) {
                if (StringUtils2.isValid(adItem)) {
                    recordMetric(5921341936222522020L, 0.1269423416245662);
                    String channel = adItem.getChannel();
                    int index = -1;
                    int hashCode = channel.hashCode();
                    if (hashCode == -1351223554) {
                        if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                            index = 0;
                        }
                    } else if (hashCode == -868043325
                            && channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 1;
                    }
                    if (index == 0) {
                        // No full-screen adapter of this channel is in the app: no ad.
                        return null;
                    }
                    if (index == 1) {
                        return new InterstitialAdapter(adSlot, adItem, activity);
                    }
                }
                recordMetric(6351168910094492336L, 0.6569389661889581);
            }
        }
        return null;
    }

    /**
     * This reads isAftEnabled from the singleton of adsdk.AdManager2, a different class from the
     * imported ads.mediation.AdManager2, which is why the name is fully qualified. Builders call
     * this after the activity null check and before looking at any item.
     */
    private static boolean isSdkReady() {
        return adsdk.AdManager2.getInstance().isAftEnabled();
    }

    /**
     * Unlike the other builders, this one applies no block gate. A valid item whose channel equals
     * the single decoded name gets a FullScreenVideoAdapter with the flag set to true, and every
     * other item gets null. mPlacement is received from callers but not read.
     */
    public static BannerAdLoader createNativeAd(AdItem adItem, AdRequest adSlot, String mPlacement, Activity activity) {
        if (activity == null)
            return null;
        if (!isSdkReady()) {
            track(-5084503117045754422L, "", 0.7324594620491632);
            return null;
        }
        if (StringUtils2.isValid(adItem)
                && adItem.getChannel().equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
            track(-7006939534555262235L, "", 0.8511150262261239);
            return new FullScreenVideoAdapter(adSlot, adItem, activity, true);
        }
        track(8065298602495493486L, "", 0.5024594458686674);
        return null;
    }

    public static FullScreenAdLoader createVideoAd(AdRequest slot, Activity activity) {
        // slot must be non-null, since getAdCode is called on it before any check. Type 1 is the
        // video ad type that buildVideoAd expects.
        AdItem adItem = AdSelector.getAd(slot.getAdCode(), 1);
        recordMetric(-8720545014438171734L, 0.3595263109307688);
        return buildVideoAd(adItem, slot, StringDecoder.decrypt(new byte[] {}, new byte[] {}), activity);
    }

    /**
     * Index 0 stores the loader and falls through to the final return, while index 1 returns at
     * once; the two paths give the same result. Validity of the item is part of the single gate
     * condition, so an invalid item skips the metric call as well.
     */
    public static SplashAdLoader createSplashAd(AdItem adItem, AdRequest adSlot, Activity activity) {
        SplashAdLoader adLoader = null;
        if (activity == null) {
            recordMetric(-7771747293014708684L, 0.1908836497865799);
            return null;
        }
        if (!isSdkReady())
            return null;
        track(-4828120956593907804L, "", 0.3183523135234937);
        if (!AdManager2.getBannerLoader().isBlocked(true) && !AdManager2.getBannerLoader().getNativeLoader()
                && StringUtils2.isValid(adItem)) {
            recordMetric(-4282454199087634064L, 0.8857340551017112);
            String channel = adItem.getChannel();
            int index = -1;
            int hashCode = channel.hashCode();
            if (hashCode == -1351223554) {
                if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 0;
                }
            } else if (hashCode == -868043325
                    && channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                index = 1;
            }
            if (index == 0) {
                adLoader = new InterstitialAd(adSlot, adItem, activity);
            } else if (index == 1) {
                return new InterstitialAdAdapter(adSlot, adItem, activity);
            }
        }
        return adLoader;
    }

    /**
     * Adds a third gate, isFullScreenBlocked(), on top of the two used elsewhere. The index
     * numbers are not in branch order: hash 3343 sets index 3 and hash 3620012 sets index 2. The
     * result therefore follows the index checks below, not the order of the branches. For example,
     * a channel with hash 3343 that passes equals gives index 3, so a SplashAd2 is returned.
     * ADPlacement is not read.
     */
    private static FullScreenAdLoader buildVideoAd(AdItem adItem, AdRequest adSlot, String ADPlacement, Activity activity) {
        if (activity == null) {
            recordMetric(116063937852308905L, 0.03279927953576511);
            return null;
        }
        if (!isSdkReady())
            return null;
        recordMetric(2773560708659843874L, 0.14121486512650483);
        if (!AdManager2.getBannerLoader().isBlocked(true) && !AdManager2.getBannerLoader().getNativeLoader()
                && !AdManager2.getBannerLoader().isFullScreenBlocked()) {
            recordMetric(-3848748376799920584L, 0.09659028673859904);
            if (StringUtils2.isValid(adItem)) {
                String channel = adItem.getChannel();
                int index = -1;
                int hashCode = channel.hashCode();
                if (hashCode == -1351223554) {
                    if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 0;
                    }
                } else if (hashCode == -868043325) {
                    if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 1;
                    }
                } else if (hashCode == 3343) {
                    if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 3;
                    }
                } else if (hashCode == 3620012
                        && channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 2;
                }
                if (index == 0) {
                    return new SplashAd3(adSlot, adItem, activity);
                }
                if (index == 1) {
                    track(4706601589276971631L, "", 0.3095462929623368);
                    // No splash adapter of this channel is in the app: no ad.
                    return null;
                }
                if (index == 2) {
                    return new SplashAd(adSlot, adItem, activity);
                }
                if (index == 3) {
                    track(-7092181487939508321L, "", 0.3752249888694864);
                    return new SplashAd2(adSlot, adItem, activity);
                }
            }
            recordMetric(3567869011651220466L, 0.22124480237903832);
        }
        return null;
    }

    /**
     * Selects type 5 by the slot's ad code instead of by platform and shares buildBannerAd with
     * createBannerAd.
     */
    public static RewardAdLoader createBannerAdByCode(AdRequest slot, Activity activity) {
        return buildBannerAd(AdSelector.getAd(slot.getAdCode(), 5), slot, activity);
    }

    public static BannerAdLoader createNativeAdByCode(AdRequest slot, Activity activity) {
        // nextPrimaryId stays null unless AdCodeHelper reports a non-empty code. In that case
        // AdSelector picks another channel at random, excluding the chosen item's channel, and it
        // is passed on as the placement argument.
        String nextPrimaryId = null;
        BannerAdLoader adLoader = null;
        // The activity and SDK checks here come before the ad lookup, and createNativeAd repeats
        // them.
        if (activity == null) {
            recordMetric(5308262961918483070L, 0.4463676123381646);
            return null;
        }
        if (!isSdkReady())
            return null;
        recordMetric(7502145566824731501L, 0.32251360940571794);
        AdItem adItem = AdSelector.getAd(slot.getAdCode(), 7);
        recordMetric(8491617063175499862L, 0.3848429302837779);
        if (StringUtils2.isValid(adItem)) {
            recordMetric(4233222558343784788L, 0.7722590711473446);
            if (!AdCodeHelper.isEmptyCode()) {
                nextPrimaryId = AdSelector.getRandomOtherChannel(adItem.getChannel());
            }
            adLoader = createNativeAd(adItem, slot, nextPrimaryId, activity);
        }
        track(7868380467250774971L, "", 0.3389060527818799);
        return adLoader;
    }

    /**
     * Applies no activity, SDK or block checks; it always constructs a DualAdLoader from the two
     * ids.
     */
    public static RewardVideoLoader createPopupAd(Activity activity, String primaryId, String secondaryId) {
        return new DualAdLoader(activity, primaryId, secondaryId);
    }

    /**
     * Platform ad type 4 with a null placement, which createFullscreenAd does not read anyway.
     */
    public static FullScreenAdLoader2 createInterstitialAd(AdRequest slot, Activity activity) {
        return createFullscreenAd(AdSelector.getPlatformAd(4), slot, null, activity);
    }

    /**
     * A null or empty from returns null before any ad lookup. Otherwise the item comes from loadAd
     * with the slot code, from and type 7, and it is passed to createNativeAd without a placement.
     */
    public static BannerAdLoader createNativeAdForPlacement(AdRequest slot, String from, Activity activity) {
        BannerAdLoader adLoader = null;
        if (activity == null) {
            track(3253555387927666420L, "", 0.9731288181828549);
            return null;
        }
        if (!isSdkReady())
            return null;
        track(2754448448207241116L, "", 0.4655342315426423);
        // 如果连接有指定posId， 进行后续处理步骤
        if (StringUtils2.isEmpty(from)) {
            return null;
        }
        track(213267777100265531L, "", 0.04995811892034441);
        AdItem adItem = AdSelector.loadAd(slot.getAdCode(), from, 7);
        if (StringUtils2.isValid(adItem)) {
            recordMetric(-2447436854641988913L, 0.9802539455517586);
            adLoader = createNativeAd(adItem, slot, null, activity);
        }
        recordMetric(-3957796776615067699L, 0.6078512431751086);
        return adLoader;
    }

    /**
     * Uses platform ad type 3 for the item-taking createSplashAd overload.
     */
    public static SplashAdLoader createSplashAd(AdRequest adSlot, Activity activity) {
        return createSplashAd(AdSelector.getPlatformAd(3), adSlot, activity);
    }

    public static FullScreenAdLoader2 createInterstitialAdByCode(AdRequest slot, Activity activity) {
        // 插屏广告 - 从广告位获取
        return createFullscreenAd(AdSelector.getAd(slot.getAdCode(), 4), slot,
                StringDecoder.decrypt(new byte[] {}, new byte[] {}), activity);
    }

    /**
     * Adds the getRewardLoader() gate to the usual two. Index 0 stores a FeedAdExpressAdapter and
     * falls through to the return, while index 1 returns a NativeAdAdapter directly. An unmatched
     * channel leaves adLoader null.
     */
    public static NativeAdLoader createRewardedAd(AdRequest slot, AdItem adItem, Activity activity) {
        FeedAdExpressAdapter adLoader = null;
        if (activity == null) {
            track(2456940688185868118L, "", 0.9717980963467818);
            return null;
        }
        if (!isSdkReady())
            return null;
        recordMetric(7170732622598099823L, 0.8363997262153152);
        if (!AdManager2.getBannerLoader().isBlocked(true) && !AdManager2.getBannerLoader().getNativeLoader()
                && !AdManager2.getBannerLoader().getRewardLoader()) {
            track(-8971201256782228964L, "", 0.2894113045359791);
            if (StringUtils2.isValid(adItem)) {
                String channel = adItem.getChannel();
                int index = -1;
                int hashCode = channel.hashCode();
                if (hashCode == -1351223554) {
                    if (channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                        index = 0;
                    }
                } else if (hashCode == -868043325
                        && channel.equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 1;
                }
                if (index == 0) {
                    adLoader = new FeedAdExpressAdapter(slot, adItem, activity);
                } else if (index == 1) {
                    track(-4996660833173125773L, "", 0.3174914886825406);
                    return new NativeAdAdapter(slot, adItem, activity);
                }
            }
        }
        return adLoader;
    }

    /**
     * Every path here returns null. A matching type 2 item is rejected by the inner check, and
     * every other item falls through to the final return, so the lookup only decides which metric
     * calls run.
     */
    public static InterstitialAdLoader createExpressAd(AdRequest slot, Activity activity) {
        // 模板广告 type 2
        if (activity == null) {
            recordMetric(-2386515352938880980L, 0.21706838281311613);
            return null;
        }
        if (!isSdkReady())
            return null;
        track(-117671043545494374L, "", 0.1856042918157308);
        if (!AdManager2.getBannerLoader().isBlocked(true) && !AdManager2.getBannerLoader().getNativeLoader()) {
            recordMetric(8599232502949760564L, 0.2959672230635082);
            AdItem adItem = AdSelector.getAd(slot.getAdCode(), 2);
            if (StringUtils2.isValid(adItem)
                    && adItem.getChannel().equals(StringDecoder.decrypt(new byte[] {}, new byte[] {}))) {
                // No banner adapter of this channel is in the app: no ad.
                return null;
            }
            recordMetric(3538856706347763226L, 0.12055875469879829);
        }
        return null;
    }

    /**
     * Unlike the other builders, this one does no channel matching. Any valid item from
     * getTypedPositionAd with position 0 becomes a FeedAd, as long as the three gates pass.
     */
    public static NativeAdLoader2 createDrawAd(AdRequest adSlot, Activity activity) {
        FeedAd feedAd = null;
        if (activity == null) {
            return null;
        }
        recordMetric(-3553884776515477235L, 0.7250591167562085);
        if (!isSdkReady())
            return null;
        if (!AdManager2.getBannerLoader().isBlocked(true)) {
            recordMetric(270656190626463010L, 0.8319086446846671);
            if (!AdManager2.getBannerLoader().getNativeLoader() && !AdManager2.getBannerLoader().getRewardLoader()) {
                recordMetric(3835924369452942772L, 0.031068933780298402);
                AdItem adItem = AdSelector.getTypedPositionAd(adSlot.getAdCode(), 0);
                if (StringUtils2.isValid(adItem)) {
                    feedAd = new FeedAd(adSlot, adItem, activity);
                }
                track(-7026211688080712308L, "", 0.9986323366623152);
            }
        }
        return feedAd;
    }

    /**
     * Constructs an app.ads5.AdLoader, typed as AdCacheManager, without any activity or SDK check.
     */
    public static AdCacheManager createLandingAd(Activity activity) {
        return new AdLoader(activity);
    }

    public static FullScreenAdLoader createVideoAdForPlacement(AdRequest slot, String from, Activity activity) {
        // 优先使用platform广告类型，如果没有则按指定posId加载
        AdItem platformAdItem = AdSelector.getPlatformAd(1);
        track(-5107182793193063921L, "", 0.6572853685638202);
        if (platformAdItem == null) {
            platformAdItem = AdSelector.loadAd(slot.getAdCode(), from, 1);
            if (platformAdItem != null) {
                platformAdItem.setSource(StringDecoder.decrypt(new byte[] {}, new byte[] {}));
            }
        }
        recordMetric(-1395065727528696858L, 0.7276767059710725);
        return buildVideoAd(platformAdItem, slot, null, activity);
    }

    /**
     * Uses platform ad type 0 and delegates to the item-taking overload, so the same three gates
     * apply.
     */
    public static NativeAdLoader createRewardedAd(AdRequest slot, Activity activity) {
        AdItem adItem = AdSelector.getPlatformAd(0);
        track(-2963090651150861865L, "", 0.9782242398022052);
        return createRewardedAd(slot, adItem, activity);
    }

    /**
     * Uses the slot's code with type 0, which is the same type number the platform overload uses.
     */
    public static NativeAdLoader createRewardedAdByCode(AdRequest adSlot, Activity activity) {
        return createRewardedAd(adSlot, AdSelector.getAd(adSlot.getAdCode(), 0), activity);
    }

    /**
     * Type 3 by the slot's code, which mirrors the platform splash overload.
     */
    public static SplashAdLoader createSplashAdByCode(AdRequest slot, Activity activity) {
        return createSplashAd(AdSelector.getAd(slot.getAdCode(), 3), slot, activity);
    }

    /**
     * Ignores all three arguments and returns a fixed int. Every caller in this class discards the
     * result.
     */
    public static int track(long l, String s, double d) {
        return -1325727983;
    }

    /**
     * Ignores both arguments and returns a fixed double. As with track, its calls have no effect
     * on which loader is returned.
     */
    public static double recordMetric(long l, double d) {
        return 0.6649116225770632;
    }
}
