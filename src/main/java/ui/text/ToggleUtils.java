/*
 * Stateless holder of the empty default onToggle; neither the listener nor the flag is read, so a
 * null listener causes no error.
 */
package ui.text;

/**
 * Default reaction of a {@link ToggleListener} to a transition, called from the lifecycle
 * layouts' onToggle.
 */
public final class ToggleUtils {

    private ToggleUtils() {
    }

    /** Nothing is done by default; a view that needs to react overrides its onToggle. */
    public static void onToggle(ToggleListener listener, boolean enabled) {
    }
}
