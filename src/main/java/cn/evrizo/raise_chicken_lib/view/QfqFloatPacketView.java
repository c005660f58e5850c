/*
 * Wraps an inflated layout holding a floating view and its image, and forwards taps on the image
 * to one registered click listener. The inner float layout owns the animation: reset and pause
 * both pause it, hide stops it, and show makes the container and the layout visible. bindLifecycle
 * hands the owner's lifecycle to the float layout and adds an observer that sets both views
 * visible on every resume, so a view hidden elsewhere reappears when the page comes back.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {
    private final QfqFloatLayout floatLayout;
    private final ImageView floatImage;
    /**
     * Only one listener is held; a later setListener replaces the earlier one, and null makes taps
     * do nothing.
     */
    private OnFloatClickListener listener;

    public interface OnFloatClickListener{
        void onClick();
    }

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        // 设置Z轴距离
        setTranslationZ(10);
        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);
        // onFloatClick reads the listener at tap time, so setListener may be called any time after
        // construction.
        QfqFunctionUtil.setClickEvent(floatImage, this::onFloatClick);
    }

    private void onFloatClick() {
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Package-private accessor; the resume observer in bindLifecycle goes through it to reach the
     * float layout.
     */
    QfqFloatLayout getFloatLayout() {
        return this.floatLayout;
    }

    public void setListener(OnFloatClickListener listener) {
        this.listener = listener;
    }

    public void reset() {
        floatLayout.pauseAnimation();
    }

    /**
     * Each call adds another observer to the owner's lifecycle, and every one of them sets
     * visibility on resume.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null) {
            floatLayout.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        // 页面恢复时重新显示
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                setVisibility(View.VISIBLE);
                if (getFloatLayout() != null) getFloatLayout().setVisibility(VISIBLE);
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * 显示悬浮视图
     */
    public void show(){
        this.setVisibility(View.VISIBLE);
        floatLayout.setVisibility(View.VISIBLE);
    }

    public void hide(){
        // Visibility is left as it is; the float layout's animation is stopped here, while pause
        // below only pauses it.
        floatLayout.stopAnimation();
    }

    public void pause(){
        floatLayout.pauseAnimation();
    }
}
