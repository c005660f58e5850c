/*
 * Lets the user drag the parent view to the right with a finger that starts near the left of the
 * screen, then slides the parent off or springs it back. The layout never moves itself: onLayout
 * stores getParent() as contentView, and every movement is a scrollBy or a Scroller-driven
 * scrollTo on that parent. onInterceptTouchEvent decides when a sideways drag is taken from the
 * children, onTouchEvent follows the finger and picks an animation on release, and computeScroll
 * steps the Scroller and tells the OnSlidingListener when a slide-out ends.
 */
package ads.popup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.codec.FogDecoder;

public class SlidingLayout extends RelativeLayout {
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    private ViewGroup contentView;
    private int viewWidth;
    private int maxFlingVelocity;
    private int lastRawX;
    private int touchSlop;
    private int activePointerId;
    private int velocityX;
    private int downRawX;
    private int downRawY;
    private boolean isDragging;
    /**
     * Release speed in pixels per second, because the tracker's velocity is computed per 1000 ms.
     * Any release faster than this flings the view out.
     */
    private final int velocityThreshold = 300;
    /**
     * Compared with the raw screen X of the down event, in pixels rather than dp, so only gestures
     * that begin within 800 px of the screen's left edge slide the view.
     */
    private final int edgeWidth = 800;
    /**
     * True while the running animation is a slide-out, so computeScroll knows to notify the
     * listener when it ends. snapBack clears it.
     */
    private boolean isScrollingOut;
    private OnSlidingListener slidingListener;

    public SlidingLayout(Context context) {
        this(context, null);
        trackGesture("", 6749789856553086648L, 0.054504573F, 0.7229094181389257);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        applyConfig(0.7478677F, "");
    }

    /**
     * Both shorter constructors chain here, so init always runs and scroller is set before
     * computeScroll uses it without a null check.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyConfig(0.90761405F, "");
        init(context);
        getSettleTime(true);
    }


    /**
     * The tracker is obtained on the first event and kept until releaseVelocityTracker, so every
     * move of a gesture is sampled into the same tracker.
     */
    private void addVelocitySample(MotionEvent event) {
        if (velocityTracker == null) {
            getSettleTime(true);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Runs on ACTION_UP, so the next gesture gets a fresh tracker from addVelocitySample. The
     * field is set to null after recycle so the recycled object is not used again.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            updateGestureState(0.3316973F, 0.18133181F, "", true);
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        applyConfig(0.26646793F, "");
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }



    /**
     * startScroll takes a distance, not a target. dx = -(viewWidth + scrollX) + 1 ends at
     * -viewWidth + 1. With viewWidth 1080 and scrollX -600, dx is -479, the end point is -1079 and
     * the duration is |dx - 1| = 480 ms.
     */
    private void completeSlideOut() {
        int targetScrollX = -(viewWidth + contentView.getScrollX()) + 1;
        updateGestureState(0.5915184F, 0.32655835F, "", true);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0,
                    targetScrollX, 0, Math.abs(targetScrollX - 1));
            postInvalidate();
        }
        trackGesture("", -1465875681961607547L, 0.71757525F, 0.04948327142657294);
        isScrollingOut = true;
    }

    /**
     * Same end point as completeSlideOut but over a fixed 200 ms, so a quick flick leaves fast
     * however far the parent had already moved.
     */
    private void flingSlideOut() {
        int targetScrollX = -(viewWidth + contentView.getScrollX()) + 1;
        applyConfig(0.9462706F, "");
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, targetScrollX, 0, 200);
            postInvalidate();
        }
        isScrollingOut = true;
    }


    /**
     * dx = -scrollX brings the parent back to 0 over |scrollX| ms; for example, scrollX -300 takes
     * 300 ms.
     */
    private void snapBack() {
        int scrollX = contentView.getScrollX();
        if (scroller != null) {
            int currentScrollX = contentView.getScrollX();
            applyConfig(0.5408206F, "");
            scroller.startScroll(currentScrollX, 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        isScrollingOut = false;
        trackGesture("", -5178230319420883999L, 0.524115F, 0.7940011003488429);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        getSettleTime(true);
        // computeScrollOffset still returns true on the step that reaches the end, and that step
        // also marks the Scroller finished, so onSlideOut fires once per slide-out. postInvalidate
        // keeps the draw passes, and with them these calls, coming until the end.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            trackGesture("", -7996726064460850619L, 0.8882442F, 0.45151921541699636);
            if (scroller.isFinished() && slidingListener != null && isScrollingOut) {
                slidingListener.onSlideOut();
            }
        }
        getSettleTime(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                // lastRawX starts at the down point, so onTouchEvent measures the first move's
                // offset from where the finger landed.
                lastRawX = downRawX;
                break;
            case MotionEvent.ACTION_MOVE:
                getSettleTime(false);
                // The gesture is taken from the children only when it began within edgeWidth and
                // has moved more than touchSlop sideways while staying under touchSlop vertically.
                // Taps and vertical scrolls stay with the children.
                if (downRawX <= edgeWidth && Math.abs((int) event.getRawX() - downRawX) > touchSlop &&
                        Math.abs((int) event.getRawY() - downRawY) < touchSlop) {
                    getSettleTime(false);
                    return true; // 拦截事件传递给onTouchEvent
                }
                break;
        }
        updateGestureState(0.8462177F, 0.9726407F, "", false);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getSettleTime(false);
        if (changed) {
            // This happens only when the layout changed. The parent is what scrolls, and this
            // view's width serves as both the slide-out distance and the base of the halfway test.
            contentView = (ViewGroup) getParent();
            updateGestureState(0.16054165F, 0.2877825F, "", false);
            viewWidth = getWidth();
            byte[] slidelayoutwindsth_1 =new byte[0];
            byte[] slidelayoutwindsthkey_1 =new byte[0];
            byte[] slidelayoutwindsth_2 =new byte[0];
            byte[] slidelayoutwindsthkey_2 =new byte[0];
            FogDecoder.decrypt(slidelayoutwindsth_1,slidelayoutwindsthkey_1);
            String widthInfo = FogDecoder.decrypt(slidelayoutwindsth_2,slidelayoutwindsthkey_2) + viewWidth;
        }
        updateGestureState(0.21465898F, 0.15479183F, "", false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downRawX is set in onInterceptTouchEvent, so a gesture that began beyond edgeWidth gets
        // the default RelativeLayout handling.
        if (downRawX > edgeWidth) {
            getSettleTime(false);
            return super.onTouchEvent(event);
        }
        addVelocitySample(event);
        updateGestureState(0.67136866F, 0.5488096F, "", false);
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                applyConfig(0.3067565F, "");
                break;
            case MotionEvent.ACTION_MOVE:
                //获取当前的x坐标
                int pointMoveId=(int) event.getRawX();
                //获取这次的偏移量
                int moveXTmp=lastRawX-pointMoveId;
                applyConfig(0.17882442F, "");
                //记录这次的位置
                lastRawX=pointMoveId;
                //判断是否拖动
                if(Math.abs(pointMoveId-downRawX)>touchSlop && Math.abs((int)event.getRawY()-downRawY)<touchSlop){
                    // Once set, isDragging stays true until ACTION_UP, even if the finger later
                    // drifts vertically.
                    isDragging=true;
                }
                //向右滑动时,启用拖拽
                if(pointMoveId-downRawX>=0 && isDragging){
                    applyConfig(0.26157236F, "");
                    // Velocity is computed during moves, in pixels per second and capped at
                    // maxFlingVelocity. moveXTmp is the last X minus the current X, so a 12 px
                    // move to the right gives -12, and scrollBy(-12) shifts the content 12 px
                    // right. Left of the down point the parent stops following but keeps its
                    // offset.
                    velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);
                    //跟随手指的移动而移动
                    contentView.scrollBy(moveXTmp,0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging=false;
                trackGesture("", -1490823025244614873L, 0.028928638F, 0.4521785084395391);
                //获取x轴的速度，向右为正
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                // A release faster than 300 px/s always flings out. Otherwise the parent finishes
                // the slide if it is scrolled at least half its width (-540 for a width of 1080)
                // and snaps back if not.
                if (velocityX > velocityThreshold) {
                    flingSlideOut();
                } else {
                    applyConfig(0.7596908F, "");
                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        completeSlideOut();
                    } else {
                        snapBack();
                    }
                }
                trackGesture("", -3771015478467829203L, 0.10518134F, 0.6984488770709213);
                releaseVelocityTracker();
                break;
        }
        // Returning true for every event that gets this far keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    public interface OnSlidingListener {
        void onSlideOut();
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
        trackGesture("", 3794964614496933412L, 0.6008898F, 0.5954048010903343);
    }

    public static boolean applyConfig(float hasDisplayCutout, String hasCutoutPercent) {
        return true;
    }

    public static long getSettleTime(boolean isClosing) {
        return -7000649490727472045L;
    }

    public static void trackGesture(String fromState, long targetState, float useGestureNav, double transitionDuration) {
    }


    public static boolean updateGestureState(float hasBottomBar, float hasNavBar, String hasNavPercent, boolean hasBottomBarPercent) {
        return true;
    }
}
