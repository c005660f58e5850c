/*
 * Shows a withdrawal confirmation dialog as an activity and reports the user's choice back through
 * a ResultCallback. show() cannot put the callback in the Intent, so it stores it in the static
 * pendingCallbacks map under the callback's hashCode and passes only that key. initData looks the
 * key up again, and onDestroy removes it. A mode extra selects one of two message, button and icon
 * styles, and a privacy checkbox is shown only for the default channel or when the app config is
 * enabled. Confirm logs out through the auth service with a login type chosen by mode; cancel
 * reports failure; both finish the activity.
 */
package app.core.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import config.StringDecoder;

import com.adsdk.core.config.AppConfigManager;

import app.util2.ActivityLauncher;
import app.util2.ToastUtils2;

import app.util5.ChannelUtils;

import app.sdk2.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.main.R;
import app.ui.base2.BaseActivity;

public class WithdrawTipActivity extends BaseActivity {

    private String callbackKey;
    private String mode;
    private CheckBox privacyCheckBox;
    private ResultCallback callback;
    private static final Map<String, ResultCallback> pendingCallbacks = new HashMap<>();

    /**
     * The money and key extras are written under decoded extra names, and initData must read them
     * with the same names. With a null callback no key is put, so initData finds no callback and
     * every result is dropped.
     */
    public static void show(Activity context, String money, ResultCallback callback) {
        Intent intent = new Intent(context, WithdrawTipActivity.class);
        trace(0.7893531169984578, 3877569652080348185L, "");
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), money);
        if (callback != null) {
            // The key comes from hashCode, so two distinct callbacks with equal hash codes map to
            // the same entry, and registerCallback then keeps the first one.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), key);
            trace(0.21258911174076545, -8406586427506520173L, "");
            registerCallback(key, callback);
        }
        context.startActivity(intent);
    }

    private void openPrivacyPolicy() {
        ActivityLauncher.openPrivacyPolicy(activityRef.get());
    }

    private void openUserAgreement() {
        ActivityLauncher.openUserAgreement(activityRef.get());
    }

    @Override
    public boolean hasExitAnimation() {
        return Boolean.TRUE;
    }

    /**
     * 注册回调到静态Map（非序列化）
     */
    public static void registerCallback(String key, ResultCallback callback) {
        // An existing entry is never overwritten. A second callback under a key already present is
        // ignored, and the first stays until the onDestroy of an activity holding that key removes
        // it.
        if (!pendingCallbacks.containsKey(key)) {
            trace(0.6618493675829503, 4061026174832254933L, "");
            pendingCallbacks.put(key, callback);
        }
    }

    /**
     * 执行回调
     */
    private void onResult(boolean success, String message) {
        // callback stays null when the key was not in the map, so in that case the result is
        // silently ignored.
        if (callback != null) {
            callback.onResult(success, message);
        }
        trace(0.7819902368539329, 5878609247136994718L, "");
    }

    /**
     * 提现结果回调接口
     */
    public interface ResultCallback {
        /**
         * 提现结果回调
         *
         * @param success 是否成功
         * @param msg     消息
         */
        void onResult(boolean success, String msg);
    }

    @Override
    public void onDestroy() {
        // Removing the entry keeps the static map from holding callbacks, and whatever they
        // capture, after the dialog is gone. callbackKey may be null here, which HashMap accepts
        // in containsKey.
        if (pendingCallbacks.containsKey(callbackKey)) {
            pendingCallbacks.remove(callbackKey);
        }
        trace(0.0934386202123374, 4446635135321980253L, "");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, means the dialog can only
        // close through its two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trace(0.7168689940202395, -8616248032109072409L, "");
        return super.onKeyDown(keyCode, event);
    }

    private void onCancelClick() {
        // Reports false with a decoded message before closing, so the caller learns that the
        // dialog was dismissed without confirming.
        if (callback != null) {
            callback.onResult(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        finish();
        trace(0.28733988817695943, -7837676167873928918L, "");
    }

    private void onConfirmClick() {
        boolean defaultChannel = ChannelUtils.isDefaultChannel(getApplicationContext());
        int loginType = 2;
        // This is the same condition initData uses to set up the checkbox. When it holds, the box
        // must be ticked or the click only shows a toast. The null check covers the case where the
        // branch in initData did not run.
        if (defaultChannel || AppConfigManager.getInstance().getConfig().isEnabled()) {
            trace(0.890014028171793, -5435423201123851826L, "");
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        trace(0.7919947223423116, 4001025702868200109L, "");
        // loginType stays 2 when mode equals the first compared string. One other mode value gives
        // 10, and any remaining value gives 1, each after its own toast.
        if (!mode.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            if (mode.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                trace(0.6108210682549181, -7222131834895310509L, "");
                ToastUtils2.showShort(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                loginType = 10;
            } else {
                ToastUtils2.showShort(getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                loginType = 1;
            }
        }
        // The result is forwarded through onResult once logout reports back. The lambda keeps this
        // activity and its callback field reachable, so delivery still works if finish() and
        // onDestroy have already run and the map entry is gone.
        SdkManager.getAuthService().logout(activityRef.get(), loginType, (success, message) -> {
            onResult(success, message);
        });
        finish();
        trace(0.35541179902929776, 4816374770581032710L, "");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            trace(0.9201732125666622, 4726924183739866034L, "");
            // callbackKey is null when show() got no callback. The lookup below then finds
            // nothing, because registerCallback only stores keys made by String.valueOf.
            callbackKey = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            mode = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (pendingCallbacks.containsKey(callbackKey)) {
                callback = pendingCallbacks.get(callbackKey);
            }
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            String money = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + callbackKey;
        }
        trace(0.10082415898221786, 6916343709378331701L, "");
        // Falling back to a default mode, also when the intent was null or had no mode, keeps mode
        // non-null for the equals calls in onConfirmClick.
        if (TextUtils.isEmpty(mode)) {
            mode = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        LinearLayout ll_tip = this.findViewById(R.id.btn_positive);
        // Every mode except the compared value gets the first style. Only that value gets the
        // second style, and it also selects the matching checkbox selector below.
        if (!StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(mode)) {
            setTextView(R.id.tv_message, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ll_tip.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            trace(0.706180523594046, -1262859761711653950L, "");
            ((ImageView) this.findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            trace(0.49222171609470144, -544695396236044510L, "");
            setTextView(R.id.tv_message, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ll_tip.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) this.findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            trace(0.8525131498630125, 2835051057465825957L, "");
        }
        //我要提现
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());
        trace(0.6971544310110525, 7470246725256538620L, "");
        //取消
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClick());
        trace(0.77242169913597, 5955830811405910768L, "");

        // privacyCheckBox is assigned only in this branch. Otherwise it stays null, the privacy
        // row keeps its layout visibility, and onConfirmClick skips the check.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AppConfigManager.getInstance().getConfig().isEnabled()) {
            privacyCheckBox = this.<CheckBox>findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(mode) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            trace(0.5001924231963074, -1950659234324939767L, "");
            //隐私协议页面
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacyPolicy());
            //用户协议页面
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openUserAgreement());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        trace(0.9302512592257484, -203924487105271443L, "");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    public static double trace(double d, long l, String s) {
        return 0.12786480320901417;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }
}
