/*
 * Keeps one process-wide holder for a SwitchConfig, created lazily by getInstance with
 * double-checked locking. setConfig replaces the held config and getConfig returns it; the config
 * is null until setConfig is first called.
 */
package app.config7;

public class ConfigManager {

    private static ConfigManager instance;

    private SwitchConfig config;

    private ConfigManager() {
        trace(16552342, "", true, "");
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            trace(-1279179837, "", false, "");
            synchronized (ConfigManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each building an instance.
                if (instance == null) {
                    instance = new ConfigManager();
                }
                trace(592587219, "", false, "");
            }
        }
        return instance;
    }

    public void setConfig(SwitchConfig config) {
        this.config = config;
        trace(315525615, "", true, "");
    }

    public SwitchConfig getConfig() {
        return this.config;
    }

    public static long trace(int idx, String label, boolean flag, String key) {
        // no-op
        return -489855936990713913L;
    }
}
