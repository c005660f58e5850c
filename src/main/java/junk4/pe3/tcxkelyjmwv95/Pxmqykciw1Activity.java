/*
 * An activity whose onCreate only inflates its layout; of its static helpers, three return fixed
 * values and two have empty bodies, with no state shared between them.
 */
package junk4.pe3.tcxkelyjmwv95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pxmqykciw1Activity extends Activity{

	public static boolean isSupported (String scaleX){
		return(true);
	}
	
	/**
	 * False for any arguments, including a null key.
	 */
	public static boolean checkQuota (boolean depth, long priceK, long fileName, String key){
		return(false);
	}
	
	public static String queueName (){
		return("rwcln");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_pe3_tcxkelyjmwv95_activity_pxmqykciw1);
	}
	
	public static void releaseResources (){
		;
	}
	
	public static void prepareQueue (){
		;
	}
	
}
