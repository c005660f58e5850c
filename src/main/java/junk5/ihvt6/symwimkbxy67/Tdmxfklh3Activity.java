/*
 * Activity that calls a notice helper with fixed arguments and then inflates its layout; the
 * notice helper has an empty body and the two float helpers return constants.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tdmxfklh3Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        showNotice("opgiu", false, 0.06785619F, 763747718);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_tdmxfklh3);
  
     
}        
	
	
       public static float ratioOf(double threshold, double seed){
		
	
        return 0.7826767F;
        
        
    }
        
        
        public static float scaleOf(double threshold){
		
	
        return 0.064044F;
        
        
    }
        
        
              /**
               * Empty body: nothing is shown or stored, whatever arguments arrive.
               */
              public static void showNotice(String flag, boolean count, float total, int total2){
		
		}
            
}
