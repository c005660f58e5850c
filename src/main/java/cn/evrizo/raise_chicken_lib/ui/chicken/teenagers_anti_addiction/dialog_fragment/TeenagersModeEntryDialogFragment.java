/*
 * Offers entry into teenager mode. The "know" button calls the optional CloseListener and then
 * dismisses. The enter button opens TeenagersSetPassWordActivity with the extra type set to 1 and
 * leaves this dialog showing. onViewCreated looks up the buttons and binds their clicks, and
 * onStart sizes the window.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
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
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {
    private TextView enterModeButton;
    private TextView knowButton;
    /**
     * Optional, and only called from onCloseClicked after a null check.
     */
    private CloseListener listener;

    /**
     * 关闭
     */
    private void onCloseClicked() {
        // The listener runs before dismiss().
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // 关闭按钮的点击事件
        QfqFunctionUtil.setClickEvent(knowButton, this::onCloseClicked);

        // 进入青少年模式按钮的点击事件
        QfqFunctionUtil.setClickEvent(enterModeButton, this::onEnterClicked);
    }

    /**
     * 点击进入
     */
    private void onEnterClicked() {
        // The dialog is not dismissed here, so it is still showing when the user returns from the
        // activity unless something else closes it.
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        // The activity receives the integer extra type with value 1.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        enterModeButton = rootView.findViewById(R.id.tv_enter_teenagers_mode);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Example: a 1080 px wide screen at density 3 gives 1080 − 180 = 900 px; the
                // height wraps the content.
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

        // Views must exist before bindListeners attaches click handlers to them.
        initViews();

        bindListeners();
    }

    /**
     * Called only from the "know" button, never from the enter path.
     */
    public interface CloseListener {
        void close();
    }


    @Override
    public int getLayoutId() {
        // 返回DialogFragment的布局资源ID
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    /**
     * Must be set before the user taps "know" for the callback to fire.
     */
    public void setListener(CloseListener listener) {
        this.listener = listener;
    }
}
