/*
 * Int codes for button positions; the values are distinct but not in positional order.
 */
package app.lorveno;

public interface AdConstants {
    interface ButtonStyle {
        int LEFT = 5;
        int RIGHT = 2;
        int TOP = 1;
        int BOTTOM = 3;
        int CENTER = 4;
    }
}
