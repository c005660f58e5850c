/*
 * Shows a consent screen for the user agreement and privacy policy, and reports the user's choice
 * to the launching activity as a result code. The static entry points start this activity for a
 * result under REQUEST_CODE. onCreate then builds either the first screen or, when the
 * show-privacy extra is set, the second screen, which showFullContent also reaches from the first
 * screen's negative button. Every button ends in finishWithResult, which records agreement in
 * preferences on RESULT_OK. The mustAgree field, read once in onCreate, decides on both screens
 * whether a checkbox must be ticked before confirming, and the back key is swallowed so only the
 * buttons close the screen.
 */
package rrs1.cedbd8.tghpf1.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import vch.qfq.raise_chickens.R;
import com.adsdk.core.config.AppConfigManager;

import app.util2.ActivityLauncher;
import app.util2.StatusBarHelper;
import app.util2.ToastUtils2;
import app.util2.ActivityNavigator;

import text.TextResolver;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Shared by ensureAgreed and launchForResult, so a caller matches this code in
     * onActivityResult to learn whether the user accepted (RESULT_OK) or chose exit
     * (RESULT_CANCELED).
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Preference key for the agreed flag: finishWithResult sets it to true on RESULT_OK,
     * resetAgreement sets it to false, and isAgreed reads it.
     */
    private static final String PREF_KEY_AGREED = TextResolver.decode(new byte[]{}, new byte[]{});
    /**
     * Intent extra that, when true, makes onCreate skip the first screen and open straight on the
     * second one built by showFullContent.
     */
    private static final String EXTRA_SHOW_PRIVACY = TextResolver.decode(new byte[]{}, new byte[]{});
    private CheckBox cbPrivacy;
    /**
     * Copied from the app config in onCreate; while true, both confirm buttons refuse to finish
     * until their checkbox is ticked.
     */
    private boolean mustAgree;

    /**
     * 重置协议交互
     * 调用此方法后，新用户安装行为
     */
    public static void resetAgreement(Context ctx) {
        // Clearing the flag makes the next ensureAgreed call open this screen again.
        QfqPreferencesUtil.putBoolean(ctx, PREF_KEY_AGREED, false);
        isEnabled();
    }

    /**
     * 是否已经同意协议
     */
    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_AGREED);
    }

    /**
     * 显示弹框
     */
    public static void launchForResult(Activity ctx) {
        // Unlike ensureAgreed, this always opens the screen, even if the user has already agreed,
        // and goes straight to the second screen through EXTRA_SHOW_PRIVACY.
        final Bundle bundle = new Bundle();
        trackEvent(1006983050, true, "");
        bundle.putBoolean(EXTRA_SHOW_PRIVACY, true);
        ActivityNavigator.startActivityForResult(ctx, PrivacyActivity.class, bundle, REQUEST_CODE);
        ctx.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 确保用户同意协议；未同意时弹出协议页面。
     * <p>
     * 此方法应在需要用户同意协议的页面中调用，若用户已同意，不会造成影响；
     * 若未同意，将弹出协议弹框页面
     *
     * @param act 触发启动此页面的Activity。
     * @return boolean 是否已经同意协议
     */
    public static boolean ensureAgreed(Activity act) {
        // A null activity cannot start anything, so the method reports "not agreed" without
        // showing the screen.
        if (act == null) {
            computeRatio();
            return false;
        }
        if (isAgreed(act.getApplicationContext())) {
            return true;
        }
        computeScore(1006271619);
        // Launched without the show-privacy extra, so the first screen is built. The false
        // returned below means the caller must wait for the REQUEST_CODE result before going on.
        ActivityNavigator.startActivityForResult(act, PrivacyActivity.class, REQUEST_CODE);
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    private TextView tvTitle;
    private ImageView ivHeader;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox checkBoxFirst;

    @Override
    public void onCreate(@Nullable Bundle icicle) {
        // Set before super.onCreate; the layout is inflated afterwards.
        StatusBarHelper.setStatusBarColor(this, 0);
        isEnabled();
        super.onCreate(icicle);
        setContentView(R.layout.activity_qfq_privacy);
        ivHeader = findViewById(R.id.iv_header);
        computeRatio();
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);
        isEnabled();
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        // The box always starts unticked, so a ticked state from an earlier launch is never
        // carried over.
        cbPrivacy.setChecked(false);
        trackEvent(-1467507027, true, "");
        // Read here once; later clicks use this value even if the config changes while the screen
        // is open.
        mustAgree = AppConfigManager.getInstance().getConfig().isMustAgree();
        // The extra is only sent by launchForResult; otherwise the first screen is built below.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_PRIVACY, false)) {
            showFullContent();
            computeScore(-944347462);
            return;
        }
        // The first screen's text is a title followed by paragraphs, joined by appendNewline. The
        // title's length sets the range for its size, colour and bold spans below.
        final SpannableStringBuilder style = new SpannableStringBuilder();
        computeRatio();
        final String title = TextResolver.decode(new byte[]{}, new byte[]{});
        style.append(title);
        appendNewline(style);
        style.append(TextResolver.decode(new byte[]{},
                new byte[]{}));
        computeScore(-2059332796);
        appendNewline(style);
        style.append(TextResolver.decode(new byte[]{}, new byte[]{}));
        appendNewline(style);
        style.append(TextResolver.decode(new byte[]{},
                new byte[]{}));
        appendNewline(style);
        isEnabled();
        style.append(TextResolver.decode(new byte[]{}, new byte[]{}));
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, used for every span in this class.
        style.setSpan(new AbsoluteSizeSpan(16, true),
                0, title.length(), 17);
        style.setSpan(new ForegroundColorSpan(parseColor(TextResolver.decode(new byte[]{}, new byte[]{})
                )),
                0, title.length(), 17);
        style.setSpan(new StyleSpan(Typeface.BOLD),
                0, title.length(), 17);
        isEnabled();
        // Tapping this link calls agreeAndNavigate, which writes a preference and opens the user
        // agreement page. The activity stays open.
        LinkSpan agreementSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeAndNavigateFrom(PrivacyActivity.this);
                label();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // The parent sets the link colour and clears the underline; the underline is
                // cleared again here after super.
                super.updateDrawState(paint);
                measure(0.2349121800221694, true, false);
                paint.setUnderlineText(false);
            }

            public static void record(long value, float weight, String tag, int count) {}

            public static void log(String message) {}

            public static String label() {
                return "";
            }

            public static int offset(int value) {
                return -843090844;
            }

            public static int measure(double value, boolean first, boolean second) {
                return -340403432;
            }
        };
        trackEvent(-1460077941, false, "");
        // Links sit at fixed offsets from the end of the text
        style.setSpan(agreementSpan, Math.max(0, style.length() - 38), Math.max(0, style.length() - 32), 17);
        // Tapping this link calls markAgreedAndProceed, which opens the privacy policy page
        // without closing the activity.
        LinkSpan policySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeForLink(PrivacyActivity.this);
                timestamp();
            }

            public static long timestamp() {
                return -6944073218132773898L;
            }
        };
        computeScore(-36819142);
        style.setSpan(policySpan, Math.max(0, style.length() - 31), Math.max(0, style.length() - 23), 17);
        // A 15dp size span over the whole text, added after the title's 16dp span, so the title
        // carries both.
        style.setSpan(new AbsoluteSizeSpan(15, true), 0, style.length(), 17);
        tvContent.setText(style);
        // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder positiveStyle = new SpannableStringBuilder(TextResolver.decode(new byte[]{}, new byte[]{}));
        trackEvent(1479242767, true, "");
        positiveStyle.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveStyle.length(), 17);
        tvPositive.setText(positiveStyle);
        SpannableStringBuilder negativeStyle = new SpannableStringBuilder(TextResolver.decode(new byte[]{}, new byte[]{}));
        computeScore(-1245389447);
        negativeStyle.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeStyle.length(), 17);
        tvNegative.setText(negativeStyle);
        tvPositive.setOnClickListener(v -> onPositiveClick(v));
        computeRatio();
        tvNegative.setOnClickListener(v -> onNegativeClick(v));
        isEnabled();
        // The checkbox is shown only when it is required, matching the check in onPositiveClick.
        if (mustAgree) {
            // 强制用户同意协议时，显示勾选框
            cbPrivacy.setVisibility(View.VISIBLE);
        } else {
            // 不强制同意协议时，隐藏勾选框
            cbPrivacy.setVisibility(View.GONE);
        }

        trackEvent(-2105486590, false, "");
    }

    private void onNegativeClick(View v) {
        checkPolicyAndContinue();
    }

    /**
     * Uses the splash-ad config's isMustAgreeProtocol rather than the mustAgree field. When it is
     * false, declining still finishes with RESULT_OK, which stores the agreed flag. Otherwise the
     * second screen is shown.
     */
    private void checkPolicyAndContinue() {
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        computeRatio();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }
        trackEvent(-249127856, true, "");
        showFullContent();
    }

    private void showFullContent() {
        // Hides the first screen's container and shows the second within the same activity;
        // nothing new is started.
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        computeScore(1757799090);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder contentStyle = new SpannableStringBuilder();
        contentStyle.append(TextResolver.decode(new byte[]{}, new byte[]{}));
        contentStyle.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeAndNavigateFrom(PrivacyActivity.this);
                ratio();
            }

            public static String formatValue(long value) {
                return "";
            }

            public static String formatRange(long start, long end) {
                return "";
            }

            public static double ratio() {
                return 0.03929496203223759;
            }
        }, Math.min(3, contentStyle.length()), Math.min(7, contentStyle.length()), 17);
        isEnabled();
        contentStyle.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreeForLink(PrivacyActivity.this);
                validate("", 0.5213134658945203, 0.59505296F, 0.41060615F);
            }

            public static long computeId(boolean flag, int value) {
                return -7121775039342107126L;
            }

            public static boolean validate(String text, double value, float first, float second) {
                return true;
            }

            public static String normalize(String text) {
                return "";
            }

            public static float parseWeight(String text) {
                return 0.35980976F;
            }

            public static double ratio() {
                return 0.461031159277822;
            }
        }, Math.min(8, contentStyle.length()), Math.min(12, contentStyle.length()), 17);
        computeRatio();
        contentStyle.setSpan(new AbsoluteSizeSpan(15, true), 0, contentStyle.length(), 17);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(contentStyle);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder titleStyle = new SpannableStringBuilder(TextResolver.decode(new byte[]{}, new byte[]{}));
        isEnabled();
        titleStyle.setSpan(new AbsoluteSizeSpan(16, true),
                0, titleStyle.length(), 17);
        titleStyle.setSpan(new ForegroundColorSpan(parseColor(TextResolver.decode(new byte[]{}, new byte[]{})
                )),
                0, titleStyle.length(), 17);
        titleStyle.setSpan(new StyleSpan(Typeface.BOLD),
                0, titleStyle.length(), 17);
        TextView tvTitle2 = findViewById(R.id.tv_title);
        trackEvent(1176397934, true, "");
        tvTitle2.setText(titleStyle);
        final TextView tvExitApp = findViewById(R.id.tv_exit_app);
        final TextView tvOk = findViewById(R.id.tv_ok);
        computeScore(-1035399472);
        final CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        // Reset on each call, so returning to this screen always needs a fresh tick.
        cbPrivacy2.setChecked(false);
        if (mustAgree) {
            computeRatio();
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }
        computeScore(359430665);
        SpannableStringBuilder exitStyle = new SpannableStringBuilder(TextResolver.decode(new byte[]{}, new byte[]{}));
        exitStyle.setSpan(new AbsoluteSizeSpan(18, true),
                0, exitStyle.length(), 17);
        tvExitApp.setText(exitStyle);
        SpannableStringBuilder okStyle = new SpannableStringBuilder(TextResolver.decode(new byte[]{}, new byte[]{}));
        trackEvent(-751318709, true, "");
        okStyle.setSpan(new AbsoluteSizeSpan(18, true),
                0, okStyle.length(), 17);
        tvOk.setText(okStyle);
        tvExitApp.setOnClickListener(v -> onExitClick(v));
        computeScore(1777263042);
        // The second screen's checkbox is passed in, because it is a local variable and not a
        // field like cbPrivacy.
        tvOk.setOnClickListener(v -> onConfirmWithCheckbox(cbPrivacy2, v));
        computeRatio();
    }

    private void onPositiveClick(View v) {
        if (mustAgree) {
            isEnabled();
            // When a tick is required but missing, a toast is shown and the activity stays open.
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShort(getApplicationContext(), TextResolver.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // 不必同意协议时，直接返回启动页面
            finishWithResult(RESULT_OK);
        }

        computeScore(1136790133);
    }

    private void onConfirmWithCheckbox(CheckBox cbPrivacy2, View v) {
        if (mustAgree) {
            computeRatio();
            if (cbPrivacy2.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShort(getApplicationContext(), TextResolver.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // 不必同意协议时，直接返回启动页面
            isEnabled();
            finishWithResult(RESULT_OK);
        }
    }

    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            // Agreement is stored and the initializer is notified only on RESULT_OK;
            // RESULT_CANCELED leaves any earlier stored value as it was.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        trackEvent(-1054802778, false, "");
        setResult(result);
        finish();
        // Passing 0, 0 turns off the closing animation, while the entry points open the screen
        // with a fade.
        overridePendingTransition(0, 0);
    }

    private void appendNewline(SpannableStringBuilder contentStyle) {
        // Each paragraph break is a newline carrying a 4dp size span, which keeps the gaps between
        // paragraphs small.
        contentStyle.append("\n", new AbsoluteSizeSpan(4,
                true), 17);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the user cannot dismiss the screen without
        // choosing a button. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            computeRatio();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void agreeAndNavigate() {
        // Writes under its own decoded key rather than PREF_KEY_AGREED, then opens the agreement
        // page. It does not call finishWithResult.
        QfqPreferencesUtil.putBoolean(this, TextResolver.decode(new byte[]{}, new byte[]{}), true);
        trackEvent(241203299, true, "");
        ActivityLauncher.openUserAgreement(this);
    }

    /**
     * Static bridge used by the anonymous link spans to reach this instance's private method.
     */
    public static void agreeAndNavigateFrom(PrivacyActivity activity) {
        activity.agreeAndNavigate();
    }

    /**
     * The constructor is private, so only classes nested in this activity can extend it. Every
     * subclass supplies onClick and inherits the blue, non-underlined look.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            trackLinkClick(-285769905, "", -970160723955095092L, true);
            ds.setUnderlineText(false);
        }

        public static void reset() {}

        public static void trackLinkClick(int id, String tag, long value, boolean flag) {}

        public static double scale(double value) {
            return 0.2801593479339788;
        }

        public static void adjust(float factor, double value) {}
    }

    /**
     * Static bridge for the policy links, in the same way agreeAndNavigateFrom serves the
     * agreement links.
     */
    public static void agreeForLink(PrivacyActivity activity) {
        activity.markAgreedAndProceed();
    }

    private void markAgreedAndProceed() {
        // Like agreeAndNavigate, it writes a preference but leaves the activity open and the
        // result unset.
        QfqPreferencesUtil.putBoolean(this, TextResolver.decode(new byte[]{}, new byte[]{}), true);
        ActivityLauncher.openPrivacyPolicy(this);
        computeRatio();
    }

    /** The colours are hidden strings; one that resolves to nothing is drawn black. */
    private static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot parse.
        return TextUtils.isEmpty(color) ? Color.BLACK : Color.parseColor(color);
    }

    public static String trackEvent(int id, boolean flag, String tag) {
        return "";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeScore(int value) {
        return 0.33640738426497874;
    }

    public static double computeRatio() {
        return 0.06853546980379144;
    }
}
