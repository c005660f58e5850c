/*
 * An activity that inflates its layout and then calls computeChecksum, discarding the value; each
 * of the three static helpers returns a constant and ignores its inputs.
 */
package junk4.pe3.tcxkelyjmwv95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ubnpkqty4Activity extends Activity{

	/**
	 * The value does not depend on mid, diff or rating, so any input gives the same int.
	 */
	public static int computeChecksum (long mid, int diff, float rating){
		return(-2142528761);
	}
	
	public static int mapPriority (float date, long idNo, double lat){
		return(-1398694870);
	}
	
	public static float readProgress (){
		return(0.40994483F);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_pe3_tcxkelyjmwv95_activity_ubnpkqty4);
		computeChecksum (5661416205809319326L, -1327177216, 0.23091817F);
	}
	
}
