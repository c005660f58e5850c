/*
 * Shows a feed-count tip that closes itself after a three-second countdown. showWithCount adds the
 * fragment, stores the count and starts the rotating star background, the scaling feed icon and
 * the enlarged count text. onResume starts the CountDownTimer and onPause cancels it, with
 * remainingMillis carrying the time left across a pause. When the countdown ends, the dialog is
 * dismissed, a guide event may be posted on the event bus depending on hasNextStep and lastStep,
 * and the close listener is called. onDestroy resets the countdown state so a reused instance
 * counts the full time again.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import app.annotations.NotNull;

import bus.EventBusHolder;

import event.GameEvent;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {
    private static final String TAG2 = FeedTipDialogFragment.class.getSimpleName();
    private TextView countText;
    private ImageView starBg;
    private ImageView feedIcon;
    private CountDownTimer countDownTimer;
    /**
     * Updated on each tick and used as the length of the next timer, so a timer restarted after
     * onPause continues from the last tick rather than from 3000.
     */
    private long remainingMillis = 3000;
    private int feedCount;
    private OnCloseListener closeListener;
    private Animation rotateAnimation;
    private Animation scaleAnimation;
    /**
     * hasNextStep decides whether any guide event is posted at the end; lastStep then picks
     * LAST_GUIDE_END over NEXT_GUIDE_STEP.
     */
    private boolean hasNextStep = false;
    private boolean lastStep = false;
    /**
     * Set true when the countdown finishes, so a later onResume does not start it again.
     */
    private boolean finished = false;
    /**
     * Keeps startTimer from creating a second timer while one runs; onPause clears it, onFinish
     * does not.
     */
    private boolean timerRunning = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @app.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the initial countdown state, so showing this same instance again counts the
        // full three seconds.
        finished = false;
        remainingMillis = 3000;
        // The animations are kept in fields so they can be cancelled here and detached from their
        // views.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (feedIcon != null) {
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (starBg != null) {
            starBg.clearAnimation();
            starBg.setAnimation(null);
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Cancelling here and clearing timerRunning lets onResume build a fresh timer from
        // remainingMillis. Example: if the tip is paused 1.5 s after start, the last tick stored
        // about 2000, so the resumed countdown runs about 2 s more.
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        String logText = "isFinish--->" + finished;

        if (!finished) {
            startTimer();
        }
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void bindViews(View view) {
        countText = view.findViewById(R.id.tv_feed_count);
        starBg = view.findViewById(R.id.iv_star_bg);
        feedIcon = view.findViewById(R.id.iv_feed_icon);
    }


    public void startTimer() {
        String logText = "isStartTimer--->" + timerRunning;
        if (timerRunning) {
            return;
        }
        // The first tick fires right away and then about every 1000 ms, and each tick stores the
        // time left.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // finished is set before dismissing, so the countdown is not restarted if the
                // fragment resumes again.
                finished = true;

                dismissIfShowing();


                if (hasNextStep) {//有下一步,就触发下一步
                    if (!lastStep) {
                        EventBusHolder.getInstance().post(new GameEvent("NEXT_GUIDE_STEP", 7));//进入下一步
                    } else {
                        EventBusHolder.getInstance().post(new GameEvent("LAST_GUIDE_END", null));
                    }
                }

                // The listener runs last, after dismissal and any guide event, and only if one was
                // set.
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        };
        try {
            countDownTimer.start();
            // timerRunning becomes true only after start returns without throwing; on failure it
            // stays false, so a later call can try again.
            timerRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startAnimations() {
        if (countText != null) {
            // The formatted feedCount2 string must end with the number, because the span below
            // covers its final characters.
            String text = String.format(getResources().getString(R.string.feedCount2), feedCount);

            SpannableString spannableString = new SpannableString(text);

            // 放大数量部分的字体为28sp
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(28));
            // Example: feedCount 12 in a 10-character text gives a span from index 8 to 10, so
            // only the two digits show at 28 sp, which sp2px converts to the pixel size
            // AbsoluteSizeSpan takes.
            spannableString.setSpan(sizeSpan, text.length() - String.valueOf(feedCount).length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            try {
                countText.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 加载旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
        rotateAnimation.setDuration(2000); // 持续时间为2秒
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 开始旋转动画
        starBg.startAnimation(rotateAnimation);

        // 加载缩放动画
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        // 开始缩放动画
        feedIcon.startAnimation(scaleAnimation);
    }

    /**
     * Implemented by the caller to learn that the countdown has finished and the dialog has been
     * dismissed.
     */
    public interface OnCloseListener {
        void close();
    }


    public void showWithCount(FragmentManager fragmentManager, String tag, int feedCount) {
        // show normally runs the add at once, so onViewCreated has bound the views before
        // startAnimations uses them; feedCount is stored before startAnimations reads it.
        super.show(fragmentManager, tag);
        this.feedCount = feedCount;
        String logText = "feedCount--->" + feedCount;
        startAnimations();
    }

    /**
     * Only read when hasNextStep is true; true sends LAST_GUIDE_END instead of NEXT_GUIDE_STEP.
     */
    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
    }

    /**
     * Whether the finished countdown hands the guide on (NEXT_GUIDE_STEP or LAST_GUIDE_END).
     */
    public void setHasNextStep(boolean hasNextStep) {
        this.hasNextStep = hasNextStep;
    }
}
