/*
 * Base SubscriberInfo that builds an EventBus SubscriberMethod by looking up a method name and
 * event type on the subscriber class through reflection. The two finders fill in POSTING mode,
 * priority 0 and non-sticky. Superclass info, when a class for it is given, is instantiated by
 * reflection on each request. Subclasses supply getSubscriberMethods.
 */
package app.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * 订阅者基类信息，用于创建订阅方法主要信息
 */
public abstract class BaseSubscriberInfo implements SubscriberInfo {
    //解析订阅的类
    private final Class subscriberClass;
    //如果该类父类也实现了订阅对象的接口信息
    private final Class<? extends SubscriberInfo> subscriberInfoClass;
    //需要检查父类信息
    private final boolean shouldCheckSuperclasses;

    /**
     * subscriberInfoClass may be null, meaning there is no superclass info; no argument is checked
     * here.
     */
    public BaseSubscriberInfo(Class subscriberClass,
                              Class<? extends SubscriberInfo> subscriberInfoClass,
                              boolean shouldCheckSuperclasses) {
        this.subscriberClass = subscriberClass;
        this.subscriberInfoClass = subscriberInfoClass;
        this.shouldCheckSuperclasses = shouldCheckSuperclasses;
    }

    public SubscriberMethod createSubscriberMethod(
            String methodName, Class<?> eventType, ThreadMode threadMode,
            int priority, boolean sticky) {
        try {
            // getDeclaredMethod searches only methods declared on this exact class, non-public
            // ones included, and needs a single parameter of exactly eventType; an inherited
            // handler is not found.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }

    public SubscriberMethod findDefaultMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod findSubscriberMethod(
            String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclasses;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (subscriberInfoClass == null) return null;
        try {
            // A new instance is created on every call, so the info class needs an accessible
            // no-argument constructor.
            return subscriberInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
