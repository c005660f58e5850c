/*
 * Callback interface that receives an Intent through its single method, onIntent.
 */
package intents;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
