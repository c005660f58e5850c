/*
 * Activity that inflates its layout and then calls a default-count helper, dropping the int; the
 * three static helpers all return literals and ignore any inputs.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdmirmbf1Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_pdmirmbf1);
        	
    		
        	
        	// Placed after setContentView, though the call reads no views.
        	countDefault();
        	
     
}        
	
	
       public static int codeFor(String token, boolean flag, double weight, String token2){
		
	
        return 991836778;
        
        
    }
        
        
        public static int countDefault(){
		
	
        return -985483844;
        
        
    }
        
        
              public static boolean passesLimit(int offset, float ratio, double scale, float factor){
		
	
        // No comparison is made; every combination of arguments gives false.
        return false;
        
        
    }
        
            
}
