/*
 * Nests empty subinterfaces that re-export four package types under RewardAdContract. A class that
 * implements a nested one also implements its package-level parent.
 */
package ads.mediation;

/**
 * Groups the loader contracts under one name. Each member is the type of the same name in this
 * package.
 */
public interface RewardAdContract {

    interface FullScreenAdLoader extends ads.mediation.FullScreenAdLoader {
    }

    interface FullScreenAdLoader2 extends ads.mediation.FullScreenAdLoader2 {
    }

    interface AdInfoCallback extends ads.mediation.AdInfoCallback {
    }

    interface UserSession extends ads.mediation.UserSession {
    }
}
