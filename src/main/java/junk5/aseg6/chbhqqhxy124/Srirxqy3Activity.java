/*
 * Activity that sets its layout, then calls shouldRetry with fixed arguments and drops the answer;
 * both static checks return false for every input.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srirxqy3Activity extends Activity
  {
    public static boolean shouldRetry(boolean isVisible, boolean isPlaying, long timeout, float volume)
      {
        return false;
      }

    /**
     * The result does not depend on the flag passed in.
     */
    public static boolean isVisible(boolean isVisible)
      {
        return false;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_srirxqy3);
        shouldRetry(false, true, 8633305528523767638L, 0.56366026F);
      }
  }
