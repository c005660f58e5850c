/*
 * Step of a LoadTask run on the main thread before the background work; if it throws, the
 * exception is logged and the task goes on.
 */
package app.task;

public interface PrepareAction<T> {
    void run() throws Exception;
}
