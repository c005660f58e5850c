/*
 * Shows a teenager-mode tip with two actions. Confirm calls exitApp, which dismisses and then
 * sends an EXIT_APP broadcast. The underlined link opens TeenagersOpenStatusActivity with status
 * 1, but only when a password is stored under TEENAGERS_PASSWORD in the default MMKV instance.
 * onViewCreated looks up the views and binds the clicks, and onStart sizes the window.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.Bindable;
import app.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {
    private TextView confirmButton;
    private TextView closeTeenagerModeButton;


    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // 确认按钮的点击事件
        QfqFunctionUtil.setClickEvent(confirmButton, this::exitApp);

        // 关闭青少年模式
        QfqFunctionUtil.setClickEvent(closeTeenagerModeButton, this::openStatusIfPasswordSet);
    }

    /**
     * 已设置密码时打开状态页
     */
    private void openStatusIfPasswordSet() {

        String decodeString;
        // MMKV returns null for a missing key, and StringUtils.isEmpty treats null like "". So
        // with no password saved, the tap does nothing and the dialog stays open.
        decodeString = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (!StringUtils.isEmpty(decodeString)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            // dismiss() follows startActivity, so the dialog closes only on the branch that
            // launches the activity.
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }

    }

    /**
     * 初始化视图
     */
    private void initViews() {
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        closeTeenagerModeButton = rootView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the paint's existing flags with UNDERLINE_TEXT_FLAG, so the link text
        // is drawn underlined.
        closeTeenagerModeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public boolean interceptsBackKey() {
        return false;
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        // Here dismiss() runs before the broadcast; the broadcast is still skipped when
        // getContext() is null.
        dismiss();
        // 发送广播
        if (getContext() != null) {
            Intent exitIntent = new Intent();
            exitIntent.setAction("EXIT_APP");
            getContext().sendBroadcast(exitIntent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Example: a 1080 px wide screen at density 3 gives a 900 px wide dialog, with the
                // height wrapping the content.
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 设置窗口宽度为屏幕宽度减去 60dp
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Bindable View view, @Nullable @NotNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first, because bindListeners and the underline setup need the view
        // fields.
        initViews();

        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }
}
