/*
 * Activity that calls sampleRate and then sets its layout; each of its three static methods
 * returns a literal without reading arguments or shared state.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gceyfd5Activity extends Activity
  {
    public static String describeState()
      {
        return "vsgs";
      }

    public static double sampleRate()
      {
        return 0.24947439049178532;
      }

    /**
     * Same int for any label, amount or flag.
     */
    public static int lookupCode(String label, long amount, boolean isVisible)
      {
        return 1625303523;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_gceyfd5);
      }
  }
