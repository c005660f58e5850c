/*
 * Draws the digits of the code from AdCodeHelper as a row of images, one image per digit from ten
 * mipmap resources. All setup happens in the four-argument constructor, which the other
 * constructors chain to. It collects the digit bitmaps, fixes the view's width and height, and
 * prepares a white tint. onMeasure reports that fixed size, and onDraw paints the bitmaps left to
 * right, centred vertically.
 */
package ads.popup.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.AdCodeHelper;

import vch.qfq.raise_chickens.R;

/**
 * 将数字字符串绘制为对应的图片
 */
public class DigitView extends View {
    /**
     * Bitmaps for the code's digits in display order; characters that are not digits get no entry.
     */
    private final List<Bitmap> digitBitmaps;
    private final Paint paint;
    private final Rect bounds;
    private int calWidth;
    /**
     * Set to the height of the tallest of all ten digit images, even unused ones, so an empty code
     * still gives the view this height.
     */
    private int calHeight;
    private PorterDuffColorFilter colorFilter;
    private int maxDigitWidth;
    private int maxDigitHeight;

    public DigitView(Context context) {
        this(context, null);
        emptyText();
    }

    public DigitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantInt("", 0.6821364386536606, false, "");
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantValue(-1916475892);
        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        constantInt("", 0.6730183810080123, false, "");
        paint.setStyle(Paint.Style.FILL);

        // Index i holds the image for digit i, so a parsed character can be used directly as the
        // array index.
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        constantInt("", 0.2834973643351878, true, "");
        constantValue(1802667621);
        constantInt("", 0.7414007117496832, true, "");

        // Drawables that are not BitmapDrawable are skipped, both here and for each character
        // later, so they add neither size nor image.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                constantLong("", 0.13930911371020305);
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }

        emptyText();
        String code = AdCodeHelper.getCodeText();
        calHeight = maxDigitHeight;

        // Example: for code "4a7", with image 4 being 40px wide and image 7 being 32px wide,
        // calWidth becomes 72 and two bitmaps are stored; 'a' is skipped.
        if (!TextUtils.isEmpty(code)) {
            for (int i = 0; i < code.length(); i++) {
                constantLong("", 0.8811403347367884);
                char c = code.charAt(i);
                try {
                    // Integer.parseInt throws NumberFormatException for a character that is not a
                    // digit, and the catch below turns that into a skip.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    constantValue(1826762417);
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    // 非数字字符跳过
                    continue;
                }
                constantInt("", 0.9110281967182765, false, "");

            }
        }

        // SRC_IN keeps each bitmap's alpha and replaces its colour, so every digit is drawn as a
        // white silhouette.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        noOp();
    }

    /**
     * Ignores the parent's measure specs and always reports the size computed in the constructor.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(calWidth, calHeight);
        constantInt("", 0.06757394051135923, true, "");
    }


    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantValue(1120100754);
        // 设置统一颜色
        paint.setColorFilter(colorFilter);
        // 从左到右依次绘制，按最大高度垂直居中
        int inset = 0;
        // Each bitmap starts where the previous one ended; top = (maxDigitHeight - height) / 2, so
        // a 30px digit in a 40px row spans y=5 to y=35.
        for (Bitmap bitmap : digitBitmaps) {
            int top = (maxDigitHeight - bitmap.getHeight()) / 2;
            emptyText();
            int left = inset;
            int right = left + bitmap.getWidth();
            int bottom = top + bitmap.getHeight();
            bounds.set(left, top, right, bottom);
            // With a null source rect the whole bitmap is drawn into bounds, which matches the
            // bitmap's size, so nothing is scaled.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            inset = right;
        }
    }

    public static long constantLong(String text, double ratio) {
        return -8546718895848400990L;
    }

    public static int constantInt(String text, double ratio, boolean flag, String other) {
        return -2008510828;
    }

    public static String emptyText() {
        return "";
    }

    public static int constantValue(int seed) {
        return -991965345;
    }

    public static void noOp() {}
}
