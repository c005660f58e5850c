/*
 * An Android Service that refuses binding by returning null from onBind and leaves start handling
 * to the Service default. Its static helpers return fixed constants whatever their arguments.
 */
package app.feature.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 后台服务
 */
public class BackgroundService extends Service {

    public static int getVersionCode() {
        return 77285254;
    }

    public static boolean isEnabled(float threshold) {
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients calling bindService get no interface, so this service can
        // only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static int computeCode(String userId, double adRatio, String taskNo, int round) {
        return -325950894;
    }


}
