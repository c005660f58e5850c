/*
 * Creates the activity with a fixed layout after one helper call whose result is discarded. The
 * static helpers return literal strings, ints and floats that never depend on their arguments, so
 * formatMessage and buildKey give the same text for any input.
 */
package junk9.dbdofl7.utecfv84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Utrqfspt0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.9686392914030882, (-963393347));
        setContentView(R.layout.junk9_dbdofl7_utecfv84_activity_utrqfspt0);
    }

    public static java.lang.String formatMessage(boolean paramA, java.lang.String paramB, float paramC) {
        return "nvrytaxqo";
    }

    public static java.lang.String buildKey(long paramA, int paramB, long paramC, float paramD) {
        return "senlyqdvtm";
    }

    /**
     * Gives the same int whatever double and int are passed, so the onCreate call with a negative
     * int gets that identical value.
     */
    public static int scoreValue(double paramA, int paramB) {
        return 936397853;
    }

    public static int rankLevel(double paramA) {
        return 166303011;
    }

    public static float sampleWeight(boolean paramA) {
        return 0.35972172f;
    }
}
