/*
 * Activity that calls flushBuffer before setting its layout; of its five static methods, two have
 * empty bodies and three return a literal no matter the arguments.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Maboin2Activity extends Activity
  {
    public static void flushBuffer(long deviation, int minimum)
      {
      }

    /**
     * The prefix, amount and flag are not read, so this negative long is returned on every call.
     */
    public static long readCounter(String prefix, long amount, boolean isVisible)
      {
        return -4571012667824871000L;
      }

    public static void storeMetric(String prefix, double maximum)
      {
      }

    public static String formatName(boolean isVisible, float number)
      {
        return "asbnygnvvr";
      }

    public static String buildSummary(double factor, boolean isVisible)
      {
        return "wssegduco";
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        flushBuffer(-3590339085554970838L, -1441984523);
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_maboin2);
      }
  }
