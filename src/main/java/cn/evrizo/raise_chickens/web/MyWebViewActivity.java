package cn.evrizo.raise_chickens.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.ToolbarConfig;

/**
 * Shows one web page full screen; the url comes in the intent extras.
 */
public class MyWebViewActivity extends AppCompatActivity {

    public static void start(Context context, ToolbarConfig config) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(MyWebViewFragment.KEY_URL, config.getUrl());
        intent.putExtra(MyWebViewFragment.KEY_TITLE, config.getTitle());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        setContentView(container);
        String title = getIntent().getStringExtra(MyWebViewFragment.KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.primary, MyWebViewFragment.fromArguments(getIntent().getExtras()))
                    .commitNow();
        }
    }
}
