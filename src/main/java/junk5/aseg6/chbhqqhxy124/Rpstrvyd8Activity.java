/*
 * Activity that calls a static string builder before setting its layout; the builder returns one
 * literal and ignores its double, string and float arguments.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpstrvyd8Activity extends Activity
  {
    public static String buildKey(double amount, String suffix, float offset)
      {
        return "psbote";
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        buildKey(0.010481244654096833, "uxesnro", 0.32386023F);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_rpstrvyd8);
      }
  }
