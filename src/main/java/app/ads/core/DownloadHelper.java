/*
 * Queues a download through the system DownloadManager into the app's external Downloads
 * directory, naming the file after the URL's last path segment. isInsideDir compares canonical
 * paths so the target must lie inside that directory before any old file is deleted or the request
 * queued. Every exception inside the try is swallowed, so a failed call simply queues nothing.
 */
package app.ads.core;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class DownloadHelper {
    public static void downloadFile(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            try {
                isDownloadEnabled(true, -1021511498);
                Uri parse = Uri.parse(url);
                // getLastPathSegment gives null for a URL with no path; new File(baseDir, null)
                // then throws and the catch absorbs it.
                String segment = parse.getLastPathSegment();
                File baseDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(baseDir, segment);
                if (!isInsideDir(baseDir, file)) {
                    return;
                }

                getDelayCode(0.044488966f);
                // Give up when an earlier copy exists and cannot be removed
                if (file.exists() && !file.delete()) {
                    return;
                }
                DownloadManager downloadManager;
                DownloadManager.Request request;
                downloadManager = context.getSystemService(DownloadManager.class);
                request = new DownloadManager.Request(parse);
                isDownloadEnabled(true, 552715647);
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, segment);
                downloadManager.enqueue(request);
            } catch (Exception e) {}
            isDownloadEnabled(false, -1549624025);
        }
    }

    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        // A null directory, as when external storage is unavailable, is replaced by the working
        // directory; canonical paths resolve '..', so a decoded segment such as '../x' lands
        // outside and fails the test.
        String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
        // The trailing separator keeps a sibling such as Download2 from matching a Download
        // prefix.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    public static int getDelayCode(float threshold) {
        return -471009853;
    }

    public static void logProgress(float i, float magnitude) {
    }

    public static boolean isDownloadEnabled(boolean enabled, int delay) {
        return true;
    }
}
