/*
 * Defines how the load-state views of a list page are built: a creator interface, plus a holder
 * that carries the page's context and retry action to the creator. The class itself cannot be
 * created.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.View;

/**
 * Contract of the views that show the load state of a page (loading, failed, empty...). The app
 * registers one ItemCreator at start (views.ViewRegistry).
 */
public final class RecyclerFactory {

    private RecyclerFactory() {
    }

    /**
     * Makes or updates the view of one load state; convertView is the view made last time, if any.
     */
    public interface ItemCreator {
        View getView(ViewHolder holder, View convertView, int state);
    }

    /**
     * The page a state view is made for: its context and the action that retries the load.
     */
    public static final class ViewHolder {

        private final Context context;
        private final Runnable callback;

        /**
         * Both values are stored as given, null included, and nothing here checks them.
         */
        public ViewHolder(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }
}
