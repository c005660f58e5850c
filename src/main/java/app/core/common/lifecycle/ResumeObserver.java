/*
 * Forwards the resume and pause of one lifecycle owner to a listener, from construction until
 * release. The observer registers itself in the constructor, and the lifecycle replays events up
 * to the current state, so an owner that is already resumed reports true at once.
 */
package app.core.common.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Reports whether the owner is resumed: true on resume, false on pause, until released.
 */
public class ResumeObserver implements LifecycleEventObserver {
    public interface Listener {
        void onChanged(boolean resumed);
    }

    private final LifecycleOwner owner;
    private final Listener listener;

    public ResumeObserver(LifecycleOwner owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // All other events, including ON_DESTROY, are ignored, so the listener is never told about
        // destruction.
        if (event == Lifecycle.Event.ON_RESUME) {
            listener.onChanged(true);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            listener.onChanged(false);
        }
    }

    public void release() {
        // Without this call the observer stays registered for as long as the owner's lifecycle
        // exists.
        owner.getLifecycle().removeObserver(this);
    }
}
