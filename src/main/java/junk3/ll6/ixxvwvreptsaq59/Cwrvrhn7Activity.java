/*
 * An Android screen that runs one static rating helper during creation and then inflates its own
 * layout. Its four static helpers share no state, and each either returns a fixed value or does
 * nothing.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwrvrhn7Activity extends Activity {

    public static int computeScore(int number, String text, long time) {
        return 4619496;
    }

    public static void applyBonus(int first, int second) {
    }

    public static double weightedAverage(String text, double value, boolean flag, float factor) {
        return 0.9626371964253053;
    }

    public static int calculateRating(int number, double value, float factor, double weight) {
        return -452591586;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call reads no views, so running it before setContentView does not affect the
        // layout.
        calculateRating(1255354855, 0.758866643654218, 0.50614107f, 0.03475104691479014);
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_cwrvrhn7);
    }

}
