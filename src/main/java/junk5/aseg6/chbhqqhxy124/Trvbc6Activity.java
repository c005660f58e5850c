/*
 * Activity whose onCreate only calls super and inflates its layout; onCreate calls none of the
 * three static helpers, which return fixed values or do nothing.
 */
package junk5.aseg6.chbhqqhxy124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Trvbc6Activity extends Activity
  {
    /**
     * Empty body: neither the threshold nor the tag is recorded.
     */
    public static void logEvent(double threshold, String tag)
      {
      }

    public static String formatHeader(String suffix, int amount, float average)
      {
        return "mtqp";
      }

    public static int countItems(double number)
      {
        return 1813660995;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_aseg6_chbhqqhxy124_activity_trvbc6);
      }
  }
