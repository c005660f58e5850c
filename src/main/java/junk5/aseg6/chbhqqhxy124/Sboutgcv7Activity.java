/*
 * Activity that inflates its layout and then calls a static helper returning a fixed float; the
 * result is not stored, so nothing after setContentView changes.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sboutgcv7Activity extends Activity
  {
    public static float mixWeight(int increment, double deviation, double size, double amount)
      {
        return 0.54724336F;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_sboutgcv7);
        mixWeight(107067474, 0.36463909189779475, 0.5225540073454495, 0.2736744424562435);
      }
  }
