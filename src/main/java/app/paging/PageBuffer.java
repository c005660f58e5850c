/*
 * Holds danmaku items in two lists under one lock: a priority list fed by addCachedItems and a
 * queue fed by addItem. initPages must run before takeBatch yields anything, since it builds the
 * row trackers. takeBatch drains up to 30 items from the priority list while it has any, otherwise
 * from the queue, and passes each one with the rows to the filter. release empties both lists and
 * drops the context, after which initPages does nothing.
 */
package app.paging;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import ads.model.AdMaterial;
import app.ads.core.DisplayUtils;
import app.render.StepTracker;
import app.text.layout.TextFilter;

/**
 * Items waiting to be shown on the danmaku layer. Items given as a list go before single ones;
 * each batch takes at most {@link #MAX_BATCH} items and places them in rows through the filter.
 */
public class PageBuffer {

    /** Row height in dp. */
    private static final int ROW_HEIGHT = 40;
    /**
     * A list of 45 priority items therefore takes two calls: 30 items, then 15.
     */
    private static final int MAX_BATCH = 30;

    private final ReentrantLock lock = new ReentrantLock();
    private final ArrayList<AdMaterial> queued = new ArrayList<>();
    private final ArrayList<AdMaterial> priority = new ArrayList<>();
    /**
     * Not final because release sets it to null.
     */
    private Context context;
    private TextFilter filter;
    private StepTracker[] rows;

    public PageBuffer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(TextFilter filter) {
        this.filter = filter;
    }

    /** Divides the layer into rows of {@link #ROW_HEIGHT} dp. */
    public void initPages(int width, int height) {
        if (context == null) {
            return;
        }
        int rowHeight = DisplayUtils.dpToPx(context, ROW_HEIGHT);
        // At 3x density, 40 dp is 120 px, so a 1000 px tall layer gets 8 rows and the last 40 px
        // go unused; a zero row height gives no rows.
        int count = rowHeight > 0 ? height / rowHeight : 0;
        StepTracker[] trackers = new StepTracker[count];
        for (int i = 0; i < count; i++) {
            StepTracker tracker = new StepTracker();
            // offset gets the layer width, mode the row height and pending the row's top y; row 2
            // of 120 px rows starts at 240.
            tracker.offset = width;
            tracker.mode = rowHeight;
            tracker.pending = i * rowHeight;
            trackers[i] = tracker;
        }
        rows = trackers;
    }

    /** Queues an item at a position; -1 appends. */
    public void addItem(int index, AdMaterial item) {
        lock.lock();
        try {
            // An index past the end, or below -1, also appends instead of throwing.
            if (index > -1 && index <= queued.size()) {
                queued.add(index, item);
            } else {
                queued.add(item);
            }
        } finally {
            lock.unlock();
        }
    }

    /** Items shown before the queued ones. */
    public void addCachedItems(List<AdMaterial> items) {
        if (items == null) {
            return;
        }
        lock.lock();
        try {
            priority.addAll(items);
        } finally {
            lock.unlock();
        }
    }

    /** The next batch, placed in rows; null when nothing waits or no row exists yet. */
    public ArrayList<AdMaterial> takeBatch() {
        lock.lock();
        try {
            // The priority list is used alone until it is empty, so a batch never mixes both
            // lists.
            ArrayList<AdMaterial> source = priority.isEmpty() ? queued : priority;
            if (source.isEmpty() || rows == null || rows.length == 0) {
                return null;
            }
            int n = Math.min(MAX_BATCH, source.size());
            // Copied before the sublist is cleared, because clearing that view removes the items
            // from the source list.
            ArrayList<AdMaterial> batch = new ArrayList<>(source.subList(0, n));
            source.subList(0, n).clear();
            // Without a filter, the batch is still returned, just not placed in rows.
            if (filter != null) {
                for (AdMaterial item : batch) {
                    filter.process(item, rows);
                }
            }
            return batch;
        } finally {
            lock.unlock();
        }
    }

    public void release() {
        lock.lock();
        try {
            queued.clear();
            priority.clear();
            // After this, initPages returns at once; queued items can still be added and taken.
            context = null;
        } finally {
            lock.unlock();
        }
    }
}
