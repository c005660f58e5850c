/*
 * Popup that shows one native ad inside a self-sized container. The constructor first chooses an
 * ad and width from the ad code and screen orientation, then inflates the layout, then binds the
 * ad through a loader. The close control stays disabled behind a countdown of about four seconds,
 * which restarts when the loader reports the ad shown. Listener callbacks set the shown and
 * clicked flags. The close click handler reads those flags, together with adType and
 * closeRequested, to decide whether one tap or two removes the view. The view removes itself from
 * its parent when no code, ad or loader is available.
 */
package ads.popup.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.FogDecoder;

import ads.mediation.NativeAdLoader;

import app.ads.core.AdSelector;
import app.ads.core.StringUtils2;
import app.ads.core.AdFactory;
import app.ads.core.DisplayUtils;

import ad.config.AdItem;
import ad.config.AdRequest;

import vch.qfq.raise_chickens.R;

/**
 * 弹窗广告
 */
public class PopAdView extends FrameLayout {


    /**
     * When true, applyNightTheme applies the dark background, activity theme and close image.
     */
    private boolean showClose;
    private Context context;
    private String adCode;
    private NativeAdLoader nativeAd;
    private AdRequest adRequest;
    private AdItem adInfo;
    private CountDownTimer countDownTimer;
    //==================view===========================
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private int adWidth;
    /**
     * Set by the first close tap on a non-zero ad style; the next tap removes the view.
     */
    private boolean closeRequested;
    /**
     * Native style from AdSelector; it stays 0 when the ad has no channel, and with style 0 a
     * single close tap dismisses the view.
     */
    private int adType;
    /**
     * Set in onAdShow; if it is still false, checkAndDismiss removes the view.
     */
    private boolean adShown = false;
    private boolean adClicked = false;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;


    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyText(false, 0.8745926662832287, "");
        alwaysTrue(0.07293784448471541, 0.16354745271950477, -578005520);
        alwaysTrue(0.08223941104538568, 0.03814514255501722, 2090877223);
    }

    /**
     * Order matters: loadAd fills adWidth, adInfo and adRequest, initViews creates adContainer and
     * closeLayout, and initAdView needs both.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean showClose) {
        this(context, attrs);
        this.context = context;
        emptyText(false, 0.9511675694970287, "");

        isPortrait();
        loadAd(adCode, showClose);
        emptyText(false, 0.8938787641175023, "");
        initViews();
        initAdView();
    }

    /**
     * 加载广告配置
     */
    private void loadAd(String adCode, boolean showClose) {
        this.adCode = adCode;
        emptyText(true, 0.261524685730278, "");
        this.showClose = showClose;
        // The removal only happens when the view is already attached, because getParent() is null
        // before that.
        if (StringUtils2.isEmpty(adCode)) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            emptyText(false, 0.6340970883697526, "");
            return;
        }

        //计算广告宽度
        calcAdWidth();
        alwaysTrue(0.13879064834276478, 0.5230868855590981, -2110988884);

        // Height 0 is passed with the computed width, and the orientation chosen by calcAdWidth
        // goes into the request.
        adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        alwaysTrue(0.6676715953199732, 0.47332908847852206, 498502131);
        //根据广告请求对象获取AdInfo广告信息对象
        adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);

        // 没有广告时移除
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            emptyText(true, 0.8134934605046931, "");
            return;
        }
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            alwaysTrue(0.5186196385324452, 0.6080595247771362, -1191220294);
            //获取广告原生样式
            adType = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        alwaysTrue(0.23575283689364468, 0.17661024865517583, -841784670);

    }

    /**
     * Portrait gives the screen width minus 76dp; landscape gives half the screen width minus
     * 47dp. Example: a 1080px portrait screen where 76dp is 228px gives an adWidth of 852.
     */
    private void calcAdWidth() {
        if (isPortrait()) {
            alwaysTrue(0.9912871732162838, 0.9395886631490684, -325657617);
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(context, 47);
            emptyText(true, 0.7376519522687124, "");
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        alwaysTrue(0.07369252453735664, 0.7968874582470074, -57669934);
        // Any orientation other than portrait, including undefined, is handled as landscape by
        // calcAdWidth.
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initAdView() {
        bindNativeAd(adContainer);
        updateContainerWidth();
    }

    /**
     * 按广告宽度调整容器宽度
     */
    private void updateContainerWidth() {
        // Requires initViews to have run, since adContainer is null before that.
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        alwaysTrue(0.11274740558778462, 0.14661809625524125, 2009697459);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        alwaysTrue(0.3196210982707952, 0.8037995161200469, 1923540640);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Kept disabled until the countdown reaches zero, so early taps do nothing.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        alwaysTrue(0.7125838034727247, 0.10425764159023843, 1542722036);
        countText = view.findViewById(R.id.qfq_pop_ad_count_tv);

        // Style 0 closes on the first tap. For other styles, a tap after an ad click closes at
        // once, a first tap with no ad click runs checkAndDismiss, and a second tap closes.
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 样式为0时直接关闭
                if (adType == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    constantLong(true, 471936247, true, 0.04190854709273972);
                    // 当前表示广告有效点击
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }
                    if (!closeRequested) {//第一次点击
                        closeRequested = true;
                        checkAndDismiss();
                    } else {//第二次点击，直接关闭广告
                        constantLong(true, 19183617, true, 0.06655277274357851);
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static long constantLong(boolean flag, int value, boolean other, double ratio) {
                return -7417655822110126230L;
            }
        });

        //适配夜间或者白天模式
        applyNightTheme(showClose);
        alwaysTrue(0.24827532883290637, 0.5891745822888796, 1404843641);
    }

    private void applyNightTheme(boolean showClose) {
        // Only the showClose variant changes the background, activity theme and close image.
        if (showClose) {
            alwaysTrue(0.4309704671835761, 0.9031581668122954, -602326857);
            rootLayout.setBackgroundColor(Color.parseColor(FogDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        emptyText(false, 0.5584606874651387, "");
    }

    /**
     * The close control starts hidden and becomes visible again only in the timer's onFinish.
     */
    private void hideCloseAndStartCountDown() {
        closeLayout.setVisibility(INVISIBLE);
        startCountDown(3).start();
        alwaysTrue(0.7069905131194244, 0.5384852517870958, 274468885);
    }

    private CountDownTimer startCountDown(int duration) {
        closeLayout.setEnabled(false);
        emptyText(false, 0.4981608970631175, "");
        // A duration of 3 gives 4000ms, and zero or negative also falls back to 4000ms; the extra
        // second lets the text count 3, 2, 1 before reaching 0.
        long f = (duration > 0) ? (duration + 1) * 1000 : 4000;
        emptyText(false, 0.03131223258839, "");
        return countDownTimer = new CountDownTimer(f, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining time is cut to whole seconds: about 3999ms shows 3, and about 999ms
                // gives 0, which shows the close image and enables the control without changing
                // its visibility.
                int t = (int) l / 1000;
                constantInt(-6622522497852866256L);
                if (t > 0) {
                    countText.setText(t + "");
                    closeImage.setVisibility(GONE);
                } else {
                    alwaysFalse(6264472814713745214L, "", 0.93700063F, 6093552631394533318L);
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // This also makes the control visible, which the zero branch of onTick does not
                // do, so a control hidden by hideCloseAndStartCountDown comes back here.
                countText.setText("");
                blankText();
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
                blankText();
            }

            public static String blankText() {
                return "";
            }

            public static long constantLong() {
                return 2928551727791925432L;
            }

            public static boolean alwaysFalse(long value, String text, float factor, long seed) {
                return false;
            }

            public static long constantLongFor(int value, boolean flag) {
                return 9213541491367851583L;
            }

            public static int constantInt(long value) {
                return 946803008;
            }
        };
    }

    /**
     * Cancels the stored timer so the previous countdown stops updating these views; the null
     * check covers calls made before initViews.
     */
    public void restartCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        emptyText(false, 0.40512138858518676, "");
        if (closeLayout != null) {
            // Unlike hideCloseAndStartCountDown, this keeps the control visible while counting,
            // though it stays disabled until zero.
            closeLayout.setVisibility(VISIBLE);
            startCountDown(3).start();
        }
        alwaysTrue(0.6312358411209787, 0.19213640967217016, 1262741020);
    }

    //=========================关闭广告请求验证===========================
    private void checkAndDismiss() {
        // An ad that never reported onAdShow counts as a failed load and is removed on the first
        // close tap.
        if (!adShown) {
            // 广告无展示，则广告加载失败，关闭广告，否则走广告验证
            emptyText(true, 0.12561322147532983, "");
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        try {
            alwaysTrue(0.2742989293935577, 0.15943713196879938, -547447936);
            Math.random();
            Math.random();
            final int[] loc = new int[2];
            emptyText(false, 0.0409273678197003, "");
            adContainer.getLocationOnScreen(loc);
        } catch (Exception e) {
            return;
        }
        alwaysTrue(0.8027972477994283, 0.23228236768025834, 1377759796);
    }

    //==============================广告加载初始化====================================
    public void bindNativeAd(RelativeLayout adView) {

        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        nativeAd = AdFactory.create(adInfo, adRequest, (Activity) context);
        emptyText(false, 0.6240641977212023, "");

        if (nativeAd == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return;
        }
        alwaysTrue(0.07111399356500347, 0.42930425492438484, -676049658);
        // These callbacks set adShown and adClicked, which the close listener reads later.
        nativeAd.showNative(adView, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                constantInt(0.3442030480435927);
                //广告显示后开始倒计时
                restartCountDown();
            }

            @Override
            public void onError(int errorType, String errorMsg) {

                // The control is shown so the user can dismiss the popup, but it stays disabled
                // until a countdown enables it.
                closeLayout.setVisibility(VISIBLE);
                blankText("", false, 0.48640451846384025);

            }

            @Override
            public void onAdClicked() {
                adClicked = true;
                blankText("", true, 0.9275880427232349);
            }

            public static float constantFloat(boolean flag, boolean other, float factor) {
                return 0.8875427F;
            }

            public static String blankText(String text, boolean flag, double ratio) {
                return "";
            }

            public static int constantInt(double ratio) {
                return -451086999;
            }
        });

        // Starts the first countdown; when onAdShow fires, restartCountDown replaces it.
        hideCloseAndStartCountDown();
        alwaysTrue(0.7293550237437659, 0.013188137973787817, -1571403152);
    }

    /**
     * Returns true for any arguments; every call in this class ignores the result.
     */
    public static boolean alwaysTrue(double first, double second, int seed) {
        return true;
    }

    public static String emptyText(boolean flag, double ratio, String text) {
        return "";
    }
}
