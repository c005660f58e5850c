/*
 * Activity that calls a blending helper with fixed numbers, ignores the float it returns and
 * inflates its layout; both static helpers return literals without reading arguments.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lykgbtfgr1Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        blendLevel(1154434256, 0.365857126316671, 0.4019332234862196, 1353343178);
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_lykgbtfgr1);
  
     
}        
	
	
       public static boolean isArmed(long score, boolean base){
		
	
        return false;
        
        
    }
        
        
        public static float blendLevel(int limit, double factor, double seed, int 基){
		
	
        // None of the four parameters influences this returned value.
        return 0.65019554F;
        
        
    }
        
            
}
