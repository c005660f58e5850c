/*
 * An Android screen that calls readDensity before setting its layout and drops the value. Each
 * helper returns a constant or does nothing, so call order has no effect.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Trtmjm4Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      readDensity();
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_trtmjm4);
  }
  
  public static double readDensity(){
return 0.1625500856329839;
  }
  
  /**
   * Returns true for every input.
   */
  public static boolean canExpand(float rho_switch, boolean beta_flag){
return true;
  }
  
  public static double estimateWidth(boolean epsilon_switch, float eta_epsilon){
return 0.3543696934400329;
  }
  
  /**
   * Returns a fixed negative long; none of the inputs is read, so repeated calls give the same
   * value.
   */
  public static long nextSeed(boolean iota_mode, long phi_scale, int kappa_hint){
return -6447562234967286776L;
  }
  
  /**
   * No body; the padding value is discarded.
   */
  public static void setPadding(float chi_epsilon){
    
  }
}
