/*
 * An Android screen that sets its layout and then calls computeRatio, discarding the double it
 * returns; each helper here returns a fixed constant and ignores its argument.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Ebdsn2Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_ebdsn2);
      computeRatio();
  }
  
  /**
   * Returns the same float for any string, including null, since the argument is never read.
   */
  public static float measureText(String gamma_ratio){
return 0.0029714704f;
  }
  
  public static String buildLabel(long mu_bias){
return "cdmrwkt";
  }
  
  public static double computeRatio(){
return 0.6405886234740313;
  }
}
