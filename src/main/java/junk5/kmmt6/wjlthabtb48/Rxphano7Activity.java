/*
 * Activity that calls a mean-rate helper, discards the double it returns and then sets its layout;
 * both static helpers yield fixed literals.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxphano7Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        meanRate(4486779023309742401L, 0.6134647F, -105526419044785615L);
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_rxphano7);
  
     
}        
	
	
       public static String pickTag(String donor, boolean force){
		
	
        return "khskesjn";
        
        
    }
        
        
        public static double meanRate(long total, float delta, long key){
		
	
        // No average is computed, so zero or huge totals give this same value.
        return 0.7371504774428194;
        
        
    }
        
            
}
