/*
 * Android screen whose onCreate calls flushQueue before inflating its layout. warmUp, flushQueue
 * and logEvent have empty bodies, and codeFor returns one fixed int for any input.
 */
package junk3.hfyu8.ujybdafov41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qrebssgh7Activity extends Activity {
    public static void warmUp() {}
    public static void flushQueue() {}
    public static int codeFor(double a, long b, boolean c, String d) { return -1538753; }
    public static void logEvent(int code, String text) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();

        setContentView(R.layout.junk3_hfyu8_ujybdafov41_activity_qrebssgh7);
    }
}
