/*
 * Holds one static method, ping, which does nothing.
 */
package jsbridge;

public final class Signals {

    public static void ping() {}
}
