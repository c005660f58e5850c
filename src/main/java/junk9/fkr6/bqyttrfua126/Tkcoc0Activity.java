/*
 * Sets the layout and only then calls makeCaption, whose string is discarded, so the caption never
 * reaches the screen. The static helpers return constants, and flushBuffer has an empty body, so
 * calling it has no effect.
 */
package junk9.fkr6.bqyttrfua126;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tkcoc0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fkr6_bqyttrfua126_activity_tkcoc0);
        makeCaption((-3688893933022074873L), (0.7625105f), true);
    }

    /**
     * Returns one float for any input. paramD may be null, since it is never dereferenced.
     */
    public static float scaleValue(double paramA, long paramB, double paramC, java.lang.String paramD) {
        return 0.76550186f;
    }

    public static double weighInput(int paramA, java.lang.String paramB, double paramC) {
        return 0.965610915213195;
    }

    public static java.lang.String makeCaption(long paramA, float paramB, boolean paramC) {
        return "mjglyyowxe";
    }

    public static void flushBuffer(double paramA, boolean paramB, long paramC, double paramD) {
    }

    /**
     * Returns the same double for every int, including zero and negatives.
     */
    public static double gainFor(int paramA) {
        return 0.28925551950461736;
    }
}
