/*
 * Activity that calls isActive before setting its layout and drops the answer; its four static
 * methods touch no state and each return a fixed value.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghejm7Activity extends Activity
  {
    public static boolean isActive()
      {
        return true;
      }

    public static int countRetries()
      {
        return 1986087530;
      }

    /**
     * Every input, including the isActive flag, gives this same float.
     */
    public static float adjustLevel(float threshold, double number, int average, boolean isActive)
      {
        return 0.855311F;
      }

    public static long nextToken()
      {
        return 2385608998473609858L;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_ghejm7);
      }
  }
