/*
 * Activity that calls a threshold check, drops its boolean, then inflates its layout; the five
 * static helpers share no state, two have empty bodies and the rest return literals, so they can
 * be called in any order.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hlovd2Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        isPositive(0.9606953720555408);
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_hlovd2);
  
     
}        
	
	
       public static void clearBuffer(){
		
		}
        
        
        public static long lengthToken(String token){
		
	
        return 6465393059160716225L;
        
        
    }
        
        
              public static boolean isPositive(double threshold){
		
	
        // Returns true even for zero or negative thresholds.
        return true;
        
        
    }
        
                public static void flushQueue(long id, double factor, float total, double weight){
		
		}
        
        
        public static String labelText(){
		
	
        return "csbvhrjm";
        
        
    }
        
            
}
