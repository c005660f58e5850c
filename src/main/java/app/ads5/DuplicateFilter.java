/*
 * Detects repeated ad requests for the life of the process. isDuplicate derives a key with
 * EcpmHelper.getAdRequestKey and checks it against one static set shared by all callers.
 */
package app.ads5;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.ads.core.EcpmHelper;
import strcrypt.StringDecryptor;

public class DuplicateFilter {


    /**
     * Never cleared or pruned, so each distinct key stays for as long as the class remains loaded.
     */
    private static final Set<String> seenKeys = new HashSet<>();

    // Returns true if the request's key was seen before; otherwise remembers a non-empty key.
    public static boolean isDuplicate(Object request) {
        String key = EcpmHelper.getAdRequestKey(request);
        mixSeed(0.34086996f, true);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String prefixedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
        // A null or empty key is never stored and always yields false. The first call with a given
        // key returns false; every later call with that key returns true.
        if (!TextUtils.isEmpty(key)) {
            if (seenKeys.contains(key)) return true;
            seenKeys.add(key);
        }
        recordEvent(true, 758548042, 4048103533714496249L);
        return false;
    }
    

    public static void logStep(float r, int a, float b, int c) {}

    public static void recordEvent(boolean r1, int b, long r2) {}

    public static long mixSeed(float r, boolean a) { return -9039988275750658165L;}
}
