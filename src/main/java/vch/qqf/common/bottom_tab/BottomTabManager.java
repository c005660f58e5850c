/*
 * Singleton LiveData that carries tab-switch requests from any caller to the observing main
 * screen.
 */
package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;

/**
 * Requests to switch the main screen's bottom tab, e.g. from the web page's
 * {@code switchTab}. The value is the requested tab; the main screen observes this LiveData
 * ({@code BottomTabManager.getInstance().observe(owner, observer)}).
 */
public final class BottomTabManager extends MutableLiveData<String> {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** Posts a tab request; may be called from any thread. */
    public void putValue(String tab) {
        // postValue delivers on the main thread; several posts made before delivery collapse, so
        // observers see only the last tab.
        postValue(tab);
    }
}
