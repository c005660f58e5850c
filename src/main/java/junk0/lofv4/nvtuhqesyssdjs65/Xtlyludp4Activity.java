/*
 * An Android screen that only sets its layout; none of its helpers is called here, and each
 * returns a constant without reading its arguments.
 */
package junk0.lofv4.nvtuhqesyssdjs65;

import android.app.Activity;
import android.os.Bundle;

public class Xtlyludp4Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_lofv4_nvtuhqesyssdjs65_activity_xtlyludp4);
  }
  
  public static double readFactor(){
return 0.6217928241311639;
  }
  
  /**
   * Returns one negative long for any size, flag and rate.
   */
  public static long computeExpiry(double sigma_size, boolean iota_name, double beta_rate){
return -5760662058386607203L;
  }
  
  /**
   * Returns a literal string; sigma_cursor plays no part in building it.
   */
  public static String buildName(double upsilon_level, String sigma_cursor){
return "dfuem";
  }
  
  /**
   * Returns the same string regardless of the hash or either flag.
   */
  public static String formatPath(String rho_hash, boolean alpha_switch, boolean beta_state){
return "xton";
  }
}
