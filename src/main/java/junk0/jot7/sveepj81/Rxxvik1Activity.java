/*
 * An Android screen that calls updateLayout before setting its layout; updateLayout has an empty
 * body, so the call leaves the views untouched.
 */
package junk0.jot7.sveepj81;

import android.app.Activity;
import android.os.Bundle;

public class Rxxvik1Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      updateLayout(3449606653450583909L, -495166849, 0.059579253f);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_jot7_sveepj81_activity_rxxvik1);
  }
  
  /**
   * Returns false for every combination of arguments.
   */
  public static boolean isVisibleAt(boolean beta_enabled, float epsilon_mode, int upsilon_tag, float beta_flag){
return false;
  }
  
  /**
   * Returns a fixed double; the four inputs are never combined.
   */
  public static double computeSpan(int nu_threshold, int chi_offset, float lambda_range, int zeta_text){
return 0.12316890891491905;
  }
  
  public static void updateLayout(long delta_amount, int rho_count, float theta_state){
    
  }
}
