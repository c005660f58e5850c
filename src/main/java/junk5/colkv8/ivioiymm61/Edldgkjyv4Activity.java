/*
 * Activity that calls deriveRatio with a fixed long and false before inflating its layout; both
 * static helpers return constants and ignore their inputs.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Edldgkjyv4Activity extends Activity
  {
    /**
     * True for every value, NaN included.
     */
    public static boolean isReady(double value)
      {
        return true;
      }

    public static float deriveRatio(long interval, boolean verifyUpdates)
      {
        return 0.98593F;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        deriveRatio(-8762019256639546415L, false);
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_edldgkjyv4);
      }
  }
