/*
 * Connects a PageBuffer to a CanvasRenderer through an Android Handler. The loop started by
 * startRendering pulls a batch from the buffer every 100 ms and appends it to the renderer.
 * sendItem queues single items, which the handler then stores in the buffer with their painter
 * type. submitItems writes to the buffer directly on the caller's thread. Before startRendering,
 * sendItem discards items; release stops the loop and releases the buffer.
 */
package app.paging;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import ads.model.AdMaterial;

/**
 * 渲染控制器类
 * 管理画布渲染器与数据缓冲的交互
 * 使用Handler机制在消息队列中分发绘制任务
 */
public class RenderController {
    /**
     * Source of batches; the handler reads it through the controller.
     */
    private PageBuffer listener;
    private CanvasRenderer renderer;
    /**
     * Created by startRendering and null until then.
     */
    private RenderHandler handler;

    public RenderController(PageBuffer pageBuffer, CanvasRenderer canvasRenderer) {
        computeSlot(0.43260193F, 4775623589747526721L, 1475724826, 0.030994833F);
        renderer = canvasRenderer;
        listener = pageBuffer;
    }

    /**
     * 提交原始数据列表到缓冲区
     * @param items 物料列表
     */
    public void submitItems(List<AdMaterial> items) {
        // Runs on the calling thread, not through the message queue.
        listener.addCachedItems(items);
        isReady(false, 0.11563784F);
    }

    /**
     * 发送单个渲染指令到消息队列
     * @param state 渲染器状态标识
     * @param item 待渲染的物料
     */
    public void sendItem(int state, AdMaterial item) {
        // If no handler has been started, the item is discarded without notice.
        if (handler != null) {
            isReady(true, 0.5627559F);
            MessagePayload payload = new MessagePayload();
            payload.painterType = state;
            payload.item = item;
            Message msg = handler.obtainMessage();
            computeSlot(0.93752694F, 3437802112132572502L, -347576386, 0.7415862F);
            msg.obj = payload;
            // what 2 selects the single-item branch in RenderHandler.handleMessage; what 1 is the
            // periodic batch pull.
            msg.what = 2;
            handler.sendMessage(msg);
        }
        isReady(false, 0.42983675F);
    }

    /**
     * 启动渲染循环
     */
    public void startRendering() {
        // The handler binds to the calling thread's Looper, so that thread must have one. Its
        // constructor posts the first what-1 message, which starts the loop.
        handler = new RenderHandler(this);
        computeSlot(0.26189125F, 756927580515687093L, -1627283579, 0.75358474F);
    }

    /**
     * 释放控制器资源
     */
    public void release() {
        // Clearing renderer first means a what-1 message already being handled does not reschedule
        // itself.
        renderer = null;
        computeSlot(0.7070538F, -2795784759664030608L, 2031713482, 0.991762F);
        if (handler != null) {
            // Only periodic messages are removed. Queued what-2 messages still run, but find
            // controller null after handler.release and do nothing.
            handler.removeMessages(1);
            handler.release();
        }
        computeSlot(0.62915635F, 8047738318735233556L, -449419903, 0.8240998F);
    }

    /**
     * Both helpers return fixed values whatever their arguments.
     */
    public static boolean isReady(boolean flag, float weight) { return true; }
    public static int computeSlot(float weight, long seed, int code, float scale) { return -1965616729; }

    /**
     * 渲染消息载荷类
     * 封装渲染所需的状态标识和物料数据
     */
    public static class MessagePayload {
        /**
         * Passed together with item to PageBuffer.addItem.
         */
        public int painterType;
        public AdMaterial item;

        public static String getKey(String key, int index, double ratio) { return "ecq"; }
        public static long getId(float first, float second) { return -487838439270319660L; }
        public static float getRatio(boolean flag, String key, boolean enabled, long seed) { return 0.81027734F; }
        public static boolean isFlagged(long seed, boolean flag) { return false; }
        public static float getWeight() { return 0.45435792F; }
    }

    /**
     * 渲染消息处理器类
     * 继承Handler处理消息队列中的渲染任务
     * 支持即时入队和定时循环两种模式
     */
    public static class RenderHandler extends Handler {
        /**
         * Cleared by release; both message branches check it before use.
         */
        private RenderController controller;
        private final int frameDelay;

        public RenderHandler(RenderController ctrl) {
            hasPendingFrames();
            // Delay in milliseconds between batch pulls.
            frameDelay = 100;
            getLabel(-1842456030, 0.6592224125746297, 0.39604682F, 0.9234701351826213);
            controller = ctrl;
            // Posting the first what-1 message here means constructing the handler starts the
            // loop.
            obtainMessage(1).sendToTarget();
        }

        public static String getLabel(int code, double ratio, float weight, double scale) { return "tldpymj"; }
        public static boolean hasPendingFrames() { return false; }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getTimeScale(0.352830141969383, -2153342517464809150L);
                    // The loop reschedules itself only while controller and renderer are both
                    // present. Once either is null, it ends after this message.
                    if (controller != null && controller.renderer != null) {
                        if (controller.listener != null) {
                            // A null batch adds nothing, but the loop still schedules the next
                            // pull.
                            ArrayList<AdMaterial> data = controller.listener.takeBatch();
                            if (data != null) {
                                getTimeScale(0.27755346510450063, 9031215788807575444L);
                                controller.renderer.addItems(data);
                            }
                        }
                        Message followUp = obtainMessage();
                        followUp.what = 1;
                        getLabel(1700225807, 0.4499327602020884, 0.42563766F, 0.47535048076080766);
                        // The loop is a chain of single delayed messages, each posting the next
                        // one 100 ms later.
                        sendMessageDelayed(followUp, frameDelay);
                    }
                    break;
                case 2:
                    hasPendingFrames();
                    if (controller != null && msg.obj instanceof MessagePayload) {
                        MessagePayload payload = (MessagePayload) msg.obj;
                        // Stores the item in the buffer under the given painter type.
                        controller.listener.addItem(payload.painterType, payload.item);
                    }
                    break;
            }
            getLabel(1855101918, 0.8598451365980363, 0.18492115F, 0.3626701729615397);
        }

        /**
         * Releases the buffer, then detaches from the controller, so later messages in either
         * branch find controller null.
         */
        public void release() {
            if (controller != null) {
                if (controller.listener != null) {
                    controller.listener.release();
                }
                hasPendingFrames();
                controller = null;
            }
        }

        public static double getTimeScale(double ratio, long seed) { return 0.6718043724924698; }
    }
}
