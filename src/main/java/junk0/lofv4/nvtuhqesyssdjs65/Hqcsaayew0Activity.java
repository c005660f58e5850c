/*
 * An Android screen that calls publishUpdate with literal arguments before setting its layout.
 */
package junk0.lofv4.nvtuhqesyssdjs65;

import android.app.Activity;
import android.os.Bundle;

public class Hqcsaayew0Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      publishUpdate(803485142, "gpeokhsh", true, 0.21963435f);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_lofv4_nvtuhqesyssdjs65_activity_hqcsaayew0);
  }
  
  /**
   * Empty body, so nothing is published and every argument, a null string included, is accepted.
   */
  public static void publishUpdate(int delta_size, String omega_delay, boolean phi_mode, float xi_slot){
    
  }
}
