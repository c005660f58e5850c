/*
 * scheduleTask has an empty body, so no task is scheduled or run.
 */
package app.util4;

public final class TaskScheduler {
    public static void scheduleTask(long delay, int id) {
    }
}
