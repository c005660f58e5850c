/*
 * Activity whose onCreate inflates its layout, then passes a float to a static method whose body
 * is empty, so the value changes nothing.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptfqyrq5Activity extends Activity
  {
    public static void applyOffset(float increment)
      {
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_ptfqyrq5);
        applyOffset(0.7651173F);
      }
  }
