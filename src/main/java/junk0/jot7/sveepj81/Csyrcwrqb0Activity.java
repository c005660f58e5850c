/*
 * An Android screen that calls emitStatus with literal arguments before setting its layout;
 * emitStatus has an empty body, so nothing is emitted. The remaining helpers return constants.
 */
package junk0.jot7.sveepj81;

import android.app.Activity;
import android.os.Bundle;

public class Csyrcwrqb0Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      emitStatus("xaohlhibkq", 0.1645987f, 1970539125, 0.6246620155524594);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_jot7_sveepj81_activity_csyrcwrqb0);
  }
  
  public static float baseOffset(){
return 0.39512336f;
  }
  
  /**
   * Returns the same long for every bias and tag, so two calls never yield different seeds.
   */
  public static long generateSeed(double eta_bias, int xi_tag){
return 1805936002459943630L;
  }
  
  /**
   * Returns one float; none of the three arguments is read.
   */
  public static float deriveAlpha(int rho_shard, boolean kappa_mode, long delta_text){
return 0.37214297f;
  }
  
  public static void emitStatus(String theta_key, float epsilon_key, int lambda_size, double chi_count){
    
  }
  
  /**
   * Returns false every time.
   */
  public static boolean isArmed(){
return false;
  }
}
