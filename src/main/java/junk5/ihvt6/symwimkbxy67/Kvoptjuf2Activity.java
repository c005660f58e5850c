/*
 * Activity that runs a static weight helper, drops its return value and sets its layout; both
 * helpers return fixed constants regardless of input.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kvoptjuf2Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        resolveWeight(false, -2106648653888821617L, "mufoit", 0.11822343F);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_kvoptjuf2);
  
     
}        
	
	
       /**
        * A null token or any threshold, including negative ones, gives the same result because no
        * parameter is read.
        */
       public static double resolveWeight(boolean strict, long threshold, String token, float offset){
		
	
        return 0.5222476285829413;
        
        
    }
        
        
        public static long measureDelay(String donor, boolean flag, float ratio, float intensity){
		
	
        return -7622075589477003651L;
        
        
    }
        
            
}
