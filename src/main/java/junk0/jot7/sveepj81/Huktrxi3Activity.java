/*
 * An Android screen that calls mixSeed with literal values before setting its layout and ignores
 * what it returns.
 */
package junk0.jot7.sveepj81;

import android.app.Activity;
import android.os.Bundle;

public class Huktrxi3Activity extends Activity {
    @Override
  public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      mixSeed(8904673791561001902L, "reax", true, 8665691865029786247L);
      setContentView(vch.qfq.raise_chickens.R.layout.junk0_jot7_sveepj81_activity_huktrxi3);
  }
  
  /**
   * Returns a fixed negative long; the four inputs are neither combined nor read.
   */
  public static long mixSeed(long kappa_tag, String gamma_alpha, boolean epsilon_set, long beta_state){
return -235264914990572094L;
  }
}
