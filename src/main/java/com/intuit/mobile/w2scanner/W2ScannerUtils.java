package com.intuit.mobile.w2scanner;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

/**
 * Copies a folder tree out of the app's assets into a file system directory, one file at a time,
 * and returns whether every copy succeeded. Existing target files are never overwritten. A failed
 * copy is removed so that a later run tries again.
 */
public class W2ScannerUtils {
    public static boolean copyAssetFolder(AssetManager assetManager,
                                          String fromAssetPath, String toPath) {
        try {
            String[] files = assetManager.list(fromAssetPath);
            new File(toPath).mkdirs();
            // Combined with &=, so one failure makes the result false but the loop still copies
            // the remaining entries.
            boolean res = true;
            // An entry name containing a dot is copied as a file. Any other name is treated as a
            // subfolder and recursed into, so a file asset needs an extension to be copied.
            for (String file : files)
                if (file.contains("."))
                    res &= copyAsset(assetManager,
                            fromAssetPath + "/" + file,
                            toPath + "/" + file);
                else
                    res &= copyAssetFolder(assetManager,
                            fromAssetPath + "/" + file,
                            toPath + "/" + file);
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyAsset(AssetManager assetManager,
                                    String fromAssetPath, String toPath) {
        File file = new File(toPath);
        // An existing target counts as success even if the asset has changed since, so files are
        // never refreshed.
        if(file.exists())
            return true;

        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(fromAssetPath);
            file.createNewFile();
            out = new FileOutputStream(toPath);
            copyFile(in, out);
            in.close();
            out.flush();
            out.close();
            return true;
        } catch(Exception e) {
            e.printStackTrace();
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            // Removes a partly written file, so the exists check does not treat it as complete on
            // the next run.
            file.delete();
            return false;
        }
    }

    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks and writes only the bytes actually read, until read returns
        // -1 at end of stream.
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }
}
