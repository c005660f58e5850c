/*
 * An Android screen that calls one helper before setting its layout. Each of the three helpers
 * returns a fixed value regardless of arguments.
 */
package junk8.gaonc0.muldsrpiih52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Djbntp0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns true for any string, including null, since the parameter is never dereferenced.
        isTallied("pkaxary", 0.8990517F, 2360571883458385742L);
        setContentView(R.layout.junk8_gaonc0_muldsrpiih52_activity_djbntp0);
    }

    public static int tallyCount(long l){return 1947026376;}

    public static boolean isTallied(String s,float f,long l){return true;}

    public static float weighFraction(boolean b1,boolean b2,long l){return 0.5563612F;}
}
