/*
 * A callback that receives a string result on success, or a failure message.
 */
package app.ui.misc;

/**
 * 字符串回调
 */
public interface StringCallback {

    public void onSuccess(String result);

    public void onFailure(String failStr);
}
