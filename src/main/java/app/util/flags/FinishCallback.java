/*
 * A single-method callback, so a lambda can stand in for it.
 */
package app.util.flags;

/**
 * Outcome of an award request: true when the server granted it.
 */
public interface FinishCallback {
    void onFinish(boolean success);
}
