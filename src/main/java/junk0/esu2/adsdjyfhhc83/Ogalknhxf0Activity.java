/*
 * An Android screen that sets its layout and then calls showNotice, whose empty body makes the
 * call have no effect.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Ogalknhxf0Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_ogalknhxf0);
      showNotice("tlj");
  }
  
  public static void showNotice(String iota_size){
    
  }
  
  /**
   * Returns one negative constant no matter which level, tag or amount is passed.
   */
  public static int hashKey(long iota_level, float gamma_tag, int delta_amount){
return -507532601;
  }
  
  /**
   * Empty body, so any offset is accepted and dropped.
   */
  public static void adjustOffset(float delta_alpha){
    
  }
  
  public static double weighValue(int delta_hash, boolean mu_mode, int rho_value){
return 0.5725601709693591;
  }
}
