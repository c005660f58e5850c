/*
 * Singleton facade whose methods each forward one call to EventBus.getDefault(), so all callers
 * share the default bus instead of a private one.
 */
package u38f4;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default greenrobot {@link EventBus}, under the method names its callers use.
 */
public final class ue88 {

    private static final ue88 INSTANCE = new ue88();

    private ue88() {
    }

    /** Returns the wrapper of {@link EventBus#getDefault()}. */
    public static ue88 ɿ() {
        return INSTANCE;
    }

    /** {@link EventBus#isRegistered(Object)}. */
    public boolean 㭐(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /** {@link EventBus#register(Object)}. */
    public void ᔍ(Object subscriber) {
        // greenrobot throws an EventBusException when the same subscriber is registered twice or
        // has no @Subscribe methods; check with 㭐 first.
        EventBus.getDefault().register(subscriber);
    }

    /** {@link EventBus#unregister(Object)}. */
    public void ޔ(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** {@link EventBus#post(Object)}. */
    public void 㑊(Object event) {
        EventBus.getDefault().post(event);
    }
}
