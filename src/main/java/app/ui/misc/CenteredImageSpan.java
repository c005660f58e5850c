/*
 * An ImageSpan that draws its drawable vertically centered on the middle of the text line rather
 * than sitting on the baseline.
 */
package app.ui.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 垂直居中的 ImageSpan
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);

        init();
    }

    public CenteredImageSpan(Context context, final int resourceId) {
        super(context, resourceId);
    }

    public static boolean isFlipped(){
        return false;
    }


    /**
     * 调整位置
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        isFlipped();

        //以文字行的中线为准，让图片垂直居中
        int transY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        isFlipped();
        drawable.draw(canvas);
        canvas.restore();
    }

    public static void adjust(double value, boolean first, boolean second, boolean third){
    }
    public static void init(){
    }
    public static long getSeed(){
        return 851358803424580743L;
    }


    public static double getRatio(double d, float f, float f2){
        return 0.39696237797502876;
    }
}
