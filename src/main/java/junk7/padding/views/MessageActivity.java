/*
 * Activity whose onCreate builds a message string it does not keep and then sets its layout.
 */
package junk7.padding.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(8396884614854192374L, -1154150193, 0.20512015f);
		setContentView(R.layout.junk7_wcxady3_gmsjmeofljg88_activity_bbkvit5);
	}
	/**
	 * Returns one fixed string for any id, code and factor.
	 */
	public static String buildMessage(long id, int code, float factor){
        return "fqrveneoj";
    }
}
