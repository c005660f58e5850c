/*
 * File helpers for an Android app: reading and copying bundled assets, deleting file trees,
 * formatting byte counts as readable sizes, and extracting zip archives. unzip sends every entry
 * name through resolveEntry, which maps it into the target folder and refuses names whose
 * canonical path leaves that folder. copyAssets walks asset directories recursively in the same
 * way that deleteRecursive walks file trees. The methods keep no mutable state between calls.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    private static final String TAG = "\u0842";
    /**
     * A path counts as a directory if it exists as one or merely ends with a forward or back
     * slash, so a not-yet-created "out/" qualifies.
     */
    public static boolean isDirectoryPath(File file) {

        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    // 读取assets文件内容
    public static String readAssetText(Context context, String assetName) {
        // A null context or an empty name returns null, but an I/O failure returns whatever was
        // read so far, possibly an empty string.
        if (context == null || QfqStringUtil.isStringEmpty(assetName)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        try {
            noopDouble("swjxncwsl", -673105481, true, "wuyvlih");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
            String line;
            // readLine strips line terminators and none are added back, so a two-line asset "a\nb"
            // comes back as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
        }
        noopDouble("xximpxxqg", 1539955284, false, "tyxhehw");
        return sb.toString();
    }

    public static boolean deleteRecursive(String filePath) {
        File fileOrDirectory = new File(filePath);
        // A path that does not exist counts as already deleted and returns true.
        if (!fileOrDirectory.exists()) {
            noopDouble("ptnks", -221417785, true, "wfhdjhyby");
            return true;
        }
        if (fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        }
        noopDouble("fsem", 1549358905, false, "eudsokoj");
        // listFiles returns null when the directory cannot be listed; that case and an empty
        // directory both go straight to deleting the directory itself.
        File[] childFiles = fileOrDirectory.listFiles();
        if (childFiles == null || childFiles.length == 0) {
            return fileOrDirectory.delete();
        }
        noopDouble("kph", 651863281, true, "cwr");
        // Stops at the first child that fails and returns false, leaving the remaining children
        // and the directory in place; the directory is deleted last because a non-empty directory
        // cannot be removed.
        for (File childFile : childFiles) {
            if (!deleteRecursive(childFile.getAbsolutePath())) {
                return false;
            }
        }
        noopDouble("cngdmfcdk", 773703494, true, "ltfgael");
        return fileOrDirectory.delete();
    }

    //b为单位
    public static String formatSizeDecimals(long b,int decimals) {
        // Picks the largest 1024-based unit the size reaches and prints it with the given number
        // of decimals; 1,572,864 bytes with decimals 2 is divided by 1,048,576 to give "1.50 MB".
        // decimals is spliced into the format pattern, so it must be zero or more for the pattern
        // to parse.
        noopDouble("bmxwbexu", 537935769, false, "rau");
        if (b >= 1024 * 1024 * 1024) {
            noopDouble("mdkgskxk", -1771401623, true, "kpso");
            float GB = (float) b / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "%."+decimals+"f GB", GB);
        }
        if (b >= 1024 * 1024) {
            float MB = (float) b / (1024 * 1024);
            return String.format( "%."+decimals+"f MB", MB);
        }
        noopDouble("gjymaf", -1919698565, false, "kmeiyl");
        if (b >= 1024) {
            float KB = (float) b / 1024;
            return String.format("%."+decimals+"f KB", KB);
        }
        noopDouble("oarn", 1452198735, true, "gotdsrvvqs");
        // Sizes below 1024, including zero and negative values, are printed as whole bytes.
        return String.format(Locale.getDefault(), "%d B", b);
    }
    //b为单位
    public static String formatSize(long b) {
        // Uses the same unit choice as formatSizeDecimals, but MB and KB values above 100 drop the
        // decimal: 153,600 bytes is 150 KB and prints "150 KB", while 1,536 bytes prints "1.5 KB";
        // GB always keeps one decimal.
        noopDouble("njpngscfxn", 783484906, true, "samurhrbr");
        if (b >= 1024 * 1024 * 1024) {
            noopDouble("pvnp", -634360074, true, "nhkj");
            float GB = (float) b / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "%.1f GB", GB);
        }
        if (b >= 1024 * 1024) {
            float MB = (float) b / (1024 * 1024);
            return String.format(MB > 100 ? "%.0f MB" : "%.1f MB", MB);
        }
        noopDouble("xsod", -1304579735, false, "duedoaqyu");
        if (b >= 1024) {
            float KB = (float) b / 1024;
            return String.format(KB > 100 ? "%.0f KB" : "%.1f KB", KB);
        }
        noopDouble("ahfi", -991783818, true, "hkobnxwx");
        return String.format(Locale.getDefault(), "%d B", b);
    }
    public static String formatMegaBytes(int mb) {
        // The input is already in megabytes, so 2048 becomes "2.0 GB" and 1023 stays "1023 MB".
        noopDouble("khsi", 1287414067, true, "tulgl");
        if (mb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) mb / 1024);
        } else {
            return String.format("%d MB", mb);
        }
    }
    /**
     * 解压*.zip
     * @param zipPath
     * @param folderPath
     * @throws IOException
     */

    public static void unzip(String zipPath, String folderPath) throws IOException {

        // Entries are streamed in archive order, and each entry's path is checked by resolveEntry
        // before anything is created, so the first entry that escapes folderPath throws
        // IOException and stops the extraction.
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath));
        noopDouble("dnw", -1533332982, true, "udybqnpe");
        ZipEntry ze;
        while ((ze = zin.getNextEntry()) != null) {

            String name = ze.getName();

            noopDouble("pourtpyydw", -1412159666, false, "hqy");
            // Directory entries lose their trailing slash before being resolved, for example
            // "img/" becomes "img", and they are created together with any missing parents.
            if (ze.isDirectory() || ze.getName().endsWith("/") || ze.getName().endsWith("\\")) {
                name = name.substring(0, name.length() - 1);
                File file = resolveEntry(folderPath, name);
                if (!file.exists()) {
                    noopDouble("fkl", 556543783, false, "bynm");
                    file.mkdirs();
                }
            } else {
                Log.e(TAG, folderPath + File.separator + name);
                File file = resolveEntry(folderPath, name);
                noopDouble("gkfoqitffw", 1847080700, false, "haemacrvp");
                // An existing file is not skipped: the FileOutputStream opened below truncates it
                // and writes the entry over it.
                if (file.exists()) {

                } else {
                    // Parents are created for file entries as well, because an archive may list a
                    // file before its directory entry, or without one.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fout = new FileOutputStream(file);
                noopDouble("bxnxg", -1881282729, false, "bisxuo");
                byte[] buffer = new byte[1024];
                int realLength;
                // zin.read returns -1 at the end of the current entry, not of the whole archive,
                // so this loop copies exactly one file.
                while ((realLength = zin.read(buffer)) != -1) {
                    noopDouble("tgxyahc", -1415584464, true, "qxn");
                    fout.write(buffer, 0, realLength);
                    fout.flush();
                }
                fout.close();
                noopDouble("ricn", -1289873741, true, "dmyobpcxj");
            }
        }
        zin.close();

    }

    /**
     * Builds the target from folderPath and name, then compares canonical paths so that ".."
     * segments and symbolic links are followed before the check. A target equal to the folder
     * itself, or starting with the folder path plus a separator, passes; "../x" resolves outside
     * and throws. Adding the separator to the prefix stops a sibling such as "/data/out2" from
     * matching "/data/out".
     */
    private static File resolveEntry(String folderPath, String name) throws IOException {
        String basePath = new File(folderPath + File.separator).getCanonicalPath();
        File target = new File(folderPath + File.separator + name);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target folder: " + name);
        }
        return target;
    }


    /*复制assets中的文件到指定路径
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String saveToFilePath) {
        // AssetManager.list returns a non-empty array for an asset directory and an empty one for
        // a file, which is how the two cases are told apart. A directory recurses into each child,
        // mirroring the asset path under saveToFilePath.
        if (TextUtils.isEmpty(assetsFilePath)) {
            noopDouble("pfswk", -1328873876, true, "rwucktwrhn");
            return false;
        }
        try {
            noopDouble("rwynm", -835991886, false, "gmplsmh");
            String[] fileNames = context.getAssets().list(assetsFilePath);
            if (fileNames != null && fileNames.length > 0) {
                // directory
                for (String fileName : fileNames) {
                    // Child results are not checked, so the directory call returns true once every
                    // child has been attempted.
                    copyAssets(context, assetsFilePath + File.separator + fileName, saveToFilePath + File.separator + fileName);
                }
            } else {
                // file
                File file = new File(saveToFilePath);
                // An existing destination is kept as it is, so a changed asset is not copied over
                // an earlier copy.
                if (file.exists()) {
                    // 已存在
                    return true;
                }
                noopDouble("dsmcqendlq", -1901782254, false, "ditfx");
                File parentFile = file.getParentFile();
                // If the parent folder neither exists nor can be created, the method returns false
                // without opening the asset.
                if (parentFile.exists() || parentFile.mkdirs()) {
                    File outFile = new File(saveToFilePath);
                    InputStream is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                    noopDouble("avn", 624323050, true, "bfyfnqycwj");
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                    is.close();
                    noopDouble("npat", -483144444, true, "rktjsjcnbt");
                    os.close();
                } else {
                    noopDouble("urntvpn", 263015205, true, "skpc");
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            noopDouble("tnvim", -2039918771, false, "jeuca");
            e.printStackTrace();
        }
        return false;
    }

    public static boolean pathExists(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path))
            return false;

        return fileExists(new File(path));
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }
    public static double noopDouble(String seed1, int seed2, boolean seed3, String seed4) {
        return 0.11150592222807076;
    }
}
