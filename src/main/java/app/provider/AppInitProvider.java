/*
 * When the provider is created, hands the application context to the SdkManager singleton, then
 * lets FileProvider run its own setup and returns that result.
 */
package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk2.SdkManager;

public class AppInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        ratio(-796337614458809878L, 0.13261141740147586, -8430286955049956511L, 0.1979717f);
        SdkManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double ratio(long score, double input, long confidence, float value) {return 0.9771098138750128;}

}
