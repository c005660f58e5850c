/*
 * Transparent view that renders items through a ViewRenderer, keeps the items currently on screen
 * in danMus, and dispatches taps on them. Each onDraw first drops items that are no longer
 * animating, reports to the exist listener whether any remain, lets the renderer prepare and draw
 * on the canvas, then signals a lock. drawAndWait posts an invalidate and blocks the calling
 * thread on that lock until onDraw has run. Most RenderCallback methods forward to the renderer,
 * and release drops the listeners, destroys the renderer and releases each item recorded in
 * danMuList.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.speed.RenderConfig;

import app.render2.ViewRenderer;
import danmu.LoginStatusManager;
import app.values.RenderCallback;
import danmu.UrlUtils;
import ads.model.AdMaterial;

public class DanMuView extends View implements RenderCallback {

    static public interface OnDanMuExistListener {
        void onExistChanged(boolean isExist);
    }

    public OnDanMuExistListener existListener;
    public List<AdMaterial> danMuList;
    private ViewRenderer manager;
    /**
     * Monitor that onDraw notifies and drawAndWait waits on; it also guards drawn.
     */
    private Object lock;
    /**
     * Set by onDraw after each frame and cleared in drawAndWait's finally block, whether that call
     * returned at once or waited.
     */
    private boolean drawn = false;
    private boolean addDanMu = false;
    /**
     * volatile covers only the list reference, not the list's contents.
     */
    private volatile ArrayList<UrlUtils> danMus;
    private LoginStatusManager parentTouchListener;

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        danMuList = new ArrayList();
        lock = new Object();
        init(context);
    }


    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        danMuList = new ArrayList();
        lock = new Object();
        init(context);
    }

    private void signalDrawn() {
        synchronized (lock) {
            drawn = true;
            lock.notifyAll();
        }
    }

    /**
     * Items are accepted only while a renderer exists, so after release this does nothing. Only
     * loaded items join danMus for hit testing and the exist check, but every accepted item goes
     * into danMuList and is bound at index -1.
     */
    private void addItem(AdMaterial item) {
        if (item == null) {
            return;
        }
        if (manager != null) {
            if (item.isLoaded()) {
                danMus.add(item);
            }
            danMuList.add(item);
            manager.bindItem(-1, item);
        }
    }

    private void init(Context context) {
        DanMuView.this.setBackgroundColor(Color.TRANSPARENT);
        DanMuView.this.danMus = new ArrayList();
        if (DanMuView.this.manager == null) {
            DanMuView.this.manager = new ViewRenderer(this);
        }
    }

    @Override
    public void clear() {
        danMus.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning runs before drawing on every frame, so the exist listener is called on every
        // frame, not only when the count changes.
        removeExpired();
        if (manager != null) {
            manager.prepare(canvas);
            manager.draw(canvas);
        }
        signalDrawn();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasDanMu()) {
            // While any item is on screen the parent is asked not to intercept, so a scrolling
            // parent does not take the gesture from this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Hit testing walks danMus in insertion order and stops at the first hit item that
                // has a callback, so among overlapping items the earliest added wins, and hit
                // items without a callback are passed over.
                int size = danMus.size();
                for (int i = 0; i < size; i++) {
                    UrlUtils elem = danMus.get(i);
                    boolean hitTest = elem.hitTest(event.getX(), event.getY());
                    AdMaterial data = (AdMaterial) elem;
                    if (data.getCallback() != null && hitTest) {
                        data.getCallback().onItemClick(data);
                        return true;
                    }
                }
                // Reached when no callback item was hit; the parent listener learns whether the
                // tap landed on an empty view or on one showing items.
                if (!hasDanMu()) {
                    if (parentTouchListener != null) {
                        parentTouchListener.onNoDanMuTouch();
                    }
                } else {
                    if (parentTouchListener != null) {
                        parentTouchListener.onDanMuTouch();
                    }
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps this view receiving the
        // rest of the gesture, so the ACTION_UP branch is reached.
        return true;
    }


    @Override
    public void release() {
        existListener = null;
        parentTouchListener = null;
        clear();
        if (manager != null) {
            manager.destroy();
        }
        manager = null;
        for (AdMaterial danMu : danMuList) {
            danMu.release();
        }
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    public void setOnDanMuExistListener(OnDanMuExistListener listener) {
        this.existListener = listener;
    }

    public void setOnDanMuParentViewTouchCallBackListener(LoginStatusManager parentTouchListener) {
        this.parentTouchListener = parentTouchListener;
    }

    @Override
    public void reset() {
        manager.clear();
    }

    @Override
    public void add(AdMaterial data) {
        // The item is marked selected before it is added, and addDanMu stays true until
        // setAddDanMu is called again.
        data.setSelected(true);
        addItem(data);
        setAddDanMu(true);
    }

    @Override
    public void setRendererEnabled(boolean enabled) {
        manager.setEnabled(enabled);
    }

    @Override
    public void addAllItems(List<AdMaterial> enumItemList) {
        // Unlike add, these items go only into danMus: they are not bound to the renderer and not
        // recorded in danMuList.
        danMus.addAll(enumItemList);
    }

    @Override
    public void removeItem(AdMaterial data) {
        danMus.remove(data);
    }

    @Override
    public void bindItem(int index, AdMaterial data) {
        manager.bindItem(index, data);
    }

    public void resetDanMu() {
        // Hands the renderer a null config and stops it.
        setDanMuParams(null);
    }

    @Override
    public void setInteractive(boolean blocking) {
        manager.setInteractive(blocking);
    }

    @Override
    public void setItems(List<AdMaterial> items) {
        manager.setItems(items);
    }

    @Override
    public boolean hasDanMu() {
        return danMus.size() > 0;
    }

    public void removeExpired() {
        // The index steps back after each removal so the element shifted into slot i is checked
        // too; removing c from [a, b, c, d] at i = 2 moves d to slot 2, and i-- makes the next
        // pass look at slot 2 again.
        for (int i = 0; i < danMus.size(); i++) {
            AdMaterial item = (AdMaterial) danMus.get(i);
            if (!item.isAnimated()) {
                danMus.remove(i);
                i--;
            }
        }
        if (danMus.size() == 0) {
            if (existListener != null) {
                existListener.onExistChanged(false);
            }
        } else {
            if (existListener != null) {
                existListener.onExistChanged(true);
            }
        }
    }

    @Override
    public void drawAndWait() {
        // Until the renderer reports it is prepared, this returns at once without requesting or
        // waiting for a frame.
        if (!this.manager.isPrepared()) {
            return;
        }
        synchronized (lock) {
            // On API 16 and later the invalidate is timed to the next animation frame; earlier
            // versions get a plain posted invalidate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // 等待onDraw完成绘制
            try {
                // If a frame was drawn since the last call, the method returns without blocking
                // while the posted invalidate still stands. An interrupt also ends the wait, and
                // in both cases the finally block resets drawn.
                if (drawn) {
                    return;
                }
                lock.wait();
            } catch (InterruptedException ex) {

            } finally {
                drawn = false;
            }
        }
    }

    public boolean isAddDanMu() {
        return addDanMu;
    }

    @Override
    public void destroyRenderer() {
        manager.release();
    }

    public void setDanMuParams(RenderConfig params) {
        // After release the renderer is null, so this has no effect.
        if (manager != null) {
            manager.setConfig(params);
            manager.stop();
        }
    }
}
