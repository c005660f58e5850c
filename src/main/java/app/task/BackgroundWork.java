/*
 * Background step of a LoadTask: call runs off the main thread, and its return value reaches the
 * ResultCallback, while a thrown exception becomes a null result.
 */
package app.task;

public interface BackgroundWork<T> {
    T call() throws Exception;
}
