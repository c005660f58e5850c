package ad.loader;

/**
 * Main-looper handler that runs the delayed steps of the loading views.
 */
public class TaskExecutor extends LockedHandler {
}
