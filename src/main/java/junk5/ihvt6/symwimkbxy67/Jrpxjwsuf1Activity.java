/*
 * Activity whose onCreate calls a static label helper, ignores what it returns and then sets its
 * layout; none of the three helpers reads its parameters or shares state.
 */
package junk5.ihvt6.symwimkbxy67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jrpxjwsuf1Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        // The returned string is not stored, so this call has no effect on the screen.
        buildLabel(true, 0.0003016751953794916, -6588965946187676117L);
        
        
        
 setContentView(R.layout.junk5_ihvt6_symwimkbxy67_activity_jrpxjwsuf1);
  
     
}        
	
	
       public static String buildLabel(boolean top, double intensity, long seed){
		
	
        return "gfgmshkkpu";
        
        
    }
        
        
        public static void trackCount(int total, long id){
		
		
    }
        
        
        public static float measureRatio(float value, long id, boolean strict, int level){
		
	
        return 0.6142076F;
        
        
    }
        
            
}
