/*
 * Activity that calls a weighing helper, discards its value and sets its layout; the three static
 * helpers are independent, read no parameters and each returns a fixed value.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnhuqsfy7Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        weighValue(0.8211556528073746, "ilscroapu", 0.7433000392234537);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_qnhuqsfy7);
    }
        
    public static double scoreBlend(float base, float weight, boolean active, float threshold){
		
	
        return 0.787723017477189;
        
        
    }
        
    public static boolean isReady(){
		
	
        // No condition is checked, so this reports false on every call.
        return false;
        
        
    }
        
    public static double weighValue(double baseScore, String key, double multiplier){
		
	
        return 0.013767654128981066;
        
        
    }
        
}
