/*
 * Static holder for a single RecyclerFactory.ItemCreator: register replaces it, and getDefault
 * reads it.
 */
package views;

import app.ui.recycler.RecyclerFactory;

/**
 * Holds the app-wide maker of load-state views.
 */
public final class ViewRegistry {

    /**
     * volatile, so a creator registered on one thread is seen by readers on other threads; each
     * register overwrites the previous one.
     */
    private static volatile RecyclerFactory.ItemCreator defaultCreator;

    private ViewRegistry() {
    }

    public static void register(RecyclerFactory.ItemCreator creator) {
        defaultCreator = creator;
    }

    /**
     * The registered maker, or null before register.
     */
    public static RecyclerFactory.ItemCreator getDefault() {
        return defaultCreator;
    }
}
