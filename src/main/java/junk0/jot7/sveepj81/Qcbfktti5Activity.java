/*
 * An Android screen that calls stepValue with literal arguments before setting its layout,
 * dropping the result.
 */
package junk0.jot7.sveepj81;

import android.app.Activity;
import android.os.Bundle;

public class Qcbfktti5Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      stepValue(0.6345319826091899, false, true, 0.5531705652441352);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_jot7_sveepj81_activity_qcbfktti5);
  }
  
  /**
   * Returns one negative long whatever values and flags are passed.
   */
  public static long stepValue(double sigma_path, boolean theta_limit, boolean pool_amount, double xi_flag){
return -7388889156816702416L;
  }
}
