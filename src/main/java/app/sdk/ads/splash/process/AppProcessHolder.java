/*
 * Static access point to the process-wide lifecycle owner from ProcessLifecycleOwner; the private
 * constructor prevents instances.
 */
package app.sdk.ads.splash.process;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process: goes to the background when the last activity stops.
 */
public final class AppProcessHolder {
    private AppProcessHolder() {
    }

    public static LifecycleOwner getProcessOwner() {
        return ProcessLifecycleOwner.get();
    }
}
