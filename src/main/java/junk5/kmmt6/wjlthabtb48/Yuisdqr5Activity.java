/*
 * Activity that inflates its layout and then calls a bias helper whose float is dropped; the five
 * static helpers are independent, read no parameters and each returns a literal, so call order
 * never matters.
 */
package junk5.kmmt6.wjlthabtb48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuisdqr5Activity extends Activity
{
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        
        
        
 setContentView(R.layout.junk5_kmmt6_wjlthabtb48_activity_yuisdqr5);
        	
    		
        	
        	computeBias(0.463477763314741, 5416702941861732754L, 0.37545812F, -1432471515);
        	
     
}        
	
	
       public static String labelKind(float level){
		
	
        return "cls";
        
        
    }
        
        
        public static String nameOfIndex(int seed){
		
	
        return "qiajcxiepd";
        
        
    }
        
                public static float scoreText(double limit, String language, String flag, String level){
		
	
        return 0.2654786F;
        
        
    }
        
        
              public static boolean isVisible(){
		
	
        // Reports true without checking any view.
        return true;
        
        
    }
        
            public static float computeBias(double base, long limit, float score, int id){
		
	
        // Every input, including extreme longs and ints, produces this same float.
        return 0.6406728F;
        
        
    }
        
}
