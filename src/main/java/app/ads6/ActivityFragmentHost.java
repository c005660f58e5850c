/*
 * Declares what an ad component needs from its host: the current Activity and Fragment, and a way
 * to show a message for a given duration.
 */
package app.ads6;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityFragmentHost {
    Activity getCurrentActivity();

    Fragment getCurrentFragment();

    void notifyMessage(String text, int duration);
}
