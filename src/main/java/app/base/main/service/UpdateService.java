/*
 * Handles one APK download per start command on a background thread. Back on the main thread it
 * clears the busy flag, opens the installer when the file is complete, and stops itself with that
 * command's start id. The downloading flag is set and cleared on the main thread, and it is what
 * makes overlapping starts return early. download streams the body into a side file and renames it
 * into place only once it is fully written.
 */
package app.base.main.service;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.thread.ThreadHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK of an app update (started by app.upgrade.UpgradeDialog) and opens the
 * system installer on it. One download at a time; a start while one runs is ignored.
 */
public class UpdateService extends Service {

    /**
     * Extra holding the APK address. UpgradeDialog names it with a hidden string, which computes
     * to "".
     */
    public static final String EXTRA_APK_URL = "";
    /** Name of the downloaded file in the app's cache. */
    public static final String APK_FILE = "update.apk";
    /** Authority of app.files.AppFileProvider: the package name + this suffix. */
    public static final String AUTHORITY_SUFFIX = ".fileprovider";
    public static final String APK_MIME = "application/vnd.android.package-archive";

    private static OkHttpClient client;
    private volatile boolean downloading;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // The intent is null when the system restarts the service, and that case counts as having
        // no address.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_APK_URL);
        if (TextUtils.isEmpty(url) || downloading) {
            // While a download runs, the service is not stopped, because stopSelf with this newer
            // start id would end the service under the running download.
            if (!downloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        downloading = true;
        final File target = new File(getCacheDir(), APK_FILE);
        ThreadHelper.executeBackground(() -> {
            boolean ok = download(url, target);
            ThreadHelper.postMain(() -> {
                downloading = false;
                if (ok) {
                    install(target);
                }
                stopSelf(startId);
            });
        });
        return START_NOT_STICKY;
    }

    /** Writes the body of {@code url} to {@code target}; false on any failure. */
    static boolean download(String url, File target) {
        Request request;
        try {
            // A malformed or unsupported address makes the builder throw, and this is reported as
            // a failed download.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            return false;
        }
        try (Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            // Writing to a .part file keeps a half-written download from ever sitting at the path
            // that install reads.
            File part = new File(target.getPath() + ".part");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            // If the first rename fails, the target is deleted and the rename is tried once more;
            // failure of either step counts as a failed download.
            return part.renameTo(target) || (target.delete() && part.renameTo(target));
        } catch (IOException e) {
            return false;
        }
    }

    private void install(File apk) {
        // The authority must match the provider declared for app.files.AppFileProvider, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no installer on this device
        }
    }

    /**
     * Lazily builds one client that all downloads share; it is synchronized so that concurrent
     * background calls cannot create two.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
