/*
 * Runs UserSettingActivity on a plain Application, so setUp builds what the page needs by hand. It
 * gives SdkManager the application, registers an AccountService as UserService and a proxy
 * SdkInfo, and places an account with 120 coins in AppSession. Each test builds the page, idles
 * the looper, then clicks a row or the avatar and checks the screen that opens. row fails at once
 * when the asked-for row is not laid out.
 */
package cn.evrizo.raise_chickens.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import app.client.core.ui.SettingsActivity;
import app.client.main.R;
import app.sdk.data.model.UserInfo;
import app.sdk2.SdkInfo;
import app.sdk2.SdkManager;
import app.sdk2.UserService;
import app.user.AccountService;

import cn.evrizo.raise_chickens.AppScreens;

import com.example.app.debug.DebugInfoActivity;

import session.AppSession;

/**
 * The settings page (the QFQ_SETTING tab, here on its own screen): balance, settings rows and
 * the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSettingActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().setApplication(app);
        SdkManager.getInstance().registerService(UserService.class, new AccountService());
        // the SDK info service of the app's start code: money parts are shown
        SdkManager.getInstance().registerService(SdkInfo.class, (SdkInfo) Proxy.newProxyInstance(
                SdkInfo.class.getClassLoader(), new Class<?>[]{SdkInfo.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        // The account's coins, 120, are what the balance text must start with.
        UserInfo account = new UserInfo();
        account.setUid("u1");
        account.setCoin(120);
        account.setCash(1.5);
        AppSession.getInstance().setUserInfo(account);
    }

    /** The page shows the account's coins and its settings row opens the version/switch screen. */
    @Test
    public void showsBalanceAndOpensSettingsScreen() {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        AppScreens.idle();

        TextView money = page.findViewById(R.id.tv_money);
        // startsWith leaves room for any unit or text after the number.
        assertTrue(money.getText().toString().startsWith("120"));

        // Row 0 is the settings row and row 1 the permission row; the tests depend on this order.
        row(page, 0).performClick();
        Activity settings = AppScreens.openNext(page);
        assertTrue(settings instanceof SettingsActivity);
        assertNotNull(settings.findViewById(R.id.tv_version));
        assertTrue(settings.findViewById(R.id.cb_switch) instanceof CheckBox);
    }

    /** The permission row opens the explanations, one row for each permission of the manifest. */
    @Test
    public void permissionRowOpensExplanations() throws Exception {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        AppScreens.idle();

        row(page, 1).performClick();
        Activity permissions = AppScreens.openNext(page);

        RecyclerView list = permissions.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The expected count comes from the package's own manifest, so a requested permission
        // without its explanation row fails the test.
        String[] asked = page.getPackageManager().getPackageInfo(page.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertEquals(asked.length, list.getAdapter().getItemCount());
        assertTrue(AppScreens.texts(list).contains(page.getString(R.string.permission_internet_title)));
    }

    /** Seven quick taps on the avatar open the debug info screen. */
    @Test
    public void sevenTapsOnAvatarOpenDebugInfo() {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        AppScreens.idle();

        View avatar = page.findViewById(R.id.iv_logo);
        // The seven clicks run back to back without the test clock moving.
        for (int i = 0; i < 7; i++) {
            avatar.performClick();
        }

        // If nothing was started, next is null and the next line throws, which fails the test.
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    private static View row(Activity page, int position) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }
}
