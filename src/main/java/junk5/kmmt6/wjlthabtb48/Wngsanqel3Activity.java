/*
 * Activity that calls an empty reset helper and then inflates its layout; the other static helper
 * returns a fixed long.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wngsanqel3Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        resetState();
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_wngsanqel3);
  
     
}        
	
	
       public static long readStamp(int donor, boolean strict){
		
	
        return 3805895848604820441L;
        
        
    }
        
                /**
                 * Nothing is reset, since no state exists to clear.
                 */
                public static void resetState(){
		
		}
        
}
