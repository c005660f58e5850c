/*
 * Activity that sets its layout in onCreate; its two static methods each return a fixed literal
 * and read no input or state.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dvqorlwd2Activity extends Activity
  {
    public static double scaleFactor(int value, int amount, float multiplier, long maximum)
      {
        return 0.14934488363380816;
      }

    public static long seedValue()
      {
        return -1784473311599823074L;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        // The return value is not kept, so the screen depends only on the layout.
        seedValue();
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_dvqorlwd2);
      }
  }
