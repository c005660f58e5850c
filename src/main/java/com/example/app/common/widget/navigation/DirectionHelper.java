/*
 * Holds two static helpers that each return a fixed value, whatever arguments they are given.
 */
package com.example.app.common.widget.navigation;

public class DirectionHelper {

	public static String directionLabel(double a, int b) {
		return "trtweicyom";
	}

	public static long directionDelay(boolean mark, int min, long bias, int list) {
		return -2659685233591848176L;
	}
	
}
