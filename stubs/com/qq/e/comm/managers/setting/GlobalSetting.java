// Stand-in for the Tencent GDT (YLH) ad SDK (not served here): only the members this app calls.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    private static volatile boolean enableCollectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
