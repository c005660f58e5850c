/*
 * Activity that calls a tagging helper, discards its string and sets its layout; of the four
 * static helpers, two have empty bodies and two return literals, and none reads its arguments or
 * any shared state.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Otkhvtqt0Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        tagValue(-451538110, -3038456348285926898L, 0.17622656F, 0.1065185216729454);
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_otkhvtqt0);
  
     
}        
	
	
       public static void applyPulse(boolean enabled, float base, double factor){
		
		}
        
        
        public static long sampleSpan(double score, float scale, String label, int amount){
		
	
        return -7068950063079880257L;
        
        
    }
        
        
              public static String tagValue(int source, long key, float base, double bias){
		
	
        return "vyu";
        
        
    }
        
            /**
             * Empty body, so nothing is written for any tag or id.
             */
            public static void flushLog(String tag, long id, double factor, float intensity){
		
		}
        
}
