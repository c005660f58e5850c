/*
 * Activity that calls a no-argument weight helper, drops its result and inflates its layout; the
 * two static helpers return constants.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shsebfl4Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        baseWeight();
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_shsebfl4);
  
     
}        
	
	
       public static double baseWeight(){
		
	
        return 0.2072991665493128;
        
        
    }
        
        
        public static int countSteps(double bias, boolean enabled, double intensity){
		
	
        // Returns this negative count whatever bias, flag or intensity is passed.
        return -1270611219;
        
        
    }
        
            
}
