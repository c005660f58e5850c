package app.subscriber;

/**
 * 订阅者信息
 */
public interface SubscriberIndex {

    /**
     * 根据class获取对应的订阅者信息
     *
     * @param subscriberClass 订阅者的类
     * @return 订阅事件的订阅者信息
     */
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
