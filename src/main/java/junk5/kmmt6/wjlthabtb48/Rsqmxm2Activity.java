/*
 * Activity that calls a token-matching helper, drops its boolean and inflates its layout; the five
 * static helpers are independent, two have empty bodies and three return literals.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rsqmxm2Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        matchesToken("khjcnk", -30481513);
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_rsqmxm2);
  
     
}        
	
	
       public static void adjustGain(int weight, float level, boolean strict){
		
		}
        
        
              public static boolean matchesToken(String source, int seed){
		
	
        // No comparison against the source is made, so this is false even for equal or null input.
        return false;
        
        
    }
        
        
        public static void recordPulse(boolean enabled, float delta, long key){
		
		}
        
            public static String labelFor(double seed, double threshold, boolean force){
		
	
        return "php";
        
        
    }
        
        
        public static String wrapText(String token, int source){
		
	
        // The token is not wrapped; this literal comes back every time.
        return "xfkoiose";
        
        
    }
        
            
}
