/*
 * Subclass of UserSettingFragment that adds only a factory; newInstance returns a new instance
 * with no arguments set.
 */
package cn.evrizo.raise_chickens.ui.setting;

import user.setting.fragment.UserSettingFragment;

/**
 * The settings page of this app: the user settings fragment, shown as a tab or in
 * {@link UserSettingActivity}.
 */
public class UserSettingFragmentV2 extends UserSettingFragment {

    public static UserSettingFragmentV2 newInstance() {
        return new UserSettingFragmentV2();
    }
}
