/*
 * Callback whose default handling is ToggleUtils.onToggle, which does nothing.
 */
package ui.text;

/**
 * Told when a view turns on (attached and shown) or off (detached or hidden).
 */
public interface ToggleListener {

    void onToggle(boolean enabled);
}
