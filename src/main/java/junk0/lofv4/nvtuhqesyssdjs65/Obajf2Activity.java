/*
 * An Android screen that calls rollValue before setting its layout and drops the result.
 */
package junk0.lofv4.nvtuhqesyssdjs65;

import android.app.Activity;
import android.os.Bundle;

public class Obajf2Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      rollValue(0.7159813f);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_lofv4_nvtuhqesyssdjs65_activity_obajf2);
  }
  
  /**
   * Returns the same long for any size, so it yields no randomness.
   */
  public static long rollValue(float sigma_size){
return 5892245361303062451L;
  }
  
  /**
   * Returns false every time.
   */
  public static boolean checkBounds(long gamma_bias, int lambda_delay){
return false;
  }
}
