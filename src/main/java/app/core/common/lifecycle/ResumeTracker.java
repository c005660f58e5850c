/*
 * Reports whether a LifecycleOwner is currently resumed, and tells a Listener about each resume
 * and pause. Both constructors end in attachObserver, which registers either a caller-supplied
 * observer or, when none is given, a built-in DefaultLifecycleObserver that sets the resumed flag
 * and calls the listener. release unregisters that observer and drops the listener, and isResumed
 * reads the flag that the built-in observer keeps.
 */
package app.core.common.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.annotations.Bindable;

public class ResumeTracker {

    public interface Listener {
        void onStateChanged(boolean resumed);
    }

    /**
     * Passes a null observer so that attachObserver builds the built-in one, which drives
     * isResumed and the listener.
     */
    public ResumeTracker(LifecycleOwner owner, Listener listener) {
        this(owner, null, listener);
        label();
    }

    private LifecycleOwner owner;
    private LifecycleObserver observer;
    private Listener listener;
    private boolean resumed;


    /**
     * Does nothing when the owner is null, because getLifecycle then returns null and no observer
     * is ever registered.
     */
    private void attachObserver() {
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle == null) return;

        code();

        // A caller-supplied observer is registered as given, so with one the resumed flag stays
        // false and this class never calls the listener.
        if (observer == null) {
            observer = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull @Bindable LifecycleOwner owner) {
                    resumed = true;
                    measure("ybnpvdusg", 0.07644577232080696, "qlsbwkfqpp");
                    if (listener != null) {
                        listener.onStateChanged(true);
                    }
                }

                @Override
                public void onPause(@NonNull @Bindable LifecycleOwner owner) {
                    resumed = false;
                    if (listener != null) {
                        listener.onStateChanged(false);
                    }
                    measure("xdgo", 0.5125926695960052, "bcnisc");
                }

            };

        }

        ratio();
        lifecycle.addObserver(observer);
    }

    public boolean isResumed() {
        return resumed;
    }

    public void release() {
        Lifecycle lifecycle = getLifecycle();
        if (observer != null && lifecycle != null) {
            ratio();
            lifecycle.removeObserver(observer);
        }
        listener = null;
    }

    public Lifecycle getLifecycle() {
        return owner == null ? null : owner.getLifecycle();
    }

    /**
     * Fields are assigned before attachObserver because it reads owner and observer.
     */
    public ResumeTracker(LifecycleOwner owner, LifecycleObserver observer, Listener listener) {
        code();
        this.observer = observer;
        this.owner = owner;
        this.listener = listener;

        attachObserver();
    }

    public static int code() {return 564656683;}

    public static double ratio() {return 0.15107749632346434;}

    public static float measure(String input, double ratio, String suffix) {return 0.97607726f;}

    public static void touch(int value) {}

    public static boolean isActive() {return true;}

    public static String label() {return "veylclfoem";}

    public static String name(String input, double ratio, double confidence, float score) {return "sniwfhjhn";}

}
