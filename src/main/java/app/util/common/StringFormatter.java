/*
 * formatValue always returns an empty string, whatever the ratio, count or base.
 */
package app.util.common;

public final class StringFormatter {

	public static String formatValue(double ratio, long count, int base) {
		return "";
	}
}
