/*
 * Picks which ad unit to load for a position code, a platform channel and an ad type, reading the
 * shared config model from AdManager2 and persisted counters from MMKV and AdConfigCache. getAd is
 * the main entry. It tries the splash config, then the channel config, then the platform list when
 * switchTo is 1. Next it tries the position entry, using its top or csj unit or a weighted draw,
 * and last the global fallback units and the global priority list. Channels come from weighted
 * random draws or from a stored cursor into a priority array. ID strings holding several IDs are
 * indexed by a stored load count. The class also attaches a DigitView overlay to a given root view
 * or to the top activity's decor view.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import adsdk.AdManager2;
import ad.config.AdConfig2;
import ad.config.AdConfig3;
import ad.config.AdItem;
import ad.config.SplashConfig;
import app.lifecycle3.AppForegroundTracker;
import ads.popup.view.DigitView;
import cipher.StringCipher;

public class AdSelector {

    /**
     * 加载达到阈值的次数
     */
    private static int loadCount(String apiName, int type){
        // An empty name returns 0 without reading storage; pickListItem uses the result as an
        // index into a split ID list.
        if (StringUtils2.isEmpty(apiName)) {
            return 0;
        }
        int count = 0;
        // The type is appended as decimal text right after the name, so name "ab" with type 1
        // reads key prefix + "ab1".
        String key = StringCipher.decode(new byte[]{}, new byte[]{}) + apiName + type;
        count = AdConfigCache.loadInt(key);
        return count;
    }



    /**
     * 获取广告
     */
    public static AdItem loadAd(String adPsId, String adplat, int type) {
        // An empty platform returns null before the config model is touched.
        if (TextUtils.isEmpty(adplat)) {
            return null;
        }
        // getConfigModel() must be non-null here, because getPosition() is called on it directly.
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        AdConfig3.PositionBean positionBean = findPositionBean(configModel.getPosition(),adPsId);
        AdItem adItem = null;
        // A matching position builds only from that position's per-channel IDs; there is no
        // fallback to the platform list if buildPositionAd returns null.
        if (positionBean != null) {
            adItem = buildPositionAd(positionBean, adplat, type);
        }else{
            adItem = buildPlatformAd(adplat, type);
        }
        return adItem;
    }


    /**
     * 设置广告展示次数
     */
    public static void bumpShowCount(int type){
        // Only types 4 and 5 are counted; any other type is ignored and nothing is written.
        if (type == 5 || type == 4) {
            String key = StringCipher.decode(new byte[]{}, new byte[]{}) + type;
            // The key is built the same way as in getStoredCount. For types 4 and 5 that method
            // returns the stored int, which MMKV reports as 0 when the key is absent.
            int count = getStoredCount(type);
            // A stored negative count is written back unchanged rather than incremented.
            if (count >= 0) {
                count = count + 1;
            }
            MMKV.defaultMMKV().encode(key,count);
        }
    }

    /**
     * 置顶广告创建
     */
    public static AdItem buildTopAd(AdConfig3.PositionBean info, String platformType){
        // An empty platform name returns null before info is read.
        if (StringUtils2.isEmpty(platformType)) {
            return null;
        }
        AdItem ad =null;
        String adID = null;
        // The first decoded name selects the top unit ID and the second the csj unit ID; any other
        // platform leaves adID null, so the method returns null.
        if(platformType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))){
            adID = info.getTop_un();
        }
        else if(platformType.equals(StringCipher.decode(new byte[]{}, new byte[]{}))){
            adID = info.getCsj_un();
        }
        if (!StringUtils2.isEmpty(adID)) {
            // Items built here always use render type 0.
            ad = new AdItem(adID,platformType,0);
            //版块名称
            if (!StringUtils2.isEmpty(info.getBoardName())) {
                ad.setAdModuleName(info.getBoardName());
            }
            //标记
            if (!StringUtils2.isEmpty(info.getBoardToken())) {
                ad.setAdModule(info.getBoardToken());
            }
            if (!StringUtils2.isEmpty(info.getDesc())) {
                ad.setDesc(info.getDesc());
            }
        }
        return ad;
    }

    /**
     * 按广告位和平台的创意配置取样式，比例命中时返回样式，否则返回 0
     */
    public static int getOriginalityStyle(String adPsId, String channel) {
        // Stays 0 when the position is missing, the channel is null or unknown, or the percentage
        // draw misses.
        int style = 0;
        // The config model must be non-null; getOriginalities() must also be non-null on the
        // matched position whenever the channel is one of the listed names.
        AdConfig3.PositionBean positionBean = findPositionBean(AdManager2.getInstance().getConfigModel().getPosition(), adPsId);
        if (positionBean != null) {
            if (channel != null) {
                int styleType;
                int ratio;
                // Each channel name selects its own style code and percentage from the position's
                // originality settings; an unknown channel falls to the last branch with both set
                // to 0.
                if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getCsjStyle();
                    ratio = positionBean.getOriginalities().getCsj();
                } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getGdtStyle();
                    ratio = positionBean.getOriginalities().getGdt();
                } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getDkStyle();
                    ratio = positionBean.getOriginalities().getDk();
                } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getOfficialStyle();
                    ratio = positionBean.getOriginalities().getOfficial();
                } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getToStyle();
                    ratio = positionBean.getOriginalities().getTo();
                } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getKsStyle();
                    ratio = positionBean.getOriginalities().getKs();
                } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    styleType = positionBean.getOriginalities().getOwStyle();
                    ratio = positionBean.getOriginalities().getOw();
                } else {
                    ratio = 0;
                    styleType = 0;
                }
                // 比例为百分比，随机命中时使用该样式
                if (ratio > 0) {
                    // (int)(Math.random() * 100.0) is 0 to 99, so a ratio of 30 hits when the draw
                    // is 0 to 29, about 30 percent of calls; a ratio of 100 or more always hits.
                    if (ratio > (int) (Math.random() * 100.0)) {
                        style = styleType;
                    }
                }
            }
        }
        return style;
    }

    public static void addOverlay(ViewGroup rootView) {
        // Any Throwable, including a failing view constructor, is swallowed so adding the overlay
        // never propagates an error to the caller.
        try {
            if (rootView != null) {
                Context context = rootView.getContext();
                // The view is positioned before it is added; a translationZ of 50 draws it above
                // siblings with lower elevation.
                View statusTextView = new DigitView(context);
                centerHorizontally((DigitView) statusTextView); // 居中
                statusTextView.setTranslationZ(50);
                rootView.addView(statusTextView);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Sets only the left margin; the top margin stays 0, so the view sits at the top of the
     * parent, centred horizontally.
     */
    private static void centerHorizontally(DigitView view) {
        if (view != null) {
            Context context = view.getContext();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            if (context != null) {
                int screenWidth = DisplayUtils.getScreenWidth(context);
                // For a 1080-pixel screen and a 300-pixel content width the margin is 390; content
                // wider than the screen gives a negative margin.
                lp.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }
            // Margins take effect only if the parent lays out children with FrameLayout-style
            // margins.
            view.setLayoutParams(lp);
        }
    }

    public static void showOverlay() {
        try {
            // Nothing is shown when no top activity is tracked.
            Activity activity = AppForegroundTracker.getInstance().getTopActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    DigitView statusTextView = new DigitView(activity);
                    centerOnScreen(statusTextView); // 居中
                    statusTextView.setTranslationZ(50);
                    View decorView = window.getDecorView();
                    // The overlay is added only when the decor view is a ViewGroup; otherwise the
                    // view is created and dropped.
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(statusTextView);
                    }
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Centres the view horizontally and places it 100 pixels below the vertical centre.
     */
    private static void centerOnScreen(DigitView view) {
        if (view != null) {
            Context context = view.getContext();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            if (context != null) {
                int screenWidth = DisplayUtils.getScreenWidth(context);
                int screenHeight = DisplayUtils.getScreenHeight(context);
                // 使用 getCalWidth/getCalHeight 获取实际内容尺寸
                lp.topMargin = (screenHeight - view.getCalHeight()) / 2 + 100;
                lp.leftMargin = (screenWidth - view.getCalWidth()) / 2;
            }

            view.setLayoutParams(lp);
        }
    }

    public static int getStoredCount(int adType){
        // Returns -1 for every type other than 4 and 5, matching the only types bumpShowCount
        // writes.
        if (adType != 5 && adType != 4) {
            return -1;
        }
        String key = StringCipher.decode(new byte[]{}, new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static AdItem getPlatformAd(int type) {
        // This decoded name becomes the channel and the counter key of every item made here,
        // whichever platform entry is matched.
        String adplat = StringCipher.decode(new byte[]{}, new byte[]{});
        AdItem adItem = null;
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null) {
            List<AdConfig3.PlatformBean> infoList = configModel.getPlatform();
            if (infoList != null && !infoList.isEmpty()) {
                AdConfig3.PlatformBean platformBean = null;
                for (AdConfig3.PlatformBean ad : infoList) {
                    // The first platform entry whose channel equals the decoded name wins; later
                    // duplicates are ignored.
                    if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(ad.getChannel())) {
                        platformBean = ad;
                        break;
                    }
                }
                if (platformBean != null) {
                    // Each type picks the matching ID string and render type. Types not listed,
                    // such as 6, leave adItem null. pickListItem may return null, which yields an
                    // item with a null ID.
                    switch (type) {
                        case 0:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getFeed(), type), adplat, platformBean.getFeedRenderType());
                            break;
                        case 1:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getSplash(), type), adplat, platformBean.getSplashRenderType());
                            break;
                        case 2:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getBanner(), type), adplat, platformBean.getBannerRenderType());
                            break;
                        case 3:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getInteraction(), type), adplat, platformBean.getInteractionRenderType());
                            break;
                        case 5:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getFullscreen(), type), adplat, platformBean.getFullscreenRenderType());
                            break;
                        case 4:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getReward(), type), adplat, platformBean.getRewardRenderType());
                            break;
                        case 7:
                            adItem = new AdItem(pickListItem(adplat, platformBean.getInteractionfull(), type), adplat, platformBean.getInteractionfullRenderType());
                            break;
                    }
                }
            }
        }

        if (adItem != null) {
            // The source is set only when an item was created.
            adItem.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adItem;
    }


    /**
     * 拿具体广告位
     */
    private static String pickListItem(String otherPlatform, String apiName, int type){
        // An empty ID string returns null.
        if (StringUtils2.isEmpty(apiName)) {
            return null;
        }
        String downloadUrl = null;
        // A string without the separator is used whole as a single ID.
        if (!apiName.contains(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            downloadUrl = apiName;
        } else {
            // A string made only of separators splits into no elements, so size is 0 and the
            // method returns null.
            String[] strings = apiName.split(StringCipher.decode(new byte[]{}, new byte[]{}));
            List<String> apis = Arrays.asList(strings);
            if (apis.size() > 0) {
                int apiCount = 0;
                // The count is read under the platform name and type, not the ID string, and is
                // never incremented here.
                apiCount = loadCount(otherPlatform, type);
                if (apiCount < 0) {
                    apiCount = 0;
                }
                // The count is clamped into range. With three IDs, a count of 1 picks the second
                // ID and a count of 5 picks the last.
                if (apiCount >= apis.size()) {
                    downloadUrl = apis.get(apis.size() - 1);
                } else {
                    downloadUrl = apis.get(apiCount);
                }
            }
        }
        return downloadUrl;
    }

    /**
     * Returns the first entry whose code equals adPsId, or null for a null or empty list; a null
     * adPsId never matches, and every entry's code must be non-null.
     */
    private static AdConfig3.PositionBean findPositionBean(List<AdConfig3.PositionBean> infoList,String adPsId) {
        if (infoList != null && infoList.size() > 0) {
            for (AdConfig3.PositionBean info : infoList) {
                if (info.getCode().equals(adPsId)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 拿到其它平台列表
     */
    private static List<String> getOtherChannels(String cur) {
        // Lists the configured channels other than cur that are one of the three decoded names, in
        // config order; each entry's channel must be non-null.
        List<String> channels = new ArrayList<>();
        if (AdManager2.getInstance().getConfigModel() != null && AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
            for (AdConfig3.PlatformBean ad : AdManager2.getInstance().getConfigModel().getPlatform()) {
                if (ad.getChannel().equals(cur)) {
                    continue;
                }
                if (ad.getChannel().equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                        || ad.getChannel().equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                        || ad.getChannel().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    channels.add(ad.getChannel());
                }
            }
        }
        return channels;
    }

    public static String getRandomOtherChannel(String cur) {
        // Returns null for an empty current channel or when no other candidate channel is
        // configured.
        if (StringUtils2.isEmpty(cur)) {
            return null;
        }
        List<String> channels = getOtherChannels(cur);
        if(channels.size() == 0){
            return null;
        }
        return pickRandom(channels);
    }

    private static String pickRandom(List<String> channels) {
        // A single candidate is returned without drawing.
        if (channels.size() == 1) {
            return channels.get(0);
        }
        Random random = new Random();
        // nextInt gives a uniform index from 0 to size - 1, so each candidate is equally likely.
        int index = random.nextInt(channels.size());
        if (index < channels.size()) {
            return channels.get(index);
        }
        return null;
    }

    private static AdItem getPriorityAd(int type){
        // The config model must be non-null here.
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        AdItem newItem = null;
        AdConfig3.PriorityBean priorityBean = findPriorityBean(configModel.getPriority(),type);
        if (priorityBean != null) {
            // The ordered priority list for this type is tried first, with its cursor stored under
            // the prefix plus the type. Once that list is exhausted or yields no channel, a
            // weighted draw decides.
            String platforms = nextPriorityChannel(priorityBean, StringCipher.decode(new byte[]{}, new byte[]{}) + type);
            if (platforms == null) {
                HashMap<String,String> hashMap = buildWeightMap(priorityBean);
                platforms = pickWeightedKey(hashMap);
            }
            // A null or empty channel ends the lookup with null.
            if (platforms == null || platforms.equals("")) {
                return null;
            }
            newItem = buildPlatformAd(platforms, type);
        }
        return newItem;
    }

    /**
     * Returns the first priority entry whose type matches, or null when the list is null, empty or
     * has no match.
     */
    private static AdConfig3.PriorityBean findPriorityBean(List<AdConfig3.PriorityBean> infoList,int type) {
        if (infoList != null && infoList.size() > 0) {
            for (AdConfig3.PriorityBean info : infoList) {
                if (info.getType() == type) {
                    return info;
                }
            }
        }
        return null;
    }

    private static HashMap<String,String> buildWeightMap(AdConfig3.PriorityBean priorityBean) {
        HashMap<String,String> datas = new HashMap<String,String>();
        // When no channel has a positive weight, each channel whose weight is exactly 0 gets a
        // fixed decoded weight string and negative weights drop the channel. That decoded value
        // must parse as an integer in pickWeightedKey.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0
                && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
            if (priorityBean.getCsj() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                datas.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            // If every weight is negative the map is empty, and pickWeightedKey then returns null.
            return datas;
        }
        // Otherwise only positive weights are kept, as decimal strings. With csj 3, gdt 0 and the
        // rest -1, the map holds only the csj key with "3".
        if (priorityBean.getCsj() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
        }
        if (priorityBean.getGdt() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
        }
        if (priorityBean.getDk() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
        }
        if (priorityBean.getTo() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
        }
        if (priorityBean.getKs() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            datas.put(StringCipher.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
        }
        return datas;
    }

    /**
     * Returns the id of the first platform entry whose channel equals channel, or null when there
     * is no config or no match; every entry's channel must be non-null.
     */
    public static String getChannelId(String channel){
        String channelId = null;
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null && configModel.getPlatform() != null && configModel.getPlatform().size() > 0) {
            List<AdConfig3.PlatformBean> infoList = configModel.getPlatform();
            for (AdConfig3.PlatformBean item : infoList) {
                if (item.getChannel().equals(channel)) {
                    channelId = item.getId();
                    break;
                }
            }
        }
        return channelId;
    }

    public static String pickWeightedKey(Map<String, String> keyWithWeight) {
        String pickedKey = null;
        // An empty map returns null without drawing.
        if (keyWithWeight.size() > 0) {
            Set<String> keys = keyWithWeight.keySet();
            List<String> tempKeyList = new ArrayList<String>();
            for (String key : keys) {
                String weight = keyWithWeight.get(key);
                // A null weight throws NullPointerException and a non-numeric one throws
                // NumberFormatException.
                Objects.requireNonNull(weight);
                // The loop runs weight + 1 times. For A "2" and B "0" the list is A, A, A, B, so A
                // is picked 3 times in 4. A weight of -1 adds nothing, and if no key adds any
                // entry nextInt(0) throws IllegalArgumentException.
                for (int i = 0; i <= Integer.parseInt(weight); i++) {
                    tempKeyList.add(key);
                }
            }
            Random random = new Random();
            int randomPosition = random.nextInt(tempKeyList.size());
            pickedKey = tempKeyList.get(randomPosition);
        }
        return pickedKey;
    }

    public static AdItem getTypedPositionAd(String adPsId, int adStyle){
        // Only style 0 is served; any other style returns null.
        if (adStyle != 0) {
            return null;
        }
        if (AdManager2.getInstance().getConfigModel() == null) {
            return null;
        }
        AdConfig3.PositionBean positionBean = findPositionBean(AdManager2.getInstance().getConfigModel().getPosition(),adPsId);
        if (positionBean != null) {
            // Only positions of type 0 get a top ad; others return null.
            if (positionBean.getType() != 0) {
                return null;
            }
            return buildTopAd(positionBean, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    /**
     * Maps codes found in a priority array to channel names. Only 1, 2, 3, 4, 5, 8 and 10 are
     * mapped and any other code gives null. These codes are not the ad type numbers used
     * elsewhere.
     */
    private static String typeToChannel(int type){
        String channel = null;
        switch (type){
            case 1:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringCipher.decode(new byte[]{}, new byte[]{});
                break;
        }
        return channel;
    }


    public static AdItem getAd(String adPsId, int type) {
        // The splash config comes first. It yields an item only for type 1, and that item is
        // returned even when its ID is null.
        AdItem ad = getSplashAd(type);

        if (ad != null){
            return ad;
        }

        // The channel config comes next for types 1 and 4 and likewise short-circuits whenever
        // that config exists.
        ad = getConfigAd(type);

        if (ad != null){
            return ad;
        }
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel == null) {
            return null;
        }
        // When switchTo is 1 a platform ad is accepted only if it has an ID; otherwise selection
        // moves on to the position entry.
        if (configModel.getSwitchTo() == 1) {
            //平台
            ad = getPlatformAd( type);
            if (ad != null && ad.getAdId() != null) {
                ad.setSource(StringCipher.decode(new byte[]{}, new byte[]{}));
                return ad;
            }
        }

        AdConfig3.PositionBean positionBean = findPositionBean(AdManager2.getInstance().getConfigModel().getPosition(),adPsId);

        if (positionBean != null) {

            // An enabled top unit takes precedence over the csj unit; if neither is enabled the
            // position's weighted priority decides.
            if (positionBean.getTop_unEnable() > 0) {
                ad = buildTopAd(positionBean,StringCipher.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                ad = buildTopAd( positionBean,StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                //动态排序
                ad = buildPriorityAd(positionBean,type);
            }

        } else {
            //置顶备用
            if ((AdManager2.getInstance().getConfigModel() != null) && (AdManager2.getInstance().getConfigModel().getTop_unEnable() != null)) {
                if (isEnabledForType(type,AdManager2.getInstance().getConfigModel().getTop_unEnable())) {
                    ad = getFallbackAd(type,StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else if ((AdManager2.getInstance().getConfigModel() != null) && (AdManager2.getInstance().getConfigModel().getCsj_unEnable() != null)) {
                if (isEnabledForType(type,AdManager2.getInstance().getConfigModel().getCsj_unEnable())) {
                    ad = getFallbackAd(type,StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
            //权重
            if (ad == null) {
                // With no fallback item, the global priority list for the type is used.
                ad = getPriorityAd(type);
            }

        }

        return ad;
    }
    private static boolean isEnabledForType(int type, AdConfig3.UnitedEnable unitedEnable){
        // The initial true is never returned, because every path through the switch assigns; types
        // not listed count as disabled.
        boolean isEnable = true;
        switch (type){
            case 0:
                isEnable = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                isEnable = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                isEnable = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                isEnable = unitedEnable.getInteractionEnable() > 0;
                break;
            case 5:
                isEnable = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 4:
                isEnable = unitedEnable.getRewardEnable() > 0;
                break;
            case 7:
                isEnable = unitedEnable.getInteractionfullEnable() > 0;
                break;
            default:
                isEnable = false;
                break;
        }
        return isEnable;
    }

    /**
     * Walks the priority array once across calls, using a cursor persisted under strType. For [2,
     * 1], the first call returns the channel for code 2 and stores 1, the second returns code 1
     * and stores 2, and later calls return null.
     */
    private static String nextPriorityChannel(AdConfig3.PriorityBean priorityBean,String strType){
        String channel = null;
        if ((priorityBean.getNewPriority() != null) && (priorityBean.getNewPriority().length > 0)) {
            int index = 0;
            int next = priorityBean.getNewPriority().length;
            index = AdConfigCache.loadInt(strType);
            if (index < next) {
                //备选
                int type = priorityBean.getNewPriority()[index];
                // An unmapped code yields null, yet the cursor still advances, so the next call
                // moves to the following entry.
                channel = typeToChannel(type);
                index = index + 1;
                AdConfigCache.saveIntValue(strType, index);
            }
        }
        return channel;
    }

    private static AdItem buildPriorityAd(AdConfig3.PositionBean positionBean, int type){
        String apis = null;
        String channel = null;
        int styleType = 0;
        AdItem ad = null;

        // Without a per-position priority entry, the global priority list for the type is used
        // instead.
        AdConfig3.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {

            if (priorityBean != null) {

                HashMap<String,String> hashMap = buildWeightMap(priorityBean);

                // The weighted draw may return null when every weight is negative.
                channel = pickWeightedKey(hashMap);

                //置顶id查询
                if (channel != null) {
                    // Only five names map to position IDs here. Any other drawn channel leaves
                    // apis null and styleType 0.
                    if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        apis = pickListItem(channel, positionBean.getCsj(), type);
                        styleType = positionBean.getCsjRenderType();
                    } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        apis = pickListItem(channel, positionBean.getGdt(), type);
                        styleType = positionBean.getGdtRenderType();
                    } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        styleType = positionBean.getOfficialRenderType();
                        apis = pickListItem(channel, positionBean.getOfficial(), type);
                    } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        styleType = positionBean.getKsRenderType();
                        apis = pickListItem(channel, positionBean.getKs(), type);
                    } else if (channel.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        styleType = positionBean.getOwRenderType();
                        apis = pickListItem(channel, positionBean.getOw(), type);
                    }
                }

                // For channels other than the two decoded names, a missing position ID falls back
                // to the platform list. For those two names an item is built even when apis is
                // null.
                if (!(channel != null && channel.equals(StringCipher.decode(new byte[]{}, new byte[]{})))
                        && !(channel != null && channel.equals(StringCipher.decode(new byte[]{}, new byte[]{})))) {
                    if (apis == null) {
                        //置顶不为以上情况，没有取到置顶id。
                        ad = buildPlatformAd(channel, type);
                    } else {
                        ad = new AdItem(apis,channel, styleType);
                    }
                } else {
                    ad = new AdItem(apis,channel, styleType);
                }

            }

        } else {
            ad = getPriorityAd(type);
        }

        //标记
        if (!StringUtils2.isEmpty(positionBean.getBoardName()) && ad != null) {
            //版块名称
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                ad.setAdModuleName(positionBean.getBoardName());
            }
            //标记
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                ad.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                ad.setDesc(positionBean.getDesc());
            }
        }

        return ad;
    }

    public static AdItem getSplashAd(int type){
        // Only type 1 is served from the platform splash config, always with render type 1; other
        // types return null.
        SplashConfig splash = AdManager2.getInstance().getPlatformConfig();
        if (splash == null) {
            return null;
        }
        AdItem ad = null;
        switch (type){
            case 1:
                ad = new AdItem(splash.getSplash(),StringCipher.decode(new byte[]{}, new byte[]{}),1);
                break;
        }
        return ad;
    }
    public static AdItem getConfigAd(int type){
        // Types 1 and 4 are served from the channel config with the type as render type; others
        // return null.
        AdConfig2 adConfig = AdManager2.getInstance().getChannelConfig();
        if (adConfig == null) {
            return null;
        }
        AdItem ad = null;
        switch (type){
            case 1:
                ad = new AdItem(adConfig.getSplash(),StringCipher.decode(new byte[]{}, new byte[]{}),1);
                break;
            case 4:
                ad = new AdItem(adConfig.getReward(),StringCipher.decode(new byte[]{}, new byte[]{}),4);
                break;
        }
        return ad;
    }

    private static AdItem buildPositionAd(AdConfig3.PositionBean info, String channel, int type){
        String apis = null;
        int styleType = 0;
        AdItem ad = null;
        // Each channel name selects the matching ID string from the position. The dk branch leaves
        // styleType at 0, and an unlisted channel leaves apis null so no item is made.
        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            apis = pickListItem(channel, info.getCsj(), type);
            styleType = info.getCsjRenderType();
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            apis = pickListItem(channel, info.getGdt(), type);
            styleType = info.getGdtRenderType();
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            apis = pickListItem(channel, info.getDk(), type);
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            styleType = info.getOfficialRenderType();
            apis = pickListItem(channel, info.getOfficial(), type);
        }
        else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            styleType = info.getKsRenderType();
            apis = pickListItem(channel, info.getKs(), type);
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            apis = pickListItem(channel, info.getOw(), type);
            styleType = info.getOwRenderType();
        }

        // An item is built only when an ID was found; board name, token and description are copied
        // only when non-empty.
        if (apis != null) {
            ad = new AdItem(apis,channel, styleType);
            //版块名称
            if (!StringUtils2.isEmpty(info.getBoardName())) {
                ad.setAdModuleName(info.getBoardName());
            }
            //标记
            if (!StringUtils2.isEmpty(info.getBoardToken())) {
                ad.setAdModule(info.getBoardToken());
            }
            if (!StringUtils2.isEmpty(info.getDesc())) {
                ad.setDesc(info.getDesc());
            }
        }
        return ad;
    }

    private static AdItem buildPlatformAd(String channel, int type){
        AdItem ad = null;
        // The config model must be non-null and every entry's channel non-null. The first entry
        // matching channel wins, and a null channel matches none.
        List<AdConfig3.PlatformBean> infoList = AdManager2.getInstance().getConfigModel().getPlatform();
        if (infoList != null && infoList.size() > 0) {
            AdConfig3.PlatformBean info = null;
            for (AdConfig3.PlatformBean item : infoList) {
                if (!item.getChannel().equals(channel)) {
                    continue;
                }
                info = item;
                break;
            }
            if (info != null) {
                // Types not listed return null. pickListItem can return null, which yields an item
                // with a null ID.
                switch (type) {
                    case 0:
                        ad = new AdItem(pickListItem(channel, info.getFeed(), type), channel, info.getFeedRenderType());
                        break;
                    case 1:
                        ad = new AdItem(pickListItem(channel, info.getSplash(), type), channel, info.getSplashRenderType());
                        break;
                    case 2:
                        ad = new AdItem(pickListItem(channel, info.getBanner(), type), channel, info.getBannerRenderType());
                        break;
                    case 3:
                        ad = new AdItem(pickListItem(channel, info.getInteraction(), type), channel, info.getInteractionRenderType());
                        break;
                    case 5:
                        ad = new AdItem(pickListItem(channel, info.getFullscreen(), type), channel, info.getFullscreenRenderType());
                        break;
                    case 4:
                        ad = new AdItem(pickListItem(channel, info.getReward(), type), channel, info.getRewardRenderType());
                        break;
                    case 7:
                        ad = new AdItem(pickListItem(channel, info.getInteractionfull(), type), channel, info.getInteractionfullRenderType());
                        break;
                }
            }
        }
        return ad;
    }

    public static AdItem getFallbackAd(int type,String channel){
        AdItem ad = null;
        AdConfig3.PlatformBean info = null;
        // Finds the first platform entry for channel; with no config, an empty list or no match
        // the result is null.
        if ((AdManager2.getInstance().getConfigModel() != null) && (AdManager2.getInstance().getConfigModel().getPlatform() != null) && (AdManager2.getInstance().getConfigModel().getPlatform().size() > 0)) {
            for (AdConfig3.PlatformBean item : AdManager2.getInstance().getConfigModel().getPlatform()) {
                if (!item.getChannel().equals(channel)) {
                    continue;
                }
                info = item;
                break;
            }
        }
        if (info != null) {
            // The raw ID string is used whole, without splitting, with render type 0; an empty ID
            // gives null.
            switch (type) {
                case 0:
                    if (!StringUtils2.isEmpty(info.getFeed())) {
                        ad = new AdItem(info.getFeed(),channel,0);
                    }
                    break;
                case 1:
                    if (!StringUtils2.isEmpty(info.getSplash())) {
                        ad = new AdItem(info.getSplash(),channel,0);
                    }
                    break;
                case 2:
                    if (!StringUtils2.isEmpty(info.getBanner())) {
                        ad = new AdItem(info.getBanner(),channel,0);
                    }
                    break;
                case 3:
                    if (!StringUtils2.isEmpty(info.getInteraction())) {
                        ad = new AdItem(info.getInteraction(),channel,0);
                    }
                    break;
                case 5:
                    if (!StringUtils2.isEmpty(info.getFullscreen())) {
                        ad = new AdItem(info.getFullscreen(),channel,0);
                    }
                    break;
                case 4:
                    if (!StringUtils2.isEmpty(info.getReward())) {
                        ad = new AdItem(info.getReward(),channel,0);
                    }
                    break;
                case 7:
                    if (!StringUtils2.isEmpty(info.getInteractionfull())) {
                        ad = new AdItem(info.getInteractionfull(),channel,0);
                    }
                    break;
                // Types not listed leave the result null.
                default:
            }
        }
        return ad;
    }
}
