package ad.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the main looper, for delayed work on the UI thread.
 */
public class LockedHandler extends Handler {

    public LockedHandler() {
        super(Looper.getMainLooper());
    }
}
