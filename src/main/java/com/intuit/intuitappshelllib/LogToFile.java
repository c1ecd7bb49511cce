/*
 * Buffers log lines in memory and appends them to a text file under an AppShellExport folder on
 * external storage. Lines are queued with putInLogFile and written only when flushFileLogs runs,
 * which clears the queue after writing; getWritePermissions asks for storage write access first.
 * Every public method returns at once unless isDebug is true. One shared instance is reached
 * through getInstance.
 */
package com.intuit.intuitappshelllib;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Collects log lines while debugging and appends them to ShellFile.txt
 * in the AppShellExport directory of external storage.
 */

public class LogToFile {
    private static boolean isDebug = false;

    private LinkedList<String> logsUnlogged = new LinkedList<>();
    private final String TAG = LogToFile.class.getSimpleName();
    private final String DEFAULT_SHELL_FILE_NAME = "ShellFile.txt";
    private static LogToFile logToFile;

    private LogToFile() {}

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static LogToFile getInstance() {
        if(logToFile == null) {
            logToFile = new LogToFile();
        }

        return logToFile;
    }

    public void putInLogFile(String tag, String data) {
        if(!isDebug) {
            return;
        }

        // Joins tag and data, e.g. tag Net and data ok queue the line "Net: ok".
        putInLogFile (tag + ": " + data);
    }

    public void putInLogFile(String data) {
        if(!isDebug) {
            return;
        }

        logsUnlogged.add(data);
    }

    public void getWritePermissions(final Activity activity) {
        if(!isDebug) {
            return;
        }

        final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Requests access only when not yet granted; request code 1 is the value the
            // activity's permission result callback receives.
            ActivityCompat.requestPermissions(activity,
                    PERMISSIONS,
                    1);
        }
    }

    public void flushFileLogs() {
        if(!isDebug) {
            return;
        }

        flushFileLogs(DEFAULT_SHELL_FILE_NAME);
    }

    public void flushFileLogs(final String fileName) {
        if(!isDebug) {
            return;
        }

        FileWriter fileWriter = null;

        try {
            Log.i(TAG, "Calling flushFileLogs with External Storage Directory:  " + Environment.getExternalStorageDirectory());

            String exportDirectoryPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "AppShellExport";
            File file = new File(exportDirectoryPath);

            // If the folder or the file cannot be created, the method returns with the queue
            // untouched.
            if (!file.exists()) {
                boolean isSuccess = file.mkdirs();

                if (!isSuccess) {
                    Log.i(TAG, "Failed to create " + fileName);
                    return;
                }
            }

            File reportFile = new File(file, fileName);

            if (!reportFile.exists()) {
                boolean isSuccess = reportFile.createNewFile();

                if (!isSuccess) {
                    Log.i(TAG, "Failed to create " + fileName);
                    return;
                }
            }

            // The true flag opens in append mode, so each flush adds to earlier content; every
            // non-null line is followed by a blank line.
            fileWriter = new FileWriter(reportFile, true);

            for (String logUnLogged : logsUnlogged) {
                if (logUnLogged != null) {
                    fileWriter.write(logUnLogged + "\n" + "\n");
                }
            }

            logsUnlogged.clear();

            fileWriter.flush();
            fileWriter.close();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
