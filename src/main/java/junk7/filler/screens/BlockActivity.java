/*
 * Activity that inflates one fixed layout in onCreate. Its static helpers read no state and return
 * a constant whatever their arguments, so every call gives the same result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlockActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same string every time, and onCreate drops it.
		formatLabel(640506979288851392L);
		setContentView(R.layout.junk7_ttf7_cjhhojlpguxfsb34_activity_vnnaadljj5);
	}
	public static long shiftBlock(long block){
        return 2045083456366687650L;
    }
	public static String formatLabel(long value){
        return "bns";
    }
	public static boolean hasPermission(){
        return true;
    }
	public static int resolveSlot(String name, long id){
        return 868395549;
    }
}
