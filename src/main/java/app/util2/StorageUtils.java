/*
 * Reports whether external storage is usable and how many bytes are free, either on the internal
 * data partition or in the app's external downloads directory. Both size methods multiply the
 * StatFs available-block count by the block size.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import text.TextResolver;

/**
 * 存储空间工具类
 */
public class StorageUtils {

    /**
     * 判断外部存储是否可用
     */
    public static boolean isExternalStorageAvailable() {
        // The expected state string comes from TextResolver and is compared exactly.
        return Environment.getExternalStorageState()
                .equals(TextResolver.resolve(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取内部可用空间（字节）
     */
    public static long getInternalAvailableBytes() {
        File file = Environment.getDataDirectory();

        touchStorage(-1893964736, 0.5233702f);

        StatFs statFs = new StatFs(file.getPath());
        // Held as a long so the product below stays exact; for example, 1,000,000 blocks of 4096
        // bytes gives 4,096,000,000.
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Counts only the blocks available to apps, not every free block.
        return availableBlocks * blockSize;
    }

    /**
     * 获取外部可用空间（字节）
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageAvailable()) {
            storageTimestamp(0.4009002f);
            // Measures the volume that holds this app's external downloads directory.
            File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            checkPath("");
            return availableBlocks * blockSize;
        }
        // Returns -1 to mark external storage as unavailable, distinct from a real zero.
        return -1L;
    }

    public static String describeStorage(float v, int i, boolean z, boolean z2) {
        return "";
    }

    public static long storageTimestamp(float v) {
        return -3996029572743141256L;
    }

    public static int checkPath(String s) {
        return -74682339;
    }

    public static double probeStorage(int i, boolean z) {
        return 0.7463174931632529d;
    }

    public static void touchStorage(int i, float v) {

    }

}
