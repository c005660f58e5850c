/*
 * A full-screen overlay that show adds to a parent. After layout, placeContent turns each
 * highlight bean's view into a rect in overlay coordinates and moves the hint text beside the
 * target. dispatchDraw then dims the whole canvas, punches rounded holes at those rects with a
 * CLEAR paint, and draws the hint above them. onTouchEvent consumes every event and acts only on
 * ACTION_UP. The chained setters should be called before show, because placeContent reads them
 * only once per show and nothing repositions the text afterwards.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * Guide overlay: dims the screen except the highlighted views and shows a hint text beside the
 * target view. A tap on the focus view reaches that view and closes the overlay; a tap elsewhere
 * closes it only when it is cancelable.
 */
public class GuideView extends FrameLayout {

    /** Where the hint text sits relative to the target view. */
    public enum ContentLocation {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * Partly transparent black: the high byte is the alpha, and the colour bytes are zero.
     */
    private static final int DIM_COLOR = 0x99000000;

    /**
     * CLEAR sets the destination pixels to transparent, which cuts holes through the dim layer.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView textView;
    private final List<GuideViewBean> beans = new ArrayList<>();
    private View targetView;
    private View focusView;
    private boolean cancelable = true;
    private int offsetX;
    private int offsetY;
    private int marginY;
    private ContentLocation contentLocation = ContentLocation.BOTTOM;

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        // Drawing into its own software layer makes the CLEAR holes transparent in the composited
        // result rather than erasing what lies beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        // The text is pinned to the top-start corner, so placeContent can position it with margins
        // alone.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setText(String text) {
        textView.setText(text);
        return this;
    }

    public GuideView setFocusView(View focusView) {
        this.focusView = focusView;
        return this;
    }

    public GuideView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView setMarginY(int marginY) {
        this.marginY = marginY;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    /**
     * Covers parent and cuts out the views of highlights; each bean's rect is set to its view's
     * area in the overlay.
     */
    public void show(ViewGroup parent, List<GuideViewBean> highlights) {
        // Cleared first, so a repeated show does not keep earlier highlights. The list is copied,
        // but the bean objects are shared and their rects are changed in place.
        beans.clear();
        if (highlights != null) {
            beans.addAll(highlights);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted so that it runs after the overlay is laid out; before that, screen locations and
        // the text's measured size would still be zero.
        post(this::placeContent);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private Rect areaOf(View view) {
        // Converts screen coordinates to overlay coordinates. For example, overlay at (0,72) and
        // view at (40,300) with size 100x50 give Rect(40,228,140,278).
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationOnScreen(own);
        view.getLocationOnScreen(other);
        int left = other[0] - own[0];
        int top = other[1] - own[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private void placeContent() {
        for (GuideViewBean bean : beans) {
            if (bean.getView() != null) {
                Rect area = areaOf(bean.getView());
                // An existing rect is updated in place, so a caller holding that Rect object sees
                // the new area.
                if (bean.getRect() != null) {
                    bean.getRect().set(area);
                } else {
                    bean.setRect(area);
                }
            }
        }
        if (targetView != null) {
            Rect target = areaOf(targetView);
            int width = textView.getMeasuredWidth();
            int height = textView.getMeasuredHeight();
            int left;
            int top;
            switch (contentLocation) {
                case LEFT:
                    // LEFT puts the text's right edge on the target's left edge; target.left 200
                    // with text width 80 gives left 120.
                    left = target.left - width;
                    top = target.top;
                    break;
                case TOP:
                    left = target.left;
                    top = target.top - height;
                    break;
                case RIGHT:
                    left = target.right;
                    top = target.top;
                    break;
                // The default case also covers BOTTOM, placing the text under the target.
                default:
                    left = target.left;
                    top = target.bottom;
                    break;
            }
            LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.leftMargin = left + offsetX;
            // offsetY and marginY are simply added together. For example, bottom 278 plus offsetY
            // 10 plus marginY 20 gives a topMargin of 308.
            params.topMargin = top + offsetY + marginY;
            textView.setLayoutParams(params);
        }
        // Redraws so that dispatchDraw uses the rects that were just computed.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The dim is drawn before the children, so the hint text stays above it.
        canvas.drawColor(DIM_COLOR);
        for (GuideViewBean bean : beans) {
            Rect rect = bean.getRect();
            // Beans without a laid-out view and without a rect have a null or empty rect and cut
            // no hole.
            if (rect != null && !rect.isEmpty()) {
                canvas.drawRoundRect(new RectF(rect), bean.getRadius(), bean.getRadius(), clearPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Event coordinates are local to the overlay, the same space that areaOf returns. The
            // overlay is removed before the click is forwarded to the focus view.
            if (focusView != null && areaOf(focusView).contains((int) event.getX(), (int) event.getY())) {
                dismiss();
                focusView.performClick();
            } else if (cancelable) {
                dismiss();
            }
        }
        // Always consumes, so views under the overlay never get touches, not even inside the
        // holes; consuming DOWN is also what lets the UP arrive.
        return true;
    }
}
