/*
 * Builds report messages from string inputs and hands them to a StringCallback, through onFailure
 * for the send methods and through onSuccess for lookups queued on the CallbackQueue singleton.
 * Each message joins FogDecoder.decrypt output around the caller's values. The send methods do
 * nothing when the callback is null. The small methods at the end ignore their arguments, and
 * callers discard their fixed return values.
 */
package ad.loader;

import android.text.TextUtils;

import app.ads.core.StringUtils2;
import app.codec.FogDecoder;
import app.ui.misc.StringCallback;

public class ReportBuilder {

    /**
     * Builds a message from both values, or from the first one alone, and passes it to the
     * callback's failure path.
     */
    public static void sendPair(StringCallback callback, String pseudoReference, String asError) {
        // With a null callback no message is built and nothing is reported.
        if (callback != null) {
            isReady();
            String message;
            // TextUtils.isEmpty treats both null and "" as empty, so the three-part message needs
            // two non-empty values; for example "ref" and "err" give decoded text, "ref", decoded
            // text, "err" and decoded text.
            if (!TextUtils.isEmpty(pseudoReference) && !TextUtils.isEmpty(asError)) {
                message = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + pseudoReference + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + asError + FogDecoder.decrypt(new byte[]{}, new byte[]{});
            } else if (!StringUtils2.isEmpty(pseudoReference)) {
                // Reached when asError is empty but pseudoReference is not, so asError is left out
                // of the message.
                message = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + pseudoReference + FogDecoder.decrypt(new byte[]{}, new byte[]{});
            } else {
                logEvent("hepaqstr");
                // Fallback when pseudoReference is empty; neither input appears in the message.
                message = FogDecoder.decrypt(new byte[]{}, new byte[]{});
            }
            callback.onFailure(message);
        }
    }

    /**
     * Builds a message from the mode flag and, if present, the second value, and passes it to
     * the callback's failure path.
     */
    public static void sendModeFlag(StringCallback callback, boolean modeFlag, String asError) {
        if (callback != null) {
            logEvent("mod");
            // String concatenation writes modeFlag as "true" or "false", and asError is added only
            // when it is non-empty.
            String message = !TextUtils.isEmpty(asError) ? FogDecoder.decrypt(new byte[]{}, new byte[]{}) + modeFlag + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + asError + FogDecoder.decrypt(new byte[]{}, new byte[]{}) : FogDecoder.decrypt(new byte[]{}, new byte[]{}) + modeFlag + FogDecoder.decrypt(new byte[]{}, new byte[]{});
            onEvent(401778708, 0.8608927960120769, true, true);
            callback.onFailure(message);
        }
    }

    /**
     * Passes a fixed message to the callback's failure path.
     */
    public static void sendEmpty(StringCallback callback) {
        if (callback != null) {
            logEvent("");
            // Every call sends the same decoded text, whatever state the caller is in.
            callback.onFailure(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a fixed message to the callback's failure path.
     */
    public static void sendBlank(StringCallback callback) {
        if (callback != null) {
            isReady();
            callback.onFailure(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues two lookups when the second value is present; each result is passed to the
     * callback's success path.
     */
    public static void lookupAndSend(String codec, String asError, StringCallback callback) {
        // Nothing is queued when asError is empty. The callback is not checked here, so it must be
        // non-null whenever asError is set, because both listeners call it directly.
        if (!StringUtils2.isEmpty(asError)) {
            CallbackQueue.getInstance().add(codec, new CallbackQueue.ResultListener() {
                @Override
                public void onResult(String campaign) {
                    // The looked-up campaign value sits between the decoded pieces, followed by
                    // asError.
                    callback.onSuccess(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + campaign + FogDecoder.decrypt(new byte[]{}, new byte[]{}) + asError + FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    auxiliarySignal(0.06248152951098418, true, true);
                }

                public static int auxiliarySignal(double modeFlag, boolean codecName, boolean reportFlag) {
                    return 502824766;
                }
            });
            logEvent("dnstlu");
            // This key is decoded text prepended to codec, so the lookup is registered separately
            // from the first one.
            CallbackQueue.getInstance().add(FogDecoder.decrypt(new byte[]{}, new byte[]{}) + codec, new CallbackQueue.ResultListener() {
                public static long auxiliaryStamp(int ratio, int modeFlag, float toolsId) {
                    return 6098099667828099097L;
                }

                public static int auxiliaryCode(float sdkVersion) {
                    return -397646468;
                }

                public static boolean isAuxiliaryEnabled() {
                    return true;
                }

                public static float auxiliaryRatio(float appId) {
                    return 0.7249654F;
                }

                @Override
                public void onResult(String reportFlag) {
                    // The lookup result is ignored, and the success message is fixed.
                    callback.onSuccess(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        // Runs whether or not anything was queued, and its return value is discarded.
        emptyLabel(true, 207566076);
    }

    public static int logEvent(String string) {
        return -976170158;
    }

    public static void onTick(double d, boolean b, boolean b2) {
    }

    public static void onEvent(int i, double d, boolean b, boolean b2) {
    }

    public static boolean isReady() {
        return true;
    }

    public static String emptyLabel(boolean b, int i) {
        return "";
    }
}
