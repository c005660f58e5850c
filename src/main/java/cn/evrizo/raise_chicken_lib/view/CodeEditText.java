/*
 * A verification-code style input that draws a row of boxes with one character in each, in place
 * of normal EditText text. The constructor reads box count, size, spacing and a drawable from XML,
 * caps input length at the box count, and hides the cursor, background and long press. Each onDraw
 * lets the EditText draw with transparent text, then paints every box in the enabled state,
 * repaints the box at index equal to the current length in the focused state, and draws the
 * characters centered in their boxes. onTextChanged hides the keyboard and reports completion once
 * the length reaches the box count, otherwise reports progress.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import vch.qfq.raise_chicken_lib.R;

/**
 * 输入文字长度达到指定长度后自动隐藏键盘的自定义EditText
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * Captured from getCurrentTextColor at each onDraw, so drawCharacters paints in the configured
     * color even though the EditText itself draws its text transparent.
     */
    private int textColor;//文字颜色
    private Drawable strokeBackground;//矩形框背景图
    private int strokeLength = 4;//矩形框数量
    private int strokeHeight;//矩形框高度
    private int strokeWidth;//矩形框宽度
    private int strokePadding = 20;//矩形框间距，默认20px
    /**
     * Shared by drawStrokes and drawCharacters; drawCharacters overwrites it with glyph bounds, so
     * drawStrokes resets all four sides before using it as a box rectangle.
     */
    private final Rect textBounds = new Rect();//用于存放字符边界及矩形框位置的Rect
    private OnTextFinishListener textFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        if (ta != null) {
            int count = ta.getIndexCount();
            // getIndex visits only attributes present in XML, so unset ones keep the field
            // initializers: 4 boxes, 20px padding, and 0 for height and width.
            for (int i = 0; i < count; i++) {
                int attr = ta.getIndex(i);
                if (attr == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) ta.getDimension(attr, 60);
                } else if (attr == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) ta.getDimension(attr, 60);
                } else if (attr == R.styleable.CodeEditText_strokePadding) {
                    strokePadding = (int) ta.getDimension(attr, 20);
                } else if (attr == R.styleable.CodeEditText_strokeBackground) {
                    strokeBackground = ta.getDrawable(attr);
                } else if (attr == R.styleable.CodeEditText_strokeLength) {
                    strokeLength = ta.getInteger(attr, 4);
                }
            }
            ta.recycle();
        }
        // strokeBackground has no default value, so omitting the strokeBackground attribute fails
        // construction here.
        if (strokeBackground == null) {
            throw new NullPointerException("stroke drawable not allowed to be null!");
        }
        // With 4 boxes a LengthFilter(4) rejects a fifth character, which makes the equality check
        // in onTextChanged the single completion point.
        setMaxLength(strokeLength);//设置输入文本最大长度
        setLongClickable(false);//禁止长按
        setBackgroundColor(Color.TRANSPARENT);//设置背景色为透明
        setCursorVisible(false);//设置光标不可见
    }

    /**
     * 设置输入最大长度，len < 0时表示不做限制
     *
     * @param len 指定长度
     */
    private void setMaxLength(int len) {
        // A negative length clears all filters; zero installs LengthFilter(0), which rejects every
        // input.
        if (len >= 0)
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
        else
            setFilters(new InputFilter[0]);
    }

    /**
     * 绘制字符
     */
    private void drawCharacters(@NonNull Canvas canvas) {
        int saveCount = canvas.getSaveCount();
        canvas.translate(0, 0);
        Editable editable = getEditableText();
        int count = editable.length();
        for (int i = 0; i < count; i++) {
            String letter = String.valueOf(getEditableText().charAt(i));
            TextPaint tp = getPaint();
            tp.setColor(textColor);
            tp.getTextBounds(letter, 0, 1, textBounds);
            // The box for index i starts at i*(width+padding); with width 60, padding 20 and i=2
            // it starts at 160, its center is 190, and subtracting the glyph's own center aligns
            // the glyph there.
            int centerX = ((strokeWidth + strokePadding) * i) + (strokeWidth / 2) - textBounds.centerX();
            // Baseline at half the canvas height plus half the glyph height centers the glyph
            // vertically in the view, independent of strokeHeight.
            int cY = (canvas.getHeight() / 2) + (textBounds.height() / 2);
            canvas.drawText(letter, centerX, cY, tp);
        }
        canvas.restoreToCount(saveCount);
    }

    /**
     * 根据指定长度绘制矩形框
     */
    private void drawStrokes(@NonNull Canvas canvas) {
        // Reset because drawCharacters left glyph bounds in this shared Rect.
        textBounds.left = 0;
        textBounds.top = 0;
        textBounds.right = strokeWidth;
        textBounds.bottom = strokeHeight;
        int mLength = canvas.getSaveCount();
        canvas.save();
        // Each pass draws at the current origin, then saves and shifts right by width plus
        // padding; restoreToCount below unwinds all these saves at once.
        for (int i = 0; i < strokeLength; i++) {
            strokeBackground.setBounds(textBounds);
            strokeBackground.setState(new int[]{android.R.attr.state_enabled});
            strokeBackground.draw(canvas);
            int offsetX = (textBounds.right + strokePadding);
            canvas.save();
            canvas.translate(offsetX, 0);
        }
        canvas.restoreToCount(mLength);
        canvas.translate(0, 0);
        int count = Math.max(0, getEditableText().length());
        // Example: 2 characters, width 60, padding 20 gives left 160, so the third box is redrawn
        // in the focused state.
        int canvasWidth = strokeWidth * count + strokePadding * count;//计算当前输入位置矩形框的左边距
        textBounds.left = canvasWidth;
        textBounds.right = textBounds.left + strokeWidth;
        strokeBackground.setState(new int[]{android.R.attr.state_focused});
        strokeBackground.setBounds(textBounds);
        strokeBackground.draw(canvas);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        //设置文字颜色为透明
        textColor = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        //还原文字颜色
        setTextColor(textColor);
        // Boxes are drawn before characters so the glyphs land on top of the drawable.
        drawStrokes(canvas);
        drawCharacters(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        measuredHeight = measuredHeight < strokeHeight ? strokeHeight : measuredHeight;
        // Minimum width for all boxes; 4 boxes of 60 with 20 padding need 4*60 + 3*20 = 300.
        int w = strokeWidth * strokeLength + strokePadding * (strokeLength - 1);
        measuredWidth = measuredWidth < w ? w : measuredWidth;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(measuredWidth, widthMode), MeasureSpec.makeMeasureSpec(measuredHeight, heightMode));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The length filter keeps the text at most strokeLength, so this fires when the last box
        // fills; shorter lengths, including 0 after deleting, go to onTextProgress.
        if (getEditableText().length() == strokeLength) {
            hideKeyboard();
            if (textFinishListener != null) {
                textFinishListener.onTextFinished(getEditableText().toString(), strokeLength);
            }
        } else {
            if (textFinishListener != null) {
                textFinishListener.onTextProgress(getEditableText().toString(), getEditableText().toString().length());
            }
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        textFinishListener = listener;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Uses this view's window token, so it hides the keyboard attached to the window this view
        // is in.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Receives onTextProgress for each change below full length and onTextFinished with the full
     * text and box count once every box is filled.
     */
    public interface OnTextFinishListener {

        void onTextProgress(CharSequence s, int length);

        void onTextFinished(CharSequence s, int length);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false for every menu id blocks cut, copy, paste and select-all, matching the
        // disabled long press.
        return false;//屏蔽掉所有上下文菜单操作（复制、全选等）
    }
}
