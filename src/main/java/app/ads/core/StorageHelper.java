/*
 * Writes and reads files through two groups of helpers. The static helpers copy a byte array or a
 * stream into a file, and they first make sure the file and its parent directories exist through
 * createFile and ensureDirectory. The instance helpers work on named files in the shared public
 * Downloads directory. They save and read plain text, write a Java-serialized AdListHolder and
 * read it back through a class-name filter, and delete files. Most failures print a stack trace
 * and come back as a false or null result. deleteFromDownloads returns nothing.
 */
package app.ads.core;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ad.model.AdListHolder;
import adsdk.AdManager2;

public class StorageHelper {
    private Context context;

    public StorageHelper(Context context){
        this.context = context;
    }

    /**
     * Overwrites instead of appending; a null array gives false without touching the file.
     */
    public static boolean writeBytes(File target,byte[]arr){
        return writeBytesMode(target,arr,false);
    }

    public static boolean writeBytesMode(File target, byte[] arr, boolean append) {
        if (arr == null) {
            return false;
        }
        return writeStream(target, new ByteArrayInputStream(arr), append);
    }
    /**
     * Takes ownership of is: once the null and createFile check passes, the stream is closed on
     * every path, including after an I/O error.
     */
    public static boolean writeStream(File target,InputStream is,boolean append){
        // A null stream is logged and rejected. So is a target that cannot be created or that
        // already exists as a directory.
        if(is==null || !createFile(target)){
            Log.e(Strings.Lookup.decrypt(new byte[]{}, new byte[]{}),
                    Strings.Lookup.decrypt(new byte[]{}, new byte[]{}) + target
                    + Strings.Lookup.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }else{
            OutputStream os=null;
            try{
                // The output buffer and the copy buffer are both 524288 bytes (512 KiB); append
                // decides whether existing content is kept or truncated.
                os=new BufferedOutputStream(new FileOutputStream(target,append),524288);
                byte[]buffer=new byte[524288];
                int length;
                while((length = is.read(buffer)) != -1){
                    os.write(buffer,0,length);
                }
                // The finally block still runs after this return, and closing the buffered stream
                // is what flushes its last partial buffer to the file.
                return true;
            }catch(IOException e){
                e.printStackTrace();
            }finally{
                try {
                    is.close();
                } catch (IOException e) {
                e.printStackTrace();
                }                
                if(os!=null)
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            return false;
        }
    }
    /**
     * An existing target counts only if it is a regular file; a missing one is created after its
     * parent directory chain.
     */
    public static boolean createFile(File target){
        if (target == null) {
            return false;
        }
        if (target.exists()) {
            return target.isFile();
        } else if (ensureDirectory(target.getParentFile())) {
            try {
                // createNewFile returns false if the file appeared between the exists check and
                // this call.
                return target.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * An existing path must be a directory; a missing one is created together with any missing
     * ancestors.
     */
    public static boolean ensureDirectory(File dir) {
        return dir != null
                && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * Returns false without writing when PermissionUtils2 does not report the permission as
     * granted; otherwise it replaces the file with text encoded in the platform default charset.
     */
    public boolean saveTextToDownloads(String fileName, String text) {
        if (!PermissionUtils2.isPermissionGranted(AdManager2.getInstance().getContext())) {
            return false;
        }
        File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        // The result of mkdirs is not checked, so a directory that cannot be made shows up below
        // as FileNotFoundException and a false return.
        if (!downloadsDir.exists() && !downloadsDir.isDirectory()) {
            downloadsDir.mkdirs();
        }

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            fos.write(text.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Returns null only when the file does not exist; bytes are decoded with the platform default
     * charset.
     */
    public String readTextFromDownloads(String fileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // On a read error, whatever was read so far is returned
        return new String(baos.toByteArray());
    }

    /**
     * Returns null for a missing file, an I/O error or a stream naming a class outside the filter.
     * A stream whose top object is an ArrayList passes the filter, so the cast throws
     * ClassCastException to the caller.
     */
    public AdListHolder readObjectFromDownloads(String fileName) {
        AdListHolder data = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        ObjectInputStream in = null;
        try {
            FileInputStream fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn) {
                // Only the classes an AdListHolder is written with are read back
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Any other class name stops the read with InvalidClassException, which the
                    // IOException handler below turns into a null result.
                    if (!name.equals(AdListHolder.class.getName()) && !name.equals(AdListHolder.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            data = (AdListHolder) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Replaces any existing file; returns true only if writeObject completed, so a field inside
     * data that cannot be serialized gives false.
     */
    public boolean writeObjectToDownloads(String fileName, AdListHolder data) {
        boolean isSuccess = false;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        ObjectOutputStream out = null;
        try {
            FileOutputStream fileOut = new FileOutputStream(file);
            out = new ObjectOutputStream(fileOut);
            out.writeObject(data);
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    public void deleteFromDownloads(String fileName) {
        try {
            File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(filePath.getAbsolutePath(), fileName);
            // Only a regular file is deleted, and the boolean result of delete is not reported to
            // the caller.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            // failures while deleting are ignored
        }
    }
}
