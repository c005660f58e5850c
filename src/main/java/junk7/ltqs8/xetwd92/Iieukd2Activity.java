/*
 * Screen that calls getHandle in onCreate, ignoring its result, then inflates its layout. Every
 * static returns a fixed constant, so neither the input nor the call order changes any result.
 */
package junk7.ltqs8.xetwd92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iieukd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getHandle("fjfu", 2074502916);
        setContentView(R.layout.junk7_ltqs8_xetwd92_activity_iieukd2);
    }
    
    /**
     * input is never read, so a null or empty string gives the same result.
     */
    public static int getHandle(String input, int threshold) {
        return -2072696461;
    }

    public static String getSummary(int header, long data) {
        return "ktkicydyq";
    }

    public static long getVersionStamp() {
        return -6352812693350237989L;
    }

    public static double getWeight() {
        return 0.6126762618914751;
    }
}
