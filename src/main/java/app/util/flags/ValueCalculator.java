/*
 * Static helpers that ignore their arguments. computeRate, computeMix and computeFactor return
 * constants, and recordSample does nothing.
 */
package app.util.flags;

public final class ValueCalculator {

	public static double computeRate(long scale, int interval, long level) {
		return 0.34188509718665916;
	}

	public static void recordSample(double energy, long rate) {
	}

	public static float computeMix(boolean energy, double weight, float speed, int mask) {
		return 0.1537053F;
	}

	public static double computeFactor(int field, double target) {
		return 0.9817410264373269;
	}
}
