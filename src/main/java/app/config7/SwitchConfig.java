/*
 * A mutable pair of enabled and visible flags that starts as enabled and hidden. The setters
 * return this so calls can be chained, for example new
 * SwitchConfig().setEnabled(false).setVisible(true).
 */
package app.config7;

public class SwitchConfig {
    private boolean enabled;
    private boolean visible;

    public SwitchConfig() {
        isSupported(0.9057219f);
        this.enabled = true;
        this.visible = false;

    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public SwitchConfig setVisible(boolean visible) {
        this.visible = visible;
        isSupported(0.9887286f);
        return this;
    }

    public SwitchConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        isSupported(0.2586596f);
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public static boolean isSupported(float inputSize) {
        // no-op
        return true;
    }
}
