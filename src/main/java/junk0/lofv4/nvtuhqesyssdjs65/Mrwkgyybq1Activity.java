/*
 * An Android screen that calls buildKey before setting its layout and discards the returned
 * string. Each helper returns a constant or does nothing, so no key depends on the inputs.
 */
package junk0.lofv4.nvtuhqesyssdjs65;

import android.app.Activity;
import android.os.Bundle;

public class Mrwkgyybq1Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      buildKey(7808568754988134505L, 1451724989, 0.97212297f, 0.31811196f);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_lofv4_nvtuhqesyssdjs65_activity_mrwkgyybq1);
  }
  
  /**
   * Returns a fixed double for any cursor, flag and name.
   */
  public static double measureLoad(double beta_cursor, boolean gamma_scale, int zeta_name){
return 0.7632819616291934;
  }
  
  public static double estimateGain(float epsilon_level, int digest_amount){
return 0.8545827173580977;
  }
  
  /**
   * Returns one negative long on every call; it does not advance between calls.
   */
  public static long nextTick(double nu_key){
return -506614547612924811L;
  }
  
  public static String buildKey(long delta_token, int beta_mode, float pi_epsilon, float tau_text){
return "wfttfwpfhq";
  }
  
  /**
   * Empty body.
   */
  public static void warmUp(){
    
  }
}
