/*
 * Drives the app from the main activity to the QFQ_SETTING screen and taps its third row. It
 * checks that the web view activity this starts loads ApiConfig's base URL plus the user agreement
 * path. It then fetches that same URL over HTTP from the server that Backend.start brought up. The
 * test therefore fails if the link points anywhere else, or if the server does not answer that
 * path with 200 and the expected text.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import api.ApiConfig;
import app.config3.Backend;
import app.util2.ActivityLauncher;
import backend.GameServer;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chickens.R;

/** The Me tab's user agreement link opens the agreement page of the app's server. */
@RunWith(RobolectricTestRunner.class)
public class MeTabLinksTest {
    private GameServer server;

    /**
     * Runs even when an assertion fails, so the server this test started is never left running
     * into the next test.
     */
    @After
    public void stop() {
        Backend.stop(server);
    }

    @Test
    public void agreementLinkOpensItsPage() throws Exception {
        server = Backend.start();
        RaiseChickenMainActivity main = AppScreens.launch();

        main.navigateTo("QFQ_SETTING");
        AppScreens.idle();
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // Adapter position 2 is the third row, so the test depends on the agreement row keeping
        // that place. findViewHolderForAdapterPosition gives null when that row is not laid out,
        // and the next assertion catches this.
        RecyclerView.ViewHolder agreement = rows.findViewHolderForAdapterPosition(2);
        assertNotNull(agreement);
        AppScreens.tap(agreement.itemView);

        // Looks only for an intent aimed at MyWebViewActivity; null means the tap started no such
        // screen.
        Intent next = AppScreens.nextStarted(MyWebViewActivity.class);
        assertNotNull(next);
        MyWebViewActivity page = (MyWebViewActivity) AppScreens.open(next);
        String url = ApiConfig.getBaseUrl() + ActivityLauncher.PATH_USER_AGREEMENT;
        assertEquals(url, page.getPage().getUrl());
        // A real request to the same URL, so the page must exist on the server and not only be
        // named by the link.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
    }
}
