/*
 * Shows a withdrawal dialog that fetches withdrawal options from MelneVan and builds up to three
 * cards: a timed extra card (type 1), an ordinary coin card (type 2) and an award-weight card
 * (type 3). The cards sit in a two-column grid. The selected card decides, through updateButtons,
 * whether the WeChat withdraw button or the balance button is shown and pulsed. WeChat withdrawal
 * may first require login or a rewarded video, then sends the request, retries through
 * CaptchaActivity on code 423, and opens WithDrawSuccessActivityDialog on success. Closing may
 * show an interstitial before finishing, and onDestroy stops the timer, observers and animations.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.decoration.MGridDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import sdk.ad.core.loader.AdLoader;
import app.main.core.widget.QfqNativeAdView;
import com.adsdk.core.config.AppConfigManager;

import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;

import app.lorveno.AdContainer;

import app.util2.ToastUtils2;

import session.AppSession;

import app.ads2.VideoAdCallback;

import app.ads.core.AdSelector;

import app.index2.IndexState;

import app.teldetra.TeldeTraManager;
import app.teldetra.RewardSettings;
import app.teldetra.LoginManager;

import app.util6.CommonUtils;

import app.util.flags.ResultCallback;

import app.callback.AdCallbacks;

import app.wechat.AuthState;
import app.wechat.WeChatApi;

import app.sdk2.SdkManager;

import app.promo.ui.CaptchaActivity;

import app.ui.base2.BaseActivity;

import annotation.NonNullParam;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现 Dialog Activity。
 */
public class WithDrawActivityDialog extends BaseActivity {

    private TextView titleText;
    private ImageView closeButton;
    private TextView moneyText;
    private ImageView balanceTipsImage;
    private RecyclerView recyclerView;
    private LinearLayout wechatWithdrawLayout;
    private LinearLayout balanceLayout;
    private TextView ruleText;
    private TextView crashText;
    private TextView wechatText;
    private TextView makeMoneyText;
    private TextView unitText;
    private LottieAnimationView fingerAnimation;
    private QfqNativeAdView nativeFeedAd;
    private TextView emptyText;

    /**
     * Shared with the adapter through setItems; loadWithdrawList clears and refills this same list
     * on every successful load.
     */
    private WithDrawAdapter adapter;
    /**
     * Cards in display order, so a card's list index is also its grid position and the value
     * stored in currentIndex.
     */
    private List<WithDrawItemBean> items;

    /**
     * Remaining count taken from the first index mission whose type is 1; it stays 0 when no such
     * mission exists, and onWithdrawClick refuses to start a reward video while it is 0 or less.
     */
    private int drawCount = 0;
    /**
     * Position of the selected card; loadWithdrawList sets it to -1 first and updates it only when
     * a card is marked selected.
     */
    private int currentIndex;

    /**
     * True while a reward video started by requestCoin is pending, so repeated balance-button taps
     * don't start a second load; the result callback clears it.
     */
    private boolean coinRequested = false;

    private LoadingDialogFragment loadingDialog;
    private CoinLoadDialogFragment coinLoadingDialog;

    private boolean checkedFlag = false;
    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in bindViews; visibility changes are recorded here and take effect
     * only when applyTo(parentLayout) runs, so every visibility toggle in this class goes through
     * this set.
     */
    private ConstraintSet constraintSet;

    /**
     * Set when launchAd starts its interstitial so repeated close or back presses don't start
     * another; nothing in this class resets it.
     */
    private boolean loginStarted = false;

    /**
     * Type of the card selected by default during the last list load: 0 none, otherwise 1, 2 or 3.
     * A lower type already selected keeps later cards unselected.
     */
    private int withdrawType = 0;

    private WithDrawRuleDialogFragment ruleDialog;
    private WithdrawFailDialogFragment withdrawFailDialog;

    /**
     * Balance read when the type 2 card is built; observeCoinChanges compares incoming balances
     * against it.
     */
    private int coin;

    /**
     * Award weight from the response's additional block; updateButtons compares it with a type 3
     * card's award weight, and loadWithdrawList shows it divided by 10 as the money text.
     */
    private double weight;
    private CountDownTimer drawTimer;
    /**
     * Keeps startDrawTimer from creating a second timer while one is running; cleared when a
     * countdown reaches zero and in onDestroy.
     */
    private boolean timerStarted = false;
    /**
     * Read from the launching intent and forwarded to the success screen; when true, leaving
     * through resetDrawTimer sets IndexState.finished to false.
     */
    private boolean isUpdateExtraDrawMissionTimer;
    /**
     * Set once a type 1 countdown reaches zero, so the reload it triggers leaves out the type 1
     * card.
     */
    private boolean isExtraRewardDone = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public int getThemeColor() {
        return android.graphics.Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NonNullParam Bundle savedInstanceState) {
        // Reads the flag before anything else so resetDrawTimer and goToSuccess see it; it
        // defaults to false without an intent.
        if (getIntent() != null) {
            isUpdateExtraDrawMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        // bindViews must run first: init and the click listeners use the views and the cloned
        // ConstraintSet it prepares.
        bindViews();
        bindClickListeners();
        init();

        // When the index task is already completed, publishes finished = true as soon as the
        // dialog opens.
        if (IndexState.getInstance().isTaskCompleted()) {
            IndexState.getInstance().finished.setValue(true);
        }

        // Wrapped so a failure while reading login state doesn't abort setup. The bind observer is
        // registered only for users who start out logged out; it runs the selected withdrawal
        // after login succeeds.
        try {
            if (!AppSession.getInstance().getUserState().isLoggedIn()) {
                observeWechatBind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_content);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        ruleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsImage = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);
        titleText = findViewById(R.id.tv_title);
        crashText = findViewById(R.id.tv_crash);
        wechatText = findViewById(R.id.tv_wechat);
        makeMoneyText = findViewById(R.id.tv_make_money);

        // The clone captures the layout's current constraints once, so later setVisibility calls
        // change only the views they name.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        nativeFeedAd.loadAd();

        // These labels are stored Base64-encoded in resources and decoded at runtime before
        // display.
        crashText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_option)));
        ruleText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal_rule)));
        wechatText.setText(Base64Utils.decodeStr(getString(R.string.wechat_withdrawal)));
        emptyText.setText(Base64Utils.decodeStr(getString(R.string.stay_tuned_for_more_withdraw)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(ruleText, this::showRuleDialog);
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, this::onWechatWithdrawClick);
        QfqFunctionUtil.setClickEvent(balanceLayout, this::onWithdrawClick);
    }

    private void init() {
        titleText.setText(Base64Utils.decodeStr(getString(R.string.coin_balance)));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        // Deselects the previous card and selects the tapped one, passing payloads to
        // notifyItemChanged so only those two rows rebind, then recomputes which action button is
        // shown.
        adapter = new WithDrawAdapter(this, i -> {
            if (items != null) {
                items.get(currentIndex).setSelect(false);
                if (adapter != null) adapter.notifyItemChanged(currentIndex, "取消选中");
                items.get(i).setSelect(true);
                if (adapter != null) adapter.notifyItemChanged(i, "选中");
                currentIndex = i;
                updateButtons(currentIndex);
            }
        });
        recyclerView.setAdapter(adapter);
        // The draw count is read from the cached index data before the network list request is
        // sent.
        loadIndexDrawCount();
        loadWithdrawList();
    }

    private void loadIndexDrawCount() {
        // Walks the mission list in order and stops at the first type 1 entry; null or empty data
        // leaves drawCount unchanged.
        IndexData indexData = IndexState.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == 1) {
                    drawCount = indexMissionData.getRemain();
                    break;
                }
            }
        }
    }

    private void loadWithdrawList() {
        MelneVan.getInstance().getWithdrawList(new ChickCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean response) {
                // Resets selection state before rebuilding, so a reload (for example after a
                // countdown expires) computes a fresh default selection.
                withdrawType = 0;
                currentIndex = -1;
                if (items == null) items = new ArrayList<>();
                items.clear();

                // Counts the type 1 cards that still have time left; a nonzero count starts the
                // countdown timer after the list is built.
                int extraDrawMillSecond = 0;
                if (response != null) {
                    // The extra card is offered only until its countdown has run out once in this
                    // dialog and only while its remain count is positive; it is always preselected
                    // and wins over later cards.
                    if (!isExtraRewardDone && response.getAdditional() != null) {
                        if (response.getAdditional().getPerwithdraw() != null && response.getAdditional().getPerwithdraw().getRemain() > 0) {
                            withdrawType = 1;
                            WithDrawItemBean itemBean = new WithDrawItemBean();
                            itemBean.setType(1);
                            itemBean.setMinCoin(response.getAdditional().getPerwithdraw().getCoin());
                            if (response.getAdditional().getPerwithdraw().getAdditional() != null) {
                                itemBean.setRemainTimeSeconds(response.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                                itemBean.setFlag(response.getAdditional().getPerwithdraw().getAdditional().getFlag());
                            }
                            itemBean.setSelect(true);
                            items.add(itemBean);
                            if (itemBean.isSelect()) currentIndex = items.size() - 1;
                            if (itemBean.getRemainTimeSeconds() > 0) extraDrawMillSecond = extraDrawMillSecond + 1;
                        }
                    }

                    // Uses the first list entry with remain above zero. The ordinary card is added
                    // only when that coin is positive and its flag is non-empty, so an entry
                    // without an additional flag yields no card.
                    int ordinary = 0;
                    String flag = null;
                    if (response.getList() != null) {
                        for (WithDrawListBean.ListBean l : response.getList()) {
                            if (l.getRemain() > 0) {
                                ordinary = l.getCoin();
                                if (l.getAdditional() != null) flag = l.getAdditional().getFlag();
                                break;
                            }
                        }
                    }
                    if (ordinary > 0 && !StringUtils.isEmpty(flag)) {
                        WithDrawItemBean itemBean = new WithDrawItemBean();
                        itemBean.setMinCoin(ordinary);
                        coin = AppSession.getInstance().getUserCoin();
                        itemBean.setCurrentCoin(coin);
                        itemBean.setFlag(flag);
                        itemBean.setType(2);
                        // The ordinary card becomes the default only when no extra card was added.
                        if (withdrawType != 1) {
                            itemBean.setSelect(true);
                            withdrawType = 2;
                        }
                        items.add(itemBean);
                        if (itemBean.isSelect()) currentIndex = items.size() - 1;
                    }

                    if (response.getAdditional() != null) {
                        weight = response.getAdditional().getWeight();
                        if (response.getAdditional().isIsaward()) {
                            int awardweight = response.getAdditional().getAwardweight();
                            WithDrawItemBean itemBean = new WithDrawItemBean();
                            itemBean.setMinCoin(response.getAdditional().getCoin());
                            itemBean.setAwardWeight(awardweight);
                            itemBean.setFlag("chickdraw");
                            itemBean.setType(3);
                            // When a type 1 or 2 card is already selected, the award card is added
                            // unselected.
                            if (withdrawType == 1 || withdrawType == 2) {

                            } else {
                                itemBean.setSelect(true);
                                withdrawType = 3;
                            }
                            items.add(itemBean);
                            if (itemBean.isSelect()) currentIndex = items.size() - 1;
                            // Shows the smaller of weight and award weight, divided by 10 with two
                            // decimals. For example weight 25 and award weight 50 gives "2.50";
                            // weight 80 and award weight 50 gives "5.00"; weight 0 or below shows
                            // "0.00".
                            if (weight > 0) {
                                String money;
                                if (weight > response.getAdditional().getAwardweight()) {
                                    money = new BigDecimal(response.getAdditional().getAwardweight())
                                            .divide(new BigDecimal(10))
                                            .setScale(2, RoundingMode.HALF_UP)
                                            .toPlainString();
                                } else {
                                    money = new BigDecimal(weight)
                                            .divide(new BigDecimal(10))
                                            .setScale(2, RoundingMode.HALF_UP)
                                            .toPlainString();
                                }
                                if (!StringUtils.isEmpty(money)) {
                                    moneyText.setText(money + "");
                                }
                            } else {
                                moneyText.setText("0.00");
                            }
                        } else {
                            // When no award is offered, the money text shows the withdrawn label
                            // and the unit beside it is hidden through the constraint set.
                            moneyText.setText("已提现");
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), View.INVISIBLE);
                                constraintSet.applyTo(parentLayout);
                            }
                        }
                    }

                    // The adapter receives the same list instance, and updateButtons runs only
                    // when a card was selected, because index -1 is not a valid position.
                    if (adapter != null) adapter.setItems(items);
                    if (currentIndex != -1) updateButtons(currentIndex);

                    if (extraDrawMillSecond != 0) startDrawTimer();
                    // Registered after the type 2 card exists, so balance changes can refresh that
                    // card's current coin.
                    observeCoinChanges();

                    // The empty hint is shown only when no card was built; the constraint set is
                    // applied again here so the hint change takes effect.
                    if (items != null && items.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }
                    constraintSet.applyTo(parentLayout);
                }
            }

            // Errors are ignored, so the previous cards and selection stay on screen.
            @Override
            public void error(int code, String message) {}
        });
    }

    private void observeCoinChanges() {
        // Reacts only when the reported balance differs from the balance captured at list load;
        // each type 2 card then gets the new value and is rebound with a payload. The captured
        // coin field is not updated here, and exceptions are caught so a bad update doesn't crash
        // the observer.
        AppSession.getInstance().observeUser(this, responseApiResponse -> {
            try {
                if (responseApiResponse != null && responseApiResponse.ext != null && responseApiResponse.ext.getCoin() != coin) {
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            WithDrawItemBean itemBean = items.get(i);
                            if (itemBean.getType() == 2) {
                                itemBean.setCurrentCoin(responseApiResponse.ext.getCoin());
                                if (adapter != null) adapter.notifyItemChanged(i, "更新数据");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void startDrawTimer() {
        // Guard against parallel timers; any old timer is cancelled before a new one is created.
        if (timerStarted) return;
        timerStarted = true;
        if (drawTimer != null) drawTimer.cancel();
        drawTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick subtracts one second from every card that still has time. While time
                // remains the row is rebound with the time payload; when a card reaches zero, the
                // timer stops, the extra reward is marked done and the list is reloaded without
                // the type 1 card.
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        WithDrawItemBean itemBean = items.get(i);
                        if (itemBean.getRemainTimeSeconds() > 0) {
                            itemBean.setRemainTimeSeconds(itemBean.getRemainTimeSeconds() - 1);
                            if (itemBean.getRemainTimeSeconds() > 0) {
                                if (adapter != null) adapter.notifyItemChanged(i, "更新时间");
                            } else {
                                drawTimer.cancel();
                                timerStarted = false;
                                isExtraRewardDone = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {}
        };
        try {
            drawTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between the WeChat button and the balance button (with its tip image) for the card
     * at position. Type 1 always shows WeChat. Type 2 shows WeChat when the current coin reaches
     * the minimum: for example 8000 against a minimum of 10000 shows the balance button. Type 3
     * shows WeChat when weight is at least the card's award weight. Other types leave the set
     * unchanged before it is applied.
     */
    private void updateButtons(int position) {
        if (items != null) {
            WithDrawItemBean item = items.get(position);
            if (item.getType() == 1) {
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                animateButton(true);
            } else if (item.getType() == 2) {
                if (item.getCurrentCoin() >= item.getMinCoin()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateButton(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateButton(false);
                }
            } else if (item.getType() == 3) {
                if (weight >= item.getAwardWeight()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    animateButton(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    animateButton(false);
                }
            }
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Loads a fresh repeating, reversing 500 ms scale pulse. It stops the other button's pulse and
     * starts this one only if the button is not already animating, so reselecting a card doesn't
     * restart the pulse.
     */
    private void animateButton(boolean wechat) {
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(500);
        if (wechat) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(scaleAnimation);
            }
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(scaleAnimation);
            }
        }
    }

    private void onWithdrawClick() {
        // Balance button: with no draws left it shows a come-back-tomorrow toast; otherwise it
        // loads a reward video.
        if (drawCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        requestCoin();
    }

    private void onWechatWithdrawClick() {
        // A logged-in user either watches a video first, when RewardSettings asks for it, or
        // withdraws directly. A logged-out user is sent to WeChat binding, and the AuthState
        // observer completes the withdrawal after login.
        if (AppSession.getInstance().getUserState().isLoggedIn()) {
            if (RewardSettings.getInstance().isWithdrawNow()) {
                doWeChatWithdraw();
            } else {
                triggerWithdrawSelected();
            }
        } else {
            startWechatLogin();
        }
    }

    private void requestCoin() {
        // The loading dialog is shown on every tap, before the coinRequested guard; the pending
        // request's callback dismisses it.
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (coinRequested) return;
        coinRequested = true;
        // The callback clears the guard and dismisses the dialog whether or not the reward was
        // verified.
        TeldeTraManager.getInstance().loadRewardVideo(this, new ResultCallback() {
            @Override
            public void onResult(boolean rewardVerify) {
                coinRequested = false;
                if (coinLoadingDialog != null) coinLoadingDialog.dismiss();
            }
        });
    }

    private void doWeChatWithdraw() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        // The token captured in onVideoShow is AES-encrypted and reported with the eCPM and the
        // stored count for slot 4. The withdrawal starts only after a successful video; a failure
        // shows a try-again toast.
        AdLoader.loadVideoAd(this, "chicken_wdrightnow_reward", new VideoAdCallback() {
            public String token;

            @Override
            public void onVideoShow(String videoToken) {
                token = videoToken;
            }

            @Override
            public void onResponse(boolean isSuccess, String eCpm) {
                if (coinLoadingDialog != null && coinLoadingDialog.isAdded()) coinLoadingDialog.dismiss();
                if (isSuccess) {
                    int storedCount = AdSelector.getStoredCount(4);
                    String encryptToken = null;
                    if (token != null) {
                        encryptToken = QfqAESUtil.encrypt(token);
                    }
                    CommonUtils.reportEcpm(eCpm, storedCount, 4, encryptToken);
                    try {
                        triggerWithdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    private void startWechatLogin() {
        Context context = getApplicationContext();
        // Binding needs a configured WeChat app id and an API instance. Each failure marks
        // AuthState as logged out, sends a wechatLogin statistic with the reason, and stops.
        String appId = AppConfigManager.getInstance().getAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showShort(context, "请联系客服绑定微信APPId");
            AuthState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WeChatApi.createApi(context, appId) == null) {
            AuthState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        // Only the "xcx" login way is kept; any other or empty value falls back to "wechat".
        String loginWay = LoginManager.getInstance().getLoginWay();
        if (StringUtils.isEmpty(loginWay) || !loginWay.equals("xcx")) {
            loginWay = "wechat";
        }
        if (SdkManager.getAuthService() != null) {
            // Skipped silently when no auth service is available; the result goes to
            // onWechatBindResult.
            SdkManager.getAuthService().bindAccount(this, loginWay, (success, msg) -> onWechatBindResult(success, msg));
        }
    }

    private void launchAd(String identify) {
        // An empty identify finishes at once; otherwise loginStarted allows only one interstitial.
        // The dialog finishes after the ad completes or fails, with resetDrawTimer applied either
        // way.
        if (StringUtils.isEmpty(identify)) {
            resetDrawTimer();
            finish();
            return;
        }
        if (loginStarted) return;
        loginStarted = true;
        AdContainer adContainer = new AdContainer(this, identify);
        showLoading();
        SdkManager.getAdService().setInterstitialListener(adContainer, new AdCallbacks.ActionCallback() {
            @Override
            public void onComplete(boolean isAdShown) {
                dismissLoading();
                resetDrawTimer();
                finish();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                resetDrawTimer();
                finish();
            }

            @Override
            public void onResponse(boolean success, String adCode) {
            }
        });
    }

    /**
     * Reuses one loading fragment and shows it only while the fragment manager is alive and the
     * fragment is not already added.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void onWechatBindResult(boolean loginSuccess, String msg) {
        ToastUtils2.showShort(this, msg);
        // Shows the SDK's message in a toast and marks AuthState logged out on failure; a
        // successful bind is left to the AuthState observer.
        if (!loginSuccess) {
            AuthState.getInstance().setLoggedIn(false);
        }
    }

    private void observeWechatBind() {
        // Only a non-null true value starts the withdrawal for the currently selected card.
        AuthState.getInstance().observe(this, loggedIn -> {
            if (loggedIn != null && loggedIn) {
                triggerWithdrawSelected();
            }
        });
    }

    private void triggerWithdrawSelected() {
        // Bounds-checks currentIndex, which is -1 when no card is selected. Type 1 goes to the
        // per-withdraw request; other types send the card's minimum coin and flag (for type 3 the
        // flag is "chickdraw").
        if (items != null && currentIndex >= 0 && currentIndex < items.size()) {
            WithDrawItemBean itemBean = items.get(currentIndex);
            if (itemBean.getType() == 1) {
                withdrawPerItem(itemBean.getMinCoin(), null);
            } else {
                withdraw(itemBean.getMinCoin(), itemBean.getFlag(), null);
            }
        }
    }

    private void withdraw(int money, String flag, String verify) {
        MelneVan.getInstance().withdraw(money, flag, 1, verify, new ChickCallback() {
            @Override
            public void onSuccess(Object response) {
                goToSuccess(money);
            }

            @Override
            public void error(int code, String message) {
                // Code 423 opens the captcha and resends the same request with the returned verify
                // token. A message equal to the decoded fail tip opens the fail dialog, any other
                // non-empty message is toasted, and an empty message is ignored.
                if (code == 423) {
                    CaptchaActivity.startDefault(WithDrawActivityDialog.this, (success, verifyToken) -> {
                        if (success) withdraw(money, flag, verifyToken);
                    });
                } else {
                    if (!StringUtils.isEmpty(message)) {
                        if (message.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                            if (withdrawFailDialog == null) {
                                withdrawFailDialog = new WithdrawFailDialogFragment();
                            }
                            if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                                withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                            }
                        } else {
                            ToastUtils.showShort(message);
                        }
                    }
                }
            }
        });
    }

    private void withdrawPerItem(int money, String verify) {
        MelneVan.getInstance().addPerWithDraw(1, 1, 1, verify, new ChickCallback() {
            @Override
            public void onSuccess(Object response) {
                // Stores the reportRewardEcpm flag in MMKV before moving on. The money argument is
                // used only for the success display; the request itself sends fixed arguments.
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                goToSuccess(money);
            }

            @Override
            public void error(int code, String message) {
                if (code == 423) {
                    CaptchaActivity.startDefault(WithDrawActivityDialog.this, (success, verifyToken) -> {
                        if (success) withdrawPerItem(money, verifyToken);
                    });
                } else {
                    if (StringUtils.isEmpty(message)) return;
                    if (message.equals(Base64Utils.decodeStr(getResources().getString(R.string.withdraw_fail_tip)))) {
                        if (withdrawFailDialog == null) withdrawFailDialog = new WithdrawFailDialogFragment();
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(message);
                    }
                }
            }
        });
    }

    private void goToSuccess(int money) {
        // Marks index loading before leaving. The coin amount is divided by 10000 to two decimals
        // for display, so 10000 shows "1.00" and 3000 shows "0.30"; this dialog finishes once the
        // success screen is started.
        IndexState.getInstance().loading.setValue(true);
        String moneyShow = new BigDecimal(money).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", moneyShow);
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
        startActivity(intent);
        finish();
    }

    private void resetDrawTimer() {
        // Has an effect only when the launcher asked for it: it sets IndexState.finished to false
        // so the index screen's extra-draw timer can run again.
        if (isUpdateExtraDrawMissionTimer) {
            IndexState.getInstance().finished.setValue(false);
        }
    }

    private void onCloseClick() {
        handleExit();
    }

    private void handleExit() {
        // The very first exit (isFirst defaults to true) just clears the flag and finishes. Later
        // exits show the interstitial when RewardSettings enables it and otherwise finish
        // directly.
        if (MMKV.defaultMMKV().decodeBool("isFirst", true)) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetDrawTimer();
            finish();
        } else {
            if (RewardSettings.getInstance().isAfterWithdrawWindowClosed()) {
                launchAd("chicken_wdpopup_interaction");
            } else {
                resetDrawTimer();
                finish();
            }
        }
    }

    private void showRuleDialog() {
        // Created lazily and shown only when not already added, so repeated taps open a single
        // rule dialog.
        if (ruleDialog == null) ruleDialog = new WithDrawRuleDialogFragment();
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit path as the close button, so it can also trigger the
        // interstitial.
        handleExit();
    }

    public String encodeUrl(String value) {
        try {
            // UTF-8 is tried first; if that encoding is reported unsupported, it falls back to the
            // single-argument encode that uses the platform default.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(value);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and clears its guard so no tick rebinds views after destruction,
        // then removes the user and AuthState observers and clears any running pulse animations.
        timerStarted = false;
        if (drawTimer != null) {
            drawTimer.cancel();
            drawTimer = null;
        }
        try {
            AppSession.getInstance().getUserLiveData().removeObservers(this);
            AuthState.getInstance().detach(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }
        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }
    }
}
