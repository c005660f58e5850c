/*
 * Draws an icon on a transparent, top-most surface and moves it diagonally on a background thread,
 * bouncing it off the surface edges, and reports taps on the icon to a listener. The constructor
 * reads the icon size, start position, heading and bitmap from XML attributes. surfaceCreated
 * starts the drawing thread when a bitmap was decoded, and surfaceChanged records the surface size
 * and places the icon once. surfaceDestroyed or setDrawing(false) ends the loop. Each frame the
 * drawing thread writes iconRect, posX/posY and the leg fields, and onTouchEvent reads iconRect on
 * the UI thread to hit-test taps.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vch.qfq.raise_chicken_lib.R;

/**
 * Description 漂浮的悬浮框
 */
public class FloatingView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Current diagonal heading, set first from motorDirection in surfaceChanged and changed by run
     * at every bounce.
     */
    private Status status;
    private float iconWidth, iconHeight;
    private SurfaceHolder holder;
    private Thread thread;
    private boolean running = false;
    private Paint paint;
    private Rect iconRect;
    private Bitmap icon;
    /**
     * posX/posY are the icon's top-left corner in surface pixels; startX/startY mark where the
     * current straight leg began, reset at each bounce so x can be derived from the vertical
     * distance travelled since then.
     */
    private float posX, posY;
    private float startX, startY;
    /**
     * Each bounce replaces the leg angle with 90 - angle, so starting from 60 it alternates 60,
     * 30, 60.
     */
    private int angle; //角度
    /**
     * startLocation picks the initial placement and motorDirection the initial heading (see
     * surfaceChanged); iconRes is the drawable id, -1 when the attribute is absent.
     */
    private int startLocation = 0, motorDirection = 3, iconRes;
    /**
     * Set by the first surfaceChanged so later size changes keep the current position.
     */
    private boolean initialized = false;
    private int surfaceWidth, surfaceHeight;
    private OnFloatingClickListener clickListener;
    /**
     * tan(angle): horizontal pixels moved per vertical pixel, about 1.732 at 60 degrees and 0.577
     * at 30.
     */
    private double slope;
    private Context context;
    private final String styleTag = "gmixqvxank8";

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        // Defaults are 60dp by 70dp, replaced only when the XML gives both a positive width and a
        // positive height.
        iconWidth = SizeUtils.dp2px(60);
        iconHeight = SizeUtils.dp2px(70);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.gmixqvxank8);
            if (ta != null) {
                startLocation = ta.getInt(R.styleable.FloatingView_floating_startLocation, 0);
                motorDirection = ta.getInt(R.styleable.FloatingView_floating_motorDirection, 3);
                float w = ta.getDimension(R.styleable.FloatingView_floating_iconWidthSize, iconWidth);
                float h = ta.getDimension(R.styleable.FloatingView_floating_iconHeightSize, SizeUtils.dp2px(70));
                if (w > 0 && h > 0) {
                    iconWidth = w;
                    iconHeight = h;
                }
                iconRes = ta.getResourceId(R.styleable.FloatingView_floating_iconRes, -1);
                ta.recycle();
            }
        }
        // Registering the callback here is what makes surfaceCreated, surfaceChanged and
        // surfaceDestroyed below get called.
        holder = getHolder();
        holder.addCallback(this);
        angle = 60;
        status = Status.RIGHT_DOWN;
        setBackgroundColor(Color.TRANSPARENT);
        // 置于最顶层
        setZOrderOnTop(true);
        // 设置透明格式
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();
        icon = null;
        // If decoding throws, icon stays null and surfaceCreated then never starts the drawing
        // thread.
        try {
            icon = BitmapFactory.decodeResource(context.getResources(), iconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        slope = Math.tan(Math.PI / 180 * angle);
        iconRect = new Rect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Consuming ACTION_DOWN inside the icon is what makes the view receive the matching
            // ACTION_UP; touches outside the icon, or with no listener set, fall through to the
            // default handling.
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX(), y = event.getY();
                if (x >= iconRect.left && x <= iconRect.right && y >= iconRect.top && y <= iconRect.bottom) {
                    if (clickListener != null) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                float x = event.getX(), y = event.getY();
                // A click fires when the finger lifts inside iconRect as it is at that moment,
                // which the drawing thread may have moved since the press.
                if (x >= iconRect.left && x <= iconRect.right && y >= iconRect.top && y <= iconRect.bottom) {
                    if (clickListener != null) {
                        ThreadUtils.runOnUiThread(this::notifyClick);
                        return true;
                    }
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 绘制循环
     */
    @Override
    public void run() {
        // Each pass locks the canvas, clears it to transparent, advances the icon one pixel
        // vertically along the current leg, draws it and posts the frame; the loop ends once
        // running is false.
        while (running) {
            Canvas canvas = null;
            try {
                synchronized (holder) {
                    // 获取画布对象
                    canvas = holder.lockCanvas();
                    // A null canvas skips the frame; the finally block still runs but has nothing
                    // to unlock.
                    if (canvas == null)
                        continue;
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    switch (status) {
                        case RIGHT_UP: {
                            // The iconRect.height() terms cancel, so x = startX + (startY - posY)
                            // * slope, using posY from before this frame's step; for example, 10
                            // pixels above startY at slope 1.732 gives x = startX + 17.32.
                            float x = startX + (float) ((startY - iconRect.height()) * slope - (posY - iconRect.height()) * slope);
                            posX = x;
                            float y = posY - 1;
                            posY = y;
                            iconRect.left = (int) x;
                            iconRect.top = (int) y;
                            iconRect.right = (int) (x + iconWidth);
                            iconRect.bottom = (int) (y + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            // Reaching the right limit turns the icon left while it keeps rising;
                            // reaching the top turns it downward while it keeps heading right.
                            // Each bounce restarts the leg at the current point and swaps angle to
                            // 90 - angle.
                            if (posX >= surfaceWidth - iconRect.width()) {
                                status = Status.LEFT_UP;
                                startX = posX;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            if (posY <= 0) {
                                status = Status.RIGHT_DOWN;
                                startX = posX;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            break;
                        }
                        case LEFT_UP: {
                            // Mirror of RIGHT_UP: x shrinks by (startY - posY) * slope as the icon
                            // rises.
                            float x = startX - (float) ((startY - iconRect.height()) * slope - (posY - iconRect.height()) * slope);
                            posX = x;
                            float y = posY - 1;
                            posY = y;
                            iconRect.left = (int) x;
                            iconRect.top = (int) y;
                            iconRect.right = (int) (x + iconWidth);
                            iconRect.bottom = (int) (y + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            if (posY <= 0) {
                                status = Status.LEFT_DOWN;
                                startX = posX;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            // At the left edge the new leg starts at x = 0 rather than at posX,
                            // which may already be negative.
                            if (posX <= 0) {
                                status = Status.RIGHT_UP;
                                startX = 0;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            break;
                        }
                        case LEFT_DOWN: {
                            // Moving down and left: x = startX - (posY - startY) * slope, so x
                            // shrinks as posY grows.
                            float x = startX - (float) ((posY - iconRect.height()) * slope - (startY - iconRect.height()) * slope);
                            posX = x;
                            float y = posY + 1;
                            posY = y;
                            iconRect.left = (int) x;
                            iconRect.top = (int) y;
                            iconRect.right = (int) (x + iconWidth);
                            iconRect.bottom = (int) (y + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            if (posX <= 0) {
                                status = Status.RIGHT_DOWN;
                                startX = 0;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            // The new leg's startY is set to the bottom limit surfaceHeight -
                            // iconRect.height(), while posY keeps its current value.
                            if (posY >= surfaceHeight - iconRect.height()) {
                                status = Status.LEFT_UP;
                                startX = posX;
                                startY = surfaceHeight - iconRect.height();
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            break;
                        }
                        case RIGHT_DOWN: {
                            // Moving down and right: x = startX + (posY - startY) * slope.
                            float x = startX + (float) ((posY - iconRect.height()) * slope - (startY - iconRect.height()) * slope);
                            posX = x;
                            float y = posY + 1;
                            posY = y;
                            iconRect.left = (int) x;
                            iconRect.top = (int) y;
                            iconRect.right = (int) (x + iconWidth);
                            iconRect.bottom = (int) (y + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            if (posY >= surfaceHeight - iconRect.height()) {
                                status = Status.RIGHT_UP;
                                startX = posX;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            if (posX >= surfaceWidth - iconRect.width()) {
                                status = Status.LEFT_DOWN;
                                startX = posX;
                                startY = posY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.PI / 180 * angle);
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in a frame stops the loop for good, because only surfaceCreated
                // creates a new thread.
                if (thread != null) {
                    thread.interrupt();
                }
                running = false;
                e.printStackTrace();
            } finally {
                // Every locked canvas must be unlocked and posted, or the frame is not shown and
                // the surface stays locked.
                if ((canvas != null) && (holder != null)) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    /**
     * 通知点击
     */
    private void notifyClick() {
        // onTouchEvent posts this only after checking that clickListener is non-null.
        clickListener.onClick();
    }

    /**
     * 设置点击监听
     *
     * @param clickListener 点击监听器
     */
    public void setClickListener(OnFloatingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置是否绘制
     *
     * @param isDraw 是否绘制
     */
    public void setDrawing(boolean isDraw) {
        // Setting false stops the loop after its current frame; setting true after the loop has
        // exited starts no thread, since only surfaceCreated does that.
        this.running = isDraw;
    }

    /**
     * 表层改变
     *
     * @param holder SurfaceHolder
     * @param format 格式
     * @param width  宽度
     * @param height 高度
     */
    @Override
    public void surfaceChanged(@NonNull final SurfaceHolder holder, int format, final int width, final int height) {
        // The size is updated on every call, so later frames bounce off the new edges.
        surfaceWidth = width;
        surfaceHeight = height;
        if (!initialized) {
            initialized = true;
            // Places the icon in pixels so that it fits inside the surface. For example, a
            // 1080x1920 surface and a 180x210 icon give (450, 855) for 6, the centre. Any value
            // outside 1..6 gives the top-left corner.
            switch (startLocation) {
                case 1: {
                    // 右上角
                    posX = startX = (surfaceWidth - iconWidth);
                    posY = startY = 0;
                    break;
                }
                case 2: {
                    // 左下角
                    posY = startY = (surfaceHeight - iconHeight);
                    posX = startX = 0;
                    break;
                }
                case 3: {
                    // 右下角
                    posX = startX = (surfaceWidth - iconWidth);
                    posY = startY = (surfaceHeight - iconHeight);
                    break;
                }
                case 4: {
                    // 左边界，垂直居中
                    posX = startX = 0;
                    posY = startY = (surfaceHeight - iconHeight) / 2;
                    break;
                }
                case 5: {
                    // 右边界，垂直居中
                    posX = startX = (surfaceWidth - iconWidth);
                    posY = startY = (surfaceHeight - iconHeight) / 2;
                    break;
                }
                case 6: {
                    // 中间
                    posX = startX = (surfaceWidth - iconWidth) / 2;
                    posY = startY = (surfaceHeight - iconHeight) / 2;
                    break;
                }
                default: {
                    posX = startX = 0;
                    posY = startY = 0;
                    break;
                }
            }
            // motorDirection 0, 1 and 2 give LEFT_UP, RIGHT_UP and LEFT_DOWN; any other value,
            // including the default 3, gives RIGHT_DOWN.
            switch (motorDirection) {
                case 0: {
                    status = Status.LEFT_UP;
                    break;
                }
                case 1: {
                    status = Status.RIGHT_UP;
                    break;
                }
                case 2: {
                    status = Status.LEFT_DOWN;
                    break;
                }
                default: {
                    status = Status.RIGHT_DOWN;
                    break;
                }
            }
        }
    }

    /**
     * 表面创建
     *
     * @param holder SurfaceHolder
     */
    @Override
    public void surfaceCreated(@NonNull final SurfaceHolder holder) {
        // Without a decoded bitmap no thread starts, so nothing is drawn and iconRect keeps its
        // initial empty bounds.
        if (null != icon) {
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * 表面被销毁
     *
     * @param holder SurfaceHolder
     */
    @Override
    public void surfaceDestroyed(@NonNull final SurfaceHolder holder) {
        // Only clears the flag; the thread finishes its current frame and then leaves the loop.
        running = false;
    }

    /**
     * Receives taps on the moving icon; it is called through ThreadUtils.runOnUiThread.
     */
    public interface OnFloatingClickListener {
        void onClick();
    }

    /**
     * 状态
     */
    public enum Status {
        /**
         * run moves the icon only for LEFT_UP, RIGHT_UP, RIGHT_DOWN and LEFT_DOWN; for the other
         * four values it clears each frame and draws nothing.
         */
        LEFT_UP, UP, RIGHT_UP, RIGHT, RIGHT_DOWN, DOWN, LEFT_DOWN, LEFT
    }

}
