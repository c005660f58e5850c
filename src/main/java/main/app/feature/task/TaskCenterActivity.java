/*
 * Hosts the task centre fragment full-screen in android.R.id.content and hands it the launching
 * intent's extras, which are null when the intent carries none.
 */
package main.app.feature.task;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.client.main.usercenter.ExtraFragmentFactory;

/**
 * The task centre on a screen of its own: the main screen's task centre page
 * (ExtraFragmentFactory), given the intent's extras as its arguments.
 */
public class TaskCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, because after a recreation the fragment manager restores
        // the existing fragment and replacing it again would reset that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ExtraFragmentFactory.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
