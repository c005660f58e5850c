/*
 * An Android screen that calls convertDuration before setting its layout; the result is discarded.
 */
package junk0.lofv4.nvtuhqesyssdjs65;

import android.app.Activity;
import android.os.Bundle;

public class Fgmfbcpmq3Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      convertDuration(-7141758458097099471L);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_lofv4_nvtuhqesyssdjs65_activity_fgmfbcpmq3);
  }
  
  /**
   * Returns one double for any delay; no unit conversion is performed.
   */
  public static double convertDuration(long theta_delay){
return 0.4501523209785333;
  }
  
  /**
   * Returns true every time, even for a null beta_flag.
   */
  public static boolean isFlagged(int beta_count, float beta_threshold, String beta_flag){
return true;
  }
}
