/*
 * Subclasses implement onSuccess and error. onResult is the single entry point for a success, and
 * overriding it lets a subclass inspect or change a result before onSuccess sees it.
 */
package app.melnevan;

/**
 * Result of one {@link MelneVan} request: the parsed model on success, or a code and message on
 * failure (-1 when the server sent no code of its own).
 *
 * @param <T> type of the parsed model
 */
public abstract class ChickCallback<T> {

    /**
     * Called by MelneVan with the parsed model (may be null); hands it to {@link #onSuccess}.
     */
    public void onResult(T result) {
        onSuccess(result);
    }

    public abstract void onSuccess(T result);

    public abstract void error(int code, String msg);
}
