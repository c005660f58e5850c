/*
 * Activity that calls a damping helper with a fixed string, ignores the double it returns and sets
 * its layout; the five static helpers are independent and each returns a literal without reading
 * its arguments.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pccten7Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        // The call has no side effect, so removing or reordering it does not change the screen.
        dampFactor("evf");
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_pccten7);
  
     
}        
	
	
       public static float gainFor(int seed, boolean enabled){
		
	
        return 0.026330411F;
        
        
    }
        
        
        public static double spanLength(int weight, int source, int total){
		
	
        return 0.2969149242796083;
        
        
    }
        
                public static String tagFor(String token, double total){
		
	
        return "fcgvpcvrms";
        
        
    }
        
        
              public static boolean isEnabledFlag(boolean threshold, boolean factor, float bias){
		
	
        return false;
        
        
    }
        
            public static double dampFactor(String source){
		
	
        return 0.48007521384480956;
        
        
    }
        
}
