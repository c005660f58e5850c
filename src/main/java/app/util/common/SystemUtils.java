/*
 * Static helpers that ignore their arguments. The process id, count and average are fixed values,
 * and notifyProgress does nothing.
 */
package app.util.common;

public final class SystemUtils {

	public static int getProcessId() {
		return 1625061258;
	}

	public static int computeCount(double offset) {
		return -542587527;
	}

	public static float computeAverage(double delta, double offset) {
		return 0.7667501F;
	}

	public static void notifyProgress(long ratio, String count, long delta, long offset) {
	}
}
