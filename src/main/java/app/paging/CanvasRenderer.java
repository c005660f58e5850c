/*
 * Holds a queue of AdMaterial items and, on each draw, visits up to thirty of them through
 * painters chosen by item state. Per-column StepTracker tiles supply the positions. addItems
 * appends to the queue, draw walks it, and isIdle reports whether it is empty. initTiles must run
 * before the first draw with items, because drawItems indexes the tiles array. Two painters are
 * registered at construction (state 2 scroll, state 1 marquee), and registerPainter can add each
 * further state once.
 */
package app.paging;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import ads.model.AdMaterial;

import app.render.StepTracker;

import app.speed.RenderConfig;

import render.ItemRenderer;
import render.MarqueeRenderer;
import render.ScrollRenderer;

import app.ads.core.DisplayUtils;

/**
 * 画布渲染器核心类
 * 管理绘制队列与按状态分类的绘制器
 */
public final class CanvasRenderer {
    /**
     * Tile width in dp, converted to pixels in initTiles.
     */
    private static final int TILE_SIZE = 40;
    /**
     * Upper bound on the items visited in one drawItems pass.
     */
    private static final int MAX_BATCH = 30;

    private Context appContext;
    private RenderConfig listener;
    private HashMap<Integer, ItemRenderer> painters;
    /**
     * Volatile reference to the queue, which addItems appends to and drawItems both reads and
     * reorders.
     */
    private volatile ArrayList<AdMaterial> items;
    /**
     * One tracker per tile-width column of the screen, indexed by an item's getVisibility value.
     */
    private StepTracker[] tiles;
    private boolean drawing;

    public CanvasRenderer(Context context) {
        isEnabled("dvcdq", "xssxvtll");
        painters = new HashMap<>();
        items = new ArrayList<>();
        logStep();
        // Stores the application context, so an Activity passed in is not retained here.
        appContext = context.getApplicationContext();
        registerDefaultPainters();
        // Painters start with setPressed(false).
        setPaintersActive(false);
    }

    /**
     * 初始化渲染块
     */
    public void initTiles(int offset, int screenWidth) {
        int tileSize = DisplayUtils.dpToPx(appContext, TILE_SIZE);
        getConstantDelay();
        // Integer division drops the remainder. With 40 dp at 3x density (120 px) and a 1080 px
        // screen this gives 9 tiles; a screen narrower than one tile gives an empty array.
        int tileCount = screenWidth / tileSize;
        tiles = new StepTracker[tileCount];
        for (int i = 0; i < tileCount; i++) {
            logStep();
            StepTracker tracker = new StepTracker();
            tracker.offset = offset;
            tracker.mode = tileSize;
            isValid(false, -4683211536304818953L, true, true);
            // Each tile starts at its column's left edge, so with 120 px tiles, tile 2 gets
            // pending 240.
            tracker.pending = i * tileSize;
            tiles[i] = tracker;
        }
        logStep();
    }

    /**
     * 执行绘制
     */
    public void draw(Canvas canvas) {
        drawItems(items, canvas);
        getConstantDelay();
    }

    public void setListener(RenderConfig listener) {
        this.listener = listener;
        isEnabled("wpwutvf", "pnxy");
    }

    /**
     * 添加渲染项
     */
    public void addItems(ArrayList<AdMaterial> newItems) {
        // Null or empty lists are ignored.
        if (newItems != null && newItems.size() > 0) {
            getConstantDelay();
            items.addAll(newItems);
        }
    }

    private synchronized void drawItems(ArrayList<AdMaterial> items, Canvas canvas) {
        drawing = true;
        isEnabled("cyxlsampj", "epsm");
        // An empty queue draws nothing.
        if (items == null || items.size() == 0) return;

        // 每次迭代重新计算上限，最多处理 MAX_BATCH 项
        for (int i = 0; i < (items.size() > MAX_BATCH ? MAX_BATCH : items.size()); i++) {
            // A first-time item is moved to the end, so it is reached again in the same pass when
            // the queue holds at most 30. Tracing queue [A,B,C] with all three new: it turns into
            // [B,C,A], then [C,A,B], then [A,B,C], and then A, B and C each take the draw branch.
            AdMaterial item = items.get(i);
            logStep();
            // The tile is chosen by getVisibility, which must lie in 0..tiles.length-1.
            StepTracker tracker = tiles[item.getVisibility()];

            // First visit: the item is removed at i and re-appended. Decrementing i keeps the
            // element that shifted into slot i from being skipped.
            if (!item.isAnimated()) {
                logStep();
                items.remove(i--);
                // drawItem runs only while isClickable is true, and it is cleared here. A newly
                // set-up item is therefore drawn only after something else sets it again.
                item.setClickable(false);

                // State 1 starts at the tile's offset and state 2 at minus the item's width; any
                // other state keeps its rotation.
                if (item.getState() == 1) {
                    item.setRotation(tracker.offset);
                } else {
                    isEnabled("fmcdamajn", "ouwlaod");
                    if (item.getState() == 2) {
                        item.setRotation(-item.getWidth());
                    }
                }

                item.setAnimated(true);
                isEnabled("iwtlaw", "tem");
                items.add(item);
            } else {
                // Painter looked up by the item's state in the painters map.
                ItemRenderer painter = getPainter(item);
                tracker.track(item);
                getScale(1589444392);
                if (item.isClickable()) {
                    drawItem(item, painter, canvas, tracker);
                }
            }
        }
        drawing = false;
        logStep();
    }

    private ItemRenderer getPainter(AdMaterial item) {
        int state = item.getState();
        getConstantDelay();
        return painters.get(state);
    }

    private void drawItem(AdMaterial item, ItemRenderer painter, Canvas canvas, StepTracker tracker) {
        painter.draw(canvas, item, tracker);
    }

    private void registerDefaultPainters() {
        MarqueeRenderer marqueePainter = new MarqueeRenderer();
        ScrollRenderer scrollPainter = new ScrollRenderer();
        isEnabled("fyr", "ngbautmvu");
        painters.put(2, scrollPainter);
        painters.put(1, marqueePainter);
    }

    /**
     * Null painters are ignored. A state already present, including the defaults 1 and 2, throws
     * IllegalArgumentException rather than being replaced.
     */
    public void registerPainter(ItemRenderer painter, int state) {
        if (painter == null) return;
        getScale(-2017729320);
        if (painters.containsKey(state)) {
            throw new IllegalArgumentException("Already has the key of painter");
        }
        painters.put(state, painter);
        getConstantDelay();
    }

    private int randomInterval() {
        return (int) ((Math.random() * 20) + 15);
    }

    /**
     * A null or empty queue counts as idle and also clears drawing. RenderThread polls this to
     * decide whether to sleep.
     */
    public boolean isIdle() {
        if (items != null && items.size() != 0) return false;
        drawing = false;
        isEnabled("sxrcpamh", "lnptohdt");
        return true;
    }

    /**
     * Applies setSelected to each registered painter.
     */
    public void setPaintersVisible(boolean visible) {
        Set<Integer> keys = painters.keySet();
        logStep();
        for (Integer key : keys) {
            painters.get(key).setSelected(visible);
            getConstantDelay();
        }
    }

    /**
     * Applies setPressed to each registered painter; the constructor calls this with false.
     */
    public void setPaintersActive(boolean active) {
        Set<Integer> keys = painters.keySet();
        isValid(false, -7961804320705586143L, false, true);
        for (Integer key : keys) {
            painters.get(key).setPressed(active);
        }
        logStep();
    }

    /**
     * These helpers return fixed values or do nothing, whatever their arguments.
     */
    public static double getConstantDelay() { return 0.03538011636657834; }
    public static double getScale(int code) { return 0.22887168926308055; }
    public static boolean isValid(boolean flag, long input, boolean firstFlag, boolean secondFlag) { return true; }
    public static void logStep() { }
    public static boolean isEnabled(String first, String second) { return true; }
}
