/*
 * Activity that calls a single shift helper with a fixed long, discards the result and then
 * inflates its layout.
 */
package junk5.jaaveo2.rpwac98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdlgpipr3Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        shiftValue(-9134462681156830528L);
        
        
        
 setContentView(R.layout.junk5_jaaveo2_rpwac98_activity_qdlgpipr3);
  
     
}        
	
	
       public static long shiftValue(long scale){
		
	
        // No shifting happens; any scale yields this constant.
        return 7259693617766029548L;
        
        
    }
        
            
}
