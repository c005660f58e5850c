/*
 * Activity that sets its layout and afterwards calls a rate helper whose value is discarded; the
 * four static helpers read no parameters, keep no state and each returns a fixed literal.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iluvwq0Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_iluvwq0);
        	
    		
        	
        	// Its double result is not kept.
        	baseRate();
        	
     
}        
	
	
       public static boolean isNearZero(double weight){
		
	
        // Gives true for any weight, not only values close to zero.
        return true;
        
        
    }
        
        
        public static long mixValue(double threshold, int offset, double multiplier){
		
	
        return -4561603710039572063L;
        
        
    }
        
        
              public static double baseRate(){
		
	
        return 0.4855130726631035;
        
        
    }
        
        public static String nameFor(long scale, long seed){
		
	
        return "jat";
        
        
    }
        
            
}
