/*
 * Activity that calls a key-building helper with fixed arguments, ignores the long it returns and
 * sets its layout; the three static helpers share no state and each returns a literal.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Srsys6Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        buildKey(1401399, true, "uymvkntp", "wan");
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_srsys6);
  
     
}        
	
	
       public static long buildKey(int total, boolean enabled, String id, String level){
		
	
        // No key is built from the inputs; null strings give the same result.
        return 1456499105830337356L;
        
        
    }
        
        
        public static double scaleBias(boolean flag, double seed){
		
	
        return 0.6999494343444574;
        
        
    }
        
        
        public static float rateFor(int count, long id){
		
	
        return 0.056344867F;
        
        
    }
        
            
}
