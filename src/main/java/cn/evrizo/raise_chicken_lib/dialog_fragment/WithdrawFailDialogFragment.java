/*
 * Shows a withdrawal-failure notice sized to its content and centered over a transparent window.
 * Its title is Base64-decoded from a string resource, and a confirm button dismisses it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现失败对话框Fragment
 */
public class WithdrawFailDialogFragment extends BaseDialogFragment {
    private TextView messageText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the base MATCH_PARENT size with WRAP_CONTENT in both directions, so the
                // notice keeps only its own size.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @app.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // rootView is the same view onViewCreated received, because the base onCreateView returns
        // it, so lookups here find the inflated layout.
        TextView confirmButton = rootView.findViewById(R.id.tv_know);
        TextView titleText = rootView.findViewById(R.id.tv_title);

        // The confirm button closes the dialog through the base dismiss.
        QfqFunctionUtil.setClickEvent(confirmButton, this::dismissDialog);

        titleText.setText(Base64Utils.decodeStr(getString(R.string.withdraw_fail_tip))); // 设置标题为base64解码后的字符串
    }

    private void dismissDialog() {
        dismiss();
    }
}
