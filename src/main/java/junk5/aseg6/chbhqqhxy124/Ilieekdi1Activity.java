/*
 * Activity that sets its layout and then calls an empty static method, so creation only inflates
 * the screen.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ilieekdi1Activity extends Activity
  {
    public static void resetState()
      {
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_ilieekdi1);
        resetState();
      }
  }
