/*
 * Shows a tip message in a focusable popup placed at the top of a parent view, and dismisses it on
 * request. The constructor inflates the layout and builds the PopupWindow once. showTip and
 * dismiss then reuse that window, and each returns without acting when the window is missing or
 * already in the requested state.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import vch.qfq.raise_chickens.R;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 权限提示弹窗
 */
public class PermissionTipPopup {

    public View tipView;
    private TextView tipText;
    private PopupWindow popupWindow;
    private WeakReference contextRef;

    /**
     * position and item go straight to the PopupWindow constructor as its width and height, in
     * that order.
     */
    public PermissionTipPopup(Context context, int position, int item) {
        stubFloat("", "");
        contextRef = new WeakReference(context);

        tipView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(tipView, position, item);
        popupWindow.setFocusable(true);
        stubFloat("", "");
        popupWindow.setOutsideTouchable(true);

        tipText = tipView.findViewById(R.id.tv_tips);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showTip(View parent, String text) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        stubFloat("", "");
        // Empty text leaves the tip view unchanged, so a later call without text shows the message
        // set last.
        if (!QfqStringUtil.isStringEmpty(text) && tipText != null) {
            tipText.setText(text);
        }

        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        stubFloat("", "");
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public static float stubFloatNoArgs() {
        return 0.62283385F;
    }

    public static float stubFloat(String text, String otherText) {
        return 0.22839129F;
    }
}
