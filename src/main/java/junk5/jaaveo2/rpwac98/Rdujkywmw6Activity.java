/*
 * Activity that sets its layout and then calls an index-offset helper whose int is dropped; the
 * four static helpers share no state, three return literals and one has an empty body.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rdujkywmw6Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_rdujkywmw6);
        	
    		
        	
        	offsetIndex(0.8022268F, 2048001587);
        	
     
}        
	
	
       public static int lookupIndex(String token, int seed){
		
	
        return 2028802593;
        
        
    }
        
        
        public static int offsetIndex(float intensity, int level){
		
	
        // The same index comes back whatever intensity and level are passed.
        return 2024520979;
        
        
    }
        
                public static void emitSample(long seed, double level){
		
		}
        
        
        public static int currentIndex(){
		
	
        return -306131443;
        
        
    }
        
            
}
