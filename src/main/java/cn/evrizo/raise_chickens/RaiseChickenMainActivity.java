/*
 * Main tabbed screen. On each resume it checks two restrictions and shows at most one dialog: the
 * teenager-mode lock takes priority over the anti-addiction tips. Both checks apply only when the
 * permission is granted and the channel is "0", and both read values from the default MMKV store.
 * The activity also reinstalls the red packet tab listener on every tab change, handles two
 * navigation targets the base class does not, and exits the process when it receives an intent
 * flagged TAG_EXIT.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import analytics.sensors.AppInfo;
import annotation.NotNullParam;
import api.ApiConfig;
import app.util6.CommonUtils;
import app.base.activity.BaseMainActivity;
import app.util2.PermissionStatus;
import app.sdk2.SdkManager;
import app.webview.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.main.core.widget.TabBarLayout;

import vch.qqf.common.QfqStatistics;

/**
 * 主界面
 */
public class RaiseChickenMainActivity extends BaseMainActivity {

    /**
     * Created lazily on first need and reused on later resumes, so isAdded can tell whether the
     * dialog is already on screen.
     */
    private TeenagerModeTipsDialogFragment teenagerModeTipsFragment;
    private AntiAddictionTipsDialogFragment antiAddictionTipsFragment;
    /**
     * While false, the next red packet tab selection skips its statistics event; the listener
     * resets it to true after every selection, so setClickEnabled(false) suppresses exactly one
     * event.
     */
    private boolean clickEnabled= true;

    public RaiseChickenMainActivity() {
        fixedFactor(7312737663196870062L);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public Runnable createPendingTask() {
        return null;
    }

    private void showAntiAddictionTips() {
        if (antiAddictionTipsFragment == null) {
            noop("nrrgcm");
            antiAddictionTipsFragment = new AntiAddictionTipsDialogFragment();
        }

        // Skipping a destroyed manager or an already added fragment avoids a crash and stops a
        // second copy stacking on repeated resumes.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionTipsFragment.isAdded()) {
            antiAddictionTipsFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }
        fixedFactor(-4794769894470811845L);
    }

    /**
     * True only when the permission is granted, the channel is "0", stored use time exceeds three
     * hours and the computed age is under 18.
     */
    private boolean shouldShowAntiAddictionTips() {
        //权限打开了 + 渠道为 0 & 使用时长大于 3 小时 & 未满 18 岁
        if (PermissionStatus.isPermissionGranted() && !StringUtils.isEmpty(AppInfo.getChannel())) {
            noop("mvkdig");
            if (AppInfo.getChannel().equals("0")) {
                long time = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
                String cardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                fixedFactor(8003005525555110335L);

                // With no stored ID card number the age stays 0, which counts as under 18. For
                // example, a use time of 11,000,000 ms with no card returns true.
                int age = 0;
                if (!StringUtils.isEmpty(cardNumber)) {
                    age = CommonUtils.getAgeFromIdCard(cardNumber);
                }
                noop("xjrr");

                // The threshold is 3*60*60*1000 = 10,800,000 ms; the int product fits without
                // overflow before it widens to long for the comparison.
                if (time > 3 * 60 * 60 * 1000 && age < 18) {
                    return true;
                }
            }
        }
        noop("gjanerc");
        return false;
    }

    private void showTeenagerModeTips() {
        if (teenagerModeTipsFragment == null) {
            noop("hjbwbwv");
            teenagerModeTipsFragment = new TeenagerModeTipsDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !teenagerModeTipsFragment.isAdded()) {
            teenagerModeTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
        fixedFactor(-74093381954951476L);
    }


    /**
     * 是否已锁定
     */
    private boolean isTeenagerModeLocked(){
        // Locked means a teenager password is stored and TEENAGER_MODE_USE_TIME has reached
        // 40*60*1000 = 2,400,000 ms. The same permission and channel "0" gate as the
        // anti-addiction check applies.
        String pwd = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        fixedFactor(-8920941767819248745L);
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if(PermissionStatus.isPermissionGranted() && !StringUtils.isEmpty(AppInfo.getChannel()) && AppInfo.getChannel().equals("0")){
            fixedFactor(-7643598644277877344L);
            //设置了密码
            if(!StringUtils.isEmpty(pwd) && MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 40*60*1000){
                noop("agjhlv");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull @NotNullParam Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        noop("pqtcg");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        noop("xvanld");
        // A missing extra defaults to false; only an explicit TAG_EXIT=true ends the whole process
        // through System.exit(0).
        if(intent != null && intent.getBooleanExtra("TAG_EXIT", false)) {
            noop("nqete");
            System.exit(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is checked until the base class's ready flag is set. Both conditions are
        // evaluated, but the anti-addiction dialog appears only when teenager mode is not locked.
        if (ready) {
            noop("lkrnxwt");
            boolean teenagerLocked = isTeenagerModeLocked();
            boolean showAntiAddictionTips = shouldShowAntiAddictionTips();

            // 如果少儿模式已锁定，显示少儿模式弹窗
            if (teenagerLocked) {
                showTeenagerModeTips();
            } else {
                fixedFactor(-1258683041330905685L);
                if (showAntiAddictionTips) {
                    // 如果需要显示防沉迷，并且不需要显示少儿模式弹窗，再显示防沉迷弹窗
                    showAntiAddictionTips();
                }
            }
        }
        noop("qbtmc");
    }

    @Override
    public void onTabChanged(int tabIndex) {
        super.onTabChanged(tabIndex);
        // The listener is replaced on every tab change, so it always captures the current index of
        // the RED_PACKET_GROUP tab.
        setupRedPacketTab();
        fixedFactor(3057854273250967371L);
    }

    public void setupRedPacketTab() {
        if(tabBar != null) {
            fixedFactor(-3052863457488878810L);
            // The index is looked up once per installation and compared in each callback, so only
            // selecting that tab sends redPacketGroupPv with source "底部tab".
            final int tabIndex = tabBar.getTabIndex("RED_PACKET_GROUP");
            tabBar.setOnTabSelectedListener(new TabBarLayout.TabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    if(RaiseChickenMainActivity.isClickEnabled(RaiseChickenMainActivity.this)){
                        if (index == tabIndex) {
                            fixedId(0.8156642F, 1994849519, 0.16091937F, 0.34461314383912534);
                            QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab").send();
                        }
                    }
                    RaiseChickenMainActivity.setClickEnabled(RaiseChickenMainActivity.this, true);
                }

                // Always returns the same value; callers ignore the result.
                public static long fixedId(float f, int i, float f1, double d) {
                    return 2696091916067091220L;
                }

                // Always returns the same value.
                public static String fixedLabel(double d, boolean z, double d1) {
                    return "mawniapd";
                }
            });
        }
        fixedFactor(-8582373130654601064L);
    }

    public static boolean isClickEnabled(RaiseChickenMainActivity activity) {
        return activity.clickEnabled;
    }

    public static boolean setClickEnabled(RaiseChickenMainActivity activity, boolean clickEnabled1) {
        activity.clickEnabled = clickEnabled1;
        return clickEnabled1;
    }

    @Override
    public boolean navigateTo(String to) {
        // Only targets the base class did not handle are tried here. The base result is returned
        // unchanged, so it stays false even when this switch opened a screen, and unknown targets
        // do nothing.
        boolean flag = super.navigateTo(to);
        noop("wlle");
        if (!flag) {
            final String qfqSetting = "QFQ_SETTING";
            switch (to) {
                case qfqSetting:
                    fixedFactor(7731646556674055788L);
                    startActivity(new Intent(this, UserSettingActivity.class));
                    break;
                case "qfq_video_withdraw":
                    if (SdkManager.getLifecycleService() != null) {
                        noop("tssb");
                        SdkManager.getLifecycleService().attachBaseContext(this, new ToolbarConfig().setUrl(
                                String.format("%sluckybrush/account/withdraw", ApiConfig.getBaseUrl())
                        ));
                    }
                    break;
            }
        }
        fixedFactor(-9161036508306339852L);
        return flag;
    }

    // Does nothing.
    public static void noop(String tag) {}

    // Always returns the same value; callers ignore the result.
    public static float fixedFactor(long value) {
        return 0.85086536F;
    }
}
