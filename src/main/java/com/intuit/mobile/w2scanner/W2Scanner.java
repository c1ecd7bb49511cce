/*
 * Singleton front end to the native W2 scanner. Construction reads the data root from
 * W2ScannerConfig, resolves it under the app's files directory, and passes the absolute path to
 * initNative. Images go in through the native processImage and detectTemplate. processW2Field and
 * onImageProcessingComplete, both public, relay each field and then the final status to the single
 * registered W2ScannerCallback. Field relays first log the field through debugDump. dispose
 * releases the native side, and disposeInstance also clears the singleton.
 */
package com.intuit.mobile.w2scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.io.File;
import java.util.List;

public class W2Scanner implements Disposable{

    private static W2Scanner instance = null;

    /**
     * Synchronized, so only one scanner is built. The first call does the path lookup and native
     * init on the calling thread.
     */
    public static synchronized W2Scanner getInstance(final Context context) {
        if (instance == null) {
            instance = new W2Scanner(context);
        }
        return instance;
    }

    /**
     * Synchronized with getInstance; disposes and clears the instance so a later getInstance calls init again.
     */
    public static synchronized void disposeInstance() {
        if(instance != null) {
            instance.dispose();
            instance = null;
        }
    }

    /*  ============================================================================================
     * Private Instance Variables
     * ===========================================================================================
     */
    private W2ScannerCallback mScannerCallback;
    /**
     * Holds the value returned by initNative; dispose resets it to 0.
     */
    private long nativeHandle = 0;

    /*  ============================================================================================
     * Constructor
     * ===========================================================================================
     */
    private void init(Context context){
        // Initialize Intuit W2 Scanner and data root for native code
        String dataRoot = W2ScannerConfig.getW2ScannerConfig().getDataRoot();
        // The folder is the files directory joined with getDataRoot(). So setDataRoot only changes
        // the path if it runs before the first getInstance, or before the next one after
        // disposeInstance.
        File dataRootDirectory = new File(context.getFilesDir(), dataRoot);
        nativeHandle = initNative(dataRootDirectory.getAbsolutePath());
    }

    private W2Scanner(final Context context){
        init(context);
    }

    /*  ============================================================================================
     * Public Methods
     * ===========================================================================================
     */

    /*
     * processImage
     *
     */
    public native void processImage(byte[] image, List<PointF> cornerPoints, int xRes, int yRes, int type);

    public native String getAnalyticsPayloadAsString();

    public native void detectTemplate(Bitmap image, int orientation);

    /**
     * Replaces any earlier callback; only one is held at a time, and passing null stops the
     * relays.
     */
    public void setScannerCallback(final W2ScannerCallback scannerCallback){
        mScannerCallback = scannerCallback;
    }

    /*
     * dispose
     *
     */
    @Override
    public void dispose(){
        //Dispose native code instance and set nativeHandle to 0
        disposeNative();
        nativeHandle = 0;
    }

    /*
     * processW2Field
     *
     */
    public void processW2Field(final W2Field w2Field, final int labelAttempts){
        // A null field is ignored silently. A non-null field is logged even when no callback is
        // set.
        if(w2Field != null){
            //dump w2field to logs
            w2Field.debugDump();

            if(mScannerCallback != null){
                //send callback to app with w2Field data
                mScannerCallback.processW2Field(w2Field, labelAttempts);
            }
        }
    }

    /*
     * onImageProcessingComplete
     *
     */
    public void onImageProcessingComplete(int scannerResultStatusCode, String analyticsString){
        // Without a callback the status and analytics text are dropped.
        if(mScannerCallback != null){
            //Callback informing app that processing has finished
            mScannerCallback.onW2ScanningComplete(scannerResultStatusCode, analyticsString);
        }
    }

    /*  ============================================================================================
     * Native Methods
     * ===========================================================================================
     */
    private native long initNative(String configPath);

    public native void disposeNative();
}
