/*
 * Builds a FeedAdView in a plain activity from attributes that set pub_ignore_app_open to true and
 * pub_auto_load to false. It registers AdProvider as the AdService and records the view's
 * InterstitialCallback events. Setting the ad code comes after the listener, and after the looper
 * idles exactly one event must have been recorded: an error with code 404, with no show and no
 * click.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ads.provider.AdProvider;
import app.callback.AdCallbacks;
import app.sdk2.AdService;
import app.sdk2.SdkManager;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;

/**
 * A feed ad view of a page loads the ad of its code through the app's ad service; with no ad
 * config loaded yet its listener hears that no ad came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedAdViewTest {

    @Test
    public void feedViewReportsThatNoAdCame() {
        SdkManager.getInstance().registerService(AdService.class, new AdProvider());
        // Built after the AdService registration, so the view finds an AdProvider when it loads.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_ignore_app_open, "true")
                .addAttribute(R.attr.pub_auto_load, "false")
                .build();
        FeedAdView view = new FeedAdView(activity, attrs);
        activity.setContentView(view);
        List<String> events = new ArrayList<>();
        // The listener is set before setAdCode, so an error reported during that load reaches it.
        view.setListener(new AdCallbacks.InterstitialCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onError(int code, String message) {
                // Only the code is recorded, so the message text may change without breaking the
                // assertion.
                events.add("error " + code);
            }
        });

        view.setAdCode("feed_code");
        AppScreens.idle();

        assertEquals(1, events.size());
        // 404 is the code the assertion expects when nothing is shown.
        assertEquals("error 404", events.get(0));
    }
}
