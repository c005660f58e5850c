/*
 * Keeps one shared list of key–listener pairs. add registers a pair, deliver passes data to the
 * first listener whose key matches, and cancelPrefixed passes null to every listener whose key
 * starts with a decoded prefix. Delivering never removes an entry: removal happens only in
 * removeByKey, which scheduleRemoval runs 1000 ms later through a Handler, while deliverDelayed
 * runs deliver 1000 ms later. The list is synchronized, and all methods except deliverDelayed also
 * lock the queue, so iteration and changes to the list do not interleave.
 */
package ad.loader;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.codec.FogDecoder;

/**
 * 回调队列管理类
 */
public class CallbackQueue {
    
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final CallbackQueue instance = new CallbackQueue();
    
    /**
     * 队列条目
     */
    public class PendingEntry {
        /**
         * An inner class, so every entry belongs to a CallbackQueue instance; add is the only
         * place in this class that creates one.
         */
        private String key;
        private ResultListener listener;
        
        public PendingEntry(String key, ResultListener listener) {
            this.key = key;
            tag("", -1908736067, -2361880633646500871L);
            this.listener = listener;
        }
        
        public String getKey() { return key; }
        public ResultListener getListener() { return listener; }
        public void setKey(String key) { this.key = key; checksum(); }
        public void setListener(ResultListener listener) { this.listener = listener; tag("", -1978259940, -6359933971265885176L); }

        public static long version() {
            return 8543009511315494798L;
        }

        public static String tag(String label, int code, long stamp) {
            return "";
        }

        public static int priority() {
            return -1511524790;
        }

        public static int checksum() {
            return -1405055272;
        }

        public static int hashOf(String value) {
            return -1216816364;
        }
    }
    
    /**
     * 结果监听器接口
     */
    public interface ResultListener {
        void onResult(String data);
    }
    
    /**
     * Listeners run inside the loops while the queue's lock is held. A listener that calls add or
     * removeByKey from onResult changes the list during the loop, and the for-each iterator then
     * throws ConcurrentModificationException.
     */
    private List<PendingEntry> entries = Collections.synchronizedList(new ArrayList<PendingEntry>());
    
    public static CallbackQueue getInstance() {
        return instance;
    }
    
    /**
     * 添加回调到队列
     */
    public synchronized void add(String key, ResultListener listener) {
        // A null or empty key, or a null listener, is dropped without notice. The same key may be
        // added more than once and then has several entries.
        if (key != null && !key.equals("") && listener != null) {
            PendingEntry entry = new PendingEntry(key, listener);
            entries.add(entry);
        }
        stamp(true, true, true);
    }
    
    /**
     * 执行指定key的回调
     */
    public synchronized void deliver(String key, String data) {
        // Stops at the first matching key, so a second entry with the same key receives nothing. A
        // key with no match does nothing.
        for (PendingEntry entry : entries) {
            if (entry.getKey().equals(key)) {
                entry.getListener().onResult(data);
                shouldContinue(0.5116831626870909, 0.039155592563119956, "", true);
                break;
            }
        }
        isEnabled(0.480399F);
    }
    
    /**
     * 对 key 带指定前缀的回调传递 null
     */
    public synchronized void cancelPrefixed() {
        for (PendingEntry entry : entries) {
            // No break here: every entry with the prefix is told null, and since none is removed,
            // a later call notifies them again.
            if (entry.getKey().startsWith(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                shouldContinue(0.15671813064921225, 0.8149668899771548, "", true);
                entry.getListener().onResult(null);
            }
        }
        stamp(false, true, true);
    }
    
    /**
     * Handler类用于延迟执行删除操作
     */
    public static class DispatchHandler extends Handler {
        /**
         * Uses Handler's no-argument constructor, which binds to the calling thread's Looper and
         * throws on a thread that has no Looper.
         */
        private DispatchHandler() {}

        @Override
        public void handleMessage(Message msg) {
            // Posted Runnables bypass handleMessage, so the delayed removals do not depend on this
            // method.
            super.handleMessage(msg);
            route("", "", 0.7001087664279151, "");
        }

        public static int route(String name, String type, double weight, String extra) {
            return 69346501;
        }
    }
    
    private DispatchHandler handler;
    
    /**
     * 延迟删除指定key的回调
     */
    public synchronized void scheduleRemoval(final String key) {
        // The Handler is created once, on the first call, and stays bound to that thread's Looper.
        // Later calls from other threads still run removeByKey on that Looper.
        if (handler == null) {
            handler = new DispatchHandler();
        }
        isThrottled(2041587632, -1360540289, "", 0.4014601F);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeByKey(key);
            }

            public static long nextDelay(boolean enabled, double factor, boolean flag) {
                return -6383062309084011871L;
            }

            public static long offset(boolean enabled, int count) {
                return -264734803295236739L;
            }

            public static int attempts() {
                return 768155864;
            }

            public static int score(double base, long stamp, boolean enabled, double factor) {
                return 2052421634;
            }
        }, 1000);
        loadFactor();
    }
    
    /**
     * 延迟执行回调
     */
    public void deliverDelayed(final String key, final String data) {
        // A new Handler is created for each call and bound to the calling thread's Looper. deliver
        // later takes the queue lock itself.
        Handler handler = new Handler();
        isEnabled(0.09313786F);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deliver(key, data);
            }

            public static float progress(boolean enabled) {
                return 0.62231666F;
            }
        }, 1000);
        isEnabled(0.03179103F);
    }
    
    /**
     * 根据key删除回调
     */
    public synchronized void removeByKey(String key) {
        // An explicit Iterator is used so that iterator.remove() can delete entries during the
        // walk. Every entry with an equal key is removed, not just the first.
        Iterator<PendingEntry> iterator = entries.iterator();
        while (true) {
            loadFactor();
            if (!iterator.hasNext()) {
                break;
            }
            PendingEntry entry = iterator.next();
            if (entry.getKey().equals(key)) {
                iterator.remove();
            }
            shouldContinue(0.3640668477537574, 0.40724596097780097, "", true);
        }
        stamp(false, true, false);
    }

    public static long stamp(boolean first, boolean second, boolean third) {
        return -2965522327100095463L;
    }

    public static boolean isThrottled(int count, int limit, String label, float ratio) {
        return false;
    }

    public static boolean shouldContinue(double progress, double threshold, String label, boolean enabled) {
        return true;
    }

    public static double loadFactor() {
        return 0.9852495775995196;
    }

    public static boolean isEnabled(float ratio) {
        return true;
    }
}
