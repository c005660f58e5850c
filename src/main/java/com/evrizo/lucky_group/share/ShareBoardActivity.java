/*
 * Turns the share extras of its intent into a plain-text ACTION_SEND, opens the system chooser
 * with the title as its heading, and finishes at once whether or not anything was shared. The
 * cover extra is declared but never read.
 */
package com.evrizo.lucky_group.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Shares what a web page asks to share (title, message, link) through the system's share sheet,
 * then closes. Extras: SHARE_TITLE, SHARE_MSG, SHARE_URL and SHARE_CoinUrl (the cover image, which
 * a text share does not carry).
 */
public class ShareBoardActivity extends Activity {

    public static final String EXTRA_TITLE = "SHARE_TITLE";
    public static final String EXTRA_MSG = "SHARE_MSG";
    public static final String EXTRA_URL = "SHARE_URL";
    public static final String EXTRA_COVER = "SHARE_CoinUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start; a recreated instance just finishes instead of opening a
        // second chooser.
        if (savedInstanceState == null) {
            Intent send = buildShareIntent(getIntent());
            if (send != null) {
                try {
                    // The chooser heading is the subject, which may be null.
                    startActivity(Intent.createChooser(send, send.getStringExtra(Intent.EXTRA_SUBJECT)));
                } catch (ActivityNotFoundException e) {
                    // no app on the device can share text
                }
            }
        }
        // Finishes in every case, so the activity never stays on screen; the chooser runs as its
        // own activity.
        finish();
    }

    /** The text share of the extras: message and link, one per line; null when both are empty. */
    static Intent buildShareIntent(Intent source) {
        String title = source.getStringExtra(EXTRA_TITLE);
        String msg = source.getStringExtra(EXTRA_MSG);
        String url = source.getStringExtra(EXTRA_URL);
        StringBuilder text = new StringBuilder();
        // For msg "Hi" and url "x" the text is "Hi\nx". With only one of them set, that value
        // stands alone with no newline.
        if (!TextUtils.isEmpty(msg)) {
            text.append(msg);
        }
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        if (text.length() == 0) {
            return null;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The title goes in as the subject even when it is null.
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        return send;
    }
}
