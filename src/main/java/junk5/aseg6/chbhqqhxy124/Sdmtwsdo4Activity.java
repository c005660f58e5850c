/*
 * Activity with five static helpers that each return a literal without reading their arguments;
 * onCreate sets the layout and then calls only parseRate, dropping its result.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdmtwsdo4Activity extends Activity
  {
    public static boolean isEnabled()
      {
        return false;
      }

    public static boolean checkWindow(long amount, double average, long interval)
      {
        return true;
      }

    public static float blendRatio(int scale, int threshold, boolean isEnabled, boolean isConnected)
      {
        return 0.53454304F;
      }

    /**
     * The text is never parsed; any input, including null, yields the same double.
     */
    public static double parseRate(String text)
      {
        return 0.5644618498675933;
      }

    public static boolean isExpired(double minimum, double maximum, long periodStart, long periodEnd)
      {
        return false;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_sdmtwsdo4);
        parseRate("rayn");
      }
  }
