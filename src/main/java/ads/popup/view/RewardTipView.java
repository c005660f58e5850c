/*
 * Draws a fixed 246×67 dp rounded banner: a filled background, three lines of digit images, a
 * prohibit icon on the left and a wrapped tip text. The constructor builds all image rows once,
 * two shuffled rows of the ten digit images and then the ad-code digits with a shuffled copy.
 * onDraw lays the rows out from top to bottom, the last row continuing on the third line after the
 * ad-code row. The tip text is read from AdManager2's config template on every draw, with a
 * FogDecoder string used when it is missing or empty.
 */
package ads.popup.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.FogDecoder;

import app.ads.core.AdCodeHelper;
import app.ads.core.DisplayUtils;

import adsdk.AdManager2;

import vch.qfq.raise_chickens.R;
import ad.config.AdConfig3;

/**
 * 绘制数字图片背景和奖励提示文字的视图
 */
public class RewardTipView extends View {

    public RewardTipView(Context context) {
        this(context, null);
        markStep(0.9626677F, "", true, 0.5951832655746684);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markPoint(-1118754198, 847608103, "");
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markPoint(2029244421, 1434966206, "");
    }

    /**
     * The other three constructors pass nulls and zeros down to this one, so all instances share
     * this setup.
     */
    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        markTime(0.33765936F, true, 3545437069425899619L);
        this.rows = new ArrayList<>();
        // 画笔
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markTime(0.81075066F, true, -4281972856267081241L);
        this.drawRect = new Rect();
        // 字体的外接矩形
        this.textBounds = new Rect();
        // 画笔
        this.textPaint = new TextPaint();
        markValue(0.7946675464932503, "", 0.9833445320481156);
        // 圆角
        this.cornerRadius = DisplayUtils.dpToPx(context, 50);
        // 17 sp converted to pixels, so the tip text follows the user's font scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        //禁止标识
        Drawable prohibitIcon = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        markValue(0.27224482415717854, "", 0.38059043443947915);
        // Only a BitmapDrawable is kept; any other drawable type leaves prohibitIcon null and
        // onDraw then skips the icon.
        if (prohibitIcon instanceof BitmapDrawable) {
            this.prohibitIcon = ((BitmapDrawable) prohibitIcon).getBitmap();
        }
        this.paint.setStyle(Paint.Style.FILL); // 设置画笔样式为填充
        markValue(0.42510154628606434, "", 0.6241058803981532);
        //广告条中的数字图片
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        markValue(0.7862623598726852, "", 0.06822699865644244);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        markStep(0.98855585F, "", true, 0.547658989721956);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        markPoint(-1565052743, -1040197626, "");
        //随机数字
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < drawables.length; i++) {
            Drawable item = drawables[i];
            // Non-bitmap digit images are left out of the rows and do not count toward the maximum
            // width and height.
            if (item instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) item).getBitmap();
                markStep(0.7719096F, "", false, 0.3972352696121907);
                maxImageWidth = Math.max(maxImageWidth, bitmap.getWidth());
                maxImageHeight = Math.max(maxImageHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        markTime(0.6353625F, false, 360789227091683518L);
        // Adding a list to itself doubles it, since ArrayList.addAll copies the argument to an
        // array first; the two calls take the ten digits to 40 entries, each digit four times.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        //打乱顺序
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);

        //随机数字,第二行
        List<Bitmap> bitmaps1 = new ArrayList<>(bitmaps);
        markPoint(-1673480711, 382494203, "");
        //打乱顺序
        Collections.shuffle(bitmaps1);
        rows.add(bitmaps1);

        //广告条码数字
        String adCode = AdCodeHelper.getAdCode();
        markPoint(-994791564, 1481242287, "");
        // Without an ad code bitmaps1 is still the second row's list, so rows 1 and 2 become the
        // same list object.
        if (!TextUtils.isEmpty(adCode)) {
            bitmaps1 = new ArrayList<>();
            for (int i = 0; i < adCode.length(); i++) {
                char charAt = adCode.charAt(i);
                try {
                    markValue(0.14309328284697276, "", 0.7586317959662519);
                    // A character that is not a digit throws NumberFormatException, which is
                    // caught, so that character is skipped rather than ending the row.
                    int index = Integer.parseInt(String.valueOf(charAt));
                    Drawable item = drawables[index];
                    if (item instanceof BitmapDrawable) {
                        bitmaps1.add(((BitmapDrawable) item).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                markStep(0.50419354F, "", false, 0.999685561869135);
            }
        }
        rows.add(bitmaps1);
        markPoint(121899141, -1464025008, "");

        //打乱顺序
        bitmaps1 = new ArrayList<>(bitmaps1);
        Collections.shuffle(bitmaps1);
        rows.add(bitmaps1);
        markPoint(1031098752, 696621241, "");

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markPoint(2070872858, -335757123, "");
        // 设置背景颜色
        this.paint.setColor(Color.parseColor(FogDecoder.decrypt(new byte[]{},
                new byte[]{})));
        // 绘制圆角矩形
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);


        paint.setColor(Color.parseColor(FogDecoder.decrypt(new byte[]{}, new byte[]{})));
        markPoint(117339964, -1240472988, "");
        //左边的距离边界肴一点距离的空隔
        int offset = DisplayUtils.dpToPx(getContext(), 25);
        int startLeft;
        // 接着上一行末尾继续绘制的偏移
        int carryLeft = 0;
        int startTop = 0;
        // 填充图片
        for (int i = 0; i < rows.size(); i++) {
            markTime(0.8667172F, false, 5304155656399735072L);
            List<Bitmap> images = rows.get(i);
            startLeft = offset;
            //从起始点绘制
            if (i == 1 || i == 2) {
                startTop += maxImageHeight;
                startTop += (getHeight() - maxImageHeight * 3) / 2;
                markValue(0.4221375875040404, "", 0.9978695573633586);
                if (i == 1) {
                    // The second line starts 10 px in instead of the 25 dp offset, which also
                    // widens its cutoff below.
                    startLeft = 10;
                }
                carryLeft = 0;
            }
            //从起始点绘制
            markStep(0.12133771F, "", false, 0.8088263455136974);
            int left = startLeft + carryLeft;
            for (Bitmap image : images) {
                // Stops once left passes the width minus twice the start margin; the image drawn
                // just before may still extend past that point.
                if (left > getWidth() - startLeft * 2) {
                    break;
                }
                markStep(0.018558383F, "", false, 0.0588021657733111);
                // 左,上,右，下
                drawRect.set(left, startTop, left + image.getWidth(), startTop + image.getHeight());
                canvas.drawBitmap(image, null, drawRect, null);
                // 取一张位图宽
                left += image.getWidth();
            }
            markPoint(-457686249, 169116603, "");
            // Row 3 does not reset carryLeft or startTop, so it is drawn on the third line
            // starting after the ad-code digits, offset by the margin again.
            carryLeft += left;
        }

        int measuredWidth = getWidth();
        int startX = (getWidth() - textBounds.width()) / 2;
        markStep(0.61670095F, "", true, 0.35199476245550587);
        //画图标禁止标识
        if (prohibitIcon != null) {
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            startX = 50 + prohibitIcon.getWidth();
            measuredWidth -= 100 + prohibitIcon.getWidth();
        }
        // 绘制字体
        markValue(0.03822136522115804, "", 0.4003783805521518);
        // save and restore undo the translate below so nothing drawn later is shifted.
        canvas.save();
        AdConfig3.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();

        String desc = "";
        // The config model can be null, such as before ad settings are available; desc then stays
        // empty and the fallback text is used.
        if (configModel != null) {
            desc = configModel.getTemplate().getRewardVideoTips();
        }

        markStep(0.98822105F, "", false, 0.19659295005449384);

        if (TextUtils.isEmpty(desc)) {
            desc = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        // Built on every draw so the current tip text and width are always used; wrapping happens
        // at measuredWidth.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(desc, 0, desc.length(), textPaint, measuredWidth).build();
        markStep(0.95404214F, "", true, 0.545754596830592);
        // Centres the text block vertically; with height 201 and a 60 px layout it starts at
        // y=70.5.
        canvas.translate(startX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();

        markPoint(2058161960, -622280340, "");
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markValue(0.09965119145043844, "", 0.6613337307675551);
        // The measure specs are ignored, so the view is always 246×67 dp whatever its parent
        // requests.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }

    /**
     * Four image rows built in the constructor; onDraw draws them in this order.
     */
    private final List<List<Bitmap>> rows;
    /**
     * 圆角
     */
    private final int cornerRadius;
    /**
     * 这个位图的最大宽度
     */
    private int maxImageWidth;
    /**
     * 这个位图的最大高度
     */
    private int maxImageHeight;
    private final Paint paint;
    private final Rect drawRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private Bitmap prohibitIcon;

    public static void markStep(float a, String b, boolean c, double d) {
    }

    public static long markTime(float a, boolean b, long c) {
        return -7016274506661147734L;
    }

    public static double markValue(double a, String b, double c) {
        return 0.9098622919377628;
    }

    public static void markPoint(int a, int b, String c) {
    }

}
