/*
 * An Android screen that calls calcWeight before setting its layout and ignores the weight.
 */
package junk0.jot7.sveepj81;

import android.app.Activity;
import android.os.Bundle;

public class Ylgshs4Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      calcWeight(0.9804030184216525, true);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_jot7_sveepj81_activity_ylgshs4);
  }
  
  /**
   * Returns the same negative int for any switch value.
   */
  public static int countFrames(long kappa_switch){
return -1643721500;
  }
  
  public static double calcWeight(double mu_scale, boolean tau_name){
return 0.885737466012238;
  }
  
  /**
   * This method and clearBuffer have empty bodies; the class has no queue or buffer field.
   */
  public static void flushQueue(){
    
  }
  
  public static void clearBuffer(){
    
  }
}
