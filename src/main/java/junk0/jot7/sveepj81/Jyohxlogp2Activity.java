/*
 * An Android screen that calls scoreItem before setting its layout and discards the score.
 */
package junk0.jot7.sveepj81;

import android.app.Activity;
import android.os.Bundle;

public class Jyohxlogp2Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      scoreItem(835699149, "cbq", 0.6886390195577532);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_jot7_sveepj81_activity_jyohxlogp2);
  }
  
  /**
   * Returns the same string for any scale.
   */
  public static String getTag(long iota_scale){
return "gvv";
  }
  
  /**
   * This method and resetCounter both have empty bodies, so no event is dispatched and no counter
   * exists to reset.
   */
  public static void dispatchEvent(long delta_shard, long pi_tag, String phi_state, boolean zeta_level){
    
  }
  
  public static void resetCounter(int gamma_switch){
    
  }
  
  /**
   * Returns a constant double; a null psi_tag is never dereferenced.
   */
  public static double scoreItem(int lambda_factor, String psi_tag, double mu_key){
return 0.269623108557855;
  }
}
