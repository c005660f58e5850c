/*
 * A hidden diagnostics screen that reveals app, device and ad configuration only after a password
 * is entered, and that switches a stored preference after a rapid tap sequence. onCreate wires the
 * confirm button to checkPassword and the toggle label to onToggleTap. A correct password makes
 * showAppInfo fill a text summary and five InfoView lists, and tapping that text or any list value
 * copies it through copyToClipboard. The tap counters are the only state kept across calls, and
 * only onToggleTap touches them.
 */
package com.example.app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import com.example.app.R;
import com.adsdk.core.config.AppConfigManager;
import com.example.app.debug.widget.item.InfoItem;
import com.example.app.debug.widget.InfoView;

import analytics.sensors.AppInfo;
import analytics.sensors.AdServiceLocator;

import app.util2.ToastUtils2;

import app.splash.SplashConfigManager;

import text.TextResolver;

import app.net2.PrimaryConfig;
import app.net2.SecondaryConfig;

import adsdk.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Debug screen gated by a password, with copy-on-tap for every value it shows.
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Time in milliseconds of the previous toggle tap; it starts at 0, so the first tap always
     * begins a new count.
     */
    private long lastClickTime;
    /**
     * Number of quick successive toggle taps in the current run; it is reset to 0 after the
     * seventh.
     */
    private int clickCount;

    /**
     * With a null context nothing is started. FLAG_ACTIVITY_NEW_TASK lets callers that are not
     * activities, such as an application context, start the screen.
     */
    public static void launch(Context context) {
        if (context == null) {
            recordLog(false, 0.19162053F, "", 0.775427178266677d);
        } else {
            Intent intent = new Intent(context, DebugInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            recordLog(true, 0.7846715F, "", 0.5697762290109057d);
        }
    }

    /**
     * Sets only the password gate and the toggle label. The info panels stay empty until
     * checkPassword succeeds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        recordTick();
        // 密码验证相关逻辑
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), DebugInfoActivity.this::checkPassword);
        recordEvent();

        bindToggleClick();
    }

    /**
     * Hashes the entered text with MD5 and compares the hex digest, ignoring case, to the resolved
     * expected value. A wrong entry does nothing, so the user can retry.
     */
    private void checkPassword() {

        int pwdId = R.id.edit_pwd;
        String pwd = ((EditText) findViewById(pwdId)).getText().toString();
        if (TextResolver.resolve(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            recordEventFlag(0.99336666F, 4098519411537031340L, "");
            showAppInfo();

            // Hiding the input and the button after success stops showAppInfo from running again
            // and re-binding the panels.
            findViewById(pwdId).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    /**
     * Builds one newline-separated summary of label and value pairs, then fills each InfoView from
     * its own config source and makes every value copyable.
     */
    private void showAppInfo() {
        TextView tv = findViewById(R.id.tv_app_info);
        recordEventFlag(0.90902686F, -2901994099831786101L, "");
        StringBuilder sb = new StringBuilder();
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(AppInfo.getAppName()).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(getPackageName()).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(AppConfigManager.getInstance().getSessionConfig().getAppId()).append("\n");
        recordLog(false, 0.61876106F, "", 0.5968141212857505d);
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(QfqSystemUtil.getMetaData(getApplicationContext(), TextResolver.resolve(new byte[]{}, new byte[]{}))).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(AppInfo.getBuildType()).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(AppInfo.getDeviceId()).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(AppInfo.getSdkVersion()).append("\n");
        recordEventFlag(0.1644848F, -2499251868463091170L, "");
        // Appends four resolved strings in a row, followed by one newline, as a single line.
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}))
                .append(TextResolver.resolve(new byte[]{}, new byte[]{}))
                .append(TextResolver.resolve(new byte[]{}, new byte[]{}))
                .append(TextResolver.resolve(new byte[]{}, new byte[]{}))
                .append("\n");
        // Three more lines report the stored MMKV string, whether a named class can be loaded, and
        // the ad manager's device fingerprint.
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(getStoredString()).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(hasClass()).append("\n");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{})).append(AdManager2.getInstance().getDeviceFingerprint()).append("\n");
        recordEventFlag(0.17635202F, 2809405845276233985L, "");
        sb.append(TextResolver.resolve(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion());

        // The text is set once, after all lines are appended; the last line has no trailing
        // newline.
        tv.setText(sb);

        setCopyListener(tv);
        recordTick();

        final InfoView infoView = findViewById(R.id.rv_template_info);
        infoView.setTextSize(16.0F);

        // An empty JSON result leaves the panel blank rather than passing empty data to
        // setJsonData.
        final String configStr = QfqStringUtil.toJson(AdServiceLocator.getManager().getAllConfigs());
        if (!TextUtils.isEmpty(configStr)) {
            infoView.setJsonData(configStr);
        }
        recordEventFlag(0.56231403F, 6877643328692874416L, "");
        bindValueClick(infoView);

        final InfoView adInfoView = findViewById(R.id.rv_ad_info);
        adInfoView.setTextSize(16.0F);

        String adInfo = AppInfo.getAdInfo();
        recordLog(true, 0.8852823F, "", 0.3867462794286147d);
        if (!TextUtils.isEmpty(adInfo)) {
            adInfoView.setJsonData(adInfo);
        }
        bindValueClick(adInfoView);
        recordEventFlag(0.375798F, 361475633726823833L, "");

        final InfoView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16.0F);
        // The panel is filled inside the callback, whenever requestConfig delivers; an empty
        // serialized config leaves it blank.
        SplashConfigManager.requestConfig(config -> {
            String splashConfigStr = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(splashConfigStr)) {
                rvFunctionInfo.setJsonData(splashConfigStr);
            }
            recordMetric(0.67077005F, 0.5190528015164834d);
        });
        recordLog(true, 0.38317746F, "", 0.32763070529705396d);
        bindValueClick(rvFunctionInfo);
        InfoView rv_function_info2 = findViewById(R.id.rv_function_info2);
        recordTick();
        rv_function_info2.setTextSize(16.0F);
        // Items are added one at a time as the loader supplies them, and null items are skipped.
        SecondaryConfig.getInstance().loadItems(infoItem -> {
            if (infoItem != null) {
                rv_function_info2.addObject(infoItem);
            }
        });
        // The value-click listener is bound right away and applies to items added later by the
        // callback.
        bindValueClick(rv_function_info2);
        recordEventFlag(0.14587241F, -6821930246029372944L, "");
        InfoView rv_withdraw_info = findViewById(R.id.rv_withdraw_info);
        rv_withdraw_info.setTextSize(16.0F);
        // Same pattern as the list above: each non-null item is appended to the withdraw panel.
        PrimaryConfig.getInstance().loadItems(infoItem -> {
            if (infoItem != null) {
                rv_withdraw_info.addObject(infoItem);
            }
            recordMetric(0.88839686F, 0.6134009173017254d);
        });
        bindValueClick(rv_withdraw_info);
        recordMetric(0.40152878F, 0.03391644732627341d);
    }

    /**
     * Binds the hidden tap target; the counting logic lives in onToggleTap.
     */
    private void bindToggleClick() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> onToggleTap(v));
        recordEvent();
    }

    // 每次点击间隔不超过 800ms 时累计，连续点击 7 次触发
    private void onToggleTap(View v) {
        // A gap of more than 800 ms starts a new run at 1. A gap of exactly 800 ms still counts as
        // continuous.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            recordEvent();
            clickCount = 1;
        } else {
            clickCount++;
            // Example: taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms give counts 1 through 7,
            // and the seventh tap triggers the action.
            if (clickCount == 7) {
                recordLog(true, 0.9729379F, "", 0.4812592914589482d);
                // Resetting to 0 means the next quick tap gives 1, so another full seven taps are
                // needed to trigger again.
                clickCount = 0;
                // Initializes the session config before setting the boolean preference and showing
                // a confirmation toast.
                AppConfigManager.getInstance().initSession(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), TextResolver.resolve(new byte[]{}, new byte[]{}), true);
                recordLog(true, 0.16284496F, "", 0.5151191031268988d);
                ToastUtils2.showShort(getApplicationContext(), TextResolver.resolve(new byte[]{}, new byte[]{}));
            }
        }
        // Updated on every tap, including the triggering one, so the next gap is measured from
        // this tap.
        lastClickTime = System.currentTimeMillis();
        recordTick();
    }

    /**
     * Reads one string from the default MMKV store; a missing key yields whatever decodeString
     * returns for absent values.
     */
    private String getStoredString() {
        return MMKV.defaultMMKV().decodeString(TextResolver.resolve(new byte[]{}, new byte[]{}));

    }

    /**
     * Returns true if the named class can be loaded. Only Exception subclasses, such as
     * ClassNotFoundException, are caught, so an Error raised while loading still propagates.
     */
    private boolean hasClass() {
        try {
            Class.forName(TextResolver.resolve(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            recordEvent();
        }
        return false;
    }

    /**
     * 点击 textview 时复制其全部文本
     */
    private void setCopyListener(TextView tv) {
        // The listener reads tv.getText() at click time, so it copies the current full text.
        tv.setOnClickListener(v -> copyText(tv, v));
        recordMetric(0.51971394F, 0.5833798955374246d);
    }

    private void copyText(TextView tv, View view) {
        copyToClipboard(tv.getText());
    }
    
    private void copyToClipboard(CharSequence charSequence) {
        // The service is looked up by a resolved name and cast, so the result can be null.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(TextResolver.resolve(new byte[]{}, new byte[]{}));
        recordEvent();
        // When no manager is available, nothing is copied and no toast appears.
        if (clipboardManager != null) {
            // The clip has a null label and carries only the plain text.
            ClipData clipData = ClipData.newPlainText(null, charSequence);
            clipboardManager.setPrimaryClip(clipData);

            Toast.makeText(DebugInfoActivity.this, TextResolver.resolve(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        recordEvent();
    }

    /**
     * Every InfoView gets the same handler, which copies the tapped item's right-hand text.
     */
    private void bindValueClick(InfoView infoView) {
        infoView.setOnValueClickListener(this::copyRightText);
        recordTick();
    }

    /**
     * Only getRightText is copied; the item's other text is not.
     */
    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    /**
     * These static helpers ignore their arguments and return fixed values, and every caller in
     * this class discards the result.
     */
    public static long recordEvent() {
        return -6323355600466976837L;
    }

    public static long recordTick() {
        return 5604646603667592751L;
    }

    public static boolean recordEventFlag(float f, long l, String string) {
        return false;
    }

    public static double recordMetric(float f, double d) {
        return 0.2638018012395158d;
    }

    public static String recordLog(boolean z, float f, String string, double d) {
        return "";
    }
}
