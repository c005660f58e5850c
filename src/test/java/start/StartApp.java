/*
 * Runs the app from its launcher activity as a user would and records every screen it reaches.
 * GameServer is started on its default port, and the manifest's launcher activity is set up. The
 * run then goes through the splash, the privacy agreement, the optional anti-addiction and
 * teenager dialogs, the screens the main activity opens on top, and each further tab. Each step is
 * followed by settle, which repeatedly idles the looper, and show, which prints the screen's texts
 * and saves PNGs. screenNo numbers the files in visit order.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.base.activity.BaseMainActivity;
import app.main.core.widget.TabBarLayout;
import backend.GameServer;
import cn.evrizo.raise_chickens.AppScreens;
import vch.qfq.raise_chickens.R;

/**
 * The start command (see README): runs the app as a user starts it, on Robolectric with the
 * project's manifest and resources and the backend stand-in on loopback. Prints each screen's
 * activity and visible texts and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts the screens shown so far. It prefixes each PNG name, so the files sort in the order
     * they were visited.
     */
    private int screenNo;

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start(GameServer.DEFAULT_PORT);
        // The finally block stops the server even when a step throws, so the port is released for
        // the next run.
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest's launcher entry, so no activity class is
            // named here. If the manifest has no launcher, launch is null and the next statement
            // throws.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> mainController = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup();
            Activity main = mainController.get();
            settle();
            show(main);

            Activity splash = AppScreens.openNext(main);
            show(splash);
            // peekNextStartedActivityForResult reads the splash's request without removing it. If
            // the splash asked for nothing, the peek gives null and reading .intent throws.
            Intent privacyIntent = shadowOf(splash).peekNextStartedActivityForResult().intent;
            Activity privacy = AppScreens.open(privacyIntent);
            show(privacy);
            System.out.println("-> agree to the user agreement and privacy policy");
            AppScreens.tap(privacy.findViewById(R.id.tv_positive));
            // The agree tap comes before the result is handed back, so the result the splash
            // receives reflects that tap.
            AppScreens.returnResult(splash, privacy);
            settle();
            show(splash);
            // Both dialogs are optional: follow returns quietly when its tag is not shown, so the
            // run goes on either way.
            follow((FragmentActivity) splash, "anti-addiction", R.id.iv_close, "-> close the real-name dialog");
            follow((FragmentActivity) splash, "teenager_entry", R.id.tv_know, "-> not now (teenager mode)");
            settle();
            System.out.println("splash finished: " + splash.isFinishing());
            System.out.println("-> back on the main screen");
            // Pausing and resuming main makes it go through onPause and onResume again, as when
            // the user comes back to it after the splash.
            mainController.pause().resume();
            settle();
            show(main);
            // what the main screen started since: the home tab's screens (the privacy page the
            // splash asked for is recorded here too and was shown above)
            Intent onTop;
            // getNextStartedActivity removes each intent it returns, oldest first, so the loop
            // ends once main's queue is empty.
            while ((onTop = shadowOf(main).getNextStartedActivity()) != null) {
                // The privacy page was already recorded as screen 3 (after main 1 and splash 2),
                // so it is skipped by class name.
                if (!onTop.getComponent().getClassName().equals(privacy.getClass().getName())) {
                    System.out.println("-> a screen the main screen opens on top (home tab, timed pop-ups)");
                    show(AppScreens.open(onTop));
                }
            }
            TabBarLayout tabs = ((BaseMainActivity) main).tabBar;
            // Starts at 1 and leaves tab 0 to the screen shown above; with a getTabSize() of 4 it
            // selects tabs 1, 2 and 3.
            for (int i = 1; i < tabs.getTabSize(); i++) {
                System.out.println("-> tab " + i + ": " + tabs.getModule(i).getConfig().getName());
                tabs.selectTab(i, true);
                settle();
                show(main);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Taps one button inside a dialog fragment found by its tag, then settles and records the
     * screen.
     */
    private void follow(FragmentActivity activity, String dialogTag, int button, String action) throws Exception {
        DialogFragment dialog = AppScreens.dialog(activity, dialogTag);
        // A dialog that is absent, or whose view is not created yet, counts as not shown, so the
        // step is skipped and nothing is printed.
        if (dialog == null || dialog.getView() == null) {
            return;
        }
        System.out.println(action);
        AppScreens.tap(dialog.getView().findViewById(button));
        settle();
        show(activity);
    }

    /** Lets the main looper and the app's background requests run for a while. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling with 25 ms sleeps give background work about 500 ms to post its
        // results. The final idle runs whatever was posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            AppScreens.idle();
            Thread.sleep(25);
        }
        AppScreens.idle();
    }

    /**
     * Records one screen: its class, its visible texts and a PNG of its decor view. Each showing
     * dialog fragment gets its own texts line and PNG, because a dialog draws in a separate window
     * that the activity's PNG does not contain.
     */
    private void show(Activity activity) throws Exception {
        screenNo++;
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screenNo + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        System.out.println("   texts: " + AppScreens.texts(root));
        // The name is the two-digit screen number and the simple class name, for example
        // 07-MainActivity.png for the seventh screen; a dialog's PNG adds the fragment's class
        // name after that.
        File png = new File("target/screens/" + String.format("%02d-%s.png", screenNo, name));
        AppScreens.savePng(root, png);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only a fragment with a created Dialog that is showing is captured; a dismissed
                // or not yet created dialog is skipped.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    View dialogRoot = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    System.out.println("   dialog " + fragment.getClass().getSimpleName() + ": "
                            + AppScreens.texts(dialogRoot));
                    AppScreens.savePng(dialogRoot, new File("target/screens/"
                            + String.format("%02d-%s-%s.png", screenNo, name, fragment.getClass().getSimpleName())));
                }
            }
        }
        System.out.println("   png: " + png.getPath());
    }
}
