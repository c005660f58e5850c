/*
 * Activity that calls a float-describing helper, discards the string it returns and then inflates
 * its layout.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Njudaxudi0Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        describeFloat(0.12090051F);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_njudaxudi0);
  
     
}        
	
	
       public static String describeFloat(float source){
		
	
        // The float is never read; every call returns this literal.
        return "aewfgj";
        
        
    }
        
            
}
