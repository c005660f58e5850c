/*
 * An Android screen that calls applyConfig with literal arguments before setting its layout.
 * applyConfig, like logEvent, has an empty body, and the other helpers return constants, so
 * nothing here depends on input or call order.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Sbjcmm8Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      applyConfig(0.7996008668432465, false, false, 3981813082191451218L);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_sbjcmm8);
  }
  
  /**
   * Returns the same float for any radius, NaN included.
   */
  public static float clampRadius(float kappa_size){
return 0.396617f;
  }
  
  public static String formatTitle(String lambda_mode){
return "vartuhwu";
  }
  
  public static void logEvent(float tau_switch, double rho_config, String alpha_mode){
    
  }
  
  public static void applyConfig(double theta_range, boolean delta_enabled, boolean sigma_flag, long pi_offset){
    
  }
  
  /**
   * Returns one int whatever group and amount are given; a null string is never read.
   */
  public static int lookupCode(long chi_group, String nu_amount){
return 1808993060;
  }
}
