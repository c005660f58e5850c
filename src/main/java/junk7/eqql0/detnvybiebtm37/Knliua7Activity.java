/*
 * An Android screen that passes a fixed double to a static helper with an empty body in onCreate,
 * then inflates its layout, and its other static helpers either return constants or do nothing.
 */
package junk7.eqql0.detnvybiebtm37;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knliua7Activity extends Activity {
    @Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue((double)0.37287994448275985);
        setContentView(R.layout.junk7_eqql0_detnvybiebtm37_activity_knliua7);
    }
    /**
     * Returns the same long for any input and does not add anything to result.
     */
    public static long offsetLong(long result) {
        return (long)-6543672362585338883L;
    }
    public static int codeInt(long total, String level, String code, String weight) {
        return (int)1262065204;
    }
    /**
     * The body is empty, so the value passed from onCreate is dropped and nothing is recorded.
     */
    public static void logValue(double user) {
    }
    public static String formatText(double ratio, long result, String user) {
        return (String)"ldgtlri";
    }
    public static void recordEvent(String active, long user, long cost, long count) {
    }
}
