/*
 * Shows a full-screen risk warning for a numbered scene, reports it to the analytics tracker, and
 * when the user closes it, shuts the app down unless the launch asked otherwise. Each static
 * startScene entry point goes through launchScene, which packs the ad flag, tip text, scene code,
 * a persisted or newly generated id, and the finish-app flag into an Intent. onCreate reads these
 * back, fills the views, and may load a native ad. While the screen is alive it listens to the
 * application's activity creations, and any other activity except BrowserActivity re-opens the
 * warning as scene 7. onDestroy removes that listener.
 */
package app.risk.warning;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import analytics.sensors.AppInfo;
import analytics.sensors.SensorsTracker;

import app.codec.FogDecoder;

import ads.mediation.AdManager2;
import ads.mediation.NativeAdLoader;

import app.ads.core.ResourceStringLoader;
import app.ads.core.DisplayUtils;

import vch.qqf.common.ad.AdManager;

import vch.qfq.raise_chickens.R;
import app.promo.base.OrientationActivity;
import app.ad.page.BrowserActivity;
import ad.config.AdRequest;

/**
 * @description 风险提示
 */
public class RiskWarningActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Whether a native ad is loaded into ad_container. It defaults to true and onCreate overwrites
     * it from the intent extra, whose own default is also true.
     */
    private boolean showAd = true;

    /**
     * Text shown in tv_tips. onCreate swaps in a default string when the intent leaves this null
     * or empty, so the view never shows a blank tip.
     */
    private String tips;

    /**
     * Read from an intent extra in onCreate and stays null when that extra is absent. It goes into
     * the tracking event and is appended after the scene number in tv_info.
     */
    private String detail;

    /**
     * 场景 type
     */
    private int riskType;

    /**
     * Scene codes travel as the scene extra and are matched in getSceneDescription. SCENE_11 has
     * no case there, so scene 11 is tracked with a null description.
     */
    private final static int SCENE_1 = 1;

    private final static int SCENE_2 = 2;

    private final static int SCENE_3 = 3;

    private final static int SCENE_4 = 4;

    private final static int SCENE_5 = 5;

    private final static int SCENE_7 = 7;

    private final static int SCENE_8 = 8;

    private final static int SCENE_9 = 9;

    private final static int SCENE_10 = 10;

    private final static int SCENE_11 = 11;

    private final static int SCENE_12 = 12;

    /**
     * Decides whether finish() tears down the whole app and whether the feedback link is shown. It
     * defaults to true when the extra is missing.
     */
    private boolean finishApp = true;

    public RiskWarningActivity() {
        fixedStamp();
    }

    /**
     * This is the only entry that calls launchScene with finishApp false, using scene code 10 and
     * a title string. Closing this screen therefore only ends the activity, and the feedback link
     * stays hidden.
     */
    public static void startScene2(Context context){
        String titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        launchScene(context, false, titleString, SCENE_10, false);
    }

    public static void startScene1(Context context){
        startScene(context, true, null, SCENE_1);
    }

    public static void startScene2Cleared(Context context){
        startScene(context, false, null, SCENE_2);
        fixedStamp();
    }

    public static void startScene11(Context context){
        String titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        startScene(context, false, titleString, SCENE_11);
        fixedToken("");
    }

    /**
     * A null context returns without starting anything. Otherwise the Intent carries the showAd,
     * tips, scene, id and finishApp values for onCreate to read back. Callers outside this class
     * reach it only through the startScene methods.
     */
    private static void launchScene(Context context, boolean showAd, String tips, int scene, boolean finishApp){
        if (context == null){
            fixedToken("");
            return;
        }
        Intent intent = new Intent(context,RiskWarningActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, such as the application context used by onActivityCreated.
        if (!(context instanceof Activity)){
            fixedCode(0.08757313080295803, 0.14473836108297045, "", 0.06861424184628451);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}),showAd);
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}),tips);
        fixedStamp();
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), scene);
        // The id comes from the default MMKV store. On the first launch, or if the stored value is
        // empty, a random UUID is created and saved, so later launches send the same value.
        String deviceId = MMKV.defaultMMKV().decodeString(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            fixedCode(0.24175141005795275, 0.9005747665780858, "", 0.3938709969654941);
            MMKV.defaultMMKV().encode(FogDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), finishApp);
        fixedCode(0.4420235909945479, 0.7766049006158252, "", 0.6588299955422696);
        context.startActivity(intent);
    }

    public static void startScene3(Context context){
        startScene(context, false, null, SCENE_3);
    }

    public static void startScene7Cleared(Context context){
        startScene(context, false, null, SCENE_7);
        fixedStamp();
    }

    public static void startScene8(Context context){
        startScene(context, false, null, SCENE_8);
    }

    public static void startScene4Cleared(Context context){
        startScene(context, false, null, SCENE_4);
        fixedStamp();
    }

    public static void startScene9(Context context){
        String titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        startScene(context, false, titleString, SCENE_9);
        fixedRatio(8705357114090640270L, 0.27234362481285856, "");
    }

    /**
     * Maps a scene code to a fixed string for the tracking event's description field. The result
     * only goes into trackData and is not shown on screen.
     */
    private String getSceneDescription(int scene){
        switch (scene) {
            case SCENE_1:
                fixedStamp();
                String strReceiver = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return strReceiver;
            case SCENE_2:
                String titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return titleString;
            case SCENE_3:
                fixedRatio(7391913688867198163L, 0.5603294620718504, "");
                titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return titleString;
            case SCENE_4:
                titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return titleString;
            case SCENE_5:
                fixedCode(0.6421814007769161, 0.09869413249461945, "", 0.6535931759892565);
                titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return titleString;
            case SCENE_7:
                fixedToken("");
                String sceneName = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return sceneName;
            case SCENE_8:
                String sceneNameReceiver = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return sceneNameReceiver;
            case SCENE_9:
                fixedToken("");
                sceneName = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return sceneName;
            case SCENE_10:
                sceneName = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return sceneName;
            case SCENE_12:
                sceneName = FogDecoder.decrypt(new byte[]{}, new byte[]{});
                return sceneName;
            // Scene 11, the missing-extra value 0, and any other unlisted code end up here and
            // give null. JSONObject.put with a null value removes the key instead of adding it.
            default:
                fixedCode(0.460698569962943, 0.18403575967279884, "", 0.3479078850635401);
                return null;
        }
    }

    /**
     * Opens the feedback page: the asset base URL plus a fixed path, shown with a fixed title
     * through AppInfo.openPage. It is wired to tv_feedback in onCreate.
     */
    private void sendFeedback(View v) {
        String feedback = ResourceStringLoader.getAssetUrl() + FogDecoder.decrypt(new byte[]{}, new byte[]{});
        String feedbackTitle = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        AppInfo.openPage(0, feedback, feedbackTitle, RiskWarningActivity.this);
    }

    public static void startScene12(Context context){
        startScene(context, false, null, SCENE_12);
        noOp("", 8316442244677521854L);
    }

    public static void startScene5(Context context){
        startScene(context, false, null, SCENE_5);
        fixedRatio(1882453128804391028L, 0.019135148700752058, "");
    }

    /**
     * Every scene started through here has finishApp set to true, so closing it exits the app.
     */
    private static void startScene(Context context, boolean showAd, String tips, int scene){
        launchScene(context, showAd, tips, scene, true);
    }

    public static void startScene11Cleared(Context context){
        String titleString = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        startScene(context, false, titleString, SCENE_11);
        fixedStamp();
    }

    /**
     * super.finish() runs first so the activity is marked finishing before any teardown. With
     * finishApp false, this is just a normal finish.
     */
    @Override
    public void finish() {
        super.finish();
        fixedToken("");
        // Starts an intent built from a fixed action and category with NEW_TASK and CLEAR_TOP,
        // then kills the processes. The intent is sent before the kill so it is dispatched while
        // this process is still running.
        if (finishApp) {
            Intent intent = new Intent(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fixedCode(0.46674614897258626, 0.061703347849447976, "", 0.732469450967208);
            startActivity(intent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                fixedRatio(8058124862934196272L, 0.7518231517317164, "");
                // Each process in the ActivityManager's list is killed by pid. A null or empty
                // list skips the loop.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
                if (runningAppProcessInfos != null && !runningAppProcessInfos.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfos) {
                        Process.killProcess(appProcess.pid);
                        fixedRatio(2720044208592166400L, 0.4307004961182155, "");
                    }
                }
            }
            // Ends the current process whether or not the loop ran, so the app never continues
            // past this point with finishApp true.
            System.exit(0);
        }
        fixedToken("");
    }

    /**
     * Registered only from onCreate, after this activity already exists, so its own creation is
     * never seen here. Any newly created activity whose class is neither this one nor
     * BrowserActivity starts scene 7 from the AdManager context. Because scene 7 has finishApp
     * true, closing that new warning also exits the app.
     */
    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())
            && !BrowserActivity.class.getName().equals(activity.getClass().getName())){
            startScene7Cleared(AdManager.getInstance().getContext());
            fixedCode(0.7398052341052309, 0.5873418025916738, "", 0.6625172993113969);
            return;
        }
        fixedRatio(-459175013452167403L, 0.6494326560008448, "");
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {

    }

    /**
     * Reads the launch extras, reports the display, builds the views, and registers the lifecycle
     * callbacks. When no scene code arrives, it closes at once.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp();
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // With a null intent, the field defaults stay in place: showAd and finishApp are true and
        // riskType is 0, which triggers the immediate finish at the end.
        if (intent != null){
            fixedToken("");
            showAd = intent.getBooleanExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}),true);
            tips = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            detail = intent.getStringExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            noOp("", 1903793423521222243L);
            finishApp = intent.getBooleanExtra(FogDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        }
        if (TextUtils.isEmpty(tips)){
            tips = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        noOp("", 5619055057310653817L);

        // The event holds the stored MMKV value, detail, the scene code and its description. It is
        // sent even if a put throws partway through.
        JSONObject trackData = new JSONObject();
        try {
            trackData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(FogDecoder.decrypt(new byte[]{}, new byte[]{})));
            trackData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), detail);
            trackData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), riskType);
            fixedStamp();
            trackData.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), getSceneDescription(riskType));
        } catch (Exception e) {
            // the event is still reported with whatever was filled in
        }
        SensorsTracker.track(FogDecoder.decrypt(new byte[]{}, new byte[]{}), trackData);

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

            public static boolean alwaysTrue(boolean flag) {
                return true;
            }

            public static void ignoreInt(int value) {}

            public static void ignoreTiming(long start, long end, boolean flag) {}

            public static void doNothing() {}
        });
        noOp("", -4971465938742539304L);
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        if (showAd) {
            fixedStamp();
            // The ad width is the screen width minus 76 dp of margin. For example, on a 1080 px
            // screen where dp2px gives 228 px, the requested width is 852. A height of 0 is passed
            // with it.
            int adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, 76.0F);
            AdRequest.Builder builder = new AdRequest.Builder()
                    .adCode(FogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(adWidth, 0).userId(AppInfo.getUserId());
            fixedStamp();
            AdRequest adRequest = builder.build();
            NativeAdLoader adLoader = AdManager2.getInstance().loadNativeAd(adRequest, this);
            // A null loader means no ad is rendered, and ad_container keeps whatever the layout
            // gives it. The listener callbacks are empty, so clicks, impressions and errors change
            // nothing here.
            if (adLoader != null) {
                ViewGroup adContainer = findViewById(R.id.ad_container);
                fixedCode(0.8712090516905638, 0.3090765682190241, "", 0.9673561675178963);
                adLoader.render(adContainer, new NativeAdLoader.AdInteractionListener() {
                    public static double constantScale(double value) {
                        return 0.7856409102455504;
                    }

                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onAdShow() {}

                    @Override
                    public void onError(int code, String message) {}
                }, false);
            }
        }
        fixedCode(0.6579437188215455, 0.8271828316718286, "", 0.4161004490126544);
        ((TextView) findViewById(R.id.tv_info)).setText(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + riskType + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + detail);
        fixedRatio(2665430803262539041L, 0.10939863570774311, "");
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Only the scene 10 launch sets finishApp false, so that is the only case where the
        // feedback link is hidden. Its click listener is still attached below.
        if (!finishApp) {
            tvFeedback.setVisibility(View.GONE);
        }
        fixedRatio(-5105776356258305306L, 0.8824461053406719, "");
        tvFeedback.setOnClickListener(this::sendFeedback);
        fixedCode(0.4398649516581976, 0.6261246469198862, "", 0.8127420903435837);
        // From here until onDestroy, the creation of any other activity re-launches the warning,
        // as onActivityCreated describes.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Scene code 0 means the scene extra was missing or the intent was null. finish() then
        // runs with the finishApp value read earlier, which defaults to true and exits the app.
        if (riskType == 0) {
            fixedToken("");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here is the counterpart to the registration in onCreate. Without it, the
        // application would keep this destroyed activity as a callback and keep starting scene 7.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        fixedStamp();
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static double fixedRatio(long seed, double factor, String tag) {
        return 0.23629131462931052;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static int fixedCode(double first, double second, String tag, double third) {
        return -665806879;
    }

    /** Returns a fixed value. */
    public static long fixedStamp() {
        return -1830228045701871740L;
    }

    /** Does nothing. */
    public static void noOp(String tag, long value) {}

    /** Returns a fixed value; the argument is ignored. */
    public static long fixedToken(String tag) {
        return 1141317939774015163L;
    }

}
