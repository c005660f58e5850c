/*
 * Listener that receives event reports as three strings plus an integer state; the constants name
 * states zero through five.
 */
package app.popup;

public interface StatusCallback {
    public static final int STATE_4 = 4;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_0 = 0;
    public static final int STATE_3 = 3;
    public static final int STATE_5 = 5;

    void onEvent(String event, String scene, String position);

    void setState(int state);
}
