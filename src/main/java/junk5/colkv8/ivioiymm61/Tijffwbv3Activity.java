/*
 * Activity that calls normalizeName before setting its layout; its four static helpers each return
 * a constant and read none of their arguments.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tijffwbv3Activity extends Activity
  {
    public static double normalizeName(double limit)
      {
        return 0.04132737553898114;
      }

    public static String defaultLabel()
      {
        return "nvmcxtgit";
      }

    public static double convertUnits(long interval)
      {
        return 0.7053300084571227;
      }

    /**
     * The long is the same for any minimum, tag, factor or multiplier, so no sum builds up across
     * calls.
     */
    public static long accumulateTotal(long minimum, String tag, double factor, int multiplier)
      {
        return 498221707174453554L;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        normalizeName(0.8216313993560714);
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_tijffwbv3);
      }
  }
