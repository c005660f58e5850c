// Stand-in for the vivo ad SDK (not served here), under the name this app imports: only the members this app calls.
package loader;

import ads.base.AdError;

/** Result of starting the vivo SDK. */
public interface LoadCallback {

    void onComplete();

    void onError(AdError error);
}
