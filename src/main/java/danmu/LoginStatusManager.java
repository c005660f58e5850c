package danmu;

/** Told about taps on the danmaku view that no item handled. */
public interface LoginStatusManager {

    /** A tap while items are shown. */
    void onDanMuTouch();

    /** A tap while no item is shown. */
    void onNoDanMuTouch();
}
