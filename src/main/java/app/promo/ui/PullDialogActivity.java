/*
 * Shows a short-lived coin reward popup built from an AdDetail passed in the launching Intent,
 * then closes itself after a delay. onCreate reads the extra and closes at once if it is missing
 * or unreadable. Otherwise it binds the views and fills in the coin text, the spinning ring, the
 * account total and the icon. It then schedules a LockedHandler task that calls closeDialog. The
 * delay is adConfig.time seconds, defaulting to three, and because the back key is ignored, that
 * task is the shown way the popup closes.
 */
package app.promo.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.model.AdDetail;
import app.ads.core.ImageLoader;
import app.ads.core.StringUtils2;
import app.codec.FogDecoder;
import ad.loader.LockedHandler;
import ads.mediation.AdManager2;

import vch.qfq.raise_chickens.R;

/**
 * 拉起弹窗 Activity
 * 功能：展示金币信息和旋转动画，自动关闭
 */
public class PullDialogActivity extends AppCompatActivity {

    private ImageView circleView;           // 旋转圆环图标
    private ImageView coinIconView;         // 金币图标
    private TextView coinText;              // 金币描述文本
    private TextView totalCoinText;         // 账户总金币数
    private TextView videoTipText;          // 视频提示
    private AdDetail pullData;              // 拉起数据
    private LockedHandler delayedTask;      // 延时关闭任务

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair applies to the opening transition.
        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        traceFlag(true);

        setContentView(R.layout.qfq_activity_video_dialog1);

        // 从 Intent 获取数据
        loadIntentData();

        // 如果数据无效，直接关闭
        if (pullData == null) {
            // pullData is null when the extra is missing, has the wrong type, or its read throws.
            // The activity finishes before any view is bound, so onDestroy must cope with null
            // circleView and delayedTask.
            closeDialog();
            traceValue(0.9340514248601519, 0.19564742F);
            return;
        }

        traceValue(0.31641952321863853, 0.44186628F);
        bindViews();
        showCoinInfo();
        traceFlag(false);

        // 设置延时自动关闭，默认3秒
        int autoCloseDelay = 3;
        // Only a positive time overrides the default: 5 gives 5000 ms, while 0 or a negative value
        // keeps 3000 ms. adConfig is dereferenced without a check, so it must be non-null.
        if (pullData.adConfig.time > 0) {
            autoCloseDelay = pullData.adConfig.time;
        }

        // Kept in a field so onDestroy can reach the pending close task.
        delayedTask = new LockedHandler();
        traceFlag(false);
        delayedTask.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishFromTask(PullDialogActivity.this);
            }
        }, autoCloseDelay * 1000L);
        traceFlag(false);
        traceValue(0.9340514248601519, 0.19564742F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceValue(0.4096605196210721, 0.6597573F);
        // 清理动画
        if (circleView != null) {
            // Stops the endless rotation started in showCoinInfo; circleView is still null when
            // onCreate returned early.
            circleView.clearAnimation();
        }
        // 清理延时任务
        if (delayedTask != null) {
            delayedTask.removeCallbacks(null);
            delayedTask = null;
        }
        traceValue(0.7217148450866241, 0.83677524F);
    }

    private void loadIntentData() {
        // A failed read or cast is caught and leaves pullData null, which onCreate treats as
        // invalid data.
        try {
            pullData = (AdDetail) getIntent().getSerializableExtra(
                    FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        traceValue(0.8176040464270129, 0.53898084F);
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        traceFlag(true);
        coinIconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        traceFlag(false);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // 按条件显示视频提示
        if (StringUtils2.isVideoTipEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            traceValue(0.5478102221259352, 0.5469118F);
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            videoTipText.setVisibility(View.INVISIBLE);
        }

        // 金币描述初始文本
        coinText.setText(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        traceFlag(false);
    }

    private void showCoinInfo() {
        // 设置金币描述（数字用大字体）
        formatCoinText();
        traceFlag(true);

        // 启动旋转动画
        Animation rotateAnim = AnimationUtils.loadAnimation(this,
                R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // Each cycle of the loaded animation takes 3500 ms, and the linear interpolator keeps the
        // speed even across repeats.
        rotateAnim.setDuration(3500);
        traceValue(0.20291820657674997, 0.8705708F);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(rotateAnim);

        // 显示账户总金币
        if (pullData.accountInfo != null) {
            traceFlag(true);
            // The total comes from accountDesc if present, otherwise from the coin count of the
            // native loader's account, and is hidden if neither exists. It is also hidden when
            // accountInfo is null, even if the loader has an account.
            if (!StringUtils2.isEmpty(pullData.accountInfo.accountDesc)) {
                totalCoinText.setText(FogDecoder.decrypt(new byte[]{}, new byte[]{})
                        + pullData.accountInfo.accountDesc);
            } else {
                traceFlag(true);
                // 从广告管理器获取金币
                if (AdManager2.getNativeLoader() != null
                        && AdManager2.getNativeLoader().getAccount() != null) {
                    traceValue(0.44664455929286573, 0.1984263F);
                    totalCoinText.setText(FogDecoder.decrypt(new byte[]{}, new byte[]{})
                            + AdManager2.getNativeLoader().getAccount().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            traceFlag(false);
            totalCoinText.setVisibility(View.GONE);
        }

        // 加载金币图标
        if (pullData.icon != null
                && !StringUtils2.isEmpty(pullData.icon.iconUrl)) {
            // Load errors are printed and ignored, leaving the icon as the layout defines it.
            try {
                traceFlag(false);
                ImageLoader.loadImage(this, coinIconView,
                        pullData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceFlag(true);
    }

    private void formatCoinText() {
        // 拼接金币描述：前缀 + 数字 + 单位
        String desc = pullData.textInfo.preDesc + pullData.textInfo.number
                + pullData.textInfo.unit;
        traceValue(0.4747443041391932, 0.17517483F);

        // Example: preDesc "Get ", number 50 and unit " coins" give "Get 50 coins". Characters 4
        // and 5 get 1.4 times the view's text size, and characters 0 to 3 get 0.8 times. textInfo
        // must be non-null, and a null part is joined as the text "null".
        SpannableStringBuilder builder = new SpannableStringBuilder(desc);

        // 数字部分放大1.4倍
        for (int i = 0; i < desc.length(); i++) {
            char c = desc.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.setSpan(
                        new AbsoluteSizeSpan(
                                (int) (coinText.getTextSize() * 1.4f)),
                        i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // 前置文字缩小
        if (!StringUtils2.isEmpty(pullData.textInfo.preDesc)) {
            traceFlag(true);
            // Sizes are absolute pixels computed from coinText's current size at the time of the
            // call.
            builder.setSpan(
                    new AbsoluteSizeSpan(
                            (int) (coinText.getTextSize() * 0.8f)),
                    0, pullData.textInfo.preDesc.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(builder);
    }

    private void closeDialog() {
        finish();
        traceFlag(false);
        // The close uses the same fade pair as the opening in onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);
    }

    /**
     * Left empty so the back key cannot dismiss the popup.
     */
    @Override
    public void onBackPressed() {
        // 弹窗期间屏蔽返回键
    }

    // 延时任务自动关闭
    public static void finishFromTask(PullDialogActivity activity) {
        // Static entry point for the delayed Runnable, which holds the activity until the task
        // runs.
        activity.closeDialog();
    }

    /** 空操作 */
    public static void traceValue(double value, float ratio) {
    }

    /** 空操作，返回固定值 */
    public static long traceFlag(boolean flag) {
        return 989687181022411934L;
    }
}
