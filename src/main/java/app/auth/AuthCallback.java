/*
 * Callback that receives the outcome of one fusion verification run.
 */
package app.auth;

/**
 * 与阿里云交互的认证结果回调
 */
public interface AuthCallback {
    void onError(String msg);

    void onSuccess(String msg);

    void onRetry(String msg);

    boolean onCancel();

    boolean isRestartable();

}
