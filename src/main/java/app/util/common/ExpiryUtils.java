/*
 * Static helpers that ignore their arguments. isExpired always returns true, computeLimit and
 * readTimestamp return constants, and reset does nothing.
 */
package app.util.common;

public final class ExpiryUtils {

	public static boolean isExpired(long momentum, double variance) {
		return true;
	}

	public static double computeLimit(boolean header) {
		return 0.8948878707559756;
	}

	public static void reset() {
	}

	public static long readTimestamp(String shell, int key) {
		return -2168717688238097769L;
	}
}
