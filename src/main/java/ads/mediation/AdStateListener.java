/*
 * Receives a ready signal, plus state changes as an int code with a message.
 */
package ads.mediation;

public interface AdStateListener {
    
    void onAdReady();
    
    void onAdStateChanged(int state, String msg);
}
