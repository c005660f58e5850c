/*
 * Checks the local guide tab, which is built from the module's fragment in a plain
 * AppCompatActivity. The fragment fills its list asynchronously from chicken_verify/data.json, and
 * the test pumps the main looper until two entries appear. It then lays out the list to bind the
 * rows and checks the titles and the icon. Tapping the first entry must ask the AppLifecycle
 * service to open the feeding page from assets. That service is a dynamic proxy registered with
 * SdkManager before the fragment exists, which records the ToolbarConfig of every openWebPage
 * call.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.modules.VerifyLocalHtmlModule;
import app.sdk2.AppLifecycle;
import app.sdk2.SdkManager;
import app.webview.ToolbarConfig;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chicken_lib.R;

/** The local chicken-raising guide: the guide tab lists chicken_verify/data.json and opens pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyLocalHtmlTest {

    @Test
    public void theGuideListsTheAssetEntriesAndOpensTheirPages() throws Exception {
        // pages open through the app's lifecycle service (written by the web area); record them
        List<ToolbarConfig> opened = new ArrayList<>();
        // The handler returns null for every method, so only calls returning void or an object are
        // handled; openWebPage's second argument is the ToolbarConfig.
        SdkManager.getInstance().registerService(AppLifecycle.class, (AppLifecycle) Proxy.newProxyInstance(
                AppLifecycle.class.getClassLoader(), new Class<?>[]{AppLifecycle.class}, (proxy, method, args) -> {
                    if (method.getName().equals("openWebPage")) {
                        opened.add((ToolbarConfig) args[1]);
                    }
                    return null;
                }));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment guide = new VerifyLocalHtmlModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guide).commitNow();
        RecyclerView list = guide.getView().findViewById(R.id.rv_content);
        // Up to ten seconds of 50 ms looper steps until two entries are listed; a timeout does not
        // throw here, and the count assertion below reports it.
        long end = System.currentTimeMillis() + 10_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 2)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        // A fixed-size layout pass binds the rows so findViewByPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        // A row's first visible text is its title.
        assertEquals("Feeding", AppScreens.texts(first).get(0));
        assertNotNull(((ImageView) first.findViewById(R.id.iv_icon)).getDrawable());
        assertTrue(AppScreens.texts(list.getLayoutManager().findViewByPosition(1)).contains("Housing"));

        first.performClick();
        // The click reaches the service synchronously: one page is recorded without pumping the
        // looper.
        assertEquals(1, opened.size());
        assertEquals("file:///android_asset/chicken_verify/feeding.html", opened.get(0).getUrl());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets()
                .open("chicken_verify/feeding.html")) {
            // read gives -1 only at end of stream, so this proves the asset exists and is not
            // empty.
            assertTrue(page.read() >= 0);
        }
    }
}
