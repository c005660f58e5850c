/*
 * Declares the module that reports build and app facts, such as debug state, region, ids, versions
 * and channel. It also looks up string settings by key through three separate getters, and reports
 * readiness flags.
 */
package app.sdk2;

public interface SdkInfo extends SdkModule {

    @Override
    String getName();

    boolean isDebug();

    String getRegion();

    String getAppId();

    long getBuildTime();

    String getSdkVersion();

    int getCodeVersion();

    int getLevel(int size);

    String getChannel();

    String getDeviceId();

    String getSetting(String key);

    String getSettingB(String key);

    String getSettingA(String key);

    boolean isEnabled();

    boolean isReady();

    /** Whether the app shows its money parts (balance, withdrawal). */
    boolean isAppOpen();

}
