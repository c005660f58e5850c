/*
 * Tests the production-records tab over a real greenDAO database. Before each test, MMKV is
 * initialized, chicken-db.db is opened writable through ChickenDatabaseOpenHelper, and a new
 * DaoSession is handed to the ChickenDatabaseHelper singleton that both the screens and the tests
 * read. The tab is hosted as the ProductionRecordsModule fragment inside a plain
 * AppCompatActivity. Tests click its buttons, open the activities it starts through
 * AppScreens.openNext, then compare the tab's totals and rows with what the helper reads back from
 * the database.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.chicken.db.ChickenDatabaseHelper;
import app.chicken.db.ChickenDatabaseOpenHelper;
import app.modules.ProductionRecordsModule;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chicken_lib.R;

/**
 * Chicken-shack production records: the records tab on the greenDAO database chicken-db.db,
 * opened the way RaiseChickenApplication.initDatabase opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductionRecordsTest {

    /**
     * The Robolectric application, used for MMKV, the database, string resources and intents.
     */
    private Application app;

    @Before
    public void openDatabase() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // A new session replaces the singleton's session for every test, so helper calls go
        // through this database.
        Database db = new ChickenDatabaseOpenHelper(app, "chicken-db.db").getWritableDb();
        ChickenDatabaseHelper.getInstance().setDaoSession(new DaoMaster(db).newSession());
    }

    /**
     * Runs the main looper, moving the clock on, until the condition holds (IO work included),
     * then lets a second pass as a user would (the list's refresh animation ends).
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        // Ten seconds of wall-clock time, after which the wait fails with the name of what it
        // waited for.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each pass moves the looper clock on by 50 ms, and the 5 ms sleep gives background IO
            // threads time to post their results.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // After the condition holds, one more second of looper time lets animations started by the
        // refresh finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown, so an assertEquals against the expected text fails
        // instead of throwing.
        if (toast == null) {
            return null;
        }
        // A toast with a custom view keeps its text in android.R.id.message, which may be absent
        // and then gives null; plain toasts are read through ShadowToast.
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static int rows(RecyclerView list) {
        // Answers 0 until an adapter is set, so a wait can poll the list before it is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Opens the records tab the way the tab bar does: the module's fragment in an activity. */
    private AppCompatActivity openRecordsTab() {
        // setup brings the host to resumed, so the fragment added next gets its view at once.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new ProductionRecordsModule().createFragment();
        // commitNow adds the fragment synchronously under the tag "records", which recordsView
        // looks up again.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "records").commitNow();
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.rv_content);
        // The tab seeds one sample shack of 50 birds, so a ready tab shows one row and a total of
        // 50.
        waitFor("the sample shack", () -> rows(list) == 1
                && text(root, R.id.tv_total_alive).equals("50只"));
        return host;
    }

    private static View recordsView(AppCompatActivity host) {
        return host.getSupportFragmentManager().findFragmentByTag("records").getView();
    }

    private static View row(AppCompatActivity host, int position) {
        RecyclerView list = recordsView(host).findViewById(R.id.rv_content);
        // Exact 1080×4000 specs make the layout manager bind every row; findViewByPosition returns
        // null for a position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void createShackThenRecordAndEditTodaysBreedingData() {
        AppCompatActivity host = openRecordsTab();
        View root = recordsView(host);

        // new shack
        root.findViewById(R.id.tv_add_chickens).performClick();
        // The shack form is the next activity the host started.
        Activity create = AppScreens.openNext(host);
        assertTrue(create instanceof CreateChickenShackActivity);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("Coop A");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("30");
        create.findViewById(R.id.tv_commit).performClick();
        // Committing finishes the form and the list grows to two shacks.
        waitFor("the new shack", () -> create.isFinishing() && rows(root.findViewById(R.id.rv_content)) == 2);
        // 50 birds in the sample plus 30 in the new shack give 80.
        assertEquals("80只", text(root, R.id.tv_total_alive));

        // today's record of the new shack (listed after the sample, by creation time)
        row(host, 1).findViewById(R.id.tv_record).performClick();
        // The record screen may be started from posted work, so the test waits for it to be
        // queued.
        waitFor("the record form", () -> shadowOf(host).peekNextStartedActivity() != null);
        Activity form = AppScreens.openNext(host);
        assertTrue(form instanceof CreateChickenShackRecordActivity);
        assertEquals("Coop A", text(form.getWindow().getDecorView(), R.id.tv_shack_name));
        ((EditText) form.findViewById(R.id.et_alive_count)).setText("29");
        ((EditText) form.findViewById(R.id.et_loss)).setText("1.5");
        ((EditText) form.findViewById(R.id.et_egg)).setText("12");
        ((EditText) form.findViewById(R.id.et_died)).setText("1");
        // The form holds 29 alive, 1.5 kg of feed, 12 eggs and 1 dead.
        form.findViewById(R.id.tv_commit).performClick();
        waitFor("the saved record", () -> form.isFinishing()
                && text(root, R.id.tv_egg).equals("12只"));
        // The total alive is 50 plus the new shack's 29, which gives 79.
        assertEquals("79只", text(root, R.id.tv_total_alive));
        assertEquals("1.50千克", text(root, R.id.tv_consumption));
        assertEquals("1只", text(root, R.id.tv_dead));
        View shackRow = row(host, 1);
        assertEquals("存栏量：29只", text(shackRow, R.id.tv_alive));
        // feed tab: date, kg, grams per bird (1.5 kg * 1000 / 29)
        List<String> shown = AppScreens.texts(shackRow.findViewById(R.id.rv_content));
        assertEquals("1.50", shown.get(1));
        // 1.5 × 1000 / 29 = 51.724…, shown with two decimals as "51.72".
        assertEquals("51.72", shown.get(2));

        // edit: the row opens today's record again, filled in
        shackRow.findViewById(R.id.tv_record).performClick();
        Activity edit = AppScreens.openNext(host);
        // The record button now reopens today's record with its values filled in.
        assertEquals("12", ((EditText) edit.findViewById(R.id.et_egg)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_egg)).setText("15");
        edit.findViewById(R.id.tv_commit).performClick();
        waitFor("the edited record", () -> edit.isFinishing()
                && text(root, R.id.tv_egg).equals("15只"));
        // Index 1 of the creation-time list is the new shack.
        ChickenFactoryRecord coop = ChickenDatabaseHelper.getInstance().listFactoriesByCreateTime().get(1);
        List<ChickenBreedRecord> stored = ChickenDatabaseHelper.getInstance().listBreedRecords(coop.getId());
        // Editing rewrote the one record rather than adding a second one.
        assertEquals(1, stored.size());
        assertEquals(15L, (long) stored.get(0).getEggCount());
    }

    @Test
    public void aRecordStampedAtMidnightCountsInTodaysTotals() {
        ChickenDatabaseHelper helper = ChickenDatabaseHelper.getInstance();
        helper.initDefaultData(app);
        // Formats today's date only, so parsing it back gives 00:00 local time today, the edge of
        // the day.
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        ChickenBreedRecord midnight = new ChickenBreedRecord();
        midnight.setFactoryId(helper.listFactoriesByCreateTime().get(0).getId());
        midnight.setRecordTime(TimeUtils.string2Millis(today, "yyyy/MM/dd"));
        midnight.setSurvivalCount(50L);
        midnight.setFeedAmount(2.0);
        midnight.setEggCount(7L);
        midnight.setDeadCount(0L);
        midnight.setHide((short) 0);
        // Inserted before the tab opens, so the first load has to count it.
        helper.insertBreedRecord(midnight);

        View root = recordsView(openRecordsTab());
        // The midnight record's 7 eggs count in today's egg total.
        assertEquals("7只", text(root, R.id.tv_egg));
    }

    @Test
    public void hidingAShackInMyShacksTakesItOutOfTheListAndTotals() {
        AppCompatActivity host = openRecordsTab();
        View root = recordsView(host);

        root.findViewById(R.id.tv_my_shack).performClick();
        Fragment records = host.getSupportFragmentManager().findFragmentByTag("records");
        // The my-shacks dialog is a child fragment of the records tab under the tag "myShack".
        DialogFragment dialog = (DialogFragment) records.getChildFragmentManager().findFragmentByTag("myShack");
        assertNotNull(dialog);
        View dialogView = dialog.getView();
        RecyclerView shacks = dialogView.findViewById(R.id.rv_content);
        waitFor("my shacks", () -> rows(shacks) == 1);
        shacks.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        shacks.layout(0, 0, 900, 900);
        View shackRow = shacks.getLayoutManager().findViewByPosition(0);
        assertEquals("参考模板1", text(shackRow, R.id.tv_shack_name));
        // Ticks the sample shack's hide box; the choice only takes effect on the confirm button.
        shackRow.findViewById(R.id.cb_hide_shack).performClick();
        dialogView.findViewById(R.id.tv_sure).performClick();

        // The dialog is gone, the list is empty and the total alive drops from 50 to 0.
        waitFor("the list without the hidden shack", () -> !dialog.isAdded()
                && rows(root.findViewById(R.id.rv_content)) == 0
                && text(root, R.id.tv_total_alive).equals("0只"));
        // The hide flag is stored as 1 on the shack.
        assertEquals(1, ChickenDatabaseHelper.getInstance().listFactoriesByCreateTime().get(0).getHide().shortValue());
    }

    @Test
    public void aDuplicateShackNameIsRefused() {
        // Seeds the sample shack, whose name the form repeats below.
        ChickenDatabaseHelper.getInstance().initDefaultData(app);
        Activity create = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("参考模板1");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("10");
        create.findViewById(R.id.tv_commit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The refusal shows the name-error toast, keeps the form open and adds no shack.
        assertEquals(app.getString(R.string.shack_name_error_toast), lastToast());
        assertFalse(create.isFinishing());
        assertEquals(1, ChickenDatabaseHelper.getInstance().listFactoriesByCreateTime().size());
    }

    @Test
    public void aRecordWithAnEmptyFieldIsNotSaved() {
        // The form opens for factory 1 with the egg field left empty.
        Intent intent = new Intent(app, CreateChickenShackRecordActivity.class)
                .putExtra("factoryId", 1L).putExtra("factoryName", "Coop");
        Activity form = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_alive_count)).setText("20");
        ((EditText) form.findViewById(R.id.et_loss)).setText("2");
        ((EditText) form.findViewById(R.id.et_died)).setText("0");
        form.findViewById(R.id.tv_commit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The empty field shows the fill-in toast and the form stays open.
        assertEquals(app.getString(R.string.commit_info_tips), lastToast());
        assertFalse(form.isFinishing());
        // No record is stored for factory 1.
        assertTrue(ChickenDatabaseHelper.getInstance().listBreedRecords(1L).isEmpty());
    }

    @Test
    public void theDefaultRowsAreSeededOnceWithTheHiddenDayLeftOut() {
        ChickenDatabaseHelper helper = ChickenDatabaseHelper.getInstance();
        helper.initDefaultData(app);
        // A second call seeds nothing new, so there is still only one shack.
        helper.initDefaultData(app);

        assertEquals(1, helper.listFactoriesByCreateTime().size());
        long sample = helper.listFactoriesByCreateTime().get(0).getId();
        // six seeded days, the second one hidden
        assertEquals(5, helper.listBreedRecords(sample).size());
        // No seeded day falls on today; the helper answers that case with null, not with an empty
        // list.
        assertNull(helper.listTodayBreedRecords());
    }
}
