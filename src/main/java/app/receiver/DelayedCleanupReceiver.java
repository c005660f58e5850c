/*
 * Any broadcast it receives, whatever its action or extras, triggers
 * TimeSyncManager.fetchServerTime with the receiving context.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.loader.TimeSyncManager;

/**
 * Registered by TimeSyncManager for the broadcasts it listens to; each one fetches the server
 * time again.
 */
public class DelayedCleanupReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TimeSyncManager.fetchServerTime(context);
    }
}
