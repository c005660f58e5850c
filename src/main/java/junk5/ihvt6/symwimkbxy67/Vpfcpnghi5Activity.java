/*
 * Activity that calls a speed helper, ignores its float result and sets its layout; the two static
 * helpers read no state and return literals.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vpfcpnghi5Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        pickSpeed(true, -836008824);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_vpfcpnghi5);
  
     
}        
	
	
       public static int defaultOffset(){
		
	
        return -242752054;
        
        
    }
        
        
        public static float pickSpeed(boolean intensity, int offset){
		
	
        // Both the boolean and the offset are ignored for this result.
        return 0.853708F;
        
        
    }
        
            
}
