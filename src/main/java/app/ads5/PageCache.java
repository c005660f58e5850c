/*
 * Caches one loaded ad per key in a process-wide map and runs the requests for that key one at a
 * time through a FIFO queue in its slot. Each request call appends to the queue and calls
 * drainQueue. drainQueue takes the head request and either serves it from the cached value or
 * starts a fetch through that request's Loader. Every fetch callback calls drainQueue again, so
 * the queue moves forward one request per completion. LoadCallback listeners are only notified and
 * leave the value cached, while other listeners consume it through Loader.store and then trigger a
 * background refill unless stop was called. Values expire 3000000 ms after their timestamp, and
 * the static queries read the map without draining it.
 */
package app.ads5;

import app.ads6.LoadCallback;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.codec.FogDecoder;

import ad.config.EcpmResult;
import app.ads.core.EcpmHelper;
import app.ads.core.LogUtils;

/**
 * 页面级广告缓存管理器 - 以 adPage + placement + 缓存Id 组成的Key分组存储
 * 串行加载队列 — 同key串行、不同key并行
 */
public class PageCache<TAd, TListener> {
    public static final String TAG = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Shared by every PageCache instance; instances built with the same adPage, placement and
     * cacheId reach the same Slot and therefore the same cached value and queue.
     */
    private static Map<String, Slot<Object>> entries = new ConcurrentHashMap<>();

    /** 加载回调 */
    public interface ResultCallback<TAd> {
        /**
         * drainQueue's callbacks ignore the label and use only the value.
         */
        void onSuccess2(String label, TAd holder);
        void error(int code, String message);
    }

    /** 器具：负责加载、交付与失败通知 */
    public interface Loader<TAd, TListener> {
        /**
         * Each fetch must end in exactly one callback: only the callbacks clear the loading flag
         * and call drainQueue again, so a fetch that never calls back leaves the queue stalled.
         */
        void fetch(ResultCallback<TAd> callback);
        /**
         * Receives a cached value that has already been removed from the slot, so this listener
         * owns it.
         */
        void store(TAd holder, TListener listener);
        /**
         * Used for failed or duplicate loads when the listener is not a LoadCallback.
         */
        void fail(int code, String message, TListener listener);
    }

    /**
     * A null value means empty. While loading is true, a request that misses the cache is pushed
     * back instead of starting a second fetch.
     */
    public static class Slot<TAd> {
        private TAd value;
        /**
         * Set when the slot is created and after each accepted load; getSlot clears the value once
         * this is more than 3000000 ms old.
         */
        private long timestamp;
        private boolean loading;
        private final LinkedList<Request2> queue;

        public Slot(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<>();
        }
        public boolean isLoading() { return loading; }
        public void setLoading(boolean loading) { this.loading = loading; }
        public TAd getValue() { return value; }
        public TAd setValue(TAd value) { this.value = value; return value; }
        public long getTimestamp() { return timestamp; }
        public long setTimestamp(long timestamp) { this.timestamp = timestamp; return timestamp; }
        public LinkedList<Request2> getQueue() { return queue; }
    }

    /** 队列中的请求：加载器 + 监听器 */
    public static class Request2 {
        /**
         * Either a LoadCallback or a TListener; drainQueue uses instanceof to choose between
         * notifying it and delivering through the loader.
         */
        private final Object listener;
        private final Loader loader;
        public Request2(Loader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }
    }

    private final String key;
    /**
     * Read only after a cached value is consumed, where it skips the refill.
     */
    private boolean stopped;

    public PageCache(String adPage, int placement, String cacheId) {
        this.key = String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adPage, placement, cacheId);
        this.stopped = false;
        // Locking makes check-then-put atomic, so a second instance with the same key keeps the
        // existing slot and its cached value.
        synchronized (entries) {
            if (!entries.containsKey(this.key)) {
                entries.put(this.key, new Slot<>(null, System.currentTimeMillis()));
            }
        }
    }

    // ========== 队列核心逻辑 ==========

    /** 检查缓存是否过期（3000000毫秒TTL） */
    private static boolean isStale(long timestamp) {
        // For example, a timestamp 3000001 ms old is stale, while one exactly 3000000 ms old is
        // not.
        return isOlderThan(timestamp, 0);
    }

    /**
     * 从队列中取出并处理下一个请求
     * 命中缓存时：回调接口的请求只 onSuccess，其他请求 store 消费缓存并补充加载
     * 未命中时加载广告，成功或失败后继续 drainQueue 实现串行
     * 队列空时直接返回
     */
    private void drainQueue() {
        // getSlot clears an expired value first, so an expired ad follows the cache-miss path
        // below.
        Slot<Object> slot = getSlot(key);

        LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));

        // An empty queue ends the chain of recursive drainQueue calls.
        if (slot.getQueue().size() == 0) {
            LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        // The request is removed before it is handled; paths that cannot finish it put it back
        // with addFirst so it keeps its place ahead of newer requests.
        Request2 nextRequest = (Request2) slot.getQueue().removeFirst();
        if (nextRequest == null) return;

        Object cachedValue = slot.getValue();
        if (cachedValue != null) {
            // 有缓存：分两种情况处理

            // 情况A：listener实现了回调接口 → 不消费，保留值
            if (nextRequest.listener instanceof LoadCallback) {
                // The value stays in the slot, so the next request in the queue can still be
                // served from it.
                LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                ((LoadCallback) nextRequest.listener).onSuccess();
                drainQueue();
                return;
            }

            // 情况B：listener不是回调接口 → 消费缓存
            LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
            Object consumedValue;
            // Reading and clearing under the slot lock means only one caller receives a given
            // cached value.
            synchronized (slot) {
                consumedValue = slot.getValue();
                slot.setValue(null);
            }
            // The value was taken between the first check and the lock; the request goes back to
            // the head and waits for a later drainQueue call.
            if (consumedValue == null) {
                slot.getQueue().addFirst(nextRequest);
                return;
            }
            nextRequest.loader.store(consumedValue, nextRequest.listener);
            LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
            // With no refill, the next request finds the slot empty and starts its own load on the
            // cache-miss path.
            if (stopped) { drainQueue(); return; }

            // 后台补充加载（消费后自动续期）
            slot.setLoading(true);
            nextRequest.loader.fetch(new ResultCallback<TAd>() {
                @Override
                public void onSuccess2(final String placement, final TAd adHolder) {
                    slot.setLoading(false);
                    // A duplicate is dropped and the slot stays empty; no listener is told,
                    // because this request was already served from the cache.
                    if (DuplicateFilter.isDuplicate(adHolder)) {
                        LogUtils.logMessage(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                        drainQueue();
                        return;
                    }
                    slot.setValue(adHolder);
                    slot.setTimestamp(System.currentTimeMillis());
                    LogUtils.logMessage(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                    drainQueue();
                }
                @Override
                public void error(int code, String message) {
                    // A refill error is only logged, since the requesting listener already got its
                    // value.
                    slot.setLoading(false);
                    LogUtils.logMessage(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{}), message));
                    drainQueue();
                }
            });
            return;
        }

        // 无缓存：原子加锁
        synchronized (slot) {
            // A fetch is already in flight, for example a background refill; its callback calls
            // drainQueue, which then retries this request.
            if (slot.isLoading()) {
                slot.getQueue().addFirst(nextRequest);
                LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                return;
            }
            slot.setLoading(true);
        }

        // 无缓存时主动加载
        LogUtils.logMessage(TAG, String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
        nextRequest.loader.fetch(new ResultCallback<TAd>() {
            @Override
            public void onSuccess2(final String placement, final TAd adHolder) {
                slot.setLoading(false);
                // A duplicate is reported to the requester with code -1, and nothing is cached.
                if (DuplicateFilter.isDuplicate(adHolder)) {
                    String msg = String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{}), FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (nextRequest.listener instanceof LoadCallback) {
                        ((LoadCallback) nextRequest.listener).onError(-1, msg);
                    } else {
                        nextRequest.loader.fail(-1, msg, nextRequest.listener);
                    }
                    LogUtils.logMessage(FogDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
                    drainQueue();
                    return;
                }
                slot.setValue(adHolder);
                slot.setTimestamp(System.currentTimeMillis());
                // A non-LoadCallback listener goes back to the head of the queue, so the next
                // drain serves it through the cached branch. For example, queue [L] misses, fetch
                // succeeds, L is requeued, drain consumes the value into store(L), and then a
                // refill starts.
                if (nextRequest.listener instanceof LoadCallback) {
                    ((LoadCallback) nextRequest.listener).onSuccess();
                } else {
                    slot.getQueue().addFirst(nextRequest);
                }
                LogUtils.logMessage(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{})));
                drainQueue();
            }

            @Override
            public void error(int code, String message) {
                slot.setLoading(false);
                if (nextRequest.listener instanceof LoadCallback) {
                    ((LoadCallback) nextRequest.listener).onError(code, message);
                } else {
                    nextRequest.loader.fail(code, message, nextRequest.listener);
                }
                LogUtils.logMessage(FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), key, FogDecoder.decrypt(new byte[]{}, new byte[]{}), message));
                drainQueue();
            }
        });
    }

    /**
     * Assumes the constructor has already created the slot for this key.
     */
    private Slot<Object> getSlot(String key) {
        Slot<Object> slot = entries.get(key);
        synchronized (slot) {
            if (isStale(slot.getTimestamp())) {
                slot.setValue(null);
            }
        }
        return slot;
    }

    // ========== 静态查询 ==========

    /**
     * 检查指定Key的缓存是否存在且距过期还有余量
     */
    public static boolean isCached(String adPage, int placement, String cacheId) {
        // The same key format as the constructor, so a query matches the slot that instance uses.
        String key = String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adPage, placement, cacheId);
        Slot slot = entries.containsKey(key) ? entries.get(key) : null;
        // Needs elapsed time of at most 2997000 ms, which is 3000 ms stricter than isStale. For
        // example, an entry 2998000 ms old reports false here but is still served by drainQueue.
        // The value field is read without locking.
        return slot != null && slot.value != null && !isOlderThan(slot.getTimestamp(), 3000);
    }

    /**
     * 缓存命中时返回eCPM结果
     * @param adPage 广告页名称
     * @param placement 广告位类型
     * @param cacheId 缓存标识，用于匹配缓存 id
     * @return EcpmResult 缓存命中时返回eCPM结果，如果没有缓存或缓存过期返回 EcpmResult(false, null)
     */
    public static EcpmResult getCachedResult(String adPage, int placement, String cacheId) {
        String key = String.format(FogDecoder.decrypt(new byte[]{}, new byte[]{}), adPage, placement, cacheId);
        EcpmResult result = null;
        
        if (entries.containsKey(key)) {
            Slot<Object> cachedSlot = entries.get(key);
            if (cachedSlot != null && cachedSlot.value != null && !isOlderThan(cachedSlot.timestamp, 3000)) {
                // Only Holder values produce a result; any other cached type falls through to
                // EcpmResult(false, null).
                if (cachedSlot.value instanceof Holder) {
                    String ecpmValue = EcpmHelper.getBestEcpmValue((Holder) cachedSlot.value);
                    result = new EcpmResult(true, ecpmValue);
                }
            }
        }
        
        return result != null ? result : new EcpmResult(false, null);
    }

    // ========== 请求方法 ==========

    /** 使用 LoadCallback 回调的请求 */
    public void request(Loader<TAd, TListener> loader, LoadCallback callback) {
        Request2 req = new Request2(loader, callback);
        Slot<Object> slot = getSlot(key);
        // Appended at the tail, so if a load is already running this request waits behind earlier
        // ones.
        slot.getQueue().addLast(req);
        drainQueue();
    }

    private static boolean isOlderThan(long timestamp, int offsetS) {
        long elapsed = System.currentTimeMillis() - timestamp;
        // The offset is subtracted from the 3000000 ms threshold; an offset of 3000 makes anything
        // over 2997000 ms count as old.
        return elapsed > 3000000 - offsetS;
    }

    /**
     * 以监听器请求
     * - 命中缓存：消费缓存并 store 回调给监听器，未停止时补充加载
     * - 未命中：加载广告，成功后重新入队，由下一轮 store 交付；失败时 fail
     */
    @SuppressWarnings("unchecked")
    public void requestWithListener(Loader<TAd, TListener> loader, TListener listener) {
        Request2 req = new Request2(loader, listener);
        Slot<Object> slot = getSlot(key);
        // Uses the same queue as request, so requests with callbacks and requests with listeners
        // for one key are served in arrival order.
        slot.getQueue().addLast(req);
        drainQueue();
    }

    /** 停止（只标记停止状态，不清除缓存） */
    public void stop() {
        // Does not cancel a fetch in flight or clear the shared slot; it only suppresses later
        // refills from this instance.
        stopped = true;
    }
}
