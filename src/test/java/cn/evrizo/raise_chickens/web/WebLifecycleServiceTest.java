/*
 * Registers a WebLifecycleService in SdkManager as the AppLifecycle service and calls it through
 * SdkManager.getLifecycleService from a bare Activity. openPage must start MyWebViewActivity with
 * the config's URL, title and refresh setting. A config without a URL passed to attachBaseContext
 * must start nothing. The tab test builds a WebFragmentModule from a JSON module config and checks
 * that it creates a MyWebViewFragment for that URL. systemWebView reaches the platform WebView
 * inside the fragment's view, so Robolectric's shadow can report the URL that was really loaded.
 */
package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.modules.WebFragmentModule;
import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;
import app.webview.ToolbarConfig;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;

/** The app opens a web page through the lifecycle service; a web tab shows its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebLifecycleServiceTest {
    private static final String URL = "http://127.0.0.1:18080/luckygroup/chat/list";

    private Application app;
    private Activity from;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registered before each test, so the service holds this test's application.
        SdkManager.getInstance().registerService(AppLifecycle.class, new WebLifecycleService(app));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void openPageShowsTheUrlUnderItsToolbar() {
        SdkManager.getLifecycleService().openPage(from,
                new ToolbarConfig().setUrl(URL).setTitle("红包群").setHasRefresh(false));

        MyWebViewActivity screen = (MyWebViewActivity) AppScreens.openNext(from);
        assertEquals(URL, screen.getPage().getUrl());
        // Checks the URL the platform WebView was told to load, not only the URL the fragment
        // keeps.
        assertEquals(URL, shadowOf(systemWebView(screen.getPage())).getLastLoadedUrl());
        assertEquals("红包群", ((TextView) screen.findViewById(R.id.web_title_tv)).getText().toString());
        // setHasRefresh(false) must remove the refresh button from the layout, not merely hide it.
        assertEquals(View.GONE, screen.findViewById(R.id.web_refresh_tv).getVisibility());
    }

    @Test
    public void configWithoutUrlOpensNothing() {
        // Same config type as openPage but with no URL; the assertion below expects no activity to
        // be started.
        SdkManager.getLifecycleService().attachBaseContext(from, new ToolbarConfig().setTitle("空"));

        assertNull(shadowOf(from).getNextStartedActivity());
    }

    /** A QFQ_WEB tab (app.modules.WebFragmentModule) shows its url in MyWebViewFragment. */
    @Test
    public void webTabShowsItsPage() {
        // Gson fills QfqModuleConfig from the fields name, title and url.
        QfqModuleConfig config = new Gson().fromJson(
                "{\"name\":\"QFQ_WEB\",\"title\":\"转盘\",\"url\":\"" + URL + "\"}", QfqModuleConfig.class);
        WebFragmentModule module = new WebFragmentModule();
        module.init(app, config);

        Fragment tab = module.createFragment();

        assertTrue(tab instanceof MyWebViewFragment);
        assertEquals(URL, ((MyWebViewFragment) tab).getUrl());
    }

    /** The system web view inside the X5 stand-in web view. */
    static android.webkit.WebView systemWebView(MyWebViewFragment page) {
        // Relies on the platform WebView being the first child; the cast throws otherwise.
        return (android.webkit.WebView) page.getWebView().getChildAt(0);
    }
}
