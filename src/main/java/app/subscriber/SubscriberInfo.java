package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * 订阅方法主要的信息结构
 */
public interface SubscriberInfo {
    
    /**
     * 获取订阅者对应的类型
     *
     * @return 获取類類型
     */
    Class<?> getSubscriberClass();

    /**
     * 获取所有订阅者的订阅方法
     *
     * @return 获取订阅方法結果
     */
    public SubscriberMethod[] getSubscriberMethods();

    /**
     * 获取订阅者父類的订阅方法信息
     *
     * @return 返回父类的订阅对象
     */
    public SubscriberInfo getSuperSubscriberInfo();

    /**
     * 是否需要检查父类
     *
     * @return 是否查找父类订阅方法
     */
    public boolean shouldCheckSuperclass();
}
