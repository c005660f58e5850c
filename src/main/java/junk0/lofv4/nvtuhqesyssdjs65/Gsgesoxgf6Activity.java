/*
 * An Android screen that calls resetState before setting its layout; the class holds no fields, so
 * there is no state to reset and the call does nothing.
 */
package junk0.lofv4.nvtuhqesyssdjs65;

import android.app.Activity;
import android.os.Bundle;

public class Gsgesoxgf6Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      resetState();
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_lofv4_nvtuhqesyssdjs65_activity_gsgesoxgf6);
  }
  
  public static void resetState(){
    
  }
  
  /**
   * Returns a constant; no summing takes place.
   */
  public static double sumWeights(long nu_tag, double chi_range){
return 0.1553504963707344;
  }
  
  /**
   * Empty body; no delay is applied.
   */
  public static void applyDelay(boolean sigma_shard, long zeta_bias, float psi_enabled){
    
  }
  
  /**
   * Returns a fixed double.
   */
  public static double readOffset(){
return 0.7075749054734247;
  }
}
