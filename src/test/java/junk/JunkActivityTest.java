/*
 * Checks that Robolectric can load the app's compiled resources. It builds Huktrxi3Activity
 * through its full lifecycle and expects the content view's first child to be a FrameLayout.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import junk0.jot7.sveepj81.Huktrxi3Activity;

/** The aapt-built resource package reaches Robolectric: an activity inflates its layout by R id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JunkActivityTest {

    @Test
    public void activityInflatesItsLayout() {
        // setup() runs create, start, post-create, resume and visible, so the layout is inflated
        // before the lookup below.
        Huktrxi3Activity activity = Robolectric.buildActivity(Huktrxi3Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content);
        // getChildAt(0) is null when nothing was inflated, so an empty content view fails here
        // with NullPointerException rather than an assertion.
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
    }
}
