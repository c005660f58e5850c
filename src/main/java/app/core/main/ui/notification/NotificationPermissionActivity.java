/*
 * Decides at most once per day whether to show a notification-permission prompt, and shows it as
 * an activity that only its two controls can close. showIfNeeded checks the system notification
 * state and records today's date in MMKV. It then reads two keys from the androidx.startup
 * InitializationProvider meta-data to choose between an immediate start driven by the app config
 * and a start that waits for a remote config value. The Go button opens the system notification
 * settings and, 800 ms later, NotificationGuideActivity.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.adsdk.core.config.AppConfigManager;

import config.StringDecoder;

import app.util2.NotificationHelper;

import util.ConfigUtils;
import app.util5.DateUtils2;
import app.util5.ChannelUtils;

import app.sdk2.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.main.R;
import app.ui.base2.BaseActivity;

public class NotificationPermissionActivity extends BaseActivity {

    private static void start(Context context) {
        Intent notificationIntent = new Intent(context, NotificationPermissionActivity.class);
        setAnimationScale(0.08593029F, 0.36957514F);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. From
        // an Activity it joins the caller's task.
        if (!(context instanceof Activity)) {
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        checkFlag(304404276532663910L, 0.5027037269551303, 0.9319114462100699, -888919648);
        context.startActivity(notificationIntent);
    }

    private void onCloseClick() {
        finish();
    }

    private void onGoClick() {
        // The settings and guide open only while notifications are still off; otherwise the prompt
        // simply closes.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            // The guide is posted 800 ms later so that it starts after the settings screen has
            // been launched. The runnable still runs after finish() below and uses this activity
            // as the launch context.
            handler.postDelayed(() -> openNotificationGuide(), 800L);
        }
        finish();
        trackEvent(0.8161816154115757, 6670442688087241972L, false, "");
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    public static void showIfNeeded(Context context) {
        // A null context or already enabled notifications end the call before anything is stored,
        // so the daily limit is not used up.
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        getCode(false, -5319206763775057250L, 0.5909073F, "");
        String today = DateUtils2.formatNow(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String lastShowDate = MMKV.defaultMMKV().decodeString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
        // decodeString is given a default, so lastShowDate is non-null. Showing is limited by
        // comparing formatted date strings.
        if (lastShowDate.equals(today)) {
            return;
        }
        // Today's date is saved before the meta-data and config checks, so the day counts as used
        // even when no prompt ends up shown.
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), today);
        boolean needToCheck = false;
        boolean hasUpdate = false;
        try {
            checkFlag(2418853735456201737L, 0.6440385772726797, 0.9628346044214144, -883415982);
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            // getProviderInfo throws NameNotFoundException when the provider is not declared. The
            // catch then leaves both flags false, and nothing is shown.
            ProviderInfo providerInfo = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                trackEvent(0.1898382301907373, 5825534084224989753L, false, "");
                needToCheck = metaData.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                hasUpdate = metaData.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            checkFlag(7019634725472874913L, 0.12285549873998913, 0.8014111840397959, 1225087785);
            e.printStackTrace();
        }

        // The config-driven path wins. When its key is present and the config value is non-empty,
        // the prompt starts at once, and the remote lookup below is skipped.
        if (hasUpdate && !TextUtils.isEmpty(AppConfigManager.getInstance().getConfig().getValue())) {
            start(context);
            trackEvent(0.9650214084596249, -7198469714158352741L, false, "");
            return;
        }
        if (needToCheck && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, StringDecoder.decrypt(new byte[]{}, new byte[]{})))) {
            SdkManager.getConfigService().fetchConfig(ConfigUtils.getConfigValue(context, StringDecoder.decrypt(new byte[]{}, new byte[]{})), value -> {
                // Inside the asynchronous callback, the prompt is shown only when the returned
                // value is empty or equals one decoded string; any other value suppresses it.
                // context is captured, so it must stay usable until the callback arrives.
                if (!TextUtils.isEmpty(value) && !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
                    return;
                }
                setAnimationScale(0.42708898F, 0.9861649F);
                start(context);
            });
        }
        trackEvent(0.3947876990788932, -7163791207057946981L, true, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so only tv_go or iv_close can close
        // the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getConstantLong();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_desc, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(0.23186176411885773, -5084862781391116533L, true, "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClick());
        getConstantLong();
        //关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    public static void setAnimationScale(float param1, float param2) {
    }

    public static boolean checkFlag(long param1, double param2, double param3, int param4) {
        return false;
    }

    public static int getCode(boolean param1, long param2, float param3, String param4) {
        return -754332687;
    }

    public static void trackEvent(double param1, long param2, boolean param3, String param4) {
    }

    public static long getConstantLong() {
        return -4977411956106541667L;
    }
}
