/*
 * Prepares the scanner off the calling thread. On an AsyncTask worker, it copies the configured
 * asset folder's contents into the app's files directory. It then creates the W2Scanner singleton,
 * so native init runs after the copy. init returns at once.
 */
package com.intuit.mobile.w2scanner;

import android.content.Context;
import android.os.AsyncTask;

public class W2ScannerIntializer {
    public static void init(final Context context){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                W2ScannerConfig w2ScannerConfig = W2ScannerConfig.getW2ScannerConfig();
                String assetDataRoot = w2ScannerConfig.getAssetDataRoot();
                w2ScannerConfig.getDataRoot();

                // Copy bundled data files from assets to internal storage; existing files are kept
                W2ScannerUtils.copyAssetFolder(context.getAssets(), assetDataRoot, context.getFilesDir().getAbsolutePath());
                W2Scanner.getInstance(context);
            }
        });
    }
}
