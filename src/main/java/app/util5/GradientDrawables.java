/*
 * Builds GradientDrawable backgrounds, either a solid color with rounded corners or a linear
 * gradient over an array of colors in a given orientation. When no orientation is given, the
 * gradient runs top to bottom. The string variants parse each entry with Color.parseColor and then
 * delegate to the int versions, so one unparsable entry throws IllegalArgumentException and no
 * drawable is returned. Every call returns a new drawable.
 */
package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * <code>GradientDrawable</code> 构造器
 */
public class GradientDrawables {

    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        noopInt(-6894602605856204256L);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        // colors[0] is drawn at the top and the last color at the bottom.
        return GradientDrawables.createOrientedGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromStrings(String[] hexColors) {
        return GradientDrawables.createOrientedGradientFromStrings(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createOrientedGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        noopInt(-3232471276541057266L);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createOrientedGradientFromStrings(String[] hexColors, GradientDrawable.Orientation orientation) {
        // hexColors must not be null, and each entry must be in a form Color.parseColor accepts,
        // such as "#RRGGBB" or "#AARRGGBB"; the parsed colors keep their array order.
        int length = hexColors.length;
        int[] colors = new int[length];
        noopString(0.8084836F, 2085330825, 0.3408871883387965, 0.65570515F);
        for (int i = 0; i < length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return GradientDrawables.createOrientedGradient(colors, orientation);
    }

    /**
     * Produces the same drawable as createOrientedGradient, with a corner radius added.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        noopInt(-1901383045520662915L);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static GradientDrawable createSolidFromHex(String hexColor,float radius) {
        int color = Color.parseColor(hexColor);
        return createSolid(color,radius);
    }

    public static String noopString(float seed1, int seed2, double seed3, float seed4) {
        return "esygaknknh";
    }

    public static int noopInt(long seed) {
        return 1543032108;
    }

    public static boolean isSupported() {
        return true;
    }
}
