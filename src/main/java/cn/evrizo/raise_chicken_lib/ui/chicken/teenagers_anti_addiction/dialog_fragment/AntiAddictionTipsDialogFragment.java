/*
 * Shows a tip whose close icon and confirm button both end the app through exitApp. exitApp sends
 * an EXIT_APP broadcast from the fragment's context and then dismisses. onViewCreated looks up the
 * two views and binds their clicks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.Bindable;
import app.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 防沉迷提示
 */
public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView confirmButton;

    /**
     * 关闭弹窗退出 APP
     */
    private void onCloseClicked() {
        // Close behaves exactly like confirm; the dialog only closes without broadcasting when the
        // context is null.
        exitApp();
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // 关闭
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);
        // 确认按钮的点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    /**
     * 退出 APP
     */
    private void exitApp() {
        // 发送广播
        if (getContext() != null) {
            // getContext() is null once the fragment is detached. In that case no broadcast is
            // sent, but dismiss() still runs.
            Intent exitIntent = new Intent();
            exitIntent.setAction("EXIT_APP");
            getContext().sendBroadcast(exitIntent);
        }
        dismiss();
    }

    /**
     * 点击确认按钮响应
     */
    private void onConfirmClicked() {
        // 发送广播
        exitApp();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 初始化控件
        closeIcon = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    @Override
    public void onViewCreated(@NonNull @Bindable View view, @Nullable @NotNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be looked up before bindListeners reads them.
        initViews();

        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public boolean interceptsBackKey() {
        // The back key is not intercepted by this dialog.
        return false;
    }
}
