/*
 * Subscriber info backed by a fixed array of method descriptors and no superclass info class.
 * Every call to getSubscriberMethods resolves each descriptor again by reflection, so a missing
 * method fails on that call, not at construction.
 */
package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * 创建订阅者信息主要的情況
 */
public class IndexedSubscriberInfo extends BaseSubscriberInfo {
    private final SubscriberMethodInfo[] methodInfos;

    public IndexedSubscriberInfo(Class subscriberClass,
                                 boolean shouldCheckSuperclasses,
                                 SubscriberMethodInfo[] methodInfos) {
        super(subscriberClass, null, shouldCheckSuperclasses);
        this.methodInfos = methodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = methodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = methodInfos[i];
            methods[i] = createSubscriberMethod(info.methodName, info.eventType, info.threadMode,
                    info.priority, info.sticky);
        }
        return methods;
    }
}
