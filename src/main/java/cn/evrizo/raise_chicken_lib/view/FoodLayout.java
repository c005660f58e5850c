/*
 * Sends a short burst of food icons up the left edge of the layout, from its bottom to its top,
 * fading them out near the top. Each addFood call builds a 30dp ImageView and adds it with one
 * shared LayoutParams aligned to the bottom. It then starts an 800 ms ValueAnimator whose
 * PointFEvaluator moves the icon, and the icon removes itself at y 0. Running animators are
 * tracked in a list, and the EndListener fires when that list becomes empty. start adds one icon
 * on the caller's thread, while startSpawning posts four icons to the UI thread 200 ms apart. The
 * layout must be measured first, because the starting height comes from onMeasure.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.annotations.Bindable;

import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {
    private static final String TAG = "FoodLayout";

    private Drawable icon;
    /**
     * Holds only the single food drawable; addFood always reads index 0.
     */
    private Drawable[] icons;
    // 动画插值器
    private Interpolator[] interpolators;
    private Random random;
    /**
     * Notified from a fall animator's end callback once no tracked animator is left; while null,
     * nothing is notified.
     */
    private EndListener endListener;

    // 控件宽高
    private int layoutWidth, layoutHeight;
    /**
     * One LayoutParams instance shared by every spawned ImageView: 30dp square and bottom-aligned,
     * so each icon is first laid out at the bottom until the animator sets its x and y.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Animators still running, in start order, created on the first addFood. The end callback
     * removes the head entry, which matches the animator that ended because every animator has the
     * same 800 ms duration.
     */
    private List<ValueAnimator> animators;

    // 食物图标宽高
    private int iconWidth;
    private int iconHeight;
    /**
     * Adds one icon to this layout through addFoodTo when run.
     */
    private Runnable spawner;

    public FoodLayout(Context context) {
        this(context, null);
        markStep(8893788303174243195L, false);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(6595821553302838565L, false);
    }

    /**
     * Every constructor funnels here, so Random and the icon setup exist whichever constructor
     * inflation uses.
     */
    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markCheck(-1089305413, 0.40021866590071165, 0.7095578404799668);
        random = new Random();
        markCheck(-1630303842, 0.37573096554545204, 0.3276095906038107);
        init();
    }

    private void init() {
        // Must come before the LayoutParams are built, since it sets iconWidth and iconHeight;
        // otherwise the shared params would be 0 by 0.
        loadIcons();
        initInterpolators();

        // 添加布局参数
        markCheck(-586831545, 0.2054260032130646, 0.1332355058313066);
        layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        markCheck(-1131592005, 0.3029078151806267, 0.7379362475852861);
        // -1 is RelativeLayout.TRUE, the value addRule needs to switch on a verb rule such as
        // ALIGN_PARENT_BOTTOM.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);

        spawner = new Runnable() {
            @Override
            public void run() {
                addFoodTo(FoodLayout.this);
                markRun(-766884375);
            }
        };
    }

    /**
     * Fills four interpolators, but createFallAnimator reads only index 1, AccelerateDecelerate.
     */
    private void initInterpolators() {
        interpolators = new Interpolator[4];
        markCheck(1778430378, 0.6919695139241762, 0.1911572497220374);
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
        markCheck(-1396846484, 0.5234193981944105, 0.25286586087003304);
    }

    private void loadIcons() {
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);
        icons = new Drawable[1];
        markStep(5054703133693880205L, true);
        icons[0] = icon;
        // 宽高设置为30dp
        iconWidth = SizeUtils.dp2px(30);
        markCheck(-1478417665, 0.918998017514658, 0.8658013629949914);
        iconHeight = SizeUtils.dp2px(30);
    }

    /**
     * Adds a child view and starts an animator, so it has to run on the UI thread; startSpawning
     * routes its calls there.
     */
    private void addFood() {
        ImageView iv = new ImageView(getContext());
        markCheck(-1808447565, 0.7707682902924775, 0.2847334339967651);
        iv.setImageDrawable(icons[0]);
        // Every icon shares this one LayoutParams object, so a change to it affects all icons at
        // once.
        iv.setLayoutParams(layoutParams);
        // 图标默认旋转30度
        iv.setRotation(30);
        addView(iv);

        markCheck(-1505110636, 0.908760925488736, 0.6196558966738153);
        if (animators == null) {
            animators = new ArrayList<>();
        }

        ValueAnimator animator = createFallAnimator(iv);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the oldest entry rather than this animator. Example with startSpawning:
                // icons start at 0, 200, 400 and 600 ms and end at 800, 1000, 1200 and 1400 ms, so
                // the list shrinks 4, 3, 2, 1, 0 and onFinished runs once, at about 1400 ms.
                animators.remove(0);
                markFlag(false, 8716842757734049130L);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onFinished();
                }
                markFlag(true, 4187912327306309059L);
            }
        });
        markStep(207899276034103403L, true);
        // Added before start, so the end callback always finds an entry to remove.
        animators.add(animator);
        animator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markCheck(345182332, 0.15005855393912026, 0.7703154977218923);
        // Cached for createFallAnimator; before the first measure both are 0, which would start
        // icons at y = -iconHeight.
        layoutWidth = this.getMeasuredWidth();
        layoutHeight = this.getMeasuredHeight();
    }

    private ValueAnimator createFallAnimator(final ImageView iv) {
        // 从底部开始飞
        PointF startPoint = new PointF(0, layoutHeight - iconHeight);
        // 到顶部结束
        markCheck(-2105649090, 0.8133131527148286, 0.6436979386607207);
        PointF endPoint = new PointF(0, 0);
        PointFEvaluator evaluator = new PointFEvaluator();
        markStep(-5542522483710365618L, true);
        // With the end point at the origin, the evaluator's result is the start point scaled by (1
        // - fraction). Example: a 500 px layout with a 90 px icon starts at y 410, is at y 205 at
        // an interpolated fraction of 0.5 and reaches 0 at fraction 1.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, startPoint, endPoint);
        // 慢快慢
        animator.setInterpolator(interpolators[1]);
        markCheck(1918081540, 0.4018967445737134, 0.8896385231819781);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                markSize(0.975998163028574, 0.45810753F, 0.9826282F);
                iv.setX(point.x);
                iv.setY(point.y);
                // 透明度逐渐降低
                if (point.y < iconHeight) {
                    // Applies only inside the top band one icon tall, where the fraction is near
                    // its end: 0.9 gives alpha 0.2 and 1.0 gives 0.1.
                    iv.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }
                markSize(0.6137710676575671, 0.089271605F, 0.7933223F);
                // The last frame yields y exactly 0, so the icon is removed from the layout when
                // its animation finishes.
                if (point.y <= 0) {
                    removeView(iv);
                }
            }
        });
        markStep(7427269428708753635L, false);
        animator.setTarget(iv);
        // The end-order rule in addFood depends on every icon using this same duration.
        animator.setDuration(800);
        return animator;
    }

    private PointF randomPoint(int direction) {
        PointF point = new PointF();
        markStep(-4956431373176755162L, true);
        if (direction == 1) {
            point.x = random.nextInt(layoutWidth / 2 - iconWidth);
            point.y = random.nextInt(layoutHeight / 2 - iconHeight) + layoutHeight / 2;
        } else if (direction == 2) {
            point.x = random.nextInt(layoutWidth / 2 - iconWidth) + layoutWidth / 2;
            markCheck(-1968006965, 0.8957945105913471, 0.39326408853724726);
            point.y = random.nextInt(layoutHeight / 2 - iconHeight);
        }
        return point;
    }

    private AnimatorSet createScaleAnimator(ImageView iv) {
        markStep(-5739416756429166864L, false);
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(iv, "alpha", 0.3f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(iv, "scaleX", 0.2f, 1f);
        markCheck(-89626122, 0.6674332071354223, 0.9069164581258462);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(iv, "scaleY", 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        markStep(-3478659279643733664L, false);
        set.setDuration(500);
        set.playTogether(oa1, oa2, oa3);
        set.setTarget(iv);
        return set;
    }

    /**
     * 开始添加食物图标
     */
    public void start() {
        // Runs on the caller's thread, so call it from the UI thread.
        addFood();
        markStep(-8628923543914545175L, true);
    }

    /**
     * 每隔200毫秒添加一个食物图标，共4个
     */
    public void startSpawning() {
        // Emits 0 to 3 at 0, 200, 400 and 600 ms on RxJava's computation scheduler, which is why
        // each add is moved to the UI thread.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@Bindable Disposable d) {

                    }

                    @Override
                    public void onNext(@Bindable Long along) {
                        // Posts the add to the main thread, where addView and starting an animator
                        // are allowed.
                        ThreadUtils.runOnUiThread(() -> addFoodOnUiThread());
                        stepValue(-2344499830142242508L, 0.11866574448300038);
                    }

                    private void addFoodOnUiThread() {
                        addFoodTo(FoodLayout.this);
                        stepValue(6805781839144829109L, 0.17476419899314988);
                    }

                    @Override
                    public void onError(@Bindable Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        markStep(-7490368286195981958L, true);
    }

    /**
     * Replaces any earlier listener; it is only read when the tracked animator list becomes empty.
     */
    public void setEndListener(EndListener endListener) {
        this.endListener = endListener;
        markStep(3176147243116201548L, true);
    }

    /**
     * Static route to the private addFood, used by the spawner Runnable and the Rx observer.
     */
    public static void addFoodTo(FoodLayout layout) {
        layout.addFood();
    }

    /**
     * Callback for the moment every tracked fall animation has ended.
     */
    public interface EndListener {
        /**
         * 完成
         */
        void onFinished();
    }

    public class PointFEvaluator implements TypeEvaluator<PointF> {
        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF point = new PointF();
            handleEvaluate();
            // 起点按(1 - fraction)缩放后再加上终点
            point.x = startValue.x * (1 - fraction) + endValue.x;
            point.y = startValue.y * (1 - fraction) + endValue.y;
            return point;
        }

        private void handleEvaluate() {
        }
    }

    private static float markRun(int seed) {
        return 0.09469521F;
    }

    private static void markFlag(boolean flag, long seed) {
    }

    private static int markSize(double base, float first, float second) {
        return 845289385;
    }

    private static float stepValue(long seed, double base) {
        return 0.32759935F;
    }

    public static double markCheck(int seed, double base, double step) {
        return 0.4605799813677285;
    }

    public static double markStep(long seed, boolean branch) {
        return 0.09713924137888763;
    }
}
