/*
 * Static helpers that ignore their arguments and return fixed values for the seed, the hash and
 * the noise.
 */
package app.util.common;

public final class HashUtils {

	public static long getSeed() {
		return 2656815221098144433L;
	}

	public static int computeHash(long factor, String payload, int dimension, double ratio) {
		return 689900014;
	}

	public static double computeNoise(long seed, int interval, int level) {
		return 0.35087901950049694;
	}
}
