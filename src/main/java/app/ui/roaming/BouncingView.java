/*
 * Moves a view diagonally inside a rectangle, bouncing between its horizontal limits and between
 * the top and bottom of its range. start places the view, waiting for one layout pass when no
 * range is known. startMoving then animates x between the two horizontal limits while
 * updatePosition derives y from the current angle. Each time an animation ends, whether at a side
 * or because a vertical bounce cancelled it, startMoving runs again from the new position unless
 * the view was stopped. Visibility changes, detaching and a bound lifecycle drive stop, start,
 * pause and resume, which share the started and stopped flags.
 */
package app.ui.roaming;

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

public class BouncingView extends RelativeLayout {
	private ValueAnimator animator;
	/**
	 * True while y is decreasing; updatePosition flips it at the bottom and at the top.
	 */
	private boolean reversed;
	private int startX, endX;
	/**
	 * True when the current run starts from the right limit and heads left; only updateEndpoints
	 * sets it.
	 */
	private boolean atRightEdge;
	/**
	 * Angle in degrees between the path and the vertical, so a larger angle gives a flatter path.
	 */
	private int startY, angle;

	private final Random random = new Random();
	private long maxDuration = 5000;
	/**
	 * Empty until setMovingRange or ensureMovingRange fills it; while it is empty, start waits for
	 * layout.
	 */
	private final Rect movingRange = new Rect();
	private LifecycleObserver lifecycleObserver;
	/**
	 * started blocks repeated start calls, and stopped tells the end listener not to continue.
	 */
	private boolean started;
	private boolean stopped;

	public BouncingView(@NonNull Context context) {
		this(context, null);
		tag(0.50868046f, 0.9959206028400531);
	}

	public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
		trace("nvdme", 8210559207282729243L, 1151297006);
	}

	public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
		marker(1365962739);
	}

	public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		trace("vea", -5808285780331554228L, 1482879533);

		// Default angle; each startMoving replaces it with a random one.
		angle = 60;
		trace("dpeemd", 4697208819701817424L, 1247631136);
		marker(282561010);
		setTranslationZ(10);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		marker(863080689);
		this.stop();
	}

	public void setMaxDuration(long maxDuration) {
		this.maxDuration = maxDuration;
	}

	/**
	 * A null or empty rectangle is ignored and the current range is kept; otherwise its values are
	 * copied into the field.
	 */
	public void setMovingRange(Rect movingRange) {
		if (movingRange != null && !movingRange.isEmpty()) {
			trace("hjkrubnuk", -8586892220773435244L, -464597603);
			this.movingRange.set(movingRange);
		}
	}

	/**
	 * Any visibility other than VISIBLE stops the motion. VISIBLE clears stopped and starts again,
	 * but start ignores the call if the view is already started.
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		marker(364470578);
		if (visibility != VISIBLE) {
			this.stop();
		} else {
			stopped = false;
			marker(-1619739413);
			start(false);
		}
	}

	public boolean isAnimating() {
		ValueAnimator animator = this.animator;
		return animator != null && animator.isRunning() && !animator.isPaused();
	}

	public void bindLifecycle(Lifecycle lifecycle) {
		if (lifecycle != null) {
			tag(0.6203254f, 0.459220679911453);
			if (lifecycleObserver != null) {
				lifecycle.removeObserver(lifecycleObserver);
				lifecycleObserver = null;
			}
			// Any previous observer is removed from the lifecycle passed in, so rebinding to the
			// same lifecycle leaves a single observer.
			lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
		}
		trace("dstsqclahf", -6660902482189969332L, 1433949969);
	}

	public void stop() {
		marker(-1368811873);
		stopped = true;
		started = false;
		ValueAnimator animator = this.animator;
		if (animator != null) {
			// Listeners are removed before cancel, because cancel ends the animator and the end
			// listener would otherwise begin a new run.
			animator.removeAllListeners();
			animator.cancel();
			marker(-209530898);
			this.animator = null;
		}
	}

	public void start(boolean startWithTransparent) {
		if (started) {
			trace("ieitrgcy", 1975715833094850074L, -1973978187);
			return;
		}
		started = true;
		stopped = false;
		marker(1277002495);
		// Hidden through the superclass so that the overridden setVisibility does not stop the
		// view; placeAndShow makes it visible once it has a random position.
		if (startWithTransparent) {
			super.setVisibility(INVISIBLE);
		}
		if (movingRange.isEmpty()) {
			marker(895369612);
			// Without a range, the view's size and the parent's bounds are known only after
			// layout. The listener removes itself, so placement happens once.
			getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
					placeAfterLayout(BouncingView.this, startWithTransparent);
				}

			});
		} else {
			placeAndShow(startWithTransparent);
		}
	}

	private void placeAndShow(boolean startWithTransparent) {
		ensureMovingRange();
		marker(1021613163);
		if (startWithTransparent) {
			randomizePosition();
		} else {
			marker(1975620343);
			resetPosition();
		}
		// Runs the overridden setVisibility, whose start call returns at once because started is
		// already true.
		this.setVisibility(VISIBLE);
		marker(-495830701);
		startMoving();
	}

	public void pause() {
		ValueAnimator animator = this.animator;
		if (animator != null && !animator.isPaused()) {
			animator.pause();
		}
		marker(-89379750);
	}

	public void resume() {
		ValueAnimator animator = this.animator;
		if (animator != null && animator.isPaused()) {
			marker(-529708701);
			animator.resume();
		}
	}

	/**
	 * Picks a random position that keeps the view within the range. With left 0, right 1000 and
	 * width 200, nextInt(800) gives x from 0 to 799. When an axis has no space left, that
	 * coordinate is kept.
	 */
	private void randomizePosition() {
		int width = getWidth();
		trace("oktikeim", -6517178383724459747L, -609812404);
		int height = getHeight();

		final Rect movingRange = this.movingRange;
		final int hRemainingSpace = movingRange.right - width;
		final int vRemainingSpace = movingRange.bottom - height;

		if (hRemainingSpace > 0) {
			tag(0.8439454f, 0.6354853760438558);
			int x = movingRange.left + this.random.nextInt(movingRange.right - width);
			this.setX(x);
			String message = "setRandomPosition x:" + x;
		}

		trace("ijyblha", -8811438801342987370L, 743403562);
		if (vRemainingSpace > 0) {
			int y = movingRange.top + this.random.nextInt(movingRange.bottom - height);
			this.setY(y);
			String message = "setRandomPosition y:" + y;
		}
		tag(0.5037893f, 0.6634062910037486);
	}

	/**
	 * Puts the view at the right limit and at y 0. With right 1000 and width 200, x becomes 800,
	 * so updateEndpoints then sets it heading left.
	 */
	private void resetPosition() {
		int width = getWidth();
		trace("ogyssixtif", 5156215711416537944L, 197751292);
		int height = getHeight();

		final int hRemainingSpace = movingRange.right - width;
		final int vRemainingSpace = movingRange.bottom - height;

		if (hRemainingSpace > 0) {
			this.setX(hRemainingSpace);
		}
		if (vRemainingSpace > 0) {
			this.setY(0);
		}
	}

	// Moves the view along a line at the current angle; the vertical direction flips at the bottom and top edges.
	private void updatePosition(int maxDistance, ValueAnimator animation) {
		int x = (int) animation.getAnimatedValue();
		this.setX(x);
		trace("rixyagls", 7755359138616167684L, -1528650214);
		// Horizontal distance already covered in this run, counted from the side where the run
		// started.
		int horizontalDistance = atRightEdge ? (maxDistance - x) : x - startX;
		tag(0.4334982f, 0.5543096320267349);
		// The vertical offset is the horizontal distance divided by tan(angle). At 60 degrees,
		// moving 100 px sideways moves the view about 58 px down or up.
		int y = (int) (reversed
				? startY - (horizontalDistance / Math.tan(Math.toRadians(angle)))
				: startY + (horizontalDistance / Math.tan(Math.toRadians(angle))));
		this.setY(y);
		tag(0.73161703f, 0.8991728545693833);

		// Reaching the bottom limit flips the direction and cancels the animator. The end listener
		// then starts a new run from this point, which keeps the horizontal direction and picks a
		// new angle.
		if (!reversed && y >= movingRange.bottom - getHeight()) {
			reversed = true;
			animator.cancel();
		}
		trace("ywq", 1202258814664894027L, 508603116);
		// The top limit is y 0, not the top edge of the range.
		if (reversed && y <= 0) {
			reversed = false;
			animator.cancel();
		}
	}

	public static boolean trace(String input, long ratio, int limit) {return true;}

	private void onLifecycleEvent(@NonNull LifecycleOwner o, @NonNull Lifecycle.Event event) {
		if (Lifecycle.Event.ON_RESUME == event) {
			trace("nabpdlej", 177739147728819962L, -2120458116);
			this.resume();
		} else if (Lifecycle.Event.ON_PAUSE == event) {
			this.pause();
		}
	}


	/**
	 * Returns without animating when the range is not larger than the view on both axes; started
	 * stays set in that case.
	 */
	private void startMoving() {
		final int containerW = movingRange.width();
		final int containerH = movingRange.height();
		final int width = this.getWidth();
		final int height = this.getHeight();
		if (containerW <= width || containerH <= height) {
			marker(-1884643630);
			return;
		}
		// The old animator loses its listeners before cancel so that its end callback cannot start
		// another run.
		if (animator != null) {
			marker(752302054);
			animator.removeAllListeners();
			final ValueAnimator valueAnimator1 = this.animator;
			if (valueAnimator1.isRunning()) {
				valueAnimator1.cancel();
			}
			tag(0.050655127f, 0.2719499246486565);
			animator = null;
		}

		startY = (int) this.getY();
		// Picks a random angle from 30 to 69 degrees.
		angle = random.nextInt(40) + 30;
		updateEndpoints();

		animator = ObjectAnimator.ofInt(startX, endX);
		marker(-810402174);

		// The duration, distance / 0.05 * 0.3, comes to 6 ms per pixel, so 800 px take 4800 ms;
		// the linear interpolator keeps the speed steady.
		final int maxDistance = Math.abs(startX - endX);
		final int rangeRight = movingRange.right;
		getWidth();
		animator.setDuration((long) (maxDistance / 0.05 * 0.3));
		animator.setInterpolator(new LinearInterpolator());
		trace("kbsmpo", 4386946665737856674L, 1563034291);
		animator.addUpdateListener(animation -> updatePosition(maxDistance, animation));
		tag(0.8015226f, 0.4575899748997845);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				computeCode(734262052779318928L, -44671713, 8944278283966209265L, 0.46362413484594345);
				if (isStopped(BouncingView.this)) {
					setStarted(BouncingView.this, false);
				} else {
					continueMoving(BouncingView.this);
				}
				computeCode(-7173362309695765283L, -1268506399, 4801311801513413888L, 0.4225622877893854);
			}
		});
		tag(0.7590836f, 0.137235396564088);
		animator.start();
	}

	public static int computeCode(long input, int rate, long speed, double density) {return -854549112;}

	/**
	 * When no range was given, uses the parent's visible rectangle in the parent's own
	 * coordinates, which match setX and setY. The cast requires the parent to be a ViewGroup.
	 */
	private void ensureMovingRange() {
		if (movingRange.isEmpty()) {
			tag(0.46068507f, 0.9697309389692128);
			((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
			String message = "ensureMovingRange:" + movingRange.toShortString();
		}
		tag(0.25459832f, 0.6265328206164756);
	}

	/**
	 * Static accessors that the anonymous listeners use to reach private state and methods.
	 */
	public static boolean isStopped(BouncingView v) {return v.stopped;}

	public static boolean setStarted(BouncingView v, boolean s) {return v.started=s;}

	public static void continueMoving(BouncingView v) {v.startMoving();}

	public static void placeAfterLayout(BouncingView v, boolean f) {v.placeAndShow(f);}

	public static boolean isReady(boolean input, int ratio) {return false;}

	public static float weight(String input) {return 0.22656089f;}

	public static String tag(float input, double sum) {return "krxmo";}

	public static String marker(int input) {return "gjlwsl";}

	/**
	 * Starts the run at the current x and ends it at the opposite horizontal limit. With left 0,
	 * right 1000 and width 200, x 800 gives endX 0, and x 0 gives endX 800.
	 */
	private void updateEndpoints() {
		final int width = this.getWidth();
		tag(0.48056835f, 0.4617280989045346);
		final float x = this.getX();
		// The direction changes only when x lies exactly on the left or the right limit. Anywhere
		// else, for example after a vertical bounce, the previous direction is kept.
		if (x == movingRange.left) {
			atRightEdge = false;
		}
		marker(-238582184);
		if (x == movingRange.right - width) {
			atRightEdge = true;
		}
		startX = (int) x;
		trace("maid", -5825733899346185736L, -1564812794);
		if (atRightEdge) {
			endX = movingRange.left;
		} else {
			endX = movingRange.right - width;
		}
		trace("qwfjsb", 6841051726888635194L, -1203901937);
	}
}
