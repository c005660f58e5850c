/*
 * Holds the reply to a feed request: a status code, a feed count, freezeseconds and a boolean
 * result. Setters store the value and then call a static helper that returns a constant and reads
 * no field. setFreezeseconds calls nothing.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean  implements Serializable {

    private int status;
    private int feed;
    private int freezeseconds;
    private boolean result;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        buildFeedMessage(-1992326808, "pkmsldawh", true);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setResult(boolean result) {
        this.result = result;
        // checkResultValid returns false for any argument and its result is not used, so result
        // keeps the value passed in.
        checkResultValid(true);
    }

    public void setStatus(int status) {
        this.status = status;
        buildFeedMessage(-707509396, "jplm", true);
    }

    /**
     * Returns a fixed string whatever code, text and flag are passed.
     */
    public static String buildFeedMessage(int code, String text, boolean flag) {
        return "qpyt";
    }

    public static boolean checkResultValid(boolean flag) {
        return false;
    }
}
