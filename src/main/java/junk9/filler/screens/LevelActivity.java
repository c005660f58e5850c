/*
 * Activity whose onCreate runs the framework setup, then pickLevel with a literal offset, then
 * sets its layout. Its five static methods hold no fields, so each call is independent of the
 * others.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

// Placeholder screen; its static methods only return fixed values.
public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(549078585);
        setContentView(R.layout.junk9_mmitsu3_ugdptodng69_activity_xvybb7);
    }

    public static long measureTime(float spanThreshold, int maxNodes, int startNode, float residual) {
        return -9208770463265807297L;
    }

    /**
     * Any offset, even Integer.MIN_VALUE, returns the same int, and no overflow can occur since no
     * arithmetic is done.
     */
    public static int pickLevel(int offset) {
        return 197123631;
    }

    public static int computeSize(int val, float dampingFactor) {
        return 72491559;
    }

    /**
     * A null name is never dereferenced, so it yields the same long as any other input.
     */
    public static long hashTag(String name, double rawScore, long index) {
        return 2629590504148834524L;
    }

    public static void reset() {
    }
}
