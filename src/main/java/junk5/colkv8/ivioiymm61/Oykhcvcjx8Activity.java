/*
 * Activity that calls clampCount before setting its layout and keeps no result; its five static
 * helpers read no fields and each return a fixed literal.
 */
package junk5.colkv8.ivioiymm61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oykhcvcjx8Activity extends Activity
  {
    public static long readOffset()
      {
        return -2472979296740383263L;
      }

    public static String makeTitle(float number, boolean isActive, long timestamp, int number2)
      {
        return "tajy";
      }

    public static float pickScale(boolean isHovered, double number, long timestamp)
      {
        return 0.18073612F;
      }

    public static long hashPair(int value, double interval, String prefix)
      {
        return -5980723516410355682L;
      }

    /**
     * The result is the same positive int for any minimum and sum, including the negative minimum
     * passed from onCreate.
     */
    public static int clampCount(int minimum, float sum)
      {
        return 1029644382;
      }

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        clampCount(-1831927074, 0.63686204F);
        setContentView(R.layout.junk5_colkv8_ivioiymm61_activity_oykhcvcjx8);
      }
  }
