/*
 * Activity that calls a static helper, discards its result, then inflates its layout; the helpers
 * read no arguments and hold no state.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jexrukwb6Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        computeScale(0.9009325875238918, 0.38249104026053904);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_jexrukwb6);
  
     
}        
	
	
       public static double computeScale(double baseScore, double multiplier){
		
	
        // Same constant for every input, so any argument values, NaN included, give this result.
        return 0.33333556842940937;
        
        
    }
        
        
        public static void recordEvent(float score, int count, boolean active, long id){
		
		
    }
        
        
            
}
