/*
 * Base native-ad listener that gives default bodies to the click, show and error callbacks, so a
 * subclass only overrides the ones it needs. Show and error each also report through the static
 * trackEvent helper.
 */
package app.ads2;

import ads.mediation.NativeAdLoader;

public abstract class AdEventAdapter implements NativeAdLoader.NativeAdListener {

    private static final String TAG = app.ads2.Converter.decode(new byte[]{},
            new byte[]{});


    @Override
    public void onAdClicked() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onAdShow() {
        app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
        // trackEvent has an empty body, so this report leaves no state behind.
        trackEvent(-5108933414492647097L, 0.71388364f, 517551958, 1893840954);
    }

    @Override
    public void onError(int code, String msg) {
        String message = app.ads2.Converter.decode(new byte[]{},
                new byte[]{}) + code + app.ads2.Converter.decode(new byte[]{},
                new byte[]{}) + msg + app.ads2.Converter.decode(new byte[]{},
                new byte[]{});
        trackEvent(-4372343145356167388L, 0.48304158f, -989800303, -726608474);
    }

    public static void trackEvent(long eventId, float param, int eventCode, int duration) {
    }

    /**
     * Returns the same constant for every key, null included, because the argument is never read.
     */
    public static int hashKey(String key) {
        return -1683018185;
    }
}
