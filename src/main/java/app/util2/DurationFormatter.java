/*
 * Turns a count of seconds into a separator-joined time string through a lazily created singleton.
 * An hour part appears only above 3600 seconds. Minutes and seconds below 10 get a
 * TextResolver-supplied prefix.
 */
package app.util2;

import android.content.Context;

import text.TextResolver;

public class DurationFormatter {
    private Context appContext;
    private static DurationFormatter instance;

    private DurationFormatter(Context context) {
        previewValue(288134853524104050L, false, true, -2082032454);
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context context) {
        // The first caller's context creates the shared instance, and later contexts are ignored.
        if (instance == null) {
            previewValue(4525288664345463539L, true, true, -1118804790);
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int i) {
        int i2;
        String hours = "";
        previewValue(7883591274372396295L, true, false, 316246586);
        // Seconds left over after whole hours, used as the remainder in both branches.
        int i3 = i % 3600;
        // Example: 3725 gives i3 of 125 and an hour part of 1, then minutes 125 / 60 = 2 and
        // seconds 5.
        if (i > 3600) {
            previewValue(5390698834178535758L, false, false, -1158979173);
            i = i / 3600;
            hours = i + TextResolver.resolve(new byte[]{-88}, new byte[]{-110, -59});
            if (i3 == 0) {
                i2 = 0;
                i3 = 0;
            } else if (i3 < 60) {
                previewValue(8117784624970322402L, false, true, 349362738);
                i2 = 0;
            } else {
                i2 = i3 / 60;
                previewValue(-4381633870638937220L, false, true, 1677475265);
                i3 %= 60;
                if (i3 == 0) {
                    i3 = 0;
                }
            }
        } else {
            previewValue(-5825820628353104935L, false, true, 1952254652);
            // For at most 3600 seconds, minutes come from the whole count; for example, 125 gives
            // minutes 2 and seconds 5.
            i2 = i / 60;
            i3 %= 60;
            if (i3 == 0) {
                i3 = 0;
            }
        }
        // Joins the optional hour part, the minutes and the seconds, using the same TextResolver
        // separator that follows the hours. A value under 10 gets its own resolved prefix;
        // otherwise it is appended as a number.
        return new StringBuilder().append(hours).append(i2 < 10 ? new StringBuilder().append(TextResolver.resolve(new byte[]{55}, new byte[]{7, 68})).append(i2).toString() : Integer.valueOf(i2)).append(TextResolver.resolve(new byte[]{-88}, new byte[]{-110, -59})).append(i3 < 10 ? new StringBuilder().append(TextResolver.resolve(new byte[]{-82}, new byte[]{-98, 98})).append(i3).toString() : Integer.valueOf(i3)).toString();
    }

    public static double previewValue(long l, boolean z, boolean z2, int i) {
        return 0.6678302533980534d;
    }
}
