/*
 * Immutable descriptor of one subscriber method, read field by field by IndexedSubscriberInfo. The
 * shorter constructors chain to the full one with POSTING mode, priority 0 and sticky false, the
 * same defaults as the finders in BaseSubscriberInfo.
 */
package app.subscriber;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅方法信息对象，主要用于存储订阅方法主要的参数结果信息
 */
public class SubscriberMethodInfo {
    //方法名称信息
    public final String methodName;
    //消费者方法执行的线程模式
    public final ThreadMode threadMode;
    /**
     * Exact parameter type used in the reflective lookup.
     */
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
}
