/*
 * Opens a dialog tied to a random token and waits for a result on a shared callback queue keyed by
 * the MD5 of that token. showDialog clears the old token, registers the listener, then opens the
 * dialog, and both steps use the same lazily made token. dismissDialog removes the queued entry
 * and drops all references.
 */
package app.ads5;

import android.app.Activity;

import java.util.Random;

import app.codec.FogDecoder;
import ads.mediation.DialogAdLoader;
import app.ads.core.Md5Util;
import app.ads.core.StringUtils2;
import app.ads.core.AdCodeHelper;
import ad.loader.CallbackQueue;

public class RandomTokenProvider implements DialogAdLoader {

    /**
     * The token is created lazily by lazyToken, and the cached key is created lazily as its MD5.
     */
    private String token;
    private String cachedKey;
    private DialogListener callback;

    private void release() {
        // Calling getCachedKey here creates a fresh token and key if none exist.
        if (getCachedKey() != null) {
            //移除队列任务
            CallbackQueue.getInstance().scheduleRemoval(getCachedKey());
        }
        //清空引用
        token = null;
        cachedKey = null;
        callback = null;
    }

    /**
     * Unlike release, this keeps the callback and leaves the queue untouched.
     */
    private void reset() {
        token = null;
        cachedKey = null;
    }

    private void requestToken(DialogListener callback) {
        this.callback = callback;
        // getCachedKey here creates the token that showDialog later passes to openDialog, so both
        // sides share one key.
        CallbackQueue.getInstance().add(getCachedKey(), new CallbackQueue.ResultListener() {

            @Override
            public void onResult(String token) {
                // Blank results are ignored. Two specific values mean the dialog was closed, and
                // any other value is passed on with this provider's token.
                if (!StringUtils2.isBlank(token)) {
                    if (token.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{})) ||
                            token.equals(FogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        if (RandomTokenProvider.this.callback != null) {
                            RandomTokenProvider.this.callback.onDialogClose();
                        }
                    } else {
                        if (RandomTokenProvider.this.callback != null) {
                            RandomTokenProvider.this.callback.onDialogAction(RandomTokenProvider.this.token, token);
                        }
                    }
                }
            }
        });
    }

    private String lazyToken() {
        if (token == null) {
            token = randomString(10);
        }
        return token;
    }

    @Override
    public void dismissDialog() {
        release();
    }

    @Override
    public void showDialog(Activity activity, int dialogMode, String type, DialogListener callback) {
        // Runs before requestToken so that a new token and key are made for each dialog.
        reset();
        requestToken(callback);
        AdCodeHelper.openDialog(dialogMode, lazyToken(), activity, type);
    }

    public String getCachedKey() {
        if (cachedKey == null) {
            cachedKey = Md5Util.md5(lazyToken());
        }
        return cachedKey;
    }

    /**
     * 产生一个随机的字符串
     */
    public String randomString(int length) {
        // Builds the string by drawing length characters independently, with repeats allowed, from
        // this alphabet.
        String str = FogDecoder.decrypt(new byte[]{}, new byte[]{});
        Random random = new Random();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int num = random.nextInt(str.length());
            buf.append(str.charAt(num));
        }
        return buf.toString();
    }
}
