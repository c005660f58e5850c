/*
 * Startup configuration for the app, built on the splash-screen base application. onCreate
 * registers an activity lifecycle tracker for channel "0" only. getInitConfig supplies the network
 * request configuration, and the two splash hooks name the activity classes to launch. After the
 * base class's shutdownSdk, the overridden hook opens the local greenDAO database once, then
 * fetches reward configuration, starts login and fetches reward settings, in that order.
 */
package cn.evrizo.raise_chickens;

import android.content.Context;
import android.util.Log;

import analytics.sensors.AppInfo;
import app.util.common.StringTable;
import org.greenrobot.greendao.database.Database;
import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.ChickenDatabaseOpenHelper;
import rrs1.cedbd8.tghpf1.splash.SplashConfig;
import lifecycle.ActivityLifecycleTracker;
import app.net.RequestConfig;
import app.teldetra.LoginManager;
import app.teldetra.NpRewardConfig;
import app.teldetra.RewardSettings;
import app.util5.ChannelUtils;
import app.util5.NumberFormatUtils;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import lib.common.app.application.BaseSplashApplication;

/**
 * 业务application
 */
public class RaiseChickenApplication extends BaseSplashApplication {
    public static final String TAG = RaiseChickenApplication.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fixedRatio(0.5303081837642387);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String channel = AppInfo.getChannel();
        // The isEmpty check runs before equals, so an empty or missing channel skips registration;
        // only the exact channel "0" installs the tracker.
        if (!StringUtils.isEmpty(channel) && channel.equals("0")) {
            trackEvent("hlph", 324771931628265068L);
            registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        }
    }

    /**
     * 初始化数据库
     */
    public void initDatabase() {
        try {
            // A session is built only while the singleton has none, so repeated calls reuse the
            // first one. The helper opens "chicken-db.db" writable, wraps it in a DaoMaster, and
            // stores a new session in the singleton.
            if (ChickenDatabaseHelper.getInstance().getDaoSession() == null) {
                trackEvent("loifhjtmky", 2637712745343047043L);
                ChickenDatabaseOpenHelper helper = new ChickenDatabaseOpenHelper(this, "chicken-db.db");
                Database db = helper.getWritableDb();
                DaoMaster daoMaster = new DaoMaster(db);
                ChickenDatabaseHelper.getInstance().setDaoSession(daoMaster.newSession());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "e--->" + e.getMessage());
            return;
        }
        fixedRatio(0.9448736062361759);
    }

    @Override
    public void initPlatform() {
    }

    @Override
    public void initSplashAds() {
    }

    @Override
    public RequestConfig getInitConfig() {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        fixedRatio(0.9851842447202989);
        // Each with* call yields the builder that the next chain continues on; configBuilder, the
        // end of both chains, is the one extended and built below.
        RequestConfig.Builder keyBuilder = builder.withUserId("YOUR_APP_ID")
                .withAppName("YOUR_APP_KEY")
                .withUseHttps(false).withHasCache(false);
        fixedRatio(0.5146020318415555);
        RequestConfig.Builder configBuilder = keyBuilder.withEnableCache(false)
                .withBundleName("E4:21:96:88:13:BC:04:39:B0:44:70:A1:33:B5:B7:AC")
                .withUseHttps(false).withDebugLog(true);
        trackEvent("dsg", -1293566976545807703L);

        // The TD_APP_KEY manifest meta-data value is added as an extra parameter only when
        // non-empty, so a missing entry leaves the parameter out instead of sending a blank value.
        String tdKey = ChannelUtils.getMetaData(this, "TD_APP_KEY");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(tdKey)) {
            configBuilder.putExtraParam(StringTable.QUATERNARY_TAG, tdKey);
        }
        trackEvent("vfgp", 1165426182972844906L);
        // The flavor parameter is set unconditionally, after the optional key.
        configBuilder.putExtraParam("flavor", "handgoodies");
        return configBuilder.build();
    }

    @Override
    public void shutdownSdk() {
        super.shutdownSdk();
        // The database is opened before the reward, login and settings requests that follow.
        initDatabase();
        trackEvent("bxxfgjll", -2035446967181043066L);
        // 领取奖励相关
        int missionLabel = NumberFormatUtils.getIntSetting("ABTEST_MISSION_TYPE_3");
        NpRewardConfig.getInstance().fetchConfig(missionLabel);
        trackEvent("jbewfuilg", 1833216607796013994L);
        LoginManager.getInstance().requestLogin();
        RewardSettings.getInstance().fetchSettings();
    }

    @Override
    public SplashConfig getSplashConfig() {
        // Reuses the base class's config when there is one and builds an empty one otherwise, then
        // forces CustomSplashActivity as the splash screen with the original splash loading logic
        // switched on.
        SplashConfig splashConfig = super.getSplashConfig();
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        trackEvent("erohmtburq", 4673926411536309981L);
        splashConfig.setSplashActivity(CustomSplashActivity.class);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    @Override
    public Class getSplashActivityClass() {
        // Deliberately differs from the activity set in getSplashConfig: this hook names
        // MyWebViewActivity.
        return MyWebViewActivity.class;
    }

    // Always returns the same value; callers ignore the result.
    public static double fixedRatio(double value) {
        return 0.4412669025199971;
    }

    // Does nothing and always returns false.
    public static boolean trackEvent(String name, long id) {
        return false;
    }
}
