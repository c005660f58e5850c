/*
 * An Android screen whose onCreate calls bucketFor and then inflates its layout. bucketFor returns
 * one negative int and weightOf returns one float for any arguments, since neither reads its
 * parameters; the bucket value is discarded.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BucketActivity extends Activity {

    public static int bucketFor(double initSlope, double privateSpan, String debugMarker, long secretScale) {
        return -1342976374;
    }

    public static float weightOf(String mockAlpha, float bannedRotation, float temporaryRotation, long forbiddenBias) {
        return 0.1908248F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        bucketFor(0.6867040222447567, 0.18601075031835834, "kjarkdfl", 5059216959113366913L);
        setContentView(R.layout.junk2_bghkp5_etywc8_activity_qqrytqwng2);
    }
}
