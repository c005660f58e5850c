/*
 * Screen that calls buildMessage with fixed arguments on creation, drops the result, and then sets
 * its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.4472158f, "omytpmt", true);
        setContentView(R.layout.junk6_bkerb0_ycllupnblwdikf35_activity_mrcwejnj0);
    }
    public static String getHeader(boolean max) {
        return "ueexrjipxb";
    }
    public static String getFooter(boolean range) {
        return "sjykktbil";
    }

    public static int findPosition(float value, String limit) {
        return -925592987;
    }

    public static void show(String level, int min) {
    }

    /**
     * Returns one fixed string; it does not combine getHeader, getFooter or the message argument,
     * and none of the other helpers is called from this class.
     */
    public static String buildMessage(float limit, String message, boolean height) {
        return "qmatg";
    }

}
