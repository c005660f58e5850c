/*
 * Integer codes for an ad's lifecycle, from init through loading, ready, showing and closed.
 */
package app.ads2;

public interface AdStates {

    interface StateCodes {
        int STATE_INIT = 1;
        int STATE_LOADING = 2;
        int STATE_READY = 3;
        int STATE_SHOWING = 4;
        int STATE_CLOSED = 5;
    }

}
