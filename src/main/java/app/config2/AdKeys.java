/*
 * Holds string constants, each computed by FogDecoder.decrypt, and declares one report callback
 * for implementers to supply. Interface fields are implicitly public static final, so every
 * constant is computed once when the interface is first initialized and then shared by all users.
 */
package app.config2;

import app.codec.FogDecoder;

public interface AdKeys {
    /**
     * All these values are computed during class initialization, so a decrypt call that throws
     * here fails initialization of the whole interface, and any later access raises
     * NoClassDefFoundError.
     */
    String encodedKey1 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey2 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey3 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey4 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey5 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey6 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey7 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey8 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey9 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey10 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey11 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String encodedKey12 = FogDecoder.decrypt(new byte[]{}, new byte[]{});

    /** Result codes of a payment, compared with the code a pay handler reports. */
    String CODE_CANCEL = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * These codes are Strings, so code that matches a reported code against them needs equals
     * rather than ==.
     */
    String CODE_FAIL = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String CODE_NOT_INSTALLED = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String CODE_NETWORK_ERROR = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String CODE_PARAM_ERROR = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String CODE_ORDER_ERROR = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    String CODE_SERVER_ERROR = FogDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Implementers receive a success flag, a key naming the log entry and a free-text message.
     */
    void report(boolean success, String logKey, String message);
}
