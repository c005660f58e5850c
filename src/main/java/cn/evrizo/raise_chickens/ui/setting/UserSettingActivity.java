/*
 * Hosts the settings fragment in a FrameLayout built in code rather than from a layout resource.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings page on its own screen.
 */
public class UserSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id to receive the fragment, and android.R.id.primary serves as a
        // ready-made one.
        container.setId(android.R.id.primary);
        setContentView(container);
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.primary, UserSettingFragmentV2.newInstance())
                    .commitNow();
        }
    }
}
