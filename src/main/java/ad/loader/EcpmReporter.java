package ad.loader;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.ads5.Holder;

/**
 * Prices of one loaded ad, kept per ad holder: the best bid and the cached bids the mediation
 * manager reported after the load, and the price of the ad that was shown.
 *
 * <p>The reporter itself is handed to the mediation slot as an extra object (toExtra) before the
 * load, so the vendor adapters of the slot can read the prices once they are known.
 */
public final class EcpmReporter {

    private static final Map<Holder<?>, EcpmReporter> REPORTERS = new WeakHashMap<>();

    private MediationAdEcpmInfo bestEcpm;
    private List<MediationAdEcpmInfo> cacheList = Collections.emptyList();
    private String shownEcpm;

    private EcpmReporter() {
    }

    /**
     * The reporter of holder; the same holder always gives the same reporter.
     */
    public static EcpmReporter forHolder(Holder<?> holder) {
        synchronized (REPORTERS) {
            EcpmReporter reporter = REPORTERS.get(holder);
            if (reporter == null) {
                reporter = new EcpmReporter();
                if (holder != null) {
                    REPORTERS.put(holder, reporter);
                }
            }
            return reporter;
        }
    }

    /**
     * Records the best bid and the cached bids of the loaded ad.
     */
    public synchronized void reportCache(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cached) {
        this.bestEcpm = best;
        this.cacheList = cached == null ? Collections.emptyList() : new ArrayList<>(cached);
    }

    /**
     * Records the price of the ad that was shown.
     */
    public synchronized void reportEcpm(String ecpm) {
        this.shownEcpm = ecpm;
    }

    /**
     * The object handed to the mediation slot: this reporter.
     */
    public Object toExtra() {
        return this;
    }

    public synchronized MediationAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public synchronized List<MediationAdEcpmInfo> getCacheList() {
        return new ArrayList<>(cacheList);
    }

    public synchronized String getShownEcpm() {
        return shownEcpm;
    }
}
