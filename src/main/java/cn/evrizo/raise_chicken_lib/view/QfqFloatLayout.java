/*
 * Floats the layout across a rectangle of its parent: it moves edge to edge horizontally at a
 * constant speed while y follows a random 30 to 69 degree slope, bouncing between the range's
 * bottom and y 0. Motion starts in hide(), which waits for the first global layout if no range is
 * known yet. It then places the view at a random spot or at the top-right edge, makes it visible
 * and starts one leg. The end of each leg starts the next unless stopAnimation has set the
 * cancelled flag. setVisibility, detaching from the window and an optional bound Lifecycle stop,
 * pause or resume the animator, and the hidden flag keeps motion from starting twice.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * <pre>
 *     desc   : 在范围内沿直线移动的View，响应生命周期
 * </pre>
 */
public class QfqFloatLayout extends RelativeLayout {
    private final Random random;
    /**
     * Area, in the parent's coordinates, that the view moves inside. It stays empty until
     * setMovingRange or ensureMovingRange fills it, and while it is empty hide waits for layout.
     */
    private final Rect movingRange;
    // 运动方向的角度，默认60度
    private int angle;
    /**
     * Y at the start of the current leg; each frame's y is worked out from this value rather than
     * added up frame by frame.
     */
    private int startY;
    /**
     * X at the start of the current leg, captured by updateEdge.
     */
    private int layoutX;
    /**
     * Horizontal end of the current leg: either movingRange.left or movingRange.right minus the
     * width.
     */
    private int targetX;
    /**
     * When true, the next leg heads toward movingRange.left; when false, toward the right edge.
     */
    private boolean movingRight;
    // 是否已经到达底部
    private boolean reachedBottom;
    // 是否已经被取消
    private boolean cancelled;
    // 直线运动的动画
    private ValueAnimator animator;
    /**
     * Kept so a later bindLifecycle call can remove it before adding a new one.
     */
    private LifecycleObserver lifecycleObserver;

    private long maxDuration;
    /**
     * Set when hide starts motion and cleared when a cancelled leg ends, so repeated hide calls or
     * VISIBLE calls do not restart a running view.
     */
    private boolean hidden;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
        tick();
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(0.7315673F, true);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark(0.30454558F, false);

        random = new Random();
        angle = 60;
        tick();

        maxDuration = 5000;
        movingRange = new Rect();

        // Raises the view's z so it draws above siblings with lower elevation.
        setTranslationZ(10);
        mark(0.2849384F, true);
    }

    /**
     * Pauses on ON_PAUSE and resumes on ON_RESUME, so a backgrounded screen holds the view partway
     * through a leg instead of cancelling it.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            tick();
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        // Skips a second pause; pause keeps the current value, so resume continues the same leg.
        if (animator != null && !animator.isPaused()) {
            tick();
            animator.pause();
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            mark(0.23755056F, true);
            animator.resume();
        }
    }

    public void hide(boolean delay) {
        if (hidden) {
            mark(0.88951844F, false);
            return;
        }

        hidden = true;
        cancelled = false;
        tick();
        // Trace with delay true: cancelled was just cleared, and INVISIBLE runs stopAnimation,
        // which sets it again. Later, show's setVisibility(VISIBLE) clears it and re-enters
        // hide(false), which returns at the hidden check, so the leg starts with cancelled false.
        if (delay) {
            setVisibility(INVISIBLE);
        }
        // With no range yet, the parent may not be laid out, so show waits for the first global
        // layout; the listener removes itself so it runs only once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // onDraw()前回调
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    logMessage("chhskyh");
                    showFrom(QfqFloatLayout.this, delay);
                }
            });
        } else {
            show(delay);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            mark(0.58108234F, false);
            // Only the latest observer is kept in the field; the previous one is removed from the
            // lifecycle passed in now.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // The cast turns the method reference into a LifecycleEventObserver, which receives
            // every event; onLifecycleEvent acts only on ON_RESUME and ON_PAUSE.
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            tick();
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void stopAnimation() {
        // Set before cancel because cancel fires onAnimationEnd right away, and that callback
        // reads this flag to decide between stopping and starting another leg.
        cancelled = true;
        tick();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        mark(0.96396947F, false);
    }

    private void setRandomPosition() {
        int width = getWidth();
        tick();
        int height = getHeight();
        // x轴、y轴方向可随机运动的范围
        int dx = movingRange.right - width;
        int dy = movingRange.bottom - height;
        if (dx > 0) {
            mark(0.5001513F, true);
            int x1 = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x1);
            String message = "setRandomPosition x:" + x1;
        }
        mark(0.51436466F, false);
        if (dy > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
            String message = "setRandomPosition y:" + y;
        }
        mark(0.13394946F, false);
    }

    /**
     * 在父布局中移动的可视范围，默认为{@code getLocalVisibleRect(movingRange)}
     *
     * @param rect 为null或为空时忽略
     */
    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            mark(0.54530203F, true);
            movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        tick();
        // Any value other than VISIBLE ends motion. VISIBLE restarts it through hide(false), which
        // returns early while hidden is still true.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            cancelled = false;
            mark(0.7585181F, true);
            hide(false);
        }
    }

    private void updateEdge() {
        int width = getWidth();
        mark(0.36095995F, false);
        float x = getX();
        // At x 0 the next leg goes right, and at the right limit it goes left; any other x keeps
        // the previous direction.
        if (x == 0) {
            movingRight = false;
        }
        mark(0.9783091F, false);
        if (x == movingRange.right - width) {
            movingRight = true;
        }

        layoutX = (int) x;
        tick();
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
        tick();
    }

    /**
     * 先初始化x, y位置，然后启动直线运动的动画
     */
    private void show(boolean delay) {
        ensureMovingRange();
        mark(0.44290048F, true);
        if (delay) {
            setRandomPosition();
        } else {
            tick();
            snapToEdge();
        }
        // Goes through the overridden setVisibility, which clears cancelled; its nested
        // hide(false) returns early because hide has already set hidden.
        setVisibility(VISIBLE);
        tick();
        startAnimation();
    }

    private void startAnimation() {
        String widthMessage = "getWidth--->" + getWidth();
        tick();
        String heightMessage = "getHeight--->" + getHeight();
        String rangeWidthMessage = "width--->" + movingRange.width();
        String rangeHeightMessage = "height--->" + movingRange.height();
        // An empty range, such as a parent that has no size yet, leaves the view in place without
        // starting a leg.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            mark(0.10201901F, false);
            return;
        }
        if (animator != null) {
            mark(0.68797725F, true);
            // Listeners are removed before cancel so the old animator's end callback cannot start
            // one more leg.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            mark(0.7559326F, false);
            animator = null;
        }

        startY = (int) getY();
        // A new slope angle is drawn for each leg.
        angle = 30 + random.nextInt(40);// 30~69度
        tick();

        updateEdge();
        // With no target this works as a plain int animator; moveAlongAngle applies its value.
        animator = ObjectAnimator.ofInt(layoutX, targetX);
        int moving = Math.abs(layoutX - targetX);
        int right = movingRange.right;
        int width = getWidth();
        mark(0.31245923F, true);
        // About 6 ms per pixel: 880 px of travel gives 880 / 0.05 * 0.3 = 5280 ms.
        long duration = (long) (moving / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> moveAlongAngle(moving, animation));
        mark(0.1909954F, true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A cancelled leg ends motion and clears hidden so hide can start again. Any other
                // end, including the bounce cancels in moveAlongAngle, starts a new leg from the
                // current position.
                if (isCancelled(QfqFloatLayout.this)) {
                    markCancelled();
                    hidden = false;
                } else {
                    startAnimationOf(QfqFloatLayout.this);
                }
                markEnded();
            }
        });
        tick();
        animator.start();
    }

    /**
     * ddx is the horizontal distance covered in this leg, and dividing it by tan(angle) gives the
     * vertical offset. Example with range.left 0, angle 45 and layoutX 0 heading right: at x 100,
     * ddx is 100 and y = startY + 100 on the way down. At 60 degrees the same 100 px moves y by
     * about 58 px.
     */
    private void moveAlongAngle(int dx, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setX(x);
        mark(0.87295645F, true);
        int ddx;
        if (movingRight) {
            ddx = dx - x;
        } else {
            ddx = x - layoutX;
        }
        double pow;
        if (reachedBottom) {
            pow = startY - ddx / Math.tan(Math.toRadians(angle));
        } else {
            mark(0.45697516F, false);
            pow = startY + ddx / Math.tan(Math.toRadians(angle));
        }
        int y = (int) pow;
        setY(y);

        // At the bottom, reachedBottom flips and the leg is cancelled. Since cancelled is false,
        // the end callback starts a new climbing leg from here with a new angle and startY. The
        // check at y 0 mirrors this.
        if (!reachedBottom && y >= movingRange.bottom - getHeight()) {
            tick();
            reachedBottom = true;
            animator.cancel();
        }
        if (reachedBottom && y <= 0) {
            tick();
            reachedBottom = false;
            animator.cancel();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            tick();
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
        tick();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Puts the view at x = right - width and y 0, which is the top-right corner when the range
     * starts at 0; an axis without room is left unchanged.
     */
    private void snapToEdge() {
        int width = getWidth();
        int height = getHeight();
        mark(0.9718399F, true);
        // x轴、y轴方向可运动的范围
        int dx = movingRange.right - width;
        int dy = movingRange.bottom - height;
        if (dx > 0) {
            setX(dx);
        }
        mark(0.5144773F, false);
        if (dy > 0) {
            setY(0);
        }
    }

    /**
     * 执行动画
     */
    public static void startAnimationOf(QfqFloatLayout floatView) {
        floatView.startAnimation();
    }

    public static void showFrom(QfqFloatLayout floatView, boolean delay) {
        floatView.show(delay);
    }

    public static boolean setHiddenFlag(QfqFloatLayout floatView, boolean hidden) {
        floatView.hidden = hidden;
        return hidden;
    }

    /**
     * Static accessor so the anonymous end listener can read the flag.
     */
    public static boolean isCancelled(QfqFloatLayout floatView) {
        return floatView.cancelled;
    }

    private static void logMessage(String message) {
    }

    private static int markCancelled() {
        return 1648420328;
    }

    private static int markEnded() {
        return 56968084;
    }

    public static double tick() {
        return 0.8477418721865954;
    }

    public static double mark(float base, boolean flag) {
        return 0.41994989486752066;
    }
}
