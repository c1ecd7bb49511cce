/*
 * Wraps a native detector that finds several form regions in one image, as a lazily created
 * singleton. The private constructor stores the handle from initNative. detectForms passes the
 * image buffer, its corners and its dimensions to detectFormsNative. It then hands the result's
 * rectangle vector and analytics text to the registered callback in the same call. dispose
 * releases the native side, and disposeInstance also clears the singleton slot, so the next
 * getInstance runs initNative again.
 */
package com.intuit.mobile.multiform;

import android.content.Context;
import android.graphics.PointF;

import com.intuit.mobile.w2scanner.Disposable;

import java.util.List;
import java.util.Vector;

public class MultiFormDetector implements Disposable{
    /**
     * Holds the value returned by initNative; dispose resets it to 0.
     */
    private long nativeHandle = 0;

    private static MultiFormDetector instance = null;

    public static synchronized MultiFormDetector getInstance(final Context context) {
        if (instance == null) {
            instance = new MultiFormDetector(context);
        }
        return instance;
    }

    /**
     * Synchronized with getInstance; disposes and clears the instance so a later getInstance builds a new one.
     */
    public static synchronized void disposeInstance() {
        if(instance != null) {
            instance.dispose();
            instance = null;
        }
    }

    private MultiFormDetector(final Context context) {
        nativeHandle = initNative();
    }

    /**
     * The callback fires only when one has been set; both values come straight from the native
     * result.
     */
    public void detectForms(byte [] imageData, List<PointF> corners, int width, int height, int channels) {
        DetectorResult detectionResult = detectFormsNative(imageData, corners, width, height, channels);
        if(multiFormDetectorCallback != null){
            multiFormDetectorCallback.onMultiFormDetectionComplete(detectionResult.detectedRects,detectionResult.analyticsString);
        }
    }

    public static class DetectorResult {
        /**
         * A raw Vector; the callback declares Vector<Rect> and receives this same object.
         */
        Vector detectedRects;
        String analyticsString;

        public DetectorResult(Vector detectedRects, String analyticsString) {
            this.detectedRects = detectedRects;
            this.analyticsString = analyticsString;
        }
    }

    private MultiFormDetectorCallback multiFormDetectorCallback;

    public void setMultiFormDetectorCallback(MultiFormDetectorCallback callback) {
        multiFormDetectorCallback = callback;
    }

    @Override
    public void dispose(){
        disposeNative();
        nativeHandle = 0;
    }

    // private
    private native long initNative();

    private native DetectorResult detectFormsNative(byte [] image, List<PointF> corners, int width, int height, int channels);

    public native void disposeNative();
}
