/*
 * An Android screen that sets its layout, then passes a literal string to logMessage, whose body
 * is empty, so onCreate does nothing beyond showing the layout.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Lwxdafmah5Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_lwxdafmah5);
      logMessage("dswqvdsgf");
  }
  
  /**
   * Ignores all three arguments and returns the same int every time, so callers get one result for
   * any input, a null string included.
   */
  public static int mixValue(float kappa_limit, float omicron_state, String lambda_range){
return 1586340575;
  }
  
  /**
   * Returns false for any arguments; isReady below does the same with none.
   */
  public static boolean isEnabledFor(float mu_slot, boolean beta_config){
return false;
  }
  
  public static void logMessage(String iota_task){
    
  }
  
  public static boolean isReady(){
return false;
  }
  
  public static double toggleScale(boolean rho_token){
return 0.975257786849007;
  }
}
