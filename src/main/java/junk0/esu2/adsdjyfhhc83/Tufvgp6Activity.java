/*
 * An Android screen that calls currentTimestamp before setting its layout and discards the result.
 * currentTimestamp returns a constant rather than reading a clock, so its value never changes
 * between calls.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Tufvgp6Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      currentTimestamp();
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_tufvgp6);
  }
  
  /**
   * Empty body; the four values are not kept anywhere.
   */
  public static void recordSample(long mu_level, double theta_delay, double iota_text, double xi_delta){
    
  }
  
  /**
   * Returns a constant regardless of the flag or gate.
   */
  public static double pickWeight(boolean eta_factor, int sigma_gate){
return 0.6079928767791317;
  }
  
  /**
   * Returns a constant; no blending of the inputs takes place, and scaleRatio below behaves the
   * same way.
   */
  public static double blendColor(int kappa_mode, double eta_shard, double phi_tau){
return 0.6678507348773194;
  }
  
  public static double scaleRatio(float upsilon_count, long iota_slot, int sigma_value){
return 0.5645326204649473;
  }
  
  public static long currentTimestamp(){
return 3395101850268196964L;
  }
}
