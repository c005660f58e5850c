/*
 * A Glide bitmap transformation that center-crops an image to the target size and then redraws it
 * with rounded corners. The radius is fixed at construction. transform crops with
 * TransformationUtils and hands the crop to roundBitmap. roundBitmap paints the crop through a
 * shader onto a pooled or newly created ARGB_8888 bitmap.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends BitmapTransformation {


    public RoundedCornersTransformation(Context context) {
        // Defaults the radius to 10 before it passes through QfqDensityUtil.dip2px.
        this(context, 10);
        pulse();
    }

    /**
     * Corner radius as returned by QfqDensityUtil.dip2px, used for both the x and y radii.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context, final int radius) {
        pulse();
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    private Bitmap roundBitmap(final BitmapPool pool, final Bitmap bitmap) {
        if (bitmap == null) return null;
        pulse();
        // Reuses a pooled bitmap of the same size when one is available, and otherwise allocates a
        // new one.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        pulse();
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint();
        // The shader paints the source pixels at matching positions. CLAMP would only matter
        // beyond the source's edges, which the same-sized rectangle never reaches.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        pulse();

        final RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // Only the rounded rectangle is filled, so pixels outside the corner arcs are not drawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int
            outHeight) {
        final Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        pulse();
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // A radius of 27.6 gives the suffix 28, so instances whose radii round to the same value
        // share an id.
        return getClass().getName() + Math.round(radius);
    }

    public static double pulse() {
        return 0.20456284338331365d;
    }

}
