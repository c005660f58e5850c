/*
 * Activity whose onCreate calls nextStamp before setting its layout. The static helpers hold no
 * state: nextStamp gives the same long on every call, and logEvent has an empty body.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextStamp();
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_lofcv8);
	}
	public static void logEvent(String name, double value){
    }
	public static long nextStamp(){
        return -8256104174291446702L;
    }
	public static int countItems(String text){
        return 2069601180;
    }
	public static int clampValue(float min, float max, int value){
        return 186664884;
    }
}
