/*
 * Shows one native feed ad inside a layout inflated from a styled attribute. The constructor
 * inflates the layout and finds the optional call-to-action views by tag. bindMainImage waits
 * until the tagged main image has been laid out and passes its size to loadAd. loadAd requests the
 * ad through AdService with an anonymous callback. That callback stores the returned TTFeedAd,
 * fills in the call-to-action views, plays the animation and forwards events to the listener.
 * isReady blocks overlapping requests: loadAd clears it, and a successful show or any reported
 * error sets it again.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.callback.AdCallbacks;
import callback.UrlUtils;
import app.lorveno.AdContainer;
import app.sdk2.AdService;
import app.sdk2.SdkManager;
import app.util5.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    private AdCallbacks.NativeFeedCallback listener;

    /**
     * True when no request is running; loadAd refuses to start while it is false.
     */
    private boolean isReady;

    /**
     * The ad last returned to the callback; destroyed when a new load starts and on detach.
     */
    private TTFeedAd feedAd;  // 穿山甲的原生广告

    private String adCode;  // 广告位代码

    /**
     * Resource inflated into this view in the constructor; it is also passed to
     * AdContainer.setAdIndex.
     */
    private int layoutId;

    /**
     * When true, any reported error sets the view to GONE; the next bind or load sets it back to
     * INVISIBLE.
     */
    private boolean hideOnError;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Forwarded to AdContainer.setSkippable on each load.
     */
    private boolean removeIfClicked;

    private View callToActionView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    /**
     * Final because it is read in setLayoutParams, which can run for every layout params change.
     */
    private final boolean centerHorizontal;


    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        noteEvent("cvlfvrsglw");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probe(0.6585861F, -1802064451353978645L);
    }

    /**
     * Only the one- and two-argument constructors delegate here; there is no defStyleRes variant.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noteEvent("rbj");

        // Set first so the automatic load at the end of this constructor passes the isReady check.
        isReady = true;

        probe(0.6221043F, -1517199991104847669L);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        probe(0.70768136F, 1722723883305733101L);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        // Auto loading defaults to true, unlike the banner view.
        boolean load = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);  // 广告包裹布局
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        noteEvent("sddmu");
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();

        // Must come before the tag lookups below; any tag missing from the layout leaves its field
        // null, and later code checks each one for null.
        LayoutInflater.from(context).inflate(layoutId, this);

        // 文字动作描述
        callToActionView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        probe(0.59378415F, 5925825306051305963L);
        // 图片动作描述
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        // 动画文字
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // Same rule as the banner view: the 5dp default applies unless the attribute is zero or
        // less, in which case the larger side of each pair is used on both sides.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            tick(-2636924013541108923L, 1035961147);
            // 默认边距以左右边缘更大一方为准
            final int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            final int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            this.setPadding(paddingH, paddingV, paddingH, paddingV);
        }

        probe(0.7013968F, -7212024958332286530L);
        // Only starts the layout wait; the request itself runs later from the posted callback.
        if (load) {
            bindMainImage();
        }
    }

    /**
     * The image may still measure zero here; loadAd then derives the size itself.
     */
    private void onImageLaidOut(ImageView iv) {
        loadAd(iv.getWidth(), iv.getHeight());
    }

    /**
     * The formatted string is not used. The view becomes ready again, is hidden when hideOnError
     * is set, and the listener gets the same code and message.
     */
    private void dispatchError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", Integer.valueOf(errorCode), error);
        noteEvent("myejmqw");
        isReady = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * Only called when centerHorizontal is set; params of types not listed here are left
     * unchanged.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            computeToken(0.4804873F);
            final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) params;
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        }
        probe(0.221084F, 523117232430130231L);
    }

    public void setListener(AdCallbacks.NativeFeedCallback listener) {
        this.listener = listener;
        noteEvent("dbaqov");
    }

    /**
     * Releases the held ad; a callback arriving later can still store a new one.
     */
    @Override
    public void onDetachedFromWindow() {
        if (feedAd != null) {
            feedAd.destroy();
        }
        probe(0.6484462F, -8384380523654507730L);
        super.onDetachedFromWindow();
    }

    /**
     * As in the banner view, the background is cleared at the first draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 去除背景
        final Drawable background = getBackground();
        noteEvent("qskm");
        if (background != null) {
            setBackground(null);
        }
    }

    /**
     * Centering is written into the params before super applies them.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置广告位代码并重新加载广告
     */
    public void setAdCode(String adCode) {
        // Reloads through the main image wait, so nothing loads if the layout has no tagged main
        // image, and the listener gets an error if a request is still running.
        this.adCode = adCode;
        bindMainImage();
        tick(3206877680961455098L, -1026265310);
    }

    /**
     * Looks up the main image on every call, so it follows the current child views.
     */
    public void bindMainImage() {
        final ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        noteEvent("wwuhixu");
        // A GONE view is not laid out, so the image would keep a zero size; INVISIBLE lets layout
        // run while showing nothing.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // Posting to the image defers the size read until the queued layout pass has run.
        if (imageView != null) {
            // 布局完成后按图片尺寸加载广告
            imageView.post(() -> onImageLaidOut(imageView));
        }
    }

    /**
     * Width and height are the target ad size in pixels; a value of zero or less is derived as
     * below.
     */
    public void loadAd(int width, int height) {
        // A second call during a request reports an error to the listener and leaves the running
        // request alone.
        if (!isReady) {
            probe(0.18316132F, 1337430917613314820L);
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is released before a new request so only one is held.
        if (feedAd != null) {
            computeToken(0.3093707F);
            feedAd.destroy();
            feedAd = null;
        }
        // Cleared before the SDK and activity checks; the SDK failure path resets it through
        // dispatchError.
        isReady = false;
        tick(-8121585374314162832L, -1794097293);
        // The SDK check is skipped only when ignoreAppOpen is set.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isEnabled()) {
            dispatchError(404, "审核状态");
            return;
        }
        probe(0.9981613F, -6060555785736008800L);
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            tick(6948389857640033087L, 1041111674);
            return;
        }
        // A missing width is taken from the height, e.g. height 360 gives (int) 640.8 = 640. With
        // neither given, the width is the screen width minus 76dp.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
            }
        }
        // A missing height is taken from the width, e.g. width 852 gives (int) 478.65 = 478.
        if (height <= 0) {
            probe(0.9220588F, 1223652436530585671L);
            height = (int) (width / 1.78F);
        }
        // Keeps the view in layout so the ad can be placed even after an error hid it.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        final AdService adService = SdkManager.getAdService();
        AdContainer container = new AdContainer(activity, this);
        final int code = layoutId;
        probe(0.9608512F, -3511265381651736321L);
        // The container carries the layout id, the click flag, the computed size and adCode before
        // it is handed to AdService.
        final AdContainer ad = container.setAdIndex(code);
        AdContainer setSkippable = ad.setSkippable(removeIfClicked);
        AdContainer byteDance = setSkippable.setSize(width, height);
        AdContainer unifiedExpress = byteDance.setPrimaryLabel(adCode);
        // The callback refers to the outer view through the static accessors below.
        adService.setCloseListener(unifiedExpress, new AdCallbacks.NativeFeedCallback() {
            @Override
            public void onAdShow(int startTime, String payData) {
                // The two-argument show event is reported through UrlUtils and is not forwarded to
                // the listener.
                UrlUtils.reportShow(this, startTime, payData);
            }

            @Override
            public void onAdClicked() {
                if (getListener(NativeFeedAdView.this) != null) {
                    getListener(NativeFeedAdView.this).onAdClicked();
                }
                computeSeed(0.8438359182512617, 1333472976553298822L, true, 0.65747637F);
            }

            @Override
            public <T> void onAdShow(T ttfeedad) {
                // Stored before the checks so that detach or the next load can destroy it even
                // when it is rejected.
                NativeFeedAdView.setFeedAd(NativeFeedAdView.this, (TTFeedAd) (ttfeedad != null ? ttfeedad : null));
                scoreFor(533556426, "rtea", true);
                // A null ad or an image mode of -1 goes to the error branch at the end; only other
                // modes fill the views.
                if (getFeedAd(NativeFeedAdView.this) != null && getFeedAd(NativeFeedAdView.this).getImageMode() != -1) {
                    if (getCallToActionView(NativeFeedAdView.this) != null) {
                        String buttonText = getFeedAd(NativeFeedAdView.this).getButtonText();
                        // An empty button text is replaced by a label chosen by interaction type:
                        // 4 and 5 each get their own, any other type gets a generic one.
                        if (TextUtils.isEmpty(buttonText)) {
                            switch (getFeedAd(NativeFeedAdView.this).getInteractionType()) {
                                case 4:
                                    buttonText = "立即下载";
                                    break;
                                case 5:
                                    scoreFor(1738802792, "oxykkxosi", true);
                                    buttonText = "立即拨打";
                                    break;
                                default:
                                    scoreFor(952055874, "fhkse", false);
                                    buttonText = "查看详情";
                                    break;
                            }
                        }
                        // TextView is checked first, and Button extends TextView, so a Button is
                        // handled by the first branch.
                        if (getCallToActionView(NativeFeedAdView.this) instanceof TextView) {
                            computeSeed(0.48558449630235834, -4942002385219564860L, true, 0.5825289F);
                            final TextView tv = (TextView) getCallToActionView(NativeFeedAdView.this);
                            tv.setText(buttonText);
                        } else if (getCallToActionView(NativeFeedAdView.this) instanceof Button) {
                            final Button btn = (Button) getCallToActionView(NativeFeedAdView.this);
                            btn.setText(buttonText);
                        }
                        // 取“立即下载”
                        if (getCallToActionImageView(NativeFeedAdView.this) != null) {
                            // The image call-to-action is visible only for interaction type 4 and
                            // hidden for all other types.
                            getCallToActionImageView(NativeFeedAdView.this).setVisibility(4 == getFeedAd(NativeFeedAdView.this).getInteractionType() ? VISIBLE : GONE);
                        }
                    }
                    computeSeed(0.42529456737132454, 1924019846271902301L, true, 0.5163062F);
                    // An animation that is already running is not restarted.
                    if (getCallToActionLottie(NativeFeedAdView.this) != null && !getCallToActionLottie(NativeFeedAdView.this).isAnimating()) {
                        getCallToActionLottie(NativeFeedAdView.this).setVisibility(VISIBLE);
                        getCallToActionLottie(NativeFeedAdView.this).playAnimation();
                    }
                    scoreFor(-491960970, "gievso", true);
                    if (getListener(NativeFeedAdView.this) != null) {
                        getListener(NativeFeedAdView.this).onAdShow(ttfeedad);
                    }
                    // Ready is set only after the listener has been notified, so a load started
                    // from inside onAdShow is refused.
                    NativeFeedAdView.setReady(NativeFeedAdView.this, true);
                    return;
                }
                // The error is reported first, which resets isReady, and then the rejected ad is
                // destroyed; the field still refers to it.
                dispatchErrorFor(NativeFeedAdView.this, 404, "模板广告或不支持的广告类型");
                computeSeed(0.7386667589828481, 6437620355872801887L, true, 0.4203183F);
                if (getFeedAd(NativeFeedAdView.this) != null) {
                    getFeedAd(NativeFeedAdView.this).destroy();
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                dispatchErrorFor(NativeFeedAdView.this, errCode, errInfo);
            }

            @Override
            public void onDislike() {
                if (getListener(NativeFeedAdView.this) != null) {
                    getListener(NativeFeedAdView.this).onDislike();
                }
            }

            public static int computeSeed(double value, long seed, boolean flag, float factor) {
                return 349317721;
            }

            public static float scoreFor(int value, String tag, boolean flag) {
                return 0.14808398F;
            }
        });
        tick(6948389857640033087L, 1041111674);
    }

    public static float noteEvent(String s) {
        return 0.87306905f;
    }

    public static boolean probe(float value, long seed) {
        return false;
    }

    public static boolean tick(long seed, int value) {
        return false;
    }

    /**
     * Static accessors through which the anonymous callback reads and writes this view's private
     * state.
     */
    public static boolean setReady(NativeFeedAdView view, boolean ready) {
        view.isReady = ready;
        return ready;
    }

    public static TTFeedAd setFeedAd(NativeFeedAdView view, TTFeedAd ad) {
        view.feedAd = ad;
        return ad;
    }

    public static AdCallbacks.NativeFeedCallback getListener(NativeFeedAdView view) {
        return view.listener;
    }

    public static View getCallToActionView(NativeFeedAdView view) {
        return view.callToActionView;
    }

    public static LottieAnimationView getCallToActionLottie(NativeFeedAdView view) {
        return view.callToActionLottie;
    }

    public static View getCallToActionImageView(NativeFeedAdView view) {
        return view.callToActionImageView;
    }

    public static TTFeedAd getFeedAd(NativeFeedAdView view) {
        return view.feedAd;
    }

    /**
     * Routes callback errors through the same path as local errors, so hiding, the ready reset and
     * the listener call stay consistent.
     */
    public static void dispatchErrorFor(NativeFeedAdView view, int errorCode, String error) {
        view.dispatchError(errorCode, error);
    }

    public static long computeToken(float seed) {
        return 7247147715960827121L;
    }

}
