/*
 * Activity with four static helpers that return fixed literals regardless of arguments; onCreate
 * calls weighValue before inflating the layout and drops its float result.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdsgcfcl6Activity extends Activity
  {
    public static float weighValue(boolean isOpaque, double number, int index, float average)
      {
        return 0.4120757F;
      }

    public static int selectIndex(boolean isOpaque)
      {
        // Returns the same negative int for both true and false.
        return -391221599;
      }

    public static float scoreValue(float scale, int number, double average)
      {
        return 0.10947806F;
      }

    /**
     * Deviation is not read; the long is constant across calls.
     */
    public static long readTimestamp(float deviation)
      {
        return 7840936517809916213L;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        weighValue(true, 0.7889010929576232, -1017387841, 0.3644541F);
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_cdsgcfcl6);
      }
  }
