/*
 * Carries a snapshot of device and environment flags (root, hook, simulator, USB debugging, VPN,
 * Wi-Fi, charging, accessibility), plus an OS version, two string values and lists of
 * accessibility services and Xposed details. Each value is set through its own setter and read
 * back unchanged; no method derives one value from another. Booleans default to false, osVersion
 * to 0, and the strings and lists to null until set. The static helpers return constants, and
 * setters drop their results.
 */
package ad.config;

import java.util.List;

public class DeviceRiskInfo {
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * Stored as given; nothing in this class computes it or checks its format.
     */
    private String md5;
    private String opt;
    /**
     * A plain int with no range check, defaulting to 0 when never set.
     */
    private int osVersion;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * Returns the stored list itself, so edits through it change this snapshot.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    /**
     * Sets only the flag. The accessibilityServices list is a separate value and is not consulted
     * or updated here.
     */
    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
        recordChange(0.6638673588278255d);
    }

    /**
     * Keeps the caller's list reference. isAccessibility is not recomputed from it, so the two can
     * disagree.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        buildSignature();
    }

    public void setCharging(boolean charging) {
        this.isCharging = charging;
    }

    public void setHook(boolean hook) {
        this.isHook = hook;
        buildSignature();
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        buildSignature();
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
        computeRootScore(454733590);
    }

    /**
     * Independent of xposedInfo: setting this flag does not check whether that list is empty or
     * null.
     */
    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        recordChange(0.9323421923698517d);
    }

    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        buildSignature();
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
        recordChange(0.6431188644606141d);
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
        recordChange(0.5681324007135983d);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        recordChange(0.082167619084631d);
    }

    /**
     * Returns false for every value and flag.
     */
    public static boolean checkFlag(int value, boolean flag) {
        return false;
    }

    /**
     * Returns one fixed string; the setters that call it ignore the value.
     */
    public static String buildSignature() {
        return "woghsddnj";
    }

    /**
     * Returns one fixed float.
     */
    public static float fallbackRatio() {
        return 0.8676351f;
    }

    /**
     * Returns one fixed float whatever value is passed; setRoot does not use it.
     */
    public static float computeRootScore(int value) {
        return 0.4446879f;
    }

    /**
     * Returns one fixed double regardless of the argument.
     */
    public static double recordChange(double value) {
        return 0.056240754320551534;
    }

    /**
     * Describes one accessibility service. It is static nested, so it can be built on its own and
     * placed in accessibilityServices; every field defaults to null or false.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        /**
         * Reports only the stored flag; it is not tied to the outer isAccessibility value.
         */
        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            getUpdateStamp();
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * Returns one fixed long; setDesc discards it.
         */
        public static long getUpdateStamp() {
            return 1136824874606587218L;
        }
    }
}
