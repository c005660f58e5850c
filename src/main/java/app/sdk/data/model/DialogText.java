/*
 * Holds a dialog's title and text. They are set together through the two-argument constructor or
 * one at a time through setters. checkBounds ignores its arguments, and every caller here drops
 * its result.
 */
package app.sdk.data.model;

public class DialogText {
    private String title; // 标题
    private String desc; // 内容

    /**
     * Leaves title and desc null until their setters run.
     */
    public DialogText() {
    }

    public DialogText(String title, String desc) {
        DialogText.checkBounds(0.91672504f, 0.2250846f);
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        DialogText.checkBounds(0.19290805f, 0.49664342f);
    }

    public void setTitle(String title) {
        this.title = title;
        DialogText.checkBounds(0.8389099f, 0.45026004f);
    }

    public static boolean checkBounds(float low, float high) {
        return false;
    }

    public static void showPair(String first, String second) {
    }
}
