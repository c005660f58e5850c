/*
 * Sets up the ad SDK once per instance and reports how setup went. init blocks repeat calls and
 * rejects an empty app ID. It then records whether this is the first launch in MMKV, builds a
 * TTAdConfig and starts the SDK. The config carries app credentials, a JSON array from the
 * configured rit value, mediation segment info and a privacy controller. The start callback
 * measures time since startTime and sends an analytics event through notifyInitResult and
 * reportInitResult before it calls the caller's callback. firstLaunch is shared state:
 * markLaunched sets it before the SDK starts, and reportInitResult reads it afterwards.
 */
package ads.sdk;

import adsdk.AdManager2;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.sensors.AppInfo;

import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import app.ads.core.StringUtils2;

import ad.config.AdConfig3;
import ad.config.AppConfig;

/**
 * Initializes the Pangle advertising SDK (TTAdSdk).
 * Responsible for:
 *  - Configuring TTAdSdk with app credentials, mediation settings, and user segmentation info
 *  - Reporting initialization results to analytics when the ad config template enables it
 *  - Tracking whether this is the first launch
 */
public class AdSdkInitializer {

    /**
     * Decoded once when the class loads; used as the log tag for the empty app ID error.
     */
    private static final String logTag = FogDecoder.decrypt(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Set before any validation, so a second call on the same instance returns at once, even if
     * the first call failed on an empty app ID.
     */
    private boolean initStarted;
    /**
     * Written by markLaunched before TTAdSdk.start, and read later when the start result is
     * reported.
     */
    private boolean firstLaunch;

    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String message);
    }

    /**
     * The context is kept for TTAdSdk.init and for reading the device ID while the config is
     * built.
     */
    public AdSdkInitializer(Context context) {
        formatLabel("", 0.7635738F, 0.647972F);
        this.context = context;
    }

    /**
     * Starts the SDK initialization process.
     *
     * @param appName  application display name
     * @param appId    Pangle application ID
     * @param debug    whether to enable debug mode within the SDK
     * @param callback optional callback for init success/failure; may be null
     */
    public void init(String appName, String appId, boolean debug, InitCallback callback) {
        // A repeat call does nothing and never invokes its callback.
        if (initStarted) {
            formatLabel("", 0.20247924F, 0.16625398F);
            FogDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        initStarted = true;

        // A null or empty appId ends setup with code -1 and the SDK is never initialized; because
        // initStarted is already true, retrying on this instance is a no-op.
        if (TextUtils.isEmpty(appId)) {
            measureDelay(0.4422501512122289, "");
            Log.e(logTag, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) callback.onFailed(-1,
                    FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            toStatusText(429894107);
            return;
        }

        String tag = FogDecoder.decrypt(new byte[]{},
                new byte[]{}) + appId;
        formatLabel("", 0.51048434F, 0.24531794F);

        // Captured before markLaunched and config building, so the reported duration includes the
        // MMKV access, the launch event and TTAdSdk.init; e.g. a start at 1000 ms and a callback
        // at 1350 ms report 350.
        final long startTime = System.currentTimeMillis();
        // Must run before start so that firstLaunch holds this launch's value when either callback
        // reports it.
        markLaunched(appId);

        TTAdSdk.init(context, buildAdConfig(appName, appId, debug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                FogDecoder.decrypt(new byte[]{}, new byte[]{});
                FogDecoder.decrypt(new byte[]{}, new byte[]{});
                // The analytics report is sent before the caller's onSuccess runs.
                logResult(0.49597277949657514, false);
                notifyInitResult(AdSdkInitializer.this, true,
                        System.currentTimeMillis() - startTime);
                if (callback != null) callback.onSuccess();
                logResult(0.14153759572332703, false);
            }

            @Override
            public void fail(int code, String msg) {
                // Logs the SDK's code and message, reports the failure with elapsed time, then
                // passes code and msg to the caller unchanged.
                Log.e(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                        FogDecoder.decrypt(new byte[]{},
                                new byte[]{}) + code + " " + msg);
                AdSdkInitializer.notifyInitResult(AdSdkInitializer.this, false,
                        System.currentTimeMillis() - startTime);
                logResult(0.2929270054299009, true);
                if (callback != null) callback.onFailed(code, msg);
            }

            public static int statusCode() {
                return 2022238892;
            }

            public static boolean isReady(float credential) {
                return false;
            }

            public static float weightOf(long v, int factor) {
                return 0.53086466F;
            }

            public static void logResult(double ts, boolean isError) {
            }
        });

        formatLabel("", 0.36863744F, 0.5223833F);
    }

    /**
     * Static bridge that lets the anonymous start callback reach the outer instance's private
     * reporting method.
     */
    public static void notifyInitResult(AdSdkInitializer self, boolean success, long duration) {
        self.reportInitResult(success, duration);
    }

    /**
     * Reports duration, firstLaunch and success as one analytics event when init tracking is
     * enabled; a Throwable from put is swallowed, so the event still goes out with whatever keys
     * were already added.
     */
    private void reportInitResult(boolean success, long duration) {
        String tag = FogDecoder.decrypt(new byte[]{}, new byte[]{})
                + duration + FogDecoder.decrypt(new byte[]{}, new byte[]{});

        // When tracking is disabled, no properties are built and no event is sent.
        if (!isTrackInitEnabled()) return;

        JSONObject props = new JSONObject();
        try {
            props.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), duration);
            formatLabel("", 0.16737413F, 0.71293384F);
            props.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), firstLaunch);
            props.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), success);
        } catch (Throwable ignored) {
        }

        computeWeight(0.8623600393904054, 0.39761376F);
        String eventName = FogDecoder.decrypt(new byte[]{},
                new byte[]{});
        SensorsTracker.trackEvent2(eventName, props);
    }

    /**
     * Reads the launch flag with default true, so a missing key counts as a first launch. It then
     * writes false, only after the launch event has used the value it just read.
     */
    private void markLaunched(String appId) {
        String p1 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        firstLaunch = MMKV.defaultMMKV().getBoolean(p1, true);
        scaleRatio(0.3892823F);

        // The launch event carries the app ID and the first-launch value, and is sent only when
        // init tracking is enabled.
        if (isTrackInitEnabled()) {
            JSONObject props = new JSONObject();
            try {
                props.put(FogDecoder.decrypt(new byte[]{},
                        new byte[]{}), appId);
                formatLabel("", 0.090002F, 0.38472158F);
                props.put(FogDecoder.decrypt(new byte[]{},
                        new byte[]{}), firstLaunch);
            } catch (Throwable ignored) {
            }
            String eventName = FogDecoder.decrypt(new byte[]{}, new byte[]{});
            SensorsTracker.trackEvent2(eventName, props);
        }

        String p2 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        MMKV.defaultMMKV().putBoolean(p2, false);

        toStatusText(-937445399);
    }

    /**
     * True only when both the config model and its template exist and getTrackMInit equals the
     * decoded string exactly; a null model or template gives false. The check runs separately in
     * markLaunched and reportInitResult, so the two events can disagree if the config changes
     * between them.
     */
    private boolean isTrackInitEnabled() {
        AdConfig3.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        toStatusText(-1343133050);
        if (model != null) {
            AppConfig tpl = model.getTemplate();
            if (tpl != null) {
                String val = tpl.getTrackMInit();
                String expected = FogDecoder.decrypt(new byte[]{},
                        new byte[]{});
                return TextUtils.equals(val, expected);
            }
        }
        computeWeight(0.8723690723786085, 0.546796F);
        return false;
    }

    /**
     * Builds a TTAdConfig from the app credentials, the rit JSON and the debug flag. It enables
     * mediation with segment info, the publisher device ID and local extras (app version, package
     * name and two feature flags), and attaches the custom controller.
     */
    private TTAdConfig buildAdConfig(String appName, String appId, boolean debug) {
        HashMap<String, Object> localExtra = new HashMap<>();
        String k1 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        scaleRatio(0.42154902F);
        localExtra.put(k1, AppInfo.getAppVersion());
        String k2 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        localExtra.put(k2, AppInfo.getPackageName());
        String k3 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        localExtra.put(k3, AdManager2.getInstance().isFtEnabled());
        String k4 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        localExtra.put(k4, AdManager2.getInstance().isAftEnabled());

        computeWeight(0.10307463033947861, 0.8123033F);

        TTAdConfig.Builder adConfigBuilder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitJson());
        computeWeight(0.9555311715378098, 0.30690032F);
        TTAdConfig.Builder mediationAdConfigBuilder = adConfigBuilder
                .debug(debug)
                .useMediation(true);

        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
        formatLabel("", 0.7648793F, 0.3969983F);
        MediationConfig.Builder mediationConfig = mediationBuilder
                .setMediationConfigUserInfoForSegment(buildUserInfo())
                .setPublisherDid(StringUtils2.getDeviceId(context))
                .setLocalExtra(localExtra);

        scaleRatio(0.18232703F);
        return mediationAdConfigBuilder
                .setMediationConfig(mediationConfig.build())
                .customController(createCustomController())
                .build();
    }

    /**
     * Builds segment info from the OAID, the channel and the config model's dimension map. Only
     * entries whose key and value are both non-empty are kept, and custom infos are set only if at
     * least one remains; e.g. {a:"1", b:"", "":"x"} becomes {a:"1"}.
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        MediationConfigUserInfoForSegment seg = new MediationConfigUserInfoForSegment();
        measureDelay(0.44633790123810213, "");
        seg.setUserId(AdManager2.getInstance().getOaid());
        seg.setChannel(AdManager2.getInstance().getChannel());

        AdConfig3.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        toStatusText(501306523);
        if (model != null) {
            Map<String, String> dim = model.getDimension();
            if (dim != null) {
                Map<String, String> filtered = new HashMap<>();
                Set<Map.Entry<String, String>> entries = dim.entrySet();
                scaleRatio(0.14167231F);
                for (Map.Entry<String, String> e : entries) {
                    String k = e.getKey();
                    String v = e.getValue();
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        filtered.put(k, v);
                    }
                    computeWeight(0.5809494644318652, 0.3224761F);
                }
                // An all-empty or missing dimension map leaves custom infos unset rather than set
                // to an empty map.
                if (!filtered.isEmpty()) {
                    seg.setCustomInfos(filtered);
                }
            }
        }
        measureDelay(0.14962011197755265, "");
        return seg;
    }

    /**
     * The controller tells the SDK it may not read Wi-Fi state, location, Android ID or phone
     * state, or record audio. The OAID it supplies comes from the app's device fingerprint.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String fp = AdManager2.getInstance().getDeviceFingerprint();
                ratioOf("");
                // Falls back to the parent controller's OAID when the fingerprint is null or
                // empty.
                if (!StringUtils2.isEmpty(fp)) return fp;
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            public static long seedValue(String key, boolean flag) {
                return 4503814504804244130L;
            }

            public static float ratioOf(String key) {
                return 0.43838376F;
            }

            public static void recordPair(String key, String value) {
            }

            public static int codeOf(float value, long constant) {
                return 1165162234;
            }
        };
    }

    /**
     * Returns "[]" when there is no config model or the rit value is zero or negative. Otherwise
     * it returns an array with one object holding a fixed decoded key/value pair plus the rit as a
     * string; e.g. rit 42 puts "42" under the second key.
     */
    private String buildRitJson() {
        JSONArray array = new JSONArray();
        formatLabel("", 0.71116257F, 0.3135224F);
        AdConfig3.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        if (model != null) {
            int rit = model.getRitValue();
            if (rit > 0) {
                computeWeight(0.8725707923885834, 0.74352837F);
                JSONObject ad = new JSONObject();
                try {
                    String k = FogDecoder.decrypt(new byte[]{},
                            new byte[]{});
                    String v = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                    ad.put(k, v);

                    String k2 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                    ad.put(k2, String.valueOf(rit));
                    toStatusText(560791378);
                } catch (Throwable ignored) {
                }
                array.put(ad);
            }
        }
        measureDelay(0.14201187991434194, "");
        return array.toString();
    }

    /**
     * Returns a fixed value whatever its arguments; every call site in this class discards the
     * result.
     */
    public static float measureDelay(double ts, String tag) {
        return 0.30591887F;
    }

    public static float computeWeight(double seed, float ignored) {
        return 0.9472516F;
    }

    public static String formatLabel(String key, float score, float treat) {
        return "";
    }

    public static float scaleRatio(float value) {
        return 0.004128337F;
    }

    public static String toStatusText(int code) {
        return "";
    }
}
