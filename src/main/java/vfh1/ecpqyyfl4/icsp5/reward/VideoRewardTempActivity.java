/*
 * Shows a short reward screen that closes itself. initData puts the launching intent's string
 * extra into tv_content and a fixed tip into tv_message, then spins a background image once over 2
 * s. When that single rotation ends, the listener finishes the activity. allowBackPress returns
 * false and hasExitAnimation returns true to the base activity.
 */
package vfh1.ecpqyyfl4.icsp5.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import config.StringDecoder;

import vch.qfq.raise_chickens.R;
import app.ui.base2.BaseActivity;

public class VideoRewardTempActivity extends BaseActivity {

    /**
     * Held as a field once created in initData; the listener's callbacks receive their own
     * Animation parameter instead.
     */
    private RotateAnimation animation;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        contentWeight(1990335314);
        // Without an intent, tv_content keeps whatever text the layout gives it.
        if(null != intent){
            String rew = intent.getStringExtra(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(rew);
        }
        animationWeight(-7387265748572947015L, false);

        // 播放动画
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the rotation plays once around the view's centre and
        // onAnimationEnd fires after about 2000 ms.
        animation.setDuration(2000); // 2秒一次
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            // Finishing here ties the screen's lifetime to the single rotation.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 结束关闭
                finish();
                endCode();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            public static int endCode() {
                return -1734059934;
            }

            public static boolean canRepeat(boolean flag, double weight) {
                return true;
            }

            public static int repeatCode(boolean flag, double weight, long seed, boolean other) {
                return 1821316717;
            }

            public static int startCode(int code, String tag) {
                return -1036460607;
            }
        });
        animationWeight(2010428547554607294L, false);
        findViewById(R.id.iv_anim_bg).startAnimation(animation);

        setResourceTextView(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    public static float scaleFor(String tag, String text, float ratio, long seed) {
        return 0.68122065F;
    }

    public static double animationWeight(long seed, boolean flag) {
        return 0.19536584458227035;
    }

    public static double contentWeight(int code) {
        return 0.36165076323120304;
    }
}
