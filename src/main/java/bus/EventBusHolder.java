/*
 * Three aliases for one process-wide greenrobot bus, so subscribers registered through any
 * accessor receive events posted through any other.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Access to the app-wide greenrobot {@link EventBus}; every accessor returns
 * {@link EventBus#getDefault()}.
 */
public final class EventBusHolder {

    private EventBusHolder() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
