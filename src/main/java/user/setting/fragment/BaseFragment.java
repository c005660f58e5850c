/*
 * Settings page built on TaskCenterFragment. setupSettingItems fills a private list of rows from
 * string resources, getTaskItems gives the list view a copy of it, and handleUnknownAction maps a
 * tapped row's key back to the screen it opens. Each row's key doubles as its action, so a row
 * does something only when its key matches a case in the switch. setupSettingItems must run before
 * getTaskItems for any row to appear.
 */
package user.setting.fragment;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.client.core.ui.SettingsActivity;
import app.client.main.R;
import app.client.main.usercenter.TaskCenterFragment;
import app.util2.ActivityLauncher;

import data.TaskItem;

/**
 * Base of the settings page: the user-centre page with the settings rows (settings, permission
 * explanations, user agreement, privacy policy) in its list.
 */
public abstract class BaseFragment extends TaskCenterFragment {

    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_PERMISSION = "permission";
    public static final String KEY_AGREEMENT = "agreement";
    public static final String KEY_PRIVACY = "privacy";

    private final ArrayList<TaskItem> settingItems = new ArrayList<>();

    /** Builds the settings rows; the list shows them once the page sets it up. */
    public void setupSettingItems() {
        // Clearing first keeps a repeated setup from doubling the four rows.
        settingItems.clear();
        settingItems.add(new TaskItem(KEY_SETTINGS, getString(R.string.setting_item_settings), null));
        settingItems.add(new TaskItem(KEY_PERMISSION, getString(R.string.setting_item_permission), null));
        settingItems.add(new TaskItem(KEY_AGREEMENT, getString(R.string.setting_item_agreement), null));
        settingItems.add(new TaskItem(KEY_PRIVACY, getString(R.string.setting_item_privacy), null));
    }

    @Override
    public ArrayList<TaskItem> getTaskItems() {
        // A copy is returned, so changes the caller makes do not reach the rows kept here.
        return new ArrayList<>(settingItems);
    }

    @Override
    public void setupViews() {
    }

    /** Opens the screen of a settings row. */
    @Override
    public void handleUnknownAction(String action) {
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, and a switch on a null String
        // throws NullPointerException, so both cases end here.
        if (activity == null || action == null) {
            return;
        }
        switch (action) {
            case KEY_SETTINGS:
                startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case KEY_PERMISSION:
                openPermissions();
                break;
            case KEY_AGREEMENT:
                ActivityLauncher.openUserAgreement(activity);
                break;
            case KEY_PRIVACY:
                ActivityLauncher.openPrivacyPolicy(activity);
                break;
            default:
                break;
        }
    }
}
