/*
 * An ImageView that clips its drawing to a rectangle with a separately sized rounded corner at
 * each corner. init reads four corner radii plus a default radius from XML, giving the default to
 * any corner left at 0; onLayout records the view size, and onDraw builds a path of straight edges
 * and quadratic corner curves from those values, clips to it, then lets ImageView draw the image.
 * Clipping is skipped when the radii do not fit the current size. Below API 18 the view draws in a
 * software layer.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 自定义圆角imageView
 */
public class CustomRoundImageView extends AppCompatImageView {

    private int defaultValue = 0;

    private int defaultRadius,//默认值 边角的统一大小
            leftTopRadius,//左上边角
            rightTopRadius,//右上边角
            leftBottomRadius,//左下边角
            rightBottomRadius;//右下边角

    private float viewWidth;//要显示UI宽度 像素
    private float viewHeight;//要显示UI高度 像素

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices use a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultValue);
        // A corner at 0, unset or set to 0, takes defaultRadius; default_radius 16 with
        // left_top_radius 8 gives 8, 16, 16, 16.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //宽度过窄 和单边高度 不够的时候不走剪切
        int totalRadiusWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        // Example: left-top 10, left-bottom 20, right-top 30, right-bottom 5 need width 20+30=50
        // and height 30+20=50.
        int totalRadiusHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // Width may equal the needed total but height must exceed it; before the first onLayout
        // both sizes are 0, so no clip is applied.
        if (viewWidth >= totalRadiusWidth && viewHeight > totalRadiusHeight) {
            //创建图片路径
            Path path = new Path();
            // The path starts where the top-left curve ends and runs clockwise; each quadTo uses
            // the rectangle corner as control point, so corners are quadratic curves rather than
            // circular arcs.
            path.moveTo(leftTopRadius, 0);
            //01.创建"矩形"的左上角到右上角的路径
            path.lineTo(viewWidth - rightTopRadius, 0);
            //02.创建右上角的圆弧
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);//mx,my是控制点的坐标,ex,ey是终点的坐标
            //03.创建右上角到右下角的路径
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            //04.创建右下角的圆弧
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);//mx,my是控制点的坐标,ex,ey是终点的坐标
            //05.路径，右下角-》左下角
            path.lineTo(leftBottomRadius, viewHeight);
            //06.左下角圆弧
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);//mx,my是控制点的坐标,ex,ey是终点的坐标
            //07.创建左下角顶点-》左上角直线
            path.lineTo(0, leftTopRadius);
            //08.创建左上角圆弧
            path.quadTo(0, 0, leftTopRadius, 0);
            //09.剪切
            canvas.clipPath(path);
        }
        // Runs after clipPath so the image is drawn only inside the rounded path; the path is
        // rebuilt on every draw.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //左坐标、顶坐标。右坐标。底坐标
        super.onLayout(changed, left, top, right, bottom);
        // Stored here for onDraw, which reads the size from these fields.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
