/*
 * Activity that only inflates its layout on creation; its two static helpers are not called from
 * onCreate and return literals regardless of input.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qxclmw4Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_qxclmw4);
        	
    		
        	
     
}        
	
	
       public static float tuneLevel(float weight, String token, boolean active, String token2){
		
	
        return 0.11105496F;
        
        
    }
        
        
        public static int quantize(double offset, long id){
		
	
        // Offset and id are ignored, so no rounding or overflow can occur here.
        return -201107700;
        
        
    }
        
            
}
