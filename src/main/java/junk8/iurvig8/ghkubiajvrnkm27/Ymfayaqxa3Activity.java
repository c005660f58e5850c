/*
 * An Android screen that calls a helper before inflating its layout. Each of its four helpers
 * returns one literal, whatever arguments it is given.
 */
package junk8.iurvig8.ghkubiajvrnkm27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ymfayaqxa3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns the same long for these or any other arguments. The result is dropped.
        mixHash(2263205686911278673L, 0.8378473F, "ebdjcg", 546203211);
        setContentView(R.layout.junk8_iurvig8_ghkubiajvrnkm27_activity_ymfayaqxa3);
    }

    /**
     * The int and long are unused, so the result never varies.
     */
    public static float mixFloat(int i,long l){return 0.4489504F;}

    public static double mixRatio(boolean flag,float f,String s1,String s2){return 0.43305956295059245d;}

    public static long mixLong(int i,boolean flag,float f){return 4446752727727888608L;}

    public static long mixHash(long l,float f,String s,int i){return -4197886521127053713L;}
}
