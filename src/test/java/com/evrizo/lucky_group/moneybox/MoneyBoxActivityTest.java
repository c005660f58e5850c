/*
 * Tests the red-packet group tab and MoneyBoxActivity against a GameServer on its default port.
 * MoneyBoxRoutes.deposit puts a pot of coins on the server with a date. A pot dated yesterday can
 * be claimed, one dated today cannot. SavePotDetailHolder is the shared state the tab and the
 * activity both fill from the server, so the tests wait on it. waitUntil alternates idling the
 * main looper with real sleeps, since server answers arrive on other threads.
 */
package com.evrizo.lucky_group.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import app.location.SavePotDetailHolder;
import backend.GameServer;
import backend.MoneyBoxRoutes;
import cn.evrizo.raise_chickens.AppScreens;
import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The red-packet group tab shows its page and the money box; the money box reads the pot
 * from the backend and claims it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxActivityTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // The holder is a process-wide singleton: a new process starts without a pot detail (and
        // without a value posted in the last test that never reached the main looper).
        Field live = SavePotDetailHolder.class.getDeclaredField("detailLiveData");
        live.setAccessible(true);
        live.set(SavePotDetailHolder.getInstance(), new MutableLiveData<>());
        server = GameServer.start(GameServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        // Stopping the server after each test frees the port for the next test's start.
        server.stop();
    }

    @Test
    public void redPacketGroupTabShowsItsPageAndTheMoneyBox() {
        QfqModuleConfig config = new Gson().fromJson(
                "{\"name\":\"RED_PACKET_GROUP\",\"url\":\"http://127.0.0.1:18080/luckygroup/chat/list\"}",
                QfqModuleConfig.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RPGParentFragment tab = RPGParentFragment.newInstance(config);
        // commitNow runs the transaction at once, so the tab's view exists before the wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A non-null detail shows that the tab asked the server for the pot and the answer
        // arrived.
        waitUntil(() -> SavePotDetailHolder.getInstance().getDetail() != null);

        Fragment page = tab.getChildFragmentManager().findFragmentByTag("rpgFragment");
        assertEquals("http://127.0.0.1:18080/luckygroup/chat/list", ((MyWebViewFragment) page).getUrl());
        // The money box panel must be visible and its countdown text filled.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.money_box_pnl).getVisibility());
        assertFalse(text(tab.getView().findViewById(R.id.money_box_countdown_tv)).isEmpty());
    }

    @Test
    public void claimingThePotEmptiesIt() {
        // Dated yesterday, so the pot can be claimed and no remaining time is shown.
        MoneyBoxRoutes.deposit(server, 30, LocalDate.now().minusDays(1));
        Activity box = open();

        assertEquals("30", text(box.findViewById(R.id.coin_tv)));
        assertEquals(View.GONE, box.findViewById(R.id.remain_time_tv).getVisibility());

        box.findViewById(R.id.get_redpacket_pnl).performClick();
        // Claiming finishes the box screen first; the holder's pot drops to 0 only once the
        // server's answer is in, hence the second wait.
        waitUntil(box::isFinishing);
        waitUntil(() -> SavePotDetailHolder.getInstance().getDetail().savingPot == 0);

        assertFalse(SavePotDetailHolder.getInstance().getDetail().isCanAward);
    }

    @Test
    public void potOfTodayCannotBeClaimedYet() {
        // No date given: the pot is today's, per the test's name, so claiming must be refused.
        MoneyBoxRoutes.deposit(server, 30);
        Activity box = open();

        box.findViewById(R.id.get_redpacket_pnl).performClick();
        AppScreens.idle();

        // The toast text must match exactly; the coins stay and the remaining time stays visible.
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
        assertEquals("30", text(box.findViewById(R.id.coin_tv)));
        assertEquals(View.VISIBLE, box.findViewById(R.id.remain_time_tv).getVisibility());
        assertFalse(box.isFinishing());
    }

    private Activity open() {
        Application app = RuntimeEnvironment.getApplication();
        Activity box = AppScreens.open(new Intent(app, MoneyBoxActivity.class));
        // The coin text is empty until the server's answer is shown, so non-empty means the box
        // has loaded.
        waitUntil(() -> !text(box.findViewById(R.id.coin_tv)).isEmpty());
        return box;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Lets the backend answer and the main looper run until the condition holds (5 s at most). */
    private static void waitUntil(BooleanSupplier condition) {
        // Wall-clock time, not the test clock: 5000 ms with 20 ms sleeps gives at most about 250
        // rounds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // The condition is tested before the deadline, so a condition already true never times
            // out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppScreens.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }
}
