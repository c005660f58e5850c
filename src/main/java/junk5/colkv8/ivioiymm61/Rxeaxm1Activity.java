/*
 * Activity that calls averageRatio with two ints, discards the double it returns, and inflates its
 * layout; the returned value never depends on those ints.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxeaxm1Activity extends Activity
  {
    public static double averageRatio(int value, int amount)
      {
        return 0.3873867726272029;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        averageRatio(680306972, 1507956907);
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_rxeaxm1);
      }
  }
