/*
 * Reports which handset family the device belongs to, either from Build.MANUFACTURER or from
 * system properties read through SystemProperties, behind one lazily created shared instance. Each
 * check reads the device again on every call and keeps no result.
 */
package app.thread;

import android.os.Build;
import android.text.TextUtils;

/**
 * Which phone maker's notch API applies: A Huawei, B Xiaomi (MIUI), C Vivo, D Oppo, E Samsung.
 */
public final class NotchDetector {

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile NotchDetector instance;

    private NotchDetector() {
    }

    public static NotchDetector getInstance() {
        if (instance == null) {
            synchronized (NotchDetector.class) {
                // The second test stops two threads that both saw null before the lock from each
                // creating an instance.
                if (instance == null) {
                    instance = new NotchDetector();
                }
            }
        }
        return instance;
    }

    public boolean isTypeA() {
        String maker = Build.MANUFACTURER;
        return maker != null && maker.toUpperCase().contains("HUAWEI");
    }

    public boolean isTypeB() {
        // An unset or empty property counts as not this family.
        return !TextUtils.isEmpty(SystemProperties.getInstance().get("ro.miui.ui.version.name"));
    }

    public boolean isTypeC() {
        return !TextUtils.isEmpty(SystemProperties.getInstance().get("ro.vivo.os.name"));
    }

    public boolean isTypeD() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isTypeE() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
