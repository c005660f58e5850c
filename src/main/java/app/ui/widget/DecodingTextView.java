/*
 * A TextView that passes every setText through Base64Utils.decodeStr and builds a background with
 * RoundDrawableHelper from the same attributes. Each onDraw then lets the helper turn a fractional
 * radial gradient radius into pixels.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.Base64Utils;

import app.ui.shape.RoundDrawableHelper;

public class DecodingTextView extends TextView {

    private RoundDrawableHelper roundHelper;

    public DecodingTextView(Context context) {
        this(context, null);
    }

    public DecodingTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecodingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecodingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        roundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // an explicit background keeps priority; getDrawable is null when no corner, color or
        // stroke attribute was given.
        if (getBackground() == null && roundHelper.getDrawable() != null) {

            setBackground(roundHelper.getDrawable());
        }
        if (roundHelper.hasDash()) {
            // dashed strokes are drawn in software
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        final RoundDrawableHelper helper = roundHelper;
        if (helper != null) {

            // View draws the background before onDraw, so a radius resolved here shows on a later
            // draw.
            helper.refreshGradientRadius();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {


        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
