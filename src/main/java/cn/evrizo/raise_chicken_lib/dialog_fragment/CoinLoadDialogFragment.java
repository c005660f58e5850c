/*
 * Shows a small coin-loading dialog: the base class handles inflation, the dialog that cannot be
 * cancelled and the transparent centered window. This subclass shrinks the window to its content
 * and plays the coin_loading drawable through Glide once the view exists.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import app.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

/**
 * 领取硬币加载对话框
 */
public class CoinLoadDialogFragment extends BaseDialogFragment {
    private ImageView contentImage;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs after the base onStart has set MATCH_PARENT, so these WRAP_CONTENT values
                // replace that size, while the centered gravity and transparent background set by
                // the base stay in place.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * The layout must contain iv_content. The coin_loading drawable is loaded through Glide with the
     * fragment's context.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @app.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentImage = view.findViewById(R.id.iv_content);
        Glide.with(getContext()).load(R.drawable.coin_loading).into(contentImage);
    }
}
