/*
 * Builds WeChat share requests for webpage, text and image content. shareContent first copies a
 * share text to the clipboard when the feature switch is on. It then builds a webpage message when
 * a URL is given, or a text message otherwise, and attaches a thumbnail. The thumbnail is either
 * downloaded on a new thread or taken from a bundled resource. sendRequest then stamps a prefixed
 * timestamp transaction, maps the scene and sends through WeChatApi.createApi. Thumbnails are
 * scaled to 150×150 and encoded as PNG bytes by bitmapToBytes, which recycles its input when
 * asked.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import lib.core.sdk.session.SessionManager;

import app.util2.FeatureSwitch;
import app.util2.ToastUtils2;
import app.util2.AppConfig;

import text.TextResolver;

public abstract class ShareHelper {

    /**
     * Width and height of every thumbnail; images are stretched to this square whatever their
     * aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * sendRequest only tells SCENE_WECHAT (chat session) apart from everything else, so
     * SCENE_NONE, SCENE_MOMENT and SCENE_OTHER all post to the timeline.
     */
    public static final int SCENE_NONE = 0;
    public static final int SCENE_WECHAT = 100;
    public static final int SCENE_MOMENT = 200;
    public static final int SCENE_OTHER = 1;

    /**
     * Runs on the worker thread started by shareContent, because opening the URL blocks on the
     * network. If the download or the decode fails, thumbBmp stays null and the bundled thumbnail
     * is used instead. The request is sent either way.
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage message,
                                      Context context, String appId, int scene, String prefix) {
        Bitmap thumbBmp = null;
        try {
            InputStream inputStream = new URL(thumbUrl).openStream();
            thumbBmp = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thumbBmp == null) {
            message.thumbData = defaultThumb(context);
        } else {
            Bitmap scaled = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap returns the source itself when it already has the target size
            if (scaled != thumbBmp) {
                thumbBmp.recycle();
            }
            // bitmapToBytes recycles scaled after encoding it, so it must not be used after this
            // line.
            message.thumbData = bitmapToBytes(scaled, true);
        }
        sendRequest(context, appId, message, scene, prefix);
    }

    /**
     * A prefix "web" with a clock reading of 12345 ms gives "web12345"; a null prefix gives just
     * "12345".
     */
    private String makeTransaction(String prefix) {
        return prefix == null ? String.valueOf(System.currentTimeMillis())
                : prefix + System.currentTimeMillis();
    }

    /**
     * With a URL, the result is the URL wrapped in two resolved strings, and title and description
     * are dropped. With only a title, it is the wrapped title followed by the description. With
     * neither, it is the description unchanged.
     */
    public static String buildShareText(String title, String description, String url) {
        String clipText = description;
        if (!TextUtils.isEmpty(url)) {
            clipText = TextResolver.resolve(new byte[]{}, new byte[]{}) + url
                    + TextResolver.resolve(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            clipText = TextResolver.resolve(new byte[]{}, new byte[]{}) + title
                    + TextResolver.resolve(new byte[]{}, new byte[]{}) + clipText;
        }
        return clipText;
    }

    /**
     * Tries the primary resource lookup first and falls back when that yields id 0. It returns
     * null when no bitmap decodes, and callers then send the message without thumbnail data.
     */
    private byte[] defaultThumb(Context context) {
        int resId = AppConfig.resolveId(context, TextResolver.resolve(new byte[]{}, new byte[]{}));
        if(resId == 0) {
            resId = AppConfig.resolveFallbackId(context, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), resId);
        if (src == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(src, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap returns the source itself when it already has the target size
        if (scaled != src) {
            src.recycle();
        }
        return bitmapToBytes(scaled, true);
    }

    private void sendRequest(Context context, String appId, WXMediaMessage message,
                             int scene, String prefix) {
        // Gives paths that reach here without thumbnail data one more try at the bundled image; if
        // that also fails, thumbData stays null.
        if (message.thumbData == null) {
            message.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(prefix);
        req.message = message;
        req.scene = scene == SCENE_WECHAT ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        // When no API object is created, the request is dropped without notice.
        IWXAPI api = WeChatApi.createApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    public void shareContent(Context context, String appId, int scene,
                             final String title, final String description,
                             final String url, String thumbUrl) {
        // When the switch is on and the share text is empty, the method returns here and nothing
        // is sent to WeChat at all. When the switch is off, sharing goes ahead without touching
        // the clipboard.
        if (FeatureSwitch.isEnabled()) {
            String clipText = buildShareText(title, description, url);
            if (TextUtils.isEmpty(clipText)) {
                return;
            }
            // Both branches look up the clipboard service by the same resolved name. Newer
            // platforms get a ClipData with no label; older ones use the legacy setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(TextResolver.resolve(new byte[]{}, new byte[]{}));
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, clipText));
                }
            } else {
                ClipboardManager cmb = (ClipboardManager)
                        context.getSystemService(TextResolver.resolve(new byte[]{}, new byte[]{}));
                if (cmb != null) {
                    cmb.setText(clipText);
                }
            }
            ToastUtils2.showShort(context, TextResolver.resolve(new byte[]{}, new byte[]{}));
        }
        WXMediaMessage msg;
        String prefix;
        // The prefix chosen here starts the transaction id, so it marks which kind of message was
        // sent.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webpage);
            prefix = TextResolver.resolve(new byte[]{}, new byte[]{});
        } else {
            msg = new WXMediaMessage();
            WXTextObject textObject = new WXTextObject(description);
            msg.mediaObject = textObject;
            prefix = TextResolver.resolve(new byte[]{}, new byte[]{});
        }
        final WXMediaMessage finalMsg = msg;
        final String finalPrefix = prefix;
        // These fields are set on the same object the worker thread receives. The thread starts
        // only after these assignments, so it sees them.
        msg.title = title;
        msg.description = description;
        // With a thumbnail URL the request is sent asynchronously and this method returns first.
        // Without one, the request is sent on the caller's thread.
        if (!TextUtils.isEmpty(thumbUrl)) {
            new Thread(() -> downloadThumbAndSend(
                    thumbUrl, finalMsg, context, appId, scene, finalPrefix
            )).start();
        } else {
            msg.thumbData = defaultThumb(context);
            sendRequest(context, appId, msg, scene, finalPrefix);
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect on the output. Closing a
     * ByteArrayOutputStream does nothing, so the bytes are read before the close.
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The caller's bitmap is recycled before sending, so it must not be used after this call. The
     * session key is passed as the WeChat app id.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // When the source is already 150×150, createScaledBitmap returns the same object and
        // bitmapToBytes recycles it. The isRecycled check below then keeps it from being recycled
        // a second time.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        sendRequest(context, SessionManager.getInstance().getSessionKey(context), msg, scene,
                TextResolver.resolve(new byte[]{}, new byte[]{}));
    }

    public static float fixedRatio(double d, double d1, String s) {
        return 0.49095207F;
    }
}
