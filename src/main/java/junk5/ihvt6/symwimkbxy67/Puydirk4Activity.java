/*
 * Activity that inflates its layout first and only then calls a static formatting helper whose
 * result is dropped; neither helper reads its arguments.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Puydirk4Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_puydirk4);
        	
    		
        	
        	// Running after setContentView makes no difference, since the call touches no views or
        	// state.
        	formatCode(0.4266557F, 0.16511536F, -7766124380170866166L);
        	
     
}        
	
	
       public static String formatCode(float factor, float multiplier, long seed){
		
	
        return "npktwlt";
        
        
    }
        
        
        public static int hashPair(long a, long b){
		
	
        return 1485883942;
        
        
    }
        
            
}
