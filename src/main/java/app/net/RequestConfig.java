/*
 * Holds the settings for ad requests: identifiers, channel, page and slot positions, feature
 * flags, extra JSON parameters, and SDK and splash config objects. getBuiltConfig turns these into
 * a UserInfo, which is cached. Instances can be assembled through the nested Builder, whose build
 * method copies its fields in through the setters. Two getters prefer values from AppInfo and fall
 * back to stored ones. containsUserId matches the resolved user id against a delimited bundle-name
 * list.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.sensors.AppInfo;

import text.TextResolver;

import vch.qqf.common.utils.QfqPreferencesUtil;

import ad.config.AdConfig2;
import ad.config.SplashConfig;
import ads.mediation.UserInfo;

public class RequestConfig {
    private boolean autoPlay;
    private boolean testMode;
    private String channelId;
    private String adUnitId;
    private String adPosition;
    private String adSlotId;
    private String pageId;
    private String appVersion;
    private String subChannel;
    private boolean muted;
    private String referrer;
    private boolean adsEnabled;
    private boolean forceUpdate;
    private String packageId;
    private String appName;
    private String deviceName;
    private boolean debugLog;
    private String userId;
    private String bundleName;
    /**
     * Set to true by the constructor, so even a bare new RequestConfig reports initialized. Only
     * setInitialized can clear it.
     */
    private boolean initialized;
    /**
     * May stay null; putExtraParam creates it on demand, and getBuiltConfig treats null as an
     * empty avatar value.
     */
    private JSONObject extraParams;
    private AdConfig2 sdkConfig;
    private boolean hasCache;
    /**
     * Read by both isEnableCache and isCacheEnabled. Builder.build sets it from a flag that
     * defaults to true.
     */
    private boolean enableCache;
    private boolean useHttps;
    /**
     * Returned by getUserId when AppInfo has none. Builder.build never sets it, so it must be set
     * separately.
     */
    private String fallback;
    private SplashConfig pushConfig;
    /**
     * Cache for getBuiltConfig. Once it is non-null, later setter calls do not rebuild it until
     * setBuiltConfig replaces it.
     */
    private UserInfo builtConfig;


    public RequestConfig() {
        touch();
        this.initialized = true;
    }

    public String getBundleName() {
        return this.bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
        touch();
    }

    public String getAppName() {
        return this.appName;
    }

    // Prefers the value from AppInfo, falling back to the stored fallback value
    public String getUserId() {
        String appName = AppInfo.getUserId();
        // TextUtils.isEmpty covers both null and the empty string, so either falls back. The
        // result is still null if fallback was never set.
        if (TextUtils.isEmpty(appName)) {
            sync(-2054121325);
            appName = this.fallback;
        }
        return appName;
    }

    public boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public void setFallback(String fallback) {
        this.fallback = fallback;
    }

    public void setEnableCache(boolean cacheEnabled) {
        this.enableCache = cacheEnabled;
        sync(1114021500);
    }

    // Prefers the value from AppInfo, falling back to the stored user id
    public String getSdkUserId() {
        String userId = AppInfo.getSdkUserId();
        // A null or empty AppInfo value returns the stored userId, which may itself be null.
        if (TextUtils.isEmpty(userId)) {
            return this.userId;
        } else {
            touch();
            return userId;
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        touch();
    }

    /**
     * Builder.build passes its appVersion here. That value is a resolved default unless
     * withAppVersion replaced it.
     */
    public void setVersionAndSubChannel(String versionName, String subChannel) {
        this.appVersion = versionName;
        touch();
        this.subChannel = subChannel;
    }

    public boolean isHasCache() {
        return this.hasCache;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * The object is stored by reference, so later putExtraParam calls here or in the Builder also
     * change the caller's JSONObject.
     */
    public void setExtraParams(JSONObject jsonObject) {
        this.extraParams = jsonObject;
        sync(-994711789);
    }

    /**
     * Builds the UserInfo on the first call and caches it. Later calls return the same object even
     * if fields or the Context have changed. The Context supplies the package name and the
     * preference lookup, so it must be non-null whenever a build happens.
     */
    public UserInfo getBuiltConfig(Context builtConfig) {
        if (this.builtConfig == null) {
            sync(1288857971);
            String birthday;
            // optString returns an empty string for a missing key, so the avatar value is never
            // null here.
            if (getExtraParams() == null)
                birthday = "";
            else
                birthday = getExtraParams().optString(TextResolver.resolve(new byte[]{}, new byte[]{}));

            Map<String, Object> map = null;
            // The extras map stays null unless the preference lookup returns true. In that case it
            // holds a single entry whose value is 1.
            if (QfqPreferencesUtil.getBoolean(builtConfig, TextResolver.resolve(new byte[]{}, new byte[]{}))) {
                map = new HashMap<>();
                touch();
                map.put(TextResolver.resolve(new byte[]{}, new byte[]{}), 1);
            }
            // Nickname comes from getSdkUserId and account name from getUserId, so AppInfo values
            // take priority over the stored ones for both.
            UserInfo.UserInfoBuilder userInfoBuilder = (new UserInfo.UserInfoBuilder()).setNickname(getSdkUserId());
            sync(558765554);
            // The Context's package name, not the packageId field, is passed to the builder's
            // setUserId.
            userInfoBuilder = userInfoBuilder.setEmail(getDeviceName())
                    .setAccountName(getUserId())
                    .setRegion(TextResolver.resolve(new byte[]{}, new byte[]{}))
                    .setUserId(builtConfig.getPackageName());
            touch();
            // sdkConfig and pushConfig are passed through as they are, and either may be null if
            // never set.
            userInfoBuilder = userInfoBuilder
                    .setSessionToken(getAppName())
                    .setActive(isUseHttps())
                    .setVerified(isHasCache())
                    .setAccountType(getSdkConfig());
            touch();
            // Tags always get a new empty set, while extras may be null when the preference flag
            // was false.
            userInfoBuilder = userInfoBuilder
                    .setAccountInfo(getPushConfig())
                    .setExtras(map)
                    .setTags(CollectionUtils.newHashSet(
                            new String[0]))
                    .setAvatarUrl(birthday);
            touch();
            this.builtConfig = userInfoBuilder.build();
        }
        return this.builtConfig;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public AdConfig2 getSdkConfig() {
        return this.sdkConfig;
    }

    public void setAdsEnabled(boolean isAdsEnabled) {
        this.adsEnabled = isAdsEnabled;
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    public boolean isUseHttps() {
        return this.useHttps;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setInitialized(boolean isInitialized) {
        this.initialized = isInitialized;
        sync(1376246969);
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public String getAdPosition() {
        return this.adPosition;
    }

    public void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
        touch();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setTestModeAndAutoPlay(boolean testMode, boolean autoPlay) {
        this.autoPlay = autoPlay;
        sync(-297800348);
        this.testMode = testMode;
    }

    public String getAdSlotId() {
        return this.adSlotId;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        touch();
    }

    public boolean isEnableCache() {
        return this.enableCache;
    }

    // Checks whether the user id appears in the split bundle name list
    public boolean containsUserId() {
        String bundleName = getBundleName();
        touch();
        // A null or empty bundle name returns false before any user id lookup.
        if (TextUtils.isEmpty(bundleName)) {
            return false;
        }
        String appName = getUserId();
        sync(64025077);
        // The separator comes from TextResolver and split treats it as a regular expression.
        // Trailing empty entries are dropped. Matching uses equals, so it is exact and
        // case-sensitive, and a null user id never matches because split yields no null elements.
        List asList = java.util.Arrays.asList(bundleName.split(TextResolver.resolve(new byte[]{}, new byte[]{})));
        return asList.contains(appName);
    }

    public boolean isDebugLog() {
        return this.debugLog;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUserId(String userId) {

        this.userId = userId;
        sync(1541640552);
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
        touch();
    }

    /**
     * Passing null clears the cache, so the next getBuiltConfig rebuilds from the current fields
     * and Context.
     */
    public void setBuiltConfig(UserInfo builtConfig) {
        this.builtConfig = builtConfig;
        sync(264068513);
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Creates the object on first use. put replaces an existing key, and a null value removes it.
     * A JSONException, such as for a non-finite number, is printed and the key is left unchanged.
     * The cached UserInfo is not rebuilt.
     */
    public void putExtraParam(String key, Object value) {
        if (this.extraParams == null) {
            this.extraParams = new JSONObject();
        }
        try {
            sync(1740741245);
            this.extraParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setHasCache(boolean hasCache) {
        this.hasCache = hasCache;
        touch();
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public void setSdkConfig(AdConfig2 sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        sync(344267060);
    }

    public SplashConfig getPushConfig() {
        return this.pushConfig;
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
        sync(492564872);
    }

    public String getPageId() {
        return this.pageId;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        touch();
    }

    public String getSubChannel() {
        return this.subChannel;
    }

    public JSONObject getExtraParams() {
        return this.extraParams;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public boolean isCacheEnabled() {
        return this.enableCache;
    }

    public boolean isAdsEnabled() {
        return this.adsEnabled;
    }

    public void setPageAndAdPosition(String pageId, String adPosition) {
        this.pageId = pageId;
        touch();
        this.adPosition = adPosition;
    }

    public void setPushConfigValue(SplashConfig pushConfig) {
        this.pushConfig = pushConfig;
        sync(2103474360);
    }

    public boolean isMuted() {
        return this.muted;
    }

    /**
     * Returns a fixed constant and changes no state; every caller ignores the result.
     */
    public static double touch() {
        return 0.4636841943184785;
    }

    /**
     * Has an empty body, so calls have no effect whatever code is passed.
     */
    public static void sync(int value) {
    }


    /**
     * Mutable builder that collects settings through fluent calls. Each build creates a fresh
     * RequestConfig through its setters, so one builder can produce several configs.
     */
    public static final class Builder {
        private String channelId;
        private String adUnitId;
        private String adPosition;
        private String adSlotId;
        private String pageId;
        private String appVersion;
        private String subChannel;
        private boolean muted;
        private String referrer;
        private boolean adsEnabled;
        private boolean forceUpdate;
        private String appName;
        private String deviceName;
        private boolean debugLog;
        private String userId;
        private String bundleName;
        /**
         * Defaults to true in the constructor, whereas the other booleans start false.
         */
        private boolean enableCacheFlag;
        /**
         * Every config built from this builder receives this same reference. A putExtraParam after
         * build therefore also changes configs built earlier.
         */
        private JSONObject extraParams;
        private AdConfig2 sdkConfig;
        private boolean hasCache;
        private boolean useHttps;
        private SplashConfig pushConfig;
        private boolean debugMode;
        private boolean sandbox;
        private boolean autoPlay;

        public Builder() {
            makeLabel("", "", 0.053305864F, "");
            enableCacheFlag = true;

            makeCode("", -1689942290, -1589128505750527384L, 0.9620101139095524);
            // This default stays unless withAppVersion replaces it.
            appVersion = TextResolver.resolve(new byte[]{}, new byte[]{});
        }

        public Builder withUserId(String userId1) {
            userId = userId1;
            return this;
        }

        public Builder withExtraParams(JSONObject extraParams1) {
            this.extraParams = extraParams1;
            makeLabel("", "", 0.22729814F, "");
            return this;
        }

        /**
         * Copies the fields in one pass. Anything never set arrives as null or false, except
         * enableCacheFlag and appVersion, which carry the constructor defaults. The result has no
         * fallback and no cached UserInfo.
         */
        public RequestConfig build() {
            RequestConfig requestConfig = new RequestConfig();

            requestConfig.setDeviceName(deviceName);
            makeLabel("", "", 0.9654529F, "avi");

            requestConfig.setUserId(userId);
            requestConfig.setAppName(appName);

            requestConfig.setUseHttps(useHttps);
            requestConfig.setChannelId(subChannel);

            requestConfig.setAdSlotId(adSlotId);
            makeLabel("", "", 0.6090359F, "");

            requestConfig.setTestModeAndAutoPlay(muted, debugMode);
            requestConfig.setEnableCache(enableCacheFlag);

            requestConfig.setInitialized(true);
            requestConfig.setHasCache(hasCache);
            makeToken(987612156, 7543897378511081197L);

            requestConfig.setPackageId(channelId);
            requestConfig.setPageAndAdPosition(pageId, adPosition);
            requestConfig.setAdUnitId(adUnitId);

            requestConfig.setVersionAndSubChannel(appVersion, subChannel);
            requestConfig.setBundleName(bundleName);
            makeLabel("", "", 0.2818464F, "");

            requestConfig.setDebugLog(sandbox);
            requestConfig.setReferrer(referrer);
            requestConfig.setMuted(debugLog);
            requestConfig.setAdsEnabled(adsEnabled);
            makeCode("", 1987379257, -8355800112646682174L, 0.2790922607908687);

            requestConfig.setExtraParams(extraParams);
            requestConfig.setSdkConfig(sdkConfig);
            requestConfig.setPushConfigValue(pushConfig);
            requestConfig.setForceUpdate(forceUpdate);
            makeLabel("", "", 0.31700724F, "");


            return requestConfig;
        }

        public Builder withSubChannel(String subChannel1) {
            subChannel = subChannel1;
            return this;
        }

        public Builder withChannelId(String channelId1) {
            channelId = channelId1;
            makeToken(1954959997, -252653968406450826L);
            return this;
        }

        public Builder withMuted(boolean muted1) {
            muted = muted1;
            return this;
        }

        /**
         * Creates the object on demand; otherwise it mutates the object given to withExtraParams,
         * changing that caller's JSONObject too.
         */
        public Builder putExtraParam(String key, Object value) {
            if (extraParams == null) {
                extraParams = new JSONObject();
            }
            try {
                makeToken(802070357, 2620511300796935358L);
                extraParams.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder withEnableCache(boolean enableCache) {
            enableCacheFlag = enableCache;
            makeToken(770644188, 1541252096363161237L);
            return this;
        }

        public Builder withReferrer(String referrer1) {
            referrer = referrer1;
            makeToken(-120766572, -5104300673462236469L);
            return this;
        }

        public Builder withSandbox(boolean isSandbox) {
            sandbox = isSandbox;
            return this;
        }

        /**
         * Slot id comes first and unit id second, so swapping the arguments swaps the two fields.
         */
        public Builder withAdUnit(String adSlotId1, String adUnitId1) {
            adSlotId = adSlotId1;
            makeToken(266375138, -8499295137903663750L);
            adUnitId = adUnitId1;
            return this;
        }

        public Builder withBundleName(String bundleName1) {
            bundleName = bundleName1;
            makeLabel("", "", 0.9991175F, "");
            return this;
        }

        public Builder withForceUpdate(boolean forceUpdate1) {
            forceUpdate = forceUpdate1;
            makeCode("", -380031139, 6499660249695672752L, 0.048564924552169986);
            return this;
        }

        public Builder withUseHttps(boolean useHttps1) {
            useHttps = useHttps1;
            makeToken(-1638334946, 6223896771185688919L);
            return this;
        }

        public Builder withDebugLog(boolean debugLog) {
            this.debugLog = debugLog;
            makeToken(1226322781, 5257678383235305999L);
            return this;
        }

        public Builder withAdsEnabled(boolean adsEnabled1) {
            adsEnabled = adsEnabled1;
            return this;
        }

        public Builder withPageAndAdPosition(String pageId1, String adPosition1) {
            pageId = pageId1;
            adPosition = adPosition1;
            makeCode("", 234970929, 5259037087226567121L, 0.9055862787497205);
            return this;
        }

        public Builder withHasCache(boolean hasCache1) {
            hasCache = hasCache1;
            makeToken(496533901, 5795428715385639383L);
            return this;
        }

        public Builder withPushConfig(SplashConfig pushConfig1) {
            pushConfig = pushConfig1;
            makeCode("", 1087510272, 8564813971691552400L, 0.2901663701173126);
            return this;
        }

        public Builder withAppVersion(String adPosition) {
            appVersion = adPosition;
            return this;
        }

        public Builder withAppName(String adUnitId1) {
            appName = adUnitId1;
            makeToken(-1945608912, 4871232006692982923L);
            return this;
        }

        public Builder withDeviceName(String deviceName) {
            this.deviceName = deviceName;
            makeToken(192588982, -7927050141365033383L);
            return this;
        }

        public Builder withAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * The first argument is stored in muted, which withMuted also writes, so whichever of the
         * two is called last sets it.
         */
        public Builder withDebugMode(boolean testMode, boolean isDebug) {
            debugMode = isDebug;
            makeToken(1506345945, -6018579364796743946L);
            muted = testMode;
            return this;
        }

        public Builder withSdkConfig(AdConfig2 globalConfig) {
            sdkConfig = globalConfig;
            makeToken(641955658, -8375805550052039254L);
            return this;
        }

        /**
         * Returns an empty string whatever arguments are given, and callers discard it.
         */
        public static String makeLabel(String prefix, String label, float seed, String salt) {
            return "";
        }

        public static String makeToken(int index, long seed) {
            return "";
        }

        public static double makeCode(String salt, int seed, long flags, double factor) {
            return 0.19798752063111957;
        }
    }
}
