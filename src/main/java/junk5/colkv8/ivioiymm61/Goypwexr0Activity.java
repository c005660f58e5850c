/*
 * Activity that calls computeHash with fixed arguments before setting its layout; the method
 * returns one constant long without reading its inputs.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Goypwexr0Activity extends Activity
  {
    public static long computeHash(int maximum, int number, String suffix)
      {
        return 5239048027612879738L;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        computeHash(-3418279, -98655978, "asl");
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_goypwexr0);
      }
  }
