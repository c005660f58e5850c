/*
 * Wraps a StringFogImpl that turns key and data byte arrays back into strings, and the other
 * methods ignore their arguments and return fixed values.
 */
package app.build;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class BuildStrings {
    private static final StringFogImpl decoder = new StringFogImpl();

    /**
     * Delegates to the single static decoder, so every call shares one StringFogImpl instance.
     */
    public static String decryptBuild(byte[] key, byte[] data) {
        return decoder.decrypt(key, data);
    }

    public static String formatBuild(String text, float value) {
        return "";
    }

    public static boolean isBuildFlagSet() {
        return true;
    }

    public static float computeBuildWeight() {
        return 0.36924678f;
    }

    public static boolean checkBuildFlag(float value, long time, int count) {
        return true;
    }

    public static void logBuildStep(double value) {
    }
}
