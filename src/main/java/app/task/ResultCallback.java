/*
 * Receives a LoadTask's result on the main thread, which is null when the work threw or returned
 * null.
 */
package app.task;

public interface ResultCallback<T> {
    void accept(T value);
}
