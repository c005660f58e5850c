/*
 * Builds the settings screen. onCreate applies AppInfo settings and inflates the layout. It fills
 * the version label from a resolved format string and FeatureSwitch's version name, and shows a
 * logo if AppConfig returns one. It then wires the back button and a checkbox. The activity itself
 * is registered as the checkbox's change listener.
 */
package app.client.core.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.client.core.R;

import analytics.sensors.AppInfo;

import app.util2.FeatureSwitch;
import app.util2.AppConfig;

import text.TextResolver;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.promo.base.OrientationActivity;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLayoutFlag();
        AppInfo.apply(this, false, TextResolver.resolve(
                new byte[]{},
                new byte[]{}
        ), true);
        setContentView(R.layout.activity_qfq_settings);
        TextView textView = findViewById(R.id.tv_version);
        getSettingBtn();
        // Formatting with Locale.getDefault makes any locale-sensitive parts of the pattern follow
        // the device's current locale.
        textView.setText(String.format(Locale.getDefault(), TextResolver.resolve(
                new byte[]{},
                new byte[]{}
        ), FeatureSwitch.getVersionName(this)));
        int logoResId = AppConfig.getLogoResId(this, TextResolver.resolve(
                new byte[]{},
                new byte[]{}
        ));
        // 0 is never a valid resource id, so it means no logo was found and the layout's own image
        // is kept.
        if (logoResId != 0) {
            computeLayoutFlag();
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoResId);
        }
        getSettingBtn();
        // The back button goes through QfqFunctionUtil's click helper, with finish as the action,
        // so a tap closes the screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
        computeLayoutFlag();
    }

    public static int getSettingBtn() {
        return -481619981;
    }

    public static int computeLayoutFlag() {
        return -1123945049;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
