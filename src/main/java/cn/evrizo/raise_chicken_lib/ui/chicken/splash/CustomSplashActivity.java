/*
 * Extends the SDK splash screen so that its forward navigation first passes through a
 * youth-protection flow, driven by values stored in MMKV. When navigateForward finds no stored
 * ID_CARD_NUMBER, it shows the age and health notices and the anti-addiction dialog. Once that
 * dialog closes, or when an ID number is already stored, a stored TEENAGERS_PASSWORD decides
 * whether to go straight to the parent's navigateForward or to show the teenager-mode entry dialog
 * first. Closing that dialog, or receiving an OPEN_TEENAGERS_MODE GameEvent on the main thread,
 * resumes the parent flow. Guarded ue88.ɿ() calls in onCreate and onDestroy bracket the activity's
 * life alongside that @Subscribe handler.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import analytics.sensors.AppInfo;

import app.util2.PermissionStatus;

import app.util6.StatusCodes;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import com.adsdk.core.splash.activity.SplashActivity;

import event.GameEvent;

import annotations.CanBeNull;

import org.greenrobot.eventbus.Subscribe;
import u38f4.ue88;

import vch.qfq.raise_chicken_lib.R;

/**
 * 自定义闪屏页Activity
 */
public class CustomSplashActivity extends SplashActivity {

    /**
     * Created lazily by showTeenagersModeDialog and then reused; messageEvent dismisses it only if
     * it has been created.
     */
    private TeenagersModeEntryDialogFragment teenagersModeDialog;

    /**
     * 防沉迷界面
     */
    private AntiAddictionDialogFragment antiAddictionDialog;

    /**
     * Both notice views stay hidden until navigateForward finds no stored ID number; initViews
     * looks them up and each use null-checks them.
     */
    private LinearLayout healthAdviceLayout;
    private ImageView appropriateAgeIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public boolean needsWaitAd() {
        // A null or empty channel code returns false. Otherwise this returns true only for channel
        // "0" with permission granted while the static StatusCodes.enabled is still false. Setting
        // that flag makes any later call in the same process return false.
        String channelCode = AppInfo.getChannelCode();
        if (StringUtils.isEmpty(channelCode)) {
            return false;
        }
        //渠道为0 且 已授权 且 没有初始化过
        if (channelCode.equals("0") && PermissionStatus.isPermissionGranted() && !StatusCodes.enabled) {
            StatusCodes.enabled = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * SDK初始化成功回调
     *
     * @param inited SDK是否初始化成功
     */
    @Override
    public void onLoadStateChanged(boolean inited) {
        String message = "onSdkInitResult--->" + inited;
    }

    @Override
    public void initViews() {
        super.initViews();
        appropriateAgeIcon= findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public void onSplashStarted() {
    }

    @Override
    public void onLoginSuccess() {
        startLoad(true);
    }

    @Override
    public void navigateForward() {
        //未填写身份证号 显示防沉迷弹窗
        String identityCard = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        // A missing ID number (decodeString can yield null, which isEmpty treats as empty) ends
        // the method here, so the parent's navigateForward runs only later, from the dialog's
        // dismiss listener.
        if (StringUtils.isEmpty(identityCard)) {
            //显示适龄提示
            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            //防沉迷弹窗
            showAntiAddictionDialog();
            return;
        }

        //是否已经设置过青少年模式
        boolean hasSetTeenagerMode = hasTeenagersPassword();
        // With an ID number stored, a non-empty password skips the teenager-mode prompt entirely.
        if (hasSetTeenagerMode) {//已设置 继续父类流程
            super.navigateForward();
        } else {//未设置显示开启青少年模式弹窗
            showTeenagersModeDialog();
        }
    }

    /**
     * 防沉迷弹窗
     */
    private void showAntiAddictionDialog() {
        // The dialog and its listener are built once; reusing one instance lets the isAdded check
        // stop a second show if navigateForward runs again while it is up.
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setListener(new AntiAddictionDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {

                    //判断是否已经设置密码
                    boolean flag = hasTeenagersPassword();
                    // Dismissal repeats the password check used by navigateForward, so a user
                    // without an ID number still sees the teenager-mode prompt before the splash
                    // continues.
                    if (!flag) {
                        //未设置密码 弹出青少年开启弹窗
                        showTeenagersEntry(CustomSplashActivity.this);
                    } else {
                        //已设置密码 继续父类流程
                        callSuperSplashStep(CustomSplashActivity.this);
                    }
                }
            });
        }
        // Showing is skipped once the fragment manager is destroyed and when the dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    /**
     * 是否已经设置了青少年模式密码
     */
    private boolean hasTeenagersPassword() {
        // The "" default turns a missing key into an empty string. TeenagersOpenStatusActivity
        // clears the mode by writing "", so a cleared password also counts as unset.
        String teenmPassWord = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(teenmPassWord);
    }

    /**
     * 青少年模式弹窗
     */
    private void showTeenagersModeDialog() {
        if (teenagersModeDialog == null) {
            teenagersModeDialog = new TeenagersModeEntryDialogFragment();
            teenagersModeDialog.setListener(new TeenagersModeEntryDialogFragment.CloseListener() {
                @Override
                public void close() {
                    // Closing the entry dialog without enabling the mode still lets the splash
                    // continue.
                    callSuperSplashStep(CustomSplashActivity.this);
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !teenagersModeDialog.isAdded()) {
            teenagersModeDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    /**
     * 显示青少年模式弹窗
     */
    private static void showTeenagersEntry(CustomSplashActivity context) {
        context.showTeenagersModeDialog();
    }

    /**
     * 调用父类的 navigateForward
     */
    private static void callSuperSplashStep(CustomSplashActivity context) {
        // The anonymous listeners cannot call super.navigateForward on the outer instance, and
        // calling navigateForward itself would rerun the ID and password checks, so this helper
        // reaches the parent's version through callSuperOnStartStep.
        context.callSuperOnStartStep();
    }

    /**
     * 是否开启了青少年模式 收到事件关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameEvent gameEvent) {
        // Null events and events with an empty type are ignored.
        if (gameEvent == null || StringUtils.isEmpty(gameEvent.type)) return;
        if (gameEvent.type.equals("OPEN_TEENAGERS_MODE")) {
            // The dialog may not exist yet when the event arrives; the parent flow resumes either
            // way.
            if (teenagersModeDialog != null) {
                teenagersModeDialog.dismiss();
            }
            //开启了青少年模式
            callSuperSplashStep(CustomSplashActivity.this);
        }
    }

    @Override
    public void onCreate(@Nullable @CanBeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check on this gates the call so it runs only when the check is false; onDestroy
        // mirrors it with the opposite test.
        if (!ue88.ɿ().㭐(this)) {
            ue88.ɿ().ᔍ(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (ue88.ɿ().㭐(this)) {
            ue88.ɿ().ޔ(this);
        }
    }

    @Override
    public int getRequestedOrientation() {
        // Reports portrait no matter what orientation was requested.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    //直接调用父类的 navigateForward，供内部类使用
    private void callSuperOnStartStep() {
        super.navigateForward();
    }
}
