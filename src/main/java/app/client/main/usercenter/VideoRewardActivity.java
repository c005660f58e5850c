/*
 * Shows a short reward screen: text from a string extra of the launching intent, a tip decoded
 * from Base64 resource text, and a background image that spins once. The spin lasts 2 seconds and
 * its end listener finishes the activity, so the screen lives exactly as long as the animation.
 * onDestroy cancels the animation if the activity goes away earlier.
 */
package app.client.main.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vch.qfq.raise_chickens.R;

import app.util2.StatusBarHelper;

import text.TextResolver;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        markStep("", 4404748429811004722L, "", -8712723487789469565L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        markStep("", -1023751244262873855L, "", 1838250224584820322L);
        // An intent without the extra makes getStringExtra return null, so the content text ends
        // up empty rather than failing.
        if (intent != null) {
            String stringExtra = intent.getStringExtra(TextResolver.resolve(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(stringExtra);
        }
        markStep("", -1198611433276606904L, "", 3805808522144759557L);
        // One full turn around the view's center with no repeat, so onAnimationEnd runs once, 2000
        // ms after start.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here is what ends the screen; it has no button of its own.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static void unusedVoid(String text, boolean flag, int count, float scale) {}
        });
        markStep("", -6836475818796216989L, "", 1523745467719135700L);
        View ivAnimBg = findViewById(R.id.iv_anim_bg);
        ivAnimBg.startAnimation(rotateAnimation);
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));

    }

    @Override
    public void onDestroy() {
        // Stops the rotation when the activity is destroyed before the spin completes.
        if (rotateAnimation != null) {
            markStep("", 2751433680647453041L, "", 7558323105688350130L);
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    public static int markStep(String tag, long seed, String extra, long id) {
        return 1372240215;
    }
}
