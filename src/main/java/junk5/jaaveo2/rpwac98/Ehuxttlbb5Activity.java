/*
 * Activity that calls a stamp helper with fixed values, discards the long it returns and then sets
 * its layout; neither static helper reads its parameters.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ehuxttlbb5Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        deriveStamp(0.2609406F, 0.8248223323166816, false, 6695582361361752460L);
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_ehuxttlbb5);
  
     
}        
	
	
       public static long deriveStamp(float weight, double score, boolean enabled, long base){
		
	
        return -7083555633670108458L;
        
        
    }
        
        
        public static boolean checkLimit(float factor, long scale){
		
	
        // Reports true for any factor and scale, so it never rejects input.
        return true;
        
        
    }
        
            
}
