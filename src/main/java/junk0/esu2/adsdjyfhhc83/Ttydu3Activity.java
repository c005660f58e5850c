/*
 * An Android screen that calls sampleRate with literal arguments before setting its layout; the
 * result is dropped.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Ttydu3Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      sampleRate(-5912593914270914981L, 2001136465, 558717706);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_ttydu3);
  }
  
  /**
   * Returns one double whatever long and int values are passed.
   */
  public static double sampleRate(long nu_mode, int nu_value, int alpha_shard){
return 0.7109644262502778;
  }
  
  /**
   * Ignores both scales and the flag.
   */
  public static double computeHeight(float theta_scale, float psi_scale, boolean rho_offset){
return 0.03311520248777344;
  }
  
  /**
   * Returns the same string literal on every call.
   */
  public static String getModeName(){
return "bklchy";
  }
}
