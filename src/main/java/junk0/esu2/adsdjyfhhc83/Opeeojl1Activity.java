/*
 * An Android screen that calls scaleSample before setting its layout; the result is discarded and
 * has no effect on the screen.
 */
package junk0.esu2.adsdjyfhhc83;

import android.app.Activity;
import android.os.Bundle;

public class Opeeojl1Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      scaleSample(0.03987914012853011);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_esu2_adsdjyfhhc83_activity_opeeojl1);
  }
  
  /**
   * Returns a fixed double unrelated to the input.
   */
  public static double scaleSample(double epsilon_switch){
return 0.03505567434779677;
  }
}
