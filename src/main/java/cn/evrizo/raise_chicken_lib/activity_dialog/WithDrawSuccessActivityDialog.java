/*
 * Shows a withdrawal-success dialog with a notification banner that hides after three seconds or
 * when tapped. initData reads the amount and a timer flag from the intent and gets a remaining
 * count from IndexState. It then builds the views, binds the clicks and fills in the texts, in
 * that order, because init uses the views and the ConstraintSet cloned in initViews. The
 * make-money button shows a coin loading dialog and requests a reward video through
 * TeldeTraManager, and coinRequested prevents overlapping requests. Closing by button or by back
 * clears IndexState's finished value when the intent asked for it.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.annotations.NotNull;
import app.teldetra.TeldeTraManager;
import app.index2.IndexState;
import app.ui.base2.BaseActivity;
import app.util.flags.ResultCallback;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {

    private ConstraintLayout notificationLayout;
    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private TextView moneyText;
    private ImageView makeMoneyButton;
    private TextView withdrawSuccessText;
    private TextView makeMoneyText;
    private TextView notificationName;
    private TextView notificationContent;

    private String money;
    /**
     * Taken from the "isUpdateExtraDrawMissionTimer" extra, and false by default. It decides
     * whether closing the dialog resets IndexState's finished value.
     */
    private boolean updateDrawTimer;
    /**
     * Read once from IndexState.getRemain(1) when the dialog opens, and not updated afterwards.
     */
    private int drawCount;

    private ConstraintSet constraintSet;

    private Handler handler2;
    /**
     * Kept so that tapping the banner can cancel the pending auto-hide.
     */
    private Runnable hideRunnable;

    private CoinLoadDialogFragment coinLoadingDialog;
    private boolean coinRequested = false;

    private void init() {

        withdrawSuccessText.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success)));
        makeMoneyText.setText(Base64Utils.decodeStr(getString(R.string.make_money_immediately)));
        notificationName.setText(Base64Utils.decodeStr(getString(R.string.wechat_pay)));
        notificationContent.setText(Base64Utils.decodeStr(getString(R.string.withdraw_success_notification_content)));


        // An empty or null amount is shown as a blank text rather than the literal value.
        if (StringUtils.isEmpty(money)) {
            moneyText.setText("");
        } else {
            moneyText.setText(money);
        }

        // The notification hides itself after a few seconds
        handler2 = new Handler(Looper.getMainLooper());
        // The runnable is assigned to hideRunnable inside this call, so dismissNotification can
        // remove it later.
        handler2.postDelayed(hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideNotificationLayout();
            }
        }, 3 * 1000);
    }

    private void hideNotificationLayout() {
        // Depends on the snapshot taken in initViews, so this must not run before initViews has
        // cloned parentLayout.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        withdrawSuccessText = findViewById(R.id.tv_withdraw_success);
        makeMoneyText = findViewById(R.id.tv_make_money);
        notificationName = findViewById(R.id.tv_notification_name);
        notificationContent = findViewById(R.id.tv_notification_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notificationLayout, () -> dismissNotification());

        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());

        QfqFunctionUtil.setClickEvent(makeMoneyButton, () -> onMakeMoneyClick());
    }

    private void dismissNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

        // Cancelling the scheduled hide keeps it from reapplying the same constraints after the
        // banner has already been dismissed.
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
    }

    private void closeDialog() {
        // The close button and back both reset the flag before finishing, so the reset does not
        // depend on how the user leaves.
        resetTimerFlag();

        finish();
    }

    private void onMakeMoneyClick() {
        // A count of zero or less shows a toast and requests nothing.
        if (drawCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }

        showCoinLoading();
    }

    private void showCoinLoading() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }

        // The loading dialog is shown even while a request is pending. Only the reward video
        // request itself is guarded below.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        // Avoid starting a second request while one is pending
        if (coinRequested) {
            return;
        }

        // The flag is set before the load starts, so a second tap before the callback returns
        // cannot start another request.
        coinRequested = true;

        TeldeTraManager.getInstance().loadRewardVideo(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                // The flag is cleared and the dialog dismissed whether or not the load succeeded,
                // so the button works again after a failure.
                coinRequested = false;

                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
            }
        });
    }

    private void resetTimerFlag() {
        // The value is written only when the intent asked for it. Otherwise IndexState is left
        // unchanged.
        if (updateDrawTimer) {
            IndexState.getInstance().finished.setValue(false);
        }
    }

    @Override
    public void onBackPressed() {
        resetTimerFlag();

        finish();
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        final Intent intent = getIntent();
        if (intent != null) {
            money = intent.getStringExtra("money");
            updateDrawTimer = intent.getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        drawCount = IndexState.getInstance().getRemain(1);

        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
