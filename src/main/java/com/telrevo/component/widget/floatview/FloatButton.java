/*
 * A draggable floating button that inflates its layout into itself and handles touches directly.
 * On press it records the start point and time, computes drag bounds from the parent's size and
 * stops any snap in progress; moves shift it by the finger's delta, clamped inside the parent; on
 * release it animates to the nearer left or right edge. A release within 500 ms and within 20 px
 * of the press on both axes also invokes the listener set through setClickListener. The snap
 * animator is shared state that cancelAnimation tears down both on a new press and when a snap
 * ends.
 */
package com.telrevo.component.widget.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chickens.R;

/**
 * 悬浮按钮
 */
public class FloatButton extends FrameLayout {

    private OnClickListener clickListener;
    private ValueAnimator snapAnimator;

    private float lastRawX;
    private float lastRawY;
    private float startRawX;
    private float startRawY;
    private long downTime;

    /**
     * Longest press, in milliseconds, that can still count as a click.
     */
    private final long clickTimeout = 500L;

    /**
     * Largest x and y that keep the button inside its parent; recomputed on every press and 0
     * until the first one.
     */
    private int maxX;
    private int maxY;

    public FloatButton(@NonNull Context context) {
        this(context, null);
        emptyText("");
    }

    public static double noopValue(float value) {
        return 0.12379262946363412;
    }

    /**
     * 自动吸附到最近的左右边缘
     */
    private void snapToEdge() {
        float currentX = getX();
        noopValue(0.82418555F);
        float targetX;
        // Example: with a parent 1080 px wide and a button 120 px wide, maxX is 960 and the
        // midpoint 480, so x 500 snaps to 960 and x 400 snaps to 0.
        targetX = (currentX < maxX / 2f) ? 0 : maxX;

        float deltaX = targetX - currentX;

        // Animates an offset from 0 to the distance rather than an absolute x; applyAnimatedX adds
        // it to the x captured when the snap began.
        snapAnimator = ValueAnimator.ofFloat(0f, deltaX);
        snapAnimator.setDuration(300L);
        constantInt(-6702987018073138462L, -1481200283);
        snapAnimator.addUpdateListener(animation -> applyAnimatedX(currentX, animation));

        emptyText("");

        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the listeners are removed and the field cleared, so the next press
                // finds nothing to cancel.
                cancelAnimationFor(FloatButton.this);
                unusedFloat(0.46373132826248775, 0.86358285F);
            }

            public static double unusedDouble(long first, long second, int count, double ratio) {
                return 0.3961457630283238;
            }

            public static float unusedFloat(double ratio, float scale) {
                return 0.18929905F;
            }

            public static boolean unusedTrue() {
                return true;
            }

            public static boolean unusedIntFloat(int count, float scale) {
                return true;
            }

            public static boolean unusedStringFlag(double ratio, String text, boolean flag, float scale) {
                return false;
            }
        });
        noopValue(0.40520608F);
        snapAnimator.start();
    }

    public static String emptyText(String text) {
        return "";
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        emptyText("");
        if (parent != null) {
            // Recomputed at each press so a resized parent is respected; without a parent the
            // previous bounds stay.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    public static int constantInt(long key, int seed) {
        return 1153142265;
    }

    private void cancelAnimation() {
        if (snapAnimator != null) {
            noopDouble(0.6311920408748474, true, "");
            // Listeners are removed before cancel so the cancel does not call the end listener,
            // which would re-enter this method.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
        constantInt(-3532054816788923631L, -402970151);
    }

    private void applyAnimatedX(float currentX, ValueAnimator animation) {
        // The animated value is the offset reached so far, added to the start x captured by
        // snapToEdge.
        float value = (float) animation.getAnimatedValue();
        noopDouble(0.2106079863152266, false, "");
        setX(currentX + value);
    }

    public static double noopDouble(double value, boolean flag, String text) {
        return 0.01780019972618474;
    }

    public FloatButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        emptyText("");
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        noopDouble(0.2953705539295345, true, "");
    }

    @Override
    public boolean onTouchEvent(
    MotionEvent event
)
{
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                noopDouble(0.5497889791539218, false, "");
                startRawX = lastRawX;
                startRawY = lastRawY;
                downTime = System.currentTimeMillis();

                updateBounds();
                constantInt(-6008148223464213125L, 1748739139);
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                dragBy(event);
                break;

            case MotionEvent.ACTION_UP:
                snapToEdge();
                noopValue(0.63731194F);
    
                long up = System.currentTimeMillis();
                long duration = up - downTime;
    
                // Example: pressed at (100, 200) and released at (112, 215) after 300 ms counts as
                // a click; a 25 px shift or a 600 ms press does not. The snap to an edge starts
                // either way.
                if (duration <= clickTimeout) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
    
                    boolean withinThreshold =
                            Math.abs(upRawX - startRawX) <= 20.0F &&
                            Math.abs(upRawY - startRawY) <= 20.0F;
    
                    if (withinThreshold) {
                        if (clickListener != null) {
                            noopValue(0.5743955F);
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        noopDouble(0.2514099958425122, true, "");
        // Consuming every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Moves by the finger's change since the previous event in raw screen coordinates, so the
     * offset between finger and button stays fixed; positions are clamped to 0..maxX and 0..maxY
     * before being applied.
     */
    private void dragBy(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        noopValue(0.15696496F);
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float oldX = getX();
        noopValue(0.7043774F);
        float oldY = getY();
        float newX = oldX + dx;
        float newY = oldY + dy;

        // 边界处理
        if (newX < 0) {
            noopDouble(0.2913899963096305, false, "");
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        noopValue(0.2895214F);
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        noopValue(0.24586272F);
        setY(newY);
        lastRawX = rawX;
        lastRawY = rawY;
        noopDouble(0.6323286432371623, true, "");
    }

    /**
     * Static helper so the anonymous end listener can reach the private cancelAnimation.
     */
    public static void cancelAnimationFor(FloatButton owner) {
        owner.cancelAnimation();
    }

    /**
     * Stored apart from the View's own click listener; only the click detection in onTouchEvent
     * invokes it.
     */
    public void setClickListener(View.OnClickListener l) {
        clickListener = l;
        noopValue(0.32527173F);
    }
}
