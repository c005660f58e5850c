/*
 * Activity that inflates its own layout in onCreate, after calling a static helper whose string
 * result is dropped.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Csomodp0Activity extends Activity
  {
    /**
     * Returns the same literal for any multiplier and number.
     */
    public static String buildTag(float multiplier, float number)
      {
        return "uocixmpqgg";
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        buildTag(0.04897338F, 0.8527395F);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_csomodp0);
      }
  }
