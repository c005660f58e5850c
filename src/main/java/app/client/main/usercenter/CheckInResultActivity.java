package app.client.main.usercenter;

/**
 * The short page the check-in page opens before its reward video: it shows what the check-in can
 * still earn (the text passed in the intent) and closes itself after its animation, as
 * {@link VideoRewardActivity} does.
 */
public class CheckInResultActivity extends VideoRewardActivity {
}
