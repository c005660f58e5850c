/*
 * Collects a dialog's contents through chained setters, each returning this, and turns them into
 * an AdRewardInfo. Unset fields keep Java defaults: null text, zero coins and duration, and false
 * flags. The button's text and data reach the reward info only when they were set.
 */
package app.ads2;

import app.lorveno.AdRewardInfo;

/**
 * Contents of a reward dialog of the check-in page (see app.sdk.main.dialog.DialogHelper): title,
 * coins, message and description, and an optional button with its countdown and the value it
 * reports when clicked.
 */
public class AdDialogParams {

    private String title;
    /**
     * Reward amount, copied to rewardCountValue.
     */
    private int coins;
    private String message;
    private String description;
    /**
     * Copied to AdRewardInfo.setVisible.
     */
    private boolean cancelable;
    private String buttonText;
    private int duration;
    /**
     * Filled by setButtonTextFor and copied to topButtonData.
     */
    private String buttonData;
    private boolean showClose;

    public AdDialogParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdDialogParams setCoins(int coins) {
        this.coins = coins;
        return this;
    }

    public AdDialogParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public AdDialogParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdDialogParams setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AdDialogParams setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /** Seconds the button counts down before it can be clicked. */
    public AdDialogParams setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** The value the button reports to the dialog's callback when clicked. */
    public AdDialogParams setButtonTextFor(String buttonData) {
        this.buttonData = buttonData;
        return this;
    }

    public AdDialogParams setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /** The same contents as the reward info that the result page shows. */
    public AdRewardInfo toRewardInfo() {
        // Title, coins and both texts are copied even when null or zero. showClose maps to
        // setTopCloseButton.
        AdRewardInfo info = new AdRewardInfo()
                .setTitle(title)
                .setRewardCountValue(coins)
                .setText1(message)
                .setText2(description)
                .setTopCloseButton(showClose)
                .setVisible(cancelable);
        // Button text and data are set only when given, so the reward info otherwise keeps its own
        // defaults.
        if (buttonText != null) {
            info.setTopButtonText(buttonText);
        }
        if (buttonData != null) {
            info.setTopButtonData(buttonData);
        }
        // A duration of zero or less leaves the time unset. A duration of 5 sets time 5.
        if (duration > 0) {
            info.setTime(duration);
        }
        return info;
    }
}
