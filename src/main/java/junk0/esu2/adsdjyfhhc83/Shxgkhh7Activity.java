/*
 * An Android screen that calls isWithinBounds with literal values, ignores the false it gets back,
 * and then sets its layout.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Shxgkhh7Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      isWithinBounds(0.960943f, 0.5260793f, 0.2669854080776206);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_shxgkhh7);
  }
  
  /**
   * Returns false every time; the values passed are never compared.
   */
  public static boolean isWithinBounds(float mu_threshold, float iota_gain, double lambda_count){
return false;
  }
}
