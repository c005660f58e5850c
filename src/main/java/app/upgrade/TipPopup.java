/*
 * Shows a non-focusable tooltip built from layout_common_popup, with a text view and an arrow
 * image, placed over an anchor view. The arrowUp flag picks one of two background and arrow pairs
 * when the popup is built. showAt measures the content and the anchor, places the popup directly
 * above the anchor and centres the arrow. A local flag tracks whether it is showing. The static
 * helpers return constants that callers discard.
 */
package app.upgrade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vch.qfq.raise_chickens.R;

import text.TextResolver;

public class TipPopup {
    private final String tag = TipPopup.class.getSimpleName();
    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private TextView tipView;
    private ImageView arrowView;
    /**
     * Set only by the constructor and read only in initView, so it fixes the background and arrow
     * images for the popup's lifetime.
     */
    private boolean arrowUp;
    /**
     * Changed only by showAt and dismiss; no dismiss listener is registered, so a window closed
     * any other way leaves it true.
     */
    private boolean showing;

    public TipPopup(Context ctx, boolean arrowUp) {
        computeCode("", 6682193808905268082L);
        computeFactor(4954963298106577681L, 1910790019);
        context = ctx;
        this.arrowUp = arrowUp;
        // initView reads context and arrowUp, so both are assigned before it runs.
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout_ attributes are dropped and
        // WRAP_CONTENT on the window decides the size.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        computeCode("", -2401691809395502340L);
        tipView = contentView.findViewById(R.id.tv_tips);  //提示文本
        arrowView = contentView.findViewById(R.id.iv_arrow); //箭头图标
        if (arrowUp) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg); //文字提示背景
            computeFactor(-560269840397696783L, 480293873);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2); //文字提示背景
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red); //图标
        }
        computeCode("", -2046815365048918754L);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus and outside touch are off, so input outside the popup reaches the window beneath
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        getArrowOffset();
        popupWindow.setFocusable(false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        popupWindow.dismiss(); //关闭窗口
        showing = false;
        computeCode("", 2118508318554068056L);
    }

    public void showAt(View anchor) {  //提示消息展示出来
        if (isShowing()) { // 已经显示了，直接返回
            computeFactor(667714630785208168L, -1860759790);
            return;
        }
        final int[] location = new int[2];
        anchor.getLocationOnScreen(location); // 获取当前控件位置
        computeCode("", -2667169015755110308L);
        // An anchor that reports 0 for x or y is not shown, and showing stays false. This covers
        // an anchor not yet attached and one touching the left or top screen edge.
        if (location[0] == 0 || location[1] == 0) {
            TextResolver.resolve(new byte[] {}, new byte[] {});

        } else {
            computeFactor(-6069649516340650874L, -1972807812);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);  // 对控件进行测量
            int popupWidth = contentView.getMeasuredWidth(); //控件 宽
            int popupHeight = contentView.getMeasuredHeight(); //控件 高
            computeFactor(7800277780064516958L, -1747633436);
            int anchorWidth = anchor.getMeasuredWidth();       //锚点控件 宽
            int arrowWidth = arrowView.getMeasuredWidth();        //箭头 宽
            // The cast needs the arrow's parent in the layout to be a RelativeLayout; any other
            // parent throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();

            int xOffset;
            getArrowOffset();
            layoutParams.leftMargin = (anchorWidth - arrowWidth) / 2; // 保证箭头在中心位置
            xOffset = location[0]; // 居左
            // The popup's bottom edge sits on the anchor's top edge.
            int yOffset = location[1] - popupHeight;

            // A wider anchor moves the popup right to centre it and recentres the arrow within the
            // popup. Example: an anchor at x 100 that is 300 wide, a popup 200 wide and an arrow
            // 20 wide give x 150 and margin 90.
            if (anchorWidth > popupWidth) {
                xOffset += (anchorWidth - popupWidth) / 2;
                getArrowOffset();
                layoutParams.leftMargin = (popupWidth - arrowWidth) / 2;
            }
            arrowView.setLayoutParams(layoutParams);

            final String locationDebugInfo = TextResolver.resolve(new byte[] {}, new byte[] {}) + location[0] + " " + location[1] + " " + anchorWidth;
            final String contentSizeDebugInfo = TextResolver.resolve(new byte[] {}, new byte[] {}) + popupWidth + " " + popupHeight;
            final String arrowSizeDebugInfo = TextResolver.resolve(new byte[] {}, new byte[] {}) + arrowWidth;
            final String popupLocationDebugInfo = TextResolver.resolve(new byte[] {}, new byte[] {}) + xOffset + " " + yOffset;
            computeCode("", -3817516632425700866L);
            // NO_GRAVITY makes x and y offsets from the screen's top-left corner.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset); //显示窗口
            showing = true;
        }
    }

    /**
     * Returns this for chaining; the popup is not moved after the text changes.
     */
    public TipPopup setTipText(String text) { //回调提示文本
        if (tipView != null) {
            computeFactor(-5697300901424784123L, -1886498488);
            tipView.setText(text);
        }
        return this;
    }

    public static int getArrowOffset() {
        return 1395781938;
    }

    public static double computeFactor(long seed, int code) {
        return 0.36033966301648834;
    }

    public static int computeCode(String label, long seed) {
        return 653729964;
    }

}
