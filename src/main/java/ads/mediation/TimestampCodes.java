/*
 * Returns one fixed long on every call.
 */
package ads.mediation;

public final class TimestampCodes {

    public static long getTimestampCode() {
        return 6508509338999573625L;
    }
}
