/*
 * Single-method callback that hands back an ad's outcome for a placement, with the activity, ad
 * unit, position, a success flag and the result text.
 */
package app.ad;

import android.app.Activity;

import app.chicken.db.ChickenDatabaseHelper;

/** Receives the result of an ad shown for a placement (see {@link AdResponseHandler}). */
public interface AdResultListener {

    void handleResponse(Activity activity, String placementId, ChickenDatabaseHelper config,
                        String adUnitId, String tag, int position, boolean success, String result);
}
