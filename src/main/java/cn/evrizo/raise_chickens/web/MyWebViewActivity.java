/*
 * start packs a ToolbarConfig into intent extras. onCreate reads them back to fill the toolbar and
 * hands the whole extras bundle to the page fragment, which takes its url and title from the same
 * keys. The fragment is always looked up by tag, so the refresh button and the back key still
 * reach it after recreation.
 */
package cn.evrizo.raise_chickens.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.webview.ToolbarConfig;
import vch.qfq.raise_chickens.R;

/**
 * Shows one web page full screen under a toolbar (title, back, refresh); the url and the toolbar
 * options come in the intent extras (see {@link #start}). Back goes back in the page history first.
 */
public class MyWebViewActivity extends AppCompatActivity {
    /**
     * When these extras are absent, onCreate uses true, the same as ToolbarConfig's defaults.
     */
    static final String KEY_HAS_BACK = "web_has_back";
    static final String KEY_HAS_REFRESH = "web_has_refresh";
    /**
     * The tag lets getPage find the fragment after recreation, when it is restored rather than
     * added again.
     */
    private static final String FRAGMENT_TAG = "web_page";

    public static void start(Context context, ToolbarConfig config) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(MyWebViewFragment.KEY_URL, config.getUrl());
        intent.putExtra(MyWebViewFragment.KEY_TITLE, config.getTitle());
        intent.putExtra(KEY_HAS_BACK, config.isHasBack());
        intent.putExtra(KEY_HAS_REFRESH, config.isHasRefresh());
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        Intent intent = getIntent();
        String title = intent.getStringExtra(MyWebViewFragment.KEY_TITLE);
        ((TextView) findViewById(R.id.web_title_tv)).setText(title == null ? "" : title);
        // The window title keeps its default unless a non-empty title came in.
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }
        View back = findViewById(R.id.web_back_tv);
        back.setVisibility(intent.getBooleanExtra(KEY_HAS_BACK, true) ? View.VISIBLE : View.GONE);
        // Routes through onBackPressed, so the button steps back in the page history before it
        // closes the screen.
        back.setOnClickListener(v -> onBackPressed());
        View refresh = findViewById(R.id.web_refresh_tv);
        refresh.setVisibility(intent.getBooleanExtra(KEY_HAS_REFRESH, true) ? View.VISIBLE : View.GONE);
        refresh.setOnClickListener(v -> {
            MyWebViewFragment page = getPage();
            if (page != null) {
                page.reload();
            }
        });
        // Added only on first creation; a recreated activity gets the restored fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.web_container, MyWebViewFragment.fromArguments(intent.getExtras()), FRAGMENT_TAG)
                    .commitNow();
        }
    }

    /** The page fragment; null before it is added. */
    public MyWebViewFragment getPage() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The instanceof check also rejects null, which covers the time before the fragment is
        // added.
        return fragment instanceof MyWebViewFragment ? (MyWebViewFragment) fragment : null;
    }

    @Override
    public void onBackPressed() {
        MyWebViewFragment page = getPage();
        // goBack returning true means the page went back in its history; only otherwise does super
        // close the screen.
        if (page != null && page.goBack()) {
            return;
        }
        super.onBackPressed();
    }
}
