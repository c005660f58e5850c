/*
 * An Android screen that runs a static access check and then inflates its layout. Nothing the
 * check computes is stored.
 */
package junk3.ll6.ixxvwvreptsaq59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkqqvoasg5Activity extends Activity {

    /**
     * True for every input, including all three flags false.
     */
    public static boolean checkAccess(boolean first, boolean second, boolean third, long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, true, true, -5566515432906665492L);
        setContentView(R.layout.junk3_ll6_ixxvwvreptsaq59_activity_wkqqvoasg5);
    }

}
