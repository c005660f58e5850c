/*
 * Supplies the shared setup for the library's dialogs: a subclass names its layout through
 * getLayoutId, and this class inflates it, creates a title-less Dialog that cannot be cancelled,
 * and in onStart stretches the window to fill the screen over a transparent background.
 * onCreateDialog keeps the Dialog in the dialog field, and onStart, dismiss and dismissIfShowing
 * read it later, so those calls do nothing before the dialog exists. Subclasses typically call
 * super.onStart and then overwrite the window size, and may return false from interceptsBackKey to
 * have back-key releases consumed. Showing goes through show, which commits the add and tries to
 * run it at once.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

/**
 * 基础DialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView to the inflated layout; subclasses can look up child views through it
     * once the view exists.
     */
    public View rootView;
    /**
     * Null until onCreateDialog runs; every method here that touches the window or dismisses
     * checks it first.
     */
    public Dialog dialog = null;

    private String TAG = "BaseDialogFragment";

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    public void setMessage(String message) {
    }

    public void setLevel(int level) {
    }

    /**
     * 返回false时拦截返回键
     */
    public boolean interceptsBackKey() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the title bar, and the theme comes from the library's style
        // resource.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);// 外部点击取消
        setCancelable(false);// 返回键不可取消
        // When a subclass returns false, the listener returns true for a back-key ACTION_UP,
        // marking that event handled; every other key event returns false and passes on.
        if (!interceptsBackKey()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These window settings are the default; a subclass that calls super.onStart first can
        // overwrite width, height or gravity afterwards, and its later setAttributes call wins.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 显示
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment is added by hand with commitAllowingStateLoss, so showing does not throw
        // once state has been saved; executePendingTransactions then runs the add right away, so
        // in the normal case the fragment is attached before this method returns.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Shown from a lifecycle callback while the manager is executing transactions (the
            // home tab shows its loading dialog in onResume): the add runs when that execution ends.
        }

    }


    /**
     * 如果正显示，则取消显示
     */
    public void dismissIfShowing() {
        try {
            // Only a dialog that is currently showing is dismissed; any exception during dismissal
            // is printed and swallowed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 取消显示
     */
    @Override
    public void dismiss() {
        // Works on the Dialog directly instead of calling DialogFragment.dismiss; a null dialog
        // means none was created yet, and the call then does nothing.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
