package app.client.main.ui;

import vfh1.ecpqyyfl4.icsp5.reward.VideoRewardTempActivity;

/**
 * The short page the check-in dialog opens before its reward video: it shows what the check-in
 * can still earn (the text passed in the intent) and closes itself after its animation, as
 * {@link VideoRewardTempActivity} does.
 */
public class SignTipActivity extends VideoRewardTempActivity {
}
