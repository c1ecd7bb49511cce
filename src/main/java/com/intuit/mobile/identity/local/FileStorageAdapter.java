/*
 * Persists one string as an encrypted file named DIS_CACHE in a DIS folder on external storage,
 * encrypting and decrypting with SimpleCrypto under the fixed key string ES. Like the
 * content-provider adapter, it is a lazily created singleton: init must run before instance(), or
 * instance() logs an error and returns null. Both methods act only when external storage is
 * mounted, either read-write or read-only. A failed read returns null, and a failed write leaves
 * no result; both errors are only logged.
 */
package com.intuit.mobile.identity.local;

import android.os.Environment;
import android.util.Log;

import com.intuit.mobile.identity.encode.SimpleCrypto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public class FileStorageAdapter implements StorageAdapter {
	private static final String DIS_DATA_FILE_NAME = "DIS_CACHE";
    private static final String DIS_DIR_NAME = "DIS";
	/**
	 * The same key is passed to encrypt and decrypt, so a cache file written under one key value
	 * cannot be read back after the key changes; the decrypt error is caught and the read returns
	 * null.
	 */
	private static final String ES = "%*(^$$$#%#$@+{";
	static StorageAdapter instance;

	protected FileStorageAdapter() {}
	
	public static StorageAdapter init() {
		synchronized (FileStorageAdapter.class) {
			if (instance == null) {
				instance = new FileStorageAdapter();
			}
		}
		return instance;
	}
	
	public static StorageAdapter instance() {
		if (instance == null) {
			Log.e("DIS-CLIENT",
					"Attempt to retrieve uninitialized FileStorageAdapter instance.");
		}
		return instance;
	}

	@Override
	public String readFromLocalStorage() {
		String data = null;
        
        // When storage is not mounted, the read is skipped entirely and null is returned.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            String FILE_PATH = Environment.getExternalStorageDirectory()
                    + "/" + DIS_DIR_NAME + "/" + DIS_DATA_FILE_NAME;
            
            // Read from sdcard using the filepath given by FILE_PATH
            File file = new File(FILE_PATH);
            try {
                // A missing file makes this constructor throw FileNotFoundException, which is
                // caught below, so the read returns null.
                RandomAccessFile f = new RandomAccessFile(file, "r");
                byte[] data2;
                try {
                    // The whole file is loaded into memory, and its length is cast to int for the
                    // buffer size.
                    data2 = new byte[(int) f.length()];
                    f.readFully(data2);
                } finally {
                    f.close();
                }
                // If decryption fails, the catch below runs and data stays null.
                data = SimpleCrypto.decrypt(ES, data2);
            } catch (Exception e) {
                Log.e("DIS-CLIENT", e.getLocalizedMessage());
            }
        }
        
		return data;
	}

	@Override
	public void writeToLocalStorage(String data) {
	    String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            String FILE_DIR_PATH = Environment.getExternalStorageDirectory()
                    + "/" + DIS_DIR_NAME;
            // create the folder /DIS if it does not exist
            File fileDir = new File(FILE_DIR_PATH);
            // The result of mkdirs is ignored; if the folder cannot be made, opening the output
            // stream below throws and the error is logged.
            fileDir.mkdirs();
            
            String FILE_PATH = Environment.getExternalStorageDirectory()
                    + "/" + DIS_DIR_NAME + "/" + DIS_DATA_FILE_NAME;
            
            File file = new File(FILE_PATH);
            // The old cache is deleted first, so the file holds only the latest encrypted value.
            if (file.exists()) {
                file.delete();
            }
            
            // write to sdcard using the filepath given by FILE_PATH, and name of file
            
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // The stream is closed in the finally block, even when encryption or the write
                    // throws.
                    fos.write(SimpleCrypto.encrypt(ES, data));
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                Log.e("DIS-CLIENT", e.getLocalizedMessage());
            }
            
            
        }
		
	}

}
